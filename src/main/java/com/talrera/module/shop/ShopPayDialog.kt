/*
 * Shows a purchase sheet for a draw product from the ShopPayData handed to newInstance, then pays
 * for it. On view creation it fills in the product, its per-draw odds grid, the buyer-notice link
 * and the payment-method rows, then loads coupons and postage info in coroutines. The chosen
 * coupon's saving is taken off the price, and that total label later becomes the amount sent to
 * ComposeManager.payV2. Product type "7" also gets a countdown that closes the sheet when it runs
 * out. Any dismissal without a successful payment posts a MsgEvent.
 */
package com.talrera.module.shop

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.talrera.bean.FirstDrawRuleBean
import com.talrera.bean.others.ShopPayData
import com.talrera.bean.others.ShopPayProbability
import com.talrera.compose.bean.MsgEvent
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.responseV2
import com.talrera.compose.kt.showToast
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.pay.PayAdapter
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.base.BaseActivity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.coupon.bean.CouponEntity
import com.talrera.module.main.CommonRuleDialog
import com.talrera.module.myinfo.userdolls.ExpressEntity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.view.ShapeText
import com.talrera.voicebroadcast.databinding.DialogShopBagPayBinding
import de.greenrobot.event.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch

/**
 * Bottom payment dialog; info must be assigned through newInstance before the view is created,
 * since onViewCreated and the price helpers read it directly.
 */
class ShopPayDialog : CompatDialogK<DialogShopBagPayBinding>(), View.OnClickListener {

    /**
     * Set only after payV2 reports success; the dismiss listener in onCreate checks it to decide
     * whether to post event 2055.
     */
    private var isPaySuccess = false
    private lateinit var info: ShopPayData
    /**
     * Id of the applied coupon, sent as couponRecordId; 0 means no coupon.
     */
    private var couponId = 0
    /**
     * Only coupons whose threshold the price meets, best saving first; null until the coupon
     * request succeeds.
     */
    private var couponList: List<CouponEntity.ListBean>? = null
    /**
     * Countdown length in seconds, read once in onViewCreated, so it must be changed before the
     * view exists.
     */
    var leftTime = 180
    private var mTimer: TimeCount? = null
    var ruleInfo: FirstDrawRuleBean? = null


    /**
     * Pay-method taps only move the selection ticks; reqPay later reads those ticks to pick the
     * pay type.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.zb -> viewBinding.ivSelect.isSelected = !viewBinding.ivSelect.isSelected
            R.id.aak -> changePayType(viewBinding, 0)   //支付宝
            R.id.abc -> changePayType(viewBinding, 1)
            R.id.abd -> changePayType(viewBinding, 2)
            R.id.aan -> {
                // Payment is blocked until the buyer-notice checkbox is ticked.
                if (!viewBinding.ivSelect.isSelected) {
                    1.showToast("请先阅读并勾选同意买家须知！")
                    return
                }
                reqPay()
            }

            // Passing 0 unfolds the full list of payment methods.
            R.id.alt -> {
                handleWxPayView(viewBinding, 0)
            }

            R.id.ai1 -> {
                couponList?.let {
                    if (it.isNotEmpty()) {
                        ShopCouponDialog.newInstance(it).showAllowingLoss(childFragmentManager, null)
                    } else {
                        1.showToast("暂无可用的优惠券")
                    }
                } ?: 1.showToast("暂无可用的优惠券")

            }
        }
    }

    /**
     * Re-applies whichever coupon is flagged selected, taking the first flagged entry; with none
     * flagged it shows the full price and clears couponId.
     */
    fun showCouponText() {
        couponList?.filter { it.isSelected }?.let {
            if (it.isNotEmpty()) {
                viewBinding.tvCostPrice.text = it[0].desc
                showSumPrice(it[0].award)
                couponId = it[0].id
            } else {
                viewBinding.tvCostPrice.text = "不使用优惠券"
                showSumPrice(-1)
                couponId = 0
            }
        }
    }

