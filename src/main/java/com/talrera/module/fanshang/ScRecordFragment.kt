/*
 * Lists the draw records of one doll's prize pool. Once the view is created it installs the list
 * adapter and requests the records from the doll service. A successful reply replaces all the
 * adapter's rows in one go. Each row shows avatar, nick, doll name and a prize label, coloured
 * from the server's fontColor when that value parses.
 */
package com.talrera.module.fanshang

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrera.bean.others.ScRcordBean
import com.talrera.bean.others.ShangChiBean
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.BaseKtFragment
import com.talrera.module.common.adapter.BaseViewHolder
import com.talrera.module.common.adapter.RecyclerAdapter
import com.talrera.net.DollService
import com.talrera.voicebroadcast.databinding.FrScRecordBinding

/**
 * 抽赏记录: who drew which prize from this doll's pool, newest first as the server sends them.
 */
class ScRecordFragment : BaseKtFragment<FrScRecordBinding>() {

    private var dollId: String? = null

    companion object {
        fun newInstance(dollId: String?): ScRecordFragment {
            val args = Bundle()
            val fragment = ScRecordFragment()
            fragment.arguments = args
            fragment.dollId = dollId
            return fragment
        }
    }

    /**
     * Lazy because the adapter's constructor reads activity, which is null until the fragment is
     * attached. The same adapter instance is reused if the view is created again.
     */
    private val adapter by lazy { MyAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there is nowhere to show data, so no request is made either.
        val binding = viewBinding ?: return
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapter
        reqData()
    }

    private fun reqData() {
        App.retrofit
            .create(DollService::class.java)
            .reqScRecordList(dollId)
            .enqueue(object : Tcallback<BaseEntity<ScRcordBean>>(this) {
                override fun onCallback(item: BaseEntity<ScRcordBean>?, code: Int) {
                    // A failed request keeps what is shown.
                    if (code > 0 && item?.data != null) {
                        // A null list clears the rows rather than keeping the old ones.
                        adapter.setNewData(item.data.list ?: ArrayList())
                    }
                }
            })
    }

    private inner class MyAdapter : RecyclerAdapter<ScRcordBean.LotteryList>(activity, R.layout.iy) {

        override fun convert(helper: BaseViewHolder, item: ScRcordBean.LotteryList) {
            helper.setImageUrl(R.id.r8, item.avatar)
            helper.setText(R.id.ajq, item.nick)
            helper.setText(R.id.agm, item.dollName)
            // Same prize label as the pool page: the pool's own name, else the reward type's.
            helper.setComposeText(R.id.amc, if (item.loRewName.isNullOrEmpty()) ShangChiBean.getTypeString(item.rewardType) else item.loRewName)
            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB.
            if (!item.fontColor.isNullOrEmpty()) {
                try {
                    helper.setTextColor(R.id.amc, Color.parseColor(item.fontColor))
                } catch (e: IllegalArgumentException) {
                    // The server's colour is not a colour: the layout's colour stays.
                }
            }
            // No divider under the last row.
            helper.setVisible(R.id.apj, helper.layoutPosition < itemCount - 1)
        }
    }
}
