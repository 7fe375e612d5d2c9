/*
 * Shows a low-balance quick-charge offer built from the first entry of the data's amountPrice
 * list: the coin total, the price, an optional struck-through original price and the payment
 * buttons. newInstance must set data before the view exists, because onViewCreated, adjustUI and
 * onClick all read it. onViewCreated fills the labels, lets adjustUI pick the visible payment
 * icons from the account pay type and the fold switch, then calls showPayImage for whichever icons
 * ended up visible. A payment tap sends a PayReqV2 for that same product to ComposeManager.payV2.
 * The dialog closes on a successful result, on a WeiXinPaySuccess event (EventBus registration
 * lasts from onViewCreated to onDestroy) or on the close button.
 */
package com.talrera.module.wawajiLive

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.bean.EventTypes
import com.talrera.bean.QuickPayInfo
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coin.buycoin.PurchaseEntity
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogNewQuickChargeBinding
import de.greenrobot.event.EventBus

class NewQuickChargeDialog : CompatDialogK<DialogNewQuickChargeBinding>(),
    View.OnClickListener {

    /**
     * Copied from the account switch data in onViewCreated; 1 starts with WeChat folded behind the
     * "more" view, and tapping that view sets it to 0 and reruns adjustUI.
     */
    private var firstPopFoldWechat = 0

    /**
     * Assigned only in newInstance, so any use before that throws.
     */
    private lateinit var data: QuickPayInfo.FastData

    /**
     * Can run twice (again from the more button), so the All branch sets both ivWx and vMore each
     * time; ivAlipay is only ever hidden here, otherwise it keeps its layout visibility.
     */
    private fun adjustUI(binding: DialogNewQuickChargeBinding) {
        val actInfo: PurchaseEntity = data.amountPrice[0]
        if (actInfo.zfbAward > 0) {
            // Written only for a positive award; with zero the label keeps its layout text unless
            // a branch below hides it.
            binding.tvRecomend.text = "加送" + actInfo.zfbAward + "币"
        }

        when (Account.getPayType()) {
            Account.PayType.All -> {
                hide(binding.ivHuawei)
                if (firstPopFoldWechat == 1) { //折叠微信，显示“更多”按钮
                    hide(binding.ivWx)
                    show(binding.vMore)
                } else { //直接显示微信
                    hide(binding.vMore)
                    show(binding.ivWx)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding, actInfo)
            }
            Account.PayType.Wx -> {
                // Wx still ends in handleAliPay's single-button layout, just without the bonus
                // label.
                hide(binding.tvRecomend)
                handleAliPay(binding, actInfo)
            }
            else -> {
                // Other pay types keep neither two-button icon nor the label.
                hide(binding.ivAlipay, binding.ivWx, binding.tvRecomend)
            }
        }
    }

    /**
     * Collapses the choice to the single ivHuawei button; with a bonus, spaceAli is re-anchored to
     * ivHuawei's top-right outer corner, otherwise the bonus label is hidden.
     */
    private fun handleAliPay(binding: DialogNewQuickChargeBinding, actInfo: PurchaseEntity) {
        hide(binding.ivAlipay, binding.ivWx)
        show(binding.ivHuawei)
        if (actInfo.zfbAward == 0) {
            hide(binding.tvRecomend)
        } else {
            val layoutParams = binding.spaceAli.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToRight = binding.ivHuawei.id
            layoutParams.bottomToTop = binding.ivHuawei.id
        }
    }

    /**
     * Chooses images by ivHuawei's visibility, so it must run after adjustUI; for example, in
     * single-button mode an empty aliImage falls back to drawable s2, while in two-button mode an
     * empty URL leaves the layout's image.
     */
    private fun showPayImage(fastData: QuickPayInfo.FastData) {
        // Quietly skips image loading when no binding is available.
        val binding = viewBinding ?: return
        if (binding.ivHuawei.visibility == View.VISIBLE) {
            if (TextUtils.equals("wawaji", "huawei")) {
                if (!TextUtils.isEmpty(fastData.huaWeiImage)) {
                    ImageUtil.loadInto(
                        this@NewQuickChargeDialog,
                        fastData.huaWeiImage, binding.ivHuawei
                    )
                }
            } else {
                if (!TextUtils.isEmpty(fastData.aliImage)) {
                    ImageUtil.loadInto(
                        this@NewQuickChargeDialog,
                        fastData.aliImage, binding.ivHuawei
                    )
                } else {
                    binding.ivHuawei.setImageResource(R.drawable.s2)
                }
            }
        } else {
            if (!TextUtils.isEmpty(fastData.smallImageWeiXin)) {
                ImageUtil.loadInto(
                    this@NewQuickChargeDialog,
                    fastData.smallImageWeiXin, binding.ivWx
                )
            }
            if (!TextUtils.isEmpty(fastData.smallImageAli)) {
                ImageUtil.loadInto(
                    this@NewQuickChargeDialog,
                    fastData.smallImageAli, binding.ivAlipay
                )
            }
        }
    }

    /**
     * Every button buys the same amountPrice[0] product and only payType differs; a view id not
     * matched below keeps the payType 0 set by the constructor.
     */
    override fun onClick(v: View) {
        val productId: String = data.amountPrice[0].productId
        val payReq = PayReqV2(productId, "0", 0)
        when (v.id) {
            R.id.oj -> {
                payReq.payType = 0
                LogUtil.dx("点击支付宝")
            }
            R.id.uo -> {
                payReq.payType = 1
                LogUtil.dx("点击微信")
            }
            R.id.rb -> {
                if (TextUtils.equals("wawaji", "huawei")) {
                    payReq.payType = 4
                    LogUtil.dx("点击华为支付")
                } else {
                    // Enum order decides: pay types ordered before Zfb send 1, the value the
                    // WeChat button uses; Zfb and later send 0, the Alipay button's value.
                    payReq.payType =
                        if (Account.getPayType() < Account.PayType.Zfb) 1 else 0
                    LogUtil.dx("点击只有一个按钮的支付宝或者微信")
                }
            }
        }

        // On failure the dialog stays open so the user can try again; only success dismisses it.
        ComposeManager.payV2(activity, payReq, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)

                if (APPUtils.isNewUser()) {
                    if (success) {
                        APPUtils.reportEvent("insufficient_newuser_button_succeeded")
                    } else {
                        APPUtils.reportEvent("insufficient_newuser_button_fail")
                    }
                }

                if (success) {
                    dismissAllowingStateLoss()
                }
            }
        })
        // Reported as soon as payment starts, before any result comes back.
        if (APPUtils.isNewUser()) {
            APPUtils.reportEvent("insufficient_newuser_button")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in onViewCreated so the destroyed dialog gets no more events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called by EventBus on the main thread for any posted WeiXinPaySuccess while registered; the
     * event's content is ignored.
     */
    fun onEventMainThread(event: EventTypes.WeiXinPaySuccess?) {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.dx("弹出进入直播间余额不足弹框")
        EventBus.getDefault().register(this)
        if (APPUtils.isNewUser()) {
            APPUtils.reportEvent("insufficient_newuser")
        }
        // Must be read before adjustUI runs further down.
        firstPopFoldWechat =
            App.myAccount.data.switchData.firstPopFoldWechat

        val binding = viewBinding
        APPUtils.handleDiscountPay(binding.ivReduce, childFragmentManager)
        if (!data.noticeImg.isNullOrEmpty()) {
            ImageUtil.loadInto(this@NewQuickChargeDialog, data.noticeImg, binding.ivBg)
        }

        val actInfo: PurchaseEntity = data.amountPrice[0]
        if (TextUtils.isEmpty(actInfo.awardAmount)) {
            binding.tvGoldNum.text = actInfo.amount + "乐币"
        } else {
            // The amounts are strings, so they are converted before adding: "60" and "6" give
            // "66乐币"; a non-numeric value makes toInt throw.
            binding.tvGoldNum.text =
                (actInfo.amount.toInt() + actInfo.awardAmount.toInt()).toString() + "乐币"
        }
        if (actInfo.desc.isNullOrEmpty()) {
            hide(binding.tvGiveDesc)
        } else {
            binding.tvGiveDesc.text = actInfo.desc
        }
        binding.tvPrice.text = "\u00a5" + APPUtils.subZeroAndDot(actInfo.rmb.toString())

        // An original price of zero or less means no discount, so the old price is hidden.
        if (actInfo.original <= 0f) {
            hide(binding.tvOldPrice)
        } else {
            show(binding.tvOldPrice)
            binding.tvOldPrice.text =
                "\uffe5" + APPUtils.subZeroAndDot(actInfo.original.toString())
            // Assigning flags replaces all paint flags, which drops anti-aliasing; that is why the
            // next line sets it back.
            binding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOldPrice.paint.isAntiAlias = true //去除锯齿
        }

        if (TextUtils.equals("wawaji", "huawei")) {
            show(binding.ivHuawei)
            hide(binding.ivAlipay, binding.ivWx, binding.tvRecomend)
        } else {
            adjustUI(binding)
        }
        // Runs after the visibility choice above, because showPayImage reads ivHuawei's
        // visibility.
        showPayImage(data)
        binding.ivAlipay.setOnClickListener(this)
        binding.ivWx.setOnClickListener(this)
        binding.ivHuawei.setOnClickListener(this)
        // Unfolds WeChat for this dialog only; the account switch value itself is untouched.
        binding.vMore.setOnClickListener {
            firstPopFoldWechat = 0
            adjustUI(binding)
        }
        binding.close.setOnClickListener {
            if (APPUtils.isNewUser()) {
                APPUtils.reportEvent("insufficient_newuser_close")
            }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(data: QuickPayInfo.FastData): NewQuickChargeDialog {
            val bundle = Bundle()
            val fragment = NewQuickChargeDialog()
            fragment.arguments = bundle
            fragment.data = data
            return fragment
        }
    }

}
