/*
 * Asks the doll service for one doll's prize pool as soon as the fragment's view exists, and shows
 * the pool's rule text. Nothing changes until the reply arrives, and a failed reply leaves the
 * text as the layout has it.
 */
package com.talrera.module.fanshang

import android.os.Bundle
import android.view.View
import com.talrera.bean.others.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.FrFanshangExplainBinding

/**
 * 抽赏说明: the draw rules of this doll's prize pool, as the pool reply (show/room/lotteryPool)
 * carries them.
 */
class FanShangExplain : BaseKtFragment<FrFanshangExplainBinding>() {

    private var dollId: String? = null

    companion object {
        fun newInstance(dollId: String?): FanShangExplain {
            val args = Bundle()
            val fragment = FanShangExplain()
            fragment.arguments = args
            // The id goes into a plain field; the arguments Bundle stays empty.
            fragment.dollId = dollId
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.retrofit
            .create(DollService::class.java)
            .reqShangChi(dollId)
            .enqueue(object : Tcallback<BaseEntity<ShangChiBean>>(this) {
                override fun onCallback(item: BaseEntity<ShangChiBean>?, code: Int) {
                    // A positive code means success. The view may already be destroyed when the
                    // reply arrives, which is why viewBinding is read through ?. here.
                    if (code > 0 && item?.data != null) {
                        viewBinding?.tvExplain?.text = item.data.rule
                    }
                }
            })
    }
}