    /**
     * Keeps a coupon only if its condition, in cents, is at or below the price in cents: for a
     * price of "12.5" (1250), a condition of 1000 passes and 1500 is dropped.
     */
    private fun reqMyCoupon() {
        lifecycleScope.launch {
            val request =
                App.retrofit.create(DollService::class.java).reqCoupon(1).responseV2()
            if (request != null && request.code == 200) {
                val list = request.data.chargeCoupon
                if (list.isNotEmpty()) {
                    val select = list.filter { it.condition <= (info.sumPrice!!.toFloat() * 100).toInt() }
                    if (select.isNotEmpty()) {
                        // Largest award first, ties broken by the higher condition, so index 0 is
                        // the best saving and is preselected.
                        couponList = select.sortedWith(compareByDescending<CouponEntity.ListBean> { it.award }
                            .thenByDescending { it.condition })
                        couponList?.let {
                            if (it.isNotEmpty()) {
                                it[0].setSelected(true)
                                viewBinding.tvCostPrice.text = it[0].desc
                                showSumPrice(it[0].award)
                                couponId = it[0].id
                            } else {
                                viewBinding.tvCostPrice.text = "无可用优惠券"
                            }
                        }
                    }
                }
            }
            // Runs after every outcome, including a failed request; when the label shows the
            // no-coupon text, both totals are reset to the full price.
            if (viewBinding.tvCostPrice.text == "无可用优惠券") {
                showSumPrice(-1)
            }
        }
    }

    /**
     * save is the discount in cents, and -1 means no coupon. For a price of "12.5" and a save of
     * 300: 12.5 - 3.0 = 9.5, which BigDecimal rounds HALF_UP to "9.50" before subZeroAndDot. A
     * result at or below zero shows as "0".
     */
    private fun showSumPrice(save: Int) {
        val sum = if (save == -1) {
            info.sumPrice
        } else {
            val sum2 = (info.sumPrice!!.toFloat() - save * 1.0f / 100).toString()
            if (sum2.toFloat() <= 0) {
                "0"
            } else {
                APPUtils.subZeroAndDot(
                    BigDecimal(
                        sum2
                    ).setScale(2, RoundingMode.HALF_UP).toString()
                )
            }
        }
        // ctvSum's text is what reqPay sends as the charged amount, so both labels must stay in
        // step.
        viewBinding.ctvSum.rightText = APPUtils.subZeroAndDot(sum)
        viewBinding.ctvDrawPrice.rightText = APPUtils.subZeroAndDot(sum)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImageUtil.loadInto(this, info.dollImg, viewBinding.civImg)
        viewBinding.tvName.text = info.dollName
        viewBinding.ctvPrice.rightText = APPUtils.subZeroAndDot(info.sumPrice)
        viewBinding.ctvDrawPrice.rightText = APPUtils.subZeroAndDot(info.sumPrice)
        viewBinding.tvDrawCount.text = buildString {
            append("/抽")
            append(info.buyNum)
            append("次")
        }


        // Product type "7" gets a seven-column odds grid and the countdown; other types get four
        // columns.
        val isConstellation = info.productType == "7"
        // Placeholder until reqExpress returns its own count.
        viewBinding.tvPostageCount.text = "2件包邮"
        renderProbability(viewBinding, info.probabilityList, if (isConstellation) 7 else 4)

        val sp = SpannableString(App.mContext.resources.getString(R.string.eq))
        // The link covers the text from the first "《" to the end; a tap opens the rule dialog only
        // once ruleInfo has been set.
        sp.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#66A6F3")
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {
                ruleInfo?.let {
                    CommonRuleDialog.newInstance(it.title, it.rule)
                        .showAllowingLoss(this@ShopPayDialog.childFragmentManager, null)
                }
            }
        }, sp.indexOf("《"), sp.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // ClickableSpan gets taps only through LinkMovementMethod; the transparent highlight stops
        // the link from flashing when pressed.
        viewBinding.tvXz.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvXz.highlightColor = App.mContext.resources.getColor(android.R.color.transparent)

