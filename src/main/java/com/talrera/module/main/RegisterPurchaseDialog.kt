/*
 * Shows a one-time coin purchase offer built from a RegisterPackage. It lays out the price, coin
 * total and pay buttons according to the account's pay type, and runs a countdown that holds back
 * the close button. newInstance has to supply info and type before onViewCreated reads them. A pay
 * click builds a PayReqV2 for ComposeManager.payV2; success removes the per-user MMKV entry, posts
 * event 2052 and the updated account, then hides the view. Closing instead writes the offer as
 * JSON under that same key, reports the close to the server by type, and may open a linked room.
 */
package com.talrera.module.main

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSON
import com.talrera.bean.RegisterPackage
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRegisterPurchaseBinding
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus

class RegisterPurchaseDialog : CompatDialogK<DialogRegisterPurchaseBinding>(), View.OnClickListener {
    private var timer: CountDownTimer? = null
    lateinit var info: RegisterPackage
    /**
     * Copied from the account's switch data in onViewCreated; a value of 1 makes adjustUI show
     * vMore in place of vWxpay, and vMore's click resets it to 0 and lays the buttons out again.
     */
    private var firstPopFoldWechat = 0
    private var type = 0       // 0: register award, otherwise regression award

    companion object {
        @JvmStatic
        fun newInstance(info: RegisterPackage, type: Int): RegisterPurchaseDialog {
            return RegisterPurchaseDialog().apply {
                arguments = Bundle().apply {
                }
                // info is lateinit, so onViewCreated and onClick rely on this factory having set
                // it.
                this.info = info
                this.type = type
            }
        }
    }

    /**
     * Chooses the visible pay buttons from Account.getPayType(). All hides vPay and shows either
     * vWxpay or vMore, Zfb and Wx both go through handleAliPay, and Wx also hides the award label
     * first.
     */
    private fun adjustUI(binding: DialogRegisterPurchaseBinding) {
        if (info.purchaseFavor.zfbAward > 0) {
            // For example, zfbAward 5 puts 5 into the label; at 0 the label keeps its layout text.
            binding.tvRecomend.text = "加送${info.purchaseFavor.zfbAward}币"
        }

        when (Account.getPayType()) {
            Account.PayType.All -> {
                hide(binding.vPay)
                if (firstPopFoldWechat == 1) {
                    hide(binding.vWxpay)
                    show(binding.vMore)
                } else {
                    hide(binding.vMore)
                    show(binding.vWxpay)
                }
            }

            Account.PayType.Zfb -> handleAliPay(binding)

            Account.PayType.Wx -> {
                hide(binding.tvRecomend)
                handleAliPay(binding)
            }

            else -> {
                invisible(binding.vAlipay)
                hide(binding.vWxpay, binding.tvRecomend)
            }
        }
    }

    /**
     * Makes vPay the single pay button and moves the award label onto it when zfbAward is above 0.
     */
    private fun handleAliPay(binding: DialogRegisterPurchaseBinding) {
        show(binding.vPay)
        hide(binding.vWxpay)
        invisible(binding.vAlipay)
        if (info.purchaseFavor.zfbAward == 0) hide(binding.tvRecomend)
        else {
            // anchor the award badge to the top right of the pay button
            val layoutParams = binding.spaceAli.layoutParams as ConstraintLayout.LayoutParams
            // Clearing leftToRight drops the earlier horizontal anchor, so leftToLeft and
            // rightToRight on vPay span the space across it and bias 0.98 pushes it almost to the
            // right edge.
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET
            layoutParams.leftToLeft = binding.vPay.id
            layoutParams.rightToRight = binding.vPay.id
            layoutParams.bottomToTop = binding.vPay.id
            layoutParams.horizontalBias = 0.98F
        }
    }

