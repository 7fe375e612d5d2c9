/*
 * Shows the coins gained from a purchased RegisterPackage. Tapping go opens the package's live
 * room when both ids are present, then closes this dialog and its parent purchase dialog.
 * newInstance must set info before onViewCreated reads it.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import com.talrera.bean.RegisterPackage
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.voicebroadcast.databinding.DialogRegisterPaySuccessBinding

/**
 * 支付成功dialog
 */
class RegisterPaySuccessDialog : CompatDialogK<DialogRegisterPaySuccessBinding>() {

    private lateinit var info: RegisterPackage

    companion object {
        fun newInstance(info: RegisterPackage): RegisterPaySuccessDialog {
            RegisterPaySuccessDialog().run {
                arguments = Bundle()
                this.info = info
                return this
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            // The total adds the base and award amounts, so 60 plus 40 gives 100, shown in both
            // the title and the xN badge.
            val totalCoins = info.purchaseFavor.amount + info.purchaseFavor.awardAmount
            tvTitle.text = "恭喜获得${totalCoins}金币\n去抓娃娃吧"
            stCoin.text = "x" + totalCoins
            tvDesc.text = "抓中娃娃即可2件免邮寄回家！"
            ivGo.setOnClickListener {
                if (info.dollId.isNotEmpty() && info.roomId.isNotEmpty()) {
                    val wawaInfo = WaWaListInfo()
                    wawaInfo.roomId = info.roomId
                    wawaInfo.dollId = info.dollId
                    wawaInfo.fromType = 1
                    WaWaLiveRoomActivity.start(context, wawaInfo)
                }
                // This dialog closes first, then its parent. The cast requires this dialog to be
                // shown as a child of RegisterPurchaseDialog; any other parent throws
                // ClassCastException.
                dismissAllowingStateLoss()
                (parentFragment as RegisterPurchaseDialog).run {
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
