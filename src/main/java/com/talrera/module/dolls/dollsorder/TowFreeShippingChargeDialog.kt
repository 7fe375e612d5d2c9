/*
 * Offers a single coin package that helps reach a free-shipping item count, and runs its payment.
 * onViewCreated takes the first package from data.amountPrice and shows its coins, price and bonus
 * text, and adjustUI picks which pay buttons are visible from the account pay type and the
 * firstPopFoldWechat switch. Clicks on the pay buttons go to onClick, which builds a PayReqV2 for
 * the package and hands it to ComposeManager.payV2. On success it asks DollService for a free room
 * and, when the reply code is positive, opens PostageChargeSuccessDialog with totalCoin before
 * closing.
 */
package com.talrera.module.dolls.dollsorder

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.QuickPayInfo
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coin.buycoin.PurchaseEntity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogTowFreeShippingChargeBinding

class TowFreeShippingChargeDialog : CompatDialogK<DialogTowFreeShippingChargeBinding>(),
    View.OnClickListener {

    /**
     * Copied from the account switch data in onViewCreated; 1 folds the WeChat button behind
     * vMore, and tapping vMore sets it to 0 and reruns adjustUI.
     */
    private var firstPopFoldWechat = 0

    private lateinit var data: QuickPayInfo.FastData

    private lateinit var purchaseEntity: PurchaseEntity

    /**
     * Base amount plus award amount of the first package, e.g. amount 60 and awardAmount 10 give
     * 70, shown as "70币" and passed to the success dialog.
     */
    var totalCoin = 0

    /**
     * mFreeCount is the item count needed for free shipping and canCount the count already
     * reached; with 3 and 1 the title reads "3件包邮，还差2件", and the gap goes negative if canCount
     * exceeds mFreeCount.
     */
    var mFreeCount = 0
    var canCount = 0

    companion object {
        @JvmStatic
        fun newInstance(
            data: QuickPayInfo.FastData, canCount: Int, freeCount: Int,
        ): TowFreeShippingChargeDialog {
            val fragment = TowFreeShippingChargeDialog()
            fragment.data = data
            fragment.mFreeCount = freeCount
            fragment.canCount = canCount
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        APPUtils.handleDiscountPay(viewBinding.ivReduce, childFragmentManager)
        firstPopFoldWechat = App.myAccount.data.switchData.firstPopFoldWechat
        // Only the first package is used; an empty amountPrice list throws here.
        purchaseEntity = data.amountPrice[0]
        val amountCoin = purchaseEntity.amount.toInt()
        totalCoin = amountCoin + purchaseEntity.awardAmount.toInt()


        viewBinding.tvTitle.text = "${mFreeCount}件包邮，还差${mFreeCount - canCount}件"
        if (!data.noticeImg.isNullOrEmpty()) {
            ImageUtil.loadInto(this, data.noticeImg, viewBinding.ivBg)
        }

        viewBinding.tvGoldNum.text = "${totalCoin}币"
        if (purchaseEntity.desc.isNullOrEmpty()) {
            hide(viewBinding.tvGiveDesc)
        } else {
            viewBinding.tvGiveDesc.text = purchaseEntity.desc
        }
        viewBinding.tvPrice.text = "¥" + APPUtils.subZeroAndDot(purchaseEntity.rmb.toString())

        // The old price is shown only when positive, struck through beside the current rmb price.
        if (purchaseEntity.original <= 0) {
            hide(viewBinding.tvOldPrice)
        } else {
            show(viewBinding.tvOldPrice)
            viewBinding.tvOldPrice.text =
                "￥" + APPUtils.subZeroAndDot(purchaseEntity.original.toString())
            // Assigning flags replaces every existing paint flag, anti-aliasing included, so the
            // next line turns that back on.
            viewBinding.tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG;  //中划线
            viewBinding.tvOldPrice.paint.isAntiAlias = true//抗锯齿
        }
        // Each pay icon loads its image only when a URL is given; otherwise the layout's default
        // stays.
        if (!TextUtils.isEmpty(data.huaWeiImage)) {
            ImageUtil.loadGifInto(context, data.huaWeiImage, viewBinding.ivHuawei)
        }
        if (!TextUtils.isEmpty(data.smallImageAli)) {
            ImageUtil.loadGifInto(context, data.smallImageAli, viewBinding.ivAlipay)
        }
        if (!TextUtils.isEmpty(data.smallImageWeiXin)) {
            ImageUtil.loadGifInto(context, data.smallImageWeiXin, viewBinding.ivWx)
        }

        if (TextUtils.equals("wawaji", "huawei")) {
            show(viewBinding.ivHuawei)
            hide(viewBinding.ivAlipay, viewBinding.ivWx, viewBinding.tvRecomend)
        } else {
            adjustUI(viewBinding)
        }


        viewBinding.ivAlipay.setOnClickListener(this)
        viewBinding.ivWx.setOnClickListener(this)
        viewBinding.ivHuawei.setOnClickListener(this)

        // Clearing the fold switch makes adjustUI hide vMore and show ivWx under the All pay type.
        viewBinding.vMore.setOnClickListener {
            firstPopFoldWechat = 0
            adjustUI(viewBinding)
        }
        viewBinding.close.setOnClickListener {
            if (APPUtils.isNewUser()) {
                APPUtils.reportEvent("postage_purchase_close")
            }
            dismissAllowingStateLoss()
        }

    }


    /**
     * tvRecomend shows "推荐" when zfbAward is 0, otherwise the extra coins, e.g. 5 gives "加送5币".
     * Under All, Huawei is hidden and WeChat is folded or shown by firstPopFoldWechat; Zfb and Wx
     * both go to handleAliPay, Wx also hiding the label; any other type hides Alipay, WeChat and
     * the label.
     */
    private fun adjustUI(binding: DialogTowFreeShippingChargeBinding) {

        binding.tvRecomend.text =
            if (purchaseEntity.zfbAward == 0) "推荐" else "加送${purchaseEntity.zfbAward}币"

        when (Account.getPayType()) {
            Account.PayType.All -> {
                hide(binding.ivHuawei)
                if (firstPopFoldWechat == 1) {
                    hide(binding.ivWx)
                    show(binding.vMore)
                } else {
                    hide(binding.vMore)
                    show(binding.ivWx)
                }
            }
            Account.PayType.Zfb -> {
                handleAliPay(binding)
            }

            Account.PayType.Wx ->{
                hide(binding.tvRecomend)
                handleAliPay(binding)
            }
            else -> {
                hide(binding.ivAlipay, binding.ivWx, binding.tvRecomend)
            }
        }
    }

    /**
     * Hides the Alipay and WeChat buttons and shows Huawei; with no zfbAward the label is hidden,
     * otherwise spaceAli is re-anchored to the right of and above ivHuawei.
     */
    private fun handleAliPay(binding: DialogTowFreeShippingChargeBinding) {
        hide(binding.ivAlipay, binding.ivWx)
        show(binding.ivHuawei)
        if (purchaseEntity.zfbAward == 0) {
            hide(binding.tvRecomend)
        } else {
            val layoutParams = binding.spaceAli.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftToRight = binding.ivHuawei.id
            layoutParams.bottomToTop = binding.ivHuawei.id
        }
    }

    /**
     * The clicked view id picks payType: R.id.oj gives 0, R.id.uo gives 1, and any id not matched
     * keeps the value set by the PayReqV2 constructor.
     */
    override fun onClick(v: View) {
        val id = purchaseEntity.productId
        val payReqV2 = PayReqV2(id, "0", 0)
        when (v.id) {

            R.id.rb -> {
                if (TextUtils.equals("wawaji", "huawei")) {
                    payReqV2.payType = 4
                } else {
                    // Pay types ordered before Zfb get 1; Zfb and those after it get 0.
                    payReqV2.payType =
                        if (Account.getPayType() < Account.PayType.Zfb) 1 else 0
                }
            }
            R.id.oj -> {
                payReqV2.payType = 0
            }
            R.id.uo -> {
                payReqV2.payType = 1
            }
        }
        ComposeManager.payV2(activity, payReqV2, object : PayAdapter() {
            override fun onPayDone(success: Boolean, id: String?, info: QueryOrderResp?) {
                // The parent handler runs first; this override only adds event reports and the
                // follow-up room request.
                super.onPayDone(success, id, info)
                if (success) {
                    if (APPUtils.isNewUser()) {
                        APPUtils.reportEvent("postage_purchase_button_succeeded")
                    }

                    // The dialog is closed whatever the reply code, but the success dialog opens
                    // only for a positive code.
                    App.retrofit.create(DollService::class.java).getNewUserFreeRoom("")
                        .enqueue(object : Tcallback<BaseEntity<FreeRoomInfo>>() {
                            override fun onCallback(t: BaseEntity<FreeRoomInfo>, code: Int) {
                                if (code > 0) {
                                    val info: FreeRoomInfo = t.data
                                    PostageChargeSuccessDialog.newInstance(
                                        info, totalCoin.toString()
                                    ).showAllowingLoss(activity?.supportFragmentManager, "")
                                    // The success dialog sits on the activity's fragment manager,
                                    // so closing this one afterwards does not remove it.
                                    dismissAllowingStateLoss()
                                } else {
                                    dismissAllowingStateLoss()
                                }
                            }

                        })
                } else {
                    // On failure the dialog stays open, so the user can try another payment.
                    if (APPUtils.isNewUser()) {
                        APPUtils.reportEvent("postage_purchase_button_fail")
                    }
                }
            }


        })
        // This report is made for new users only, right after payV2 is called, separately from the
        // success and failure reports.
        if (APPUtils.isNewUser()) {
            APPUtils.reportEvent("postage_purchase_button")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