        viewBinding.tvXz.text = sp
        //支付方式
        APPUtils.reqWxConfig {
            showPayType(viewBinding)
        }
        viewBinding.stAlipay.setOnClickListener(this)
        viewBinding.stWx.setOnClickListener(this)
        viewBinding.stYun.setOnClickListener(this)
        viewBinding.tvMore.setOnClickListener(this)
        viewBinding.stButton.setOnClickListener(this)
        viewBinding.llXz.setOnClickListener(this)
        viewBinding.tvCoupon.setOnClickListener(this)
        viewBinding.close.setOnClickListener { dismissAllowingStateLoss() }
        if (isConstellation) {
            show(viewBinding.tvTime, viewBinding.tvLeftTimeTips)
            // For example, leftTime 180 gives a 180000 ms timer ticking once per second.
            mTimer = TimeCount(1000L * leftTime, 1000L).apply { start() }
        }
        reqMyCoupon()
        reqExpress()
    }


    /**
     * Hides the methods the account doesn't allow, then performClick on the default row so onClick
     * sets its tick.
     */
    private fun showPayType(binding: DialogShopBagPayBinding) {
        when (Account.getPayType()) {
            Account.PayType.All -> {
                binding.stAlipay.performClick()
                // Nonzero popFoldWechat collapses the list to Alipay plus a "more" entry.
                handleWxPayView(binding, App.myAccount.data.switchData.popFoldWechat)
            }

            Account.PayType.Zfb -> {
                hide(binding.line1, binding.stWx, binding.ivWxSelect)
                binding.stAlipay.performClick()
            }

            Account.PayType.Wx -> {
                hide(binding.line1, binding.stAlipay, binding.ivAlipaySelect)
                // Row shapes change so the remaining row still shows rounded corners.
                binding.stWx.shape = ShapeText.Shape.TopRound
                binding.stWx.performClick()
            }

            else -> {
                hide(
                    binding.stWx, binding.stAlipay, binding.line1,
                    binding.line2, binding.ivAlipaySelect, binding.ivWxSelect
                )
                binding.stYun.shape = ShapeText.Shape.Round
                binding.stYun.performClick()
            }
        }
    }

    /**
     * Exactly one tick ends up selected; 0, 1 and 2 map to the Alipay, WeChat and Yun ticks.
     */
    private fun changePayType(binding: DialogShopBagPayBinding, position: Int) {
        binding.ivAlipaySelect.isSelected = position == 0
        binding.ivWxSelect.isSelected = position == 1
        binding.ivYunSelect.isSelected = position == 2
    }

    /**
     * 0 shows every method with Alipay rounded at the top only; any other value hides the rest
     * behind tvMore and rounds Alipay fully.
     */
    private fun handleWxPayView(binding: DialogShopBagPayBinding, popFoldWechat: Int) {
        if (popFoldWechat == 0) {
            show(
                binding.line1, binding.stWx, binding.stYun,
                binding.line2, binding.ivWxSelect, binding.ivYunSelect
            )
            hide(binding.tvMore)
            binding.stAlipay.shape = ShapeText.Shape.TopRound
        } else {
            show(binding.tvMore)
            hide(
                binding.line1, binding.stWx, binding.stYun,
                binding.line2, binding.ivWxSelect, binding.ivYunSelect
            )
            binding.stAlipay.shape = ShapeText.Shape.Round
        }
    }

    /**
     * Lays the odds out in rows of maxColumn weighted cells. For example, 10 entries with 4
     * columns give rows of 4, 4 and 2, and the last row gets 2 blank cells.
     */
    private fun renderProbability(binding: DialogShopBagPayBinding, list: List<ShopPayProbability>, maxColumn: Int) {
        // Cleared first so repeated calls don't stack rows.
        binding.llProbabilityContent.removeAllViews()
        if (list.isEmpty()) {
            binding.probabilityCard.visibility = View.GONE
            return
        } else {
            binding.probabilityCard.visibility = View.VISIBLE

        }
        // Seven-column rows use their own height dimension.
        val rowHeight =
            resources.getDimensionPixelSize(if (maxColumn == 7) R.dimen.xj else R.dimen.wa)
        list.chunked(maxColumn).forEachIndexed { rowIndex, rowItems ->
            val row = LinearLayout(requireContext()).apply {
                orientation = LinearLayout.HORIZONTAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    rowHeight,
                ).apply {
                    if (rowIndex > 0) {
                        topMargin = 0
                    }
                }
            }

            rowItems.forEachIndexed { columnIndex, item ->
                row.addView(createProbabilityItem(item), LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f,
                ).apply {
                    if (columnIndex < maxColumn - 1) {
                        rightMargin = 0
                    }
                })
            }

            // Fill the rest of the row with empty cells so columns stay aligned
            repeat(maxColumn - rowItems.size) {
                row.addView(View(requireContext()), LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1f,
                ).apply {
                    if (rowItems.size + it < maxColumn - 1) {
                        rightMargin = 0
                    }
                })
            }

            binding.llProbabilityContent.addView(row)
        }
    }

    /**
     * Each cell shows the name in bold dark text above the probability in red.
     */
    private fun createProbabilityItem(item: ShopPayProbability): View {
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.b5)
            addView(createProbabilityText(item.name, "#1E1E1E", true))
            addView(createProbabilityText(formatProbability(item.probability), "#E50121", false))
        }
    }

    private fun createProbabilityText(text: String, colorHex: String, isBold: Boolean): TextView {
        return TextView(requireContext()).apply {
            this.text = text
            setTextColor(Color.parseColor(colorHex))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.p7))
            includeFontPadding = false
            gravity = Gravity.CENTER
            if (isBold) {
                setTypeface(typeface, Typeface.BOLD)
            }
        }
    }

    /**
     * Adds a percent sign unless the cleaned value already ends with one, so "12.50" becomes
     * "12.5%" if subZeroAndDot trims zeros, and "5%" stays as it is.
     */
    private fun formatProbability(probability: String): String {
        val value = APPUtils.subZeroAndDot(probability)
        return if (value.endsWith("%")) {
            value
        } else {
            "$value%"
        }
    }


    private fun reqPay() {
        val payReq = PayReqV2()
        payReq.productType = info.productType
        payReq.productId = info.productId
        payReq.buyNum = info.buyNum
        payReq.allIn = info.allIn
        payReq.bannerId = info.bannerId
        // The amount comes from the discounted total label instead of being worked out again here.
        payReq.rmb = viewBinding.ctvSum.rightText
        // Ticks are checked in order: Alipay gives 0, WeChat gives 1, and anything else gives 22.
        payReq.payType = when {
            viewBinding.ivAlipaySelect.isSelected -> {
                0
            }

            viewBinding.ivWxSelect.isSelected -> {
                1
            }

            else -> {
                22
            }
        }
        payReq.ignore = true
        payReq.couponRecordId = couponId.toString()
        ComposeManager.payV2(
            activity,
            payReq,
            object : PayAdapter() {
                override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                    super.onPayDone(success, orderId, info)
                    if (success) {
                        // The flag is set before dismissing so the dismiss listener doesn't post
                        // the cancel event.
                        isPaySuccess = true
                        dismissAllowingStateLoss()
                        if (activity != null) {
                            // The result dialog goes on the activity's fragment manager because
                            // this dialog's own is being torn down.
                            ShopPayResultDialog
                                .newInstance(isPaySuccess)
                                .apply {
                                    this.orderId = orderId
                                }
                                .showAllowingLoss(((activity as BaseActivity<*, *>).supportFragmentManager), null)
                        }
                    }
                }
            },
        )
    }

    private fun reqExpress() {
        lifecycleScope.launch {
            val expresses: List<ExpressEntity>? =
                App.retrofit.create(DollService::class.java).reqExpress().responseV2()?.data?.expressConfList
            // Uses the first config's dollAmount, and falls back to 2 when the list is missing or
            // empty.
            val size = if (expresses?.isNotEmpty() == true) {
                expresses[0].dollAmount
            } else {
                2
            }
            viewBinding.tvPostageCount.text = "${size}件包邮"
        }
    }

    companion object {
        fun newInstance(info: ShopPayData): ShopPayDialog {
            val args = Bundle()
            val fragment = ShopPayDialog()
            fragment.arguments = args
            fragment.info = info
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.iz)
        // Every dismissal without a recorded payment, including timeout and the close button,
        // posts event 2055.
        setOnDismissListening {
            if (!isPaySuccess) {
                EventBus.getDefault().post(MsgEvent.obtain(2055, ""))
            }
        }
    }

    override fun onDestroy() {
        // Cancelled here so onTick doesn't write to a destroyed view binding.
        mTimer?.cancel()
        super.onDestroy()
    }

    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // Time-up is recorded in isTimeOut before the dialog closes itself.
            isTimeOut = true
            ToastUtil.show("选购时间到")
            dismissAllowingStateLoss()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 179999 ms shows as "179s".
            val seconds = millisUntilFinished / 1000
            viewBinding.tvTime.text = "${seconds}s"
        }
    }

    var isTimeOut = false
}