    override fun onClick(v: View) {
        val productId = info.purchaseFavor.productId
        // payType starts at 0 and is overwritten by whichever button was clicked.
        val payReq = PayReqV2(productId, "0", 0)

        when (v.id) {
            viewBinding.vPay.id, viewBinding.vAlipay.id -> {
                if (TextUtils.equals("wawaji", "huawei")) {
                    payReq.payType = 4
                } else {
                    // Sends 1 when the account's pay type ranks below Zfb, otherwise 0.
                    payReq.payType = if (Account.getPayType() < Account.PayType.Zfb) 1 else 0
                }
            }

            viewBinding.vWxpay.id -> payReq.payType = 1
        }
        payReq.rmb = info.purchaseFavor.rmb.toString()
        ComposeManager.payV2(activity, payReq, object : PayAdapter() {
            // A failed payment returns here, leaving the dialog, timer and stored entry untouched.
            override fun onPayDone(isSuccess: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(isSuccess, orderId, info)
                if (!isSuccess) {
                    return
                }

                // The inner info parameter is a QueryOrderResp, so the package is reached through
                // this@RegisterPurchaseDialog; isAdded guards childFragmentManager when the result
                // arrives after detach.
                if (isAdded) RegisterPaySuccessDialog.newInstance(this@RegisterPurchaseDialog.info)
                    .showAllowingLoss(childFragmentManager, null)

                // Removes the same per-user key that the close handler writes.
                MMKV.defaultMMKV().remove("register_or_back_purchase" + Account.curUid())

                EventBus.getDefault().post(MsgEvent.obtain(2052))

                // info here is the order response, and a null response sets amount to null.
                App.myAccount.data.amount = info?.coin
                EventBus.getDefault().post(App.myAccount)
                timer?.cancel()
                timer = null
                // The view is hidden rather than dismissed; cancelling the timer first stops
                // onFinish from showing the close button again.
                hide(viewBinding?.root)
            }
        })
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat

        APPUtils.handleDiscountPay(viewBinding.ivReduce, childFragmentManager)

        if (!info.buyPic.isNullOrEmpty()) ImageUtil.loadInto(this, info.buyPic, viewBinding.base)

        viewBinding.tvPrice.text = "¥${APPUtils.subZeroAndDot(info.purchaseFavor.rmb)}"

        // Shows the total coins, e.g. amount 100 plus awardAmount 20 gives "120".
        viewBinding.ctvCoin.setLeftText((info.purchaseFavor.amount + info.purchaseFavor.awardAmount).toString())
        viewBinding.ctvCoin.setRightText("金币")

        viewBinding.tvContent.text = info.purchaseFavor.desc

        // The original price is struck through only when it is non-empty and not "0.00"; otherwise
        // it is hidden.
        if (!info.purchaseFavor.original.isNullOrEmpty() && info.purchaseFavor.original != "0.00") {
            viewBinding.tvOriginal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            viewBinding.tvOriginal.text = "原价：¥${APPUtils.subZeroAndDot(info.purchaseFavor.original)}"
        } else hide(viewBinding.tvOriginal)

        // the close button only appears once the countdown has run out
        if (info.countdown <= 0) {
            show(viewBinding.ivClose)
            hide(viewBinding.tvTime)
            viewBinding.tvDesc.text = "仅此一次，关闭后将永远错过福利"
        } else {
            // Countdown seconds are turned into milliseconds with a one-second tick, so countdown
            // 10 runs for 10000 ms.
            timer = object : CountDownTimer(info.countdown * 1000L, 1000) {
                override fun onFinish() {
                    // Zeroing countdown means the JSON saved on close records that the wait is
                    // over.
                    info.countdown = 0
                    show(viewBinding.ivClose)
                    hide(viewBinding.tvTime)
                    viewBinding.tvDesc.text = "仅此一次，关闭后将永远错过福利"
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 9500 ms shows "9s".
                    viewBinding.tvTime.text = "${millisUntilFinished / 1000}s"
                }
            }
            timer?.start()
        }

        // Each image loads only when its URL is non-empty, otherwise the layout's own drawable
        // stays.
        if (!info.aliImage.isNullOrEmpty()) ImageUtil.loadInto(this, info.aliImage, viewBinding.vPay)
        if (!info.smallImageAli.isNullOrEmpty()) ImageUtil.loadInto(this, info.smallImageAli, viewBinding.vAlipay)
        if (!info.smallImageWeiXin.isNullOrEmpty()) ImageUtil.loadInto(this, info.smallImageWeiXin, viewBinding.vWxpay)

        if (TextUtils.equals("wawaji", "huawei")) {
            show(viewBinding.vPay)
            hide(viewBinding.vWxpay)
            invisible(viewBinding.vAlipay)
        } else {
            adjustUI(viewBinding)
        }

        viewBinding.vPay.setOnClickListener(this)
        viewBinding.vAlipay.setOnClickListener(this)
        viewBinding.vWxpay.setOnClickListener(this)

        viewBinding.vMore.setOnClickListener {
            firstPopFoldWechat = 0
            adjustUI(viewBinding)
        }

        viewBinding.ivClose.setOnClickListener {
            // Copies type into info so the stored JSON records which award was closed.
            info.type = type
            MMKV.defaultMMKV().encode("register_or_back_purchase" + Account.curUid(), JSON.toJSONString(info))
            // type 0 reports the close through closeRegisterAward and any other value through
            // closeRegressionAward.
            if (type == 0) App.retrofit.create(DollService::class.java).closeRegisterAward().enqueue(CloseRegisterAwardCallback().acceptNullData(true))
            else App.retrofit.create(DollService::class.java).closeRegressionAward().enqueue(CloseRegressionAwardCallback().acceptNullData(true))

            // open the linked room when the package points to one
            if (!info.dollId.isNullOrEmpty() && !info.roomId.isNullOrEmpty()) {
                // fromType 1 marks the room as opened from this dialog.
                val wawaInfo = WaWaListInfo()
                wawaInfo.roomId = info.roomId
                wawaInfo.dollId = info.dollId
                wawaInfo.fromType = 1
                context?.let { it1 -> WaWaLiveRoomActivity.start(it1, wawaInfo) }
            }

            // Posts the same event 2052 as a successful payment, then dismisses allowing state
            // loss.
            EventBus.getDefault().post(MsgEvent.obtain(2052))
            dismissAllowingStateLoss()
        }
    }
}
