/*
 * Shows the reward screen opened after a coin purchase in TowFreeShippingChargeDialog succeeds.
 * newInstance stores the room info and coin text on the fragment, and onViewCreated fills the
 * title, doll image, name and per-play price from them. The go-catch button opens the live room
 * for that room and doll, then closes this dialog.
 */
package com.talrera.module.dolls.dollsorder

import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogPostageChargeSuccessBinding

class PostageChargeSuccessDialog() : CompatDialogK<DialogPostageChargeSuccessBinding>() {

    private lateinit var info: FreeRoomInfo
    /**
     * Display text, not a number, placed verbatim into the title; TowFreeShippingChargeDialog
     * passes its totalCoin as a string.
     */
    var coin: String = "0"

    companion object {
        @JvmStatic
        fun newInstance(info: FreeRoomInfo, coin: String): PostageChargeSuccessDialog {
            val fragment = PostageChargeSuccessDialog()
            val arg = Bundle()
            fragment.arguments = arg
            fragment.info = info
            fragment.coin = coin
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvTitle.text = "恭喜获得${coin}乐币，\n去抓娃娃吧"
        ImageUtil.loadInto(this, info.icon, viewBinding.civImg)
        viewBinding.tvName.text = info.dollName
        viewBinding.tvPrice.text = "${info.price}币/次"

        viewBinding.tvGoCatch.setOnClickListener {

            WaWaLiveRoomActivity.start(context, WaWaListInfo().apply {
                roomId = info.roomId
                dollId = info.dollId.toString()
            })
            // The AllowingStateLoss variant avoids an exception if the host has already saved its
            // state when the room opens.
            dismissAllowingStateLoss()
        }

    }
}
