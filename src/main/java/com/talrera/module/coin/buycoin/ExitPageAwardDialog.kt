/*
 * Shows a reward dialog: either a timed recharge offer or a notice of coins already granted,
 * depending on isCharge. newInstance fills entity, the coupon list and the flag, and onViewCreated
 * then binds the layout. The recharge offer keeps its deadline in MMKV under a key built from the
 * current session id, so every opening of the dialog counts down to the same moment. Pressing the
 * receive button starts a payment through ComposeManager.payV2. A failed payment opens
 * PayCoinDialog with the same coupons and remaining seconds, and any successful path ends in
 * handlePaySuccess, which updates MyContext.notData and dismisses.
 */
package com.talrera.module.coin.buycoin

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.NotRechargeDataEntity
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.PayReqV2
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.kt.showToast
import com.talrera.compose.main.ComposeManager
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayAdapter
import com.talrera.fastwawa.R
import com.talrera.module.account.Account
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.module.main.HomeActivity
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.util.ToastUtil
import com.talrera.util.image.ImageUtil
import com.talrera.view.dialog.handledialog.PayCoinDialog
import com.talrera.voicebroadcast.databinding.DialogExitPageAwardBinding
import com.tencent.mmkv.MMKV
import de.greenrobot.event.EventBus

class ExitPageAwardDialog : CompatDialogK<DialogExitPageAwardBinding>(), View.OnClickListener {
    var entity: NotRechargeDataEntity? = null
    var isCharge: Boolean = true
    /**
     * Charge coupons whose condition, read as cents, does not exceed entity.rmb; getUseCoupon
     * fills it when empty, and PayCoinDialog receives it.
     */
    var validList: ArrayList<CouponBean.DataBean.ChargeCouponBean> = ArrayList()

    companion object {
        // Sets fields directly on the new instance. validList is the caller's own list object, so
        // the clear and add calls in getUseCoupon change that list too.
        @JvmStatic
        fun newInstance(data: NotRechargeDataEntity, coupon: java.util.ArrayList<CouponBean.DataBean.ChargeCouponBean>, isCharge:Boolean = true): ExitPageAwardDialog {
            val dialog = ExitPageAwardDialog()
            dialog.isCharge = isCharge
            dialog.entity = data
            dialog.validList = coupon
            return dialog
        }

    }

    // 用户优惠券
    private fun getUseCoupon() {
        // Requests the user's coupons with the current session id; results arrive asynchronously
        // and only replace validList on success.
        val accountModel = App.retrofit.create(IBuyCoinMVP.Model::class.java)
        accountModel.getUserCoupon(App.myAccount.data.sessionId)
            .enqueue(object : Tcallback<BaseEntity<CouponBean.DataBean>>() {
                override fun onCallback(result: BaseEntity<CouponBean.DataBean>?, code: Int) {
                    // Ignores failed calls (code not positive) and empty bodies, leaving validList
                    // untouched.
                    if (code > 0 && result?.data != null) {
                        val couponList = result?.data?.chargeCoupon
                        if (TextUtils.equals("wawaji", "huawei") && !couponList.isNullOrEmpty()) {
                            //如果为华为渠道，去掉华为支付的优惠券
                            couponList.removeIf {
                                it.isHuaWei == 1
                            }
                        }
                        // Refills rather than appends, so repeated calls never duplicate coupons.
                        validList.clear()
                        couponList?.forEach {
                            // Example: condition 600 gives 6.0; this is kept when entity.rmb is
                            // 6.0 and dropped when it is 5.0. A null entity makes the limit 0.0,
                            // so only coupons with condition 0 or less pass.
                            val rmb = it.condition * 1.0 / 100
                            if (rmb <= (entity?.rmb ?: 0.0)){
                                validList.add(it)
                            }
                        }

                    }
                }
            })
    }
    override fun onClick(view: View?) {
        // Disables the tapped view for two seconds so a quick double tap cannot start two payments
        // or two room requests.
        view?.isEnabled = false
        view?.postDelayed({
            view.isEnabled = true
        }, 2000)
        when (view) {
            viewBinding.close -> {
                // Posts event 2049 before closing, but only while the promotion data exists and is
                // not yet recharged.
                if (MyContext.notData != null && !MyContext.notData.isRecharged) {
                    EventBus.getDefault().post(MsgEvent.obtain(2049))
                    LogUtil.dx("新人首次没有充值促充弹窗：触发浮窗")
                }
                dismissAllowingStateLoss()
            }
            viewBinding.tvAgain -> {
                // Inside HomeActivity this opens the buy screen and leaves the dialog open; any
                // other host just closes it.
                if (activity is HomeActivity) {
                    BuyActivity.start(activity as HomeActivity)
                } else {
                    dismissAllowingStateLoss()
                }
            }
            viewBinding.tvReceive -> {
                handleItemNext()
            }
            viewBinding.tvGoWawa -> {
                // Fetches a free room. The dialog is dismissed only when code is positive, so on a
                // failed request it stays open with the button re-enabled after the delay.
                val service = App.retrofit.create(DollService::class.java)
                service.getNewUserFreeRoom("").enqueue(object :Tcallback<BaseEntity<FreeRoomInfo>>(){
                    override fun onCallback(result: BaseEntity<FreeRoomInfo>, code: Int) {
                        if (code > 0){
                            result.data?.let {
                                // A doll id of "0" or an empty room id falls back to the doll page
                                // URL instead of a live room.
                                if (!TextUtils.equals(it.dollId, "0") && !TextUtils.isEmpty(it.roomId)){
                                    val liveInfo = WaWaListInfo()
                                    liveInfo.roomId = it.roomId
                                    liveInfo.dollId = it.dollId.toString()
                                    WaWaLiveRoomActivity.start(activity,liveInfo)
                                }else{
                                    APPUtils.dealUrl(activity, "app://jump_dollpage")
                                }
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                })
            }
        }
    }

    var countDownTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so onFinish cannot toast or dismiss after the dialog is destroyed.
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        APPUtils.handleDiscountPay(viewBinding.ivReduce, childFragmentManager)


        viewBinding.close.setOnClickListener(this)
        viewBinding.tvReceive.setOnClickListener(this)
        viewBinding.tvAgain.setOnClickListener(this)
        viewBinding.tvGoWawa.setOnClickListener(this)

        // The deadline is stored as epoch seconds. It is written only when the key is absent (0),
        // so reopening continues the first countdown. Example: now 1000 and leftTime 300 store
        // 1300.
        val time = MMKV.defaultMMKV().decodeLong("save_not_recharge_award_second_" + Account.curSid(), 0)
        if (MyContext.notData != null && time == 0L) {
            MMKV.defaultMMKV().encode("save_not_recharge_award_second_" + Account.curSid(), System.currentTimeMillis() / 1000 + MyContext.notData.leftTime)
        }

        entity?.run {
            viewBinding.tvBi.text = coin.toString() + "币"
            ImageUtil.loadInto(this@ExitPageAwardDialog, pic, viewBinding.ivBg)

            if (isCharge) {
                LogUtil.dx("新人首次没有充值促充弹窗：显示-充值")
                viewBinding.tvTip.text = "恭喜获得\n充值奖励任务"
                // The promised total adds coin, amount and awardAmount; for 10, 50 and 20 it shows
                // 80.
                viewBinding.tvRechargeTip.text = "内完成充值${rmb}元，共得${(coin + amount + awardAmount)}币"
                show(viewBinding.tvReceive,viewBinding.tvCountDown, viewBinding.tvRechargeTip)
                hide(viewBinding.llReceived)
                val nowSecond = System.currentTimeMillis() / 1000
                // Remaining seconds equal the stored deadline minus now. If nothing was stored
                // because notData was null, the default 0 makes this negative and no timer starts.
                val leftTime =
                    MMKV.defaultMMKV().decodeLong("save_not_recharge_award_second_" + Account.curSid()) - nowSecond
                if (leftTime > 0) {
                    // Example: 45 seconds left gives a 45000 ms timer that ticks each second,
                    // showing 45s, 44s and so on.
                    countDownTimer = object : CountDownTimer(leftTime * 1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            viewBinding.tvCountDown.text = "${millisUntilFinished / 1000}s"
                        }

                        // Expiry closes the offer, since the reward can no longer be earned.
                        override fun onFinish() {
                            ToastUtil.show("真可惜，您已错过任务奖励机会")
                            dismissAllowingStateLoss()
                        }
                    }.apply {
                        start()
                    }
                } else {
                    LogUtil.dx("新人首次没有充值促充弹窗：时间不足:$leftTime")
                }

                // Fetches coupons only when newInstance received none.
                if (validList.isEmpty()) {
                    getUseCoupon()
                }
            } else {
                LogUtil.dx("新人首次没有充值促充弹窗：显示-领取")
                viewBinding.tvTip.text = "恭喜您额外获得$coin" + "币"
                show(viewBinding.llReceived)
                hide(viewBinding.tvReceive, viewBinding.tvCountDown, viewBinding.tvRechargeTip)
                // The claim branch shows no countdown and starts no timer.
                APPUtils.finishTask()
            }

        }

    }


    var payCoinDialog: PayCoinDialog? = null
    /**
     * Builds a payment for entity.buyId. Type 4 is used on one channel check. Type 1 is used when
     * every pay type is allowed and firstPopFoldWechat is 0. When pay type is None the method
     * stops with a toast before paying. Success goes to handlePaySuccess; failure opens
     * showPayDialog when a product id exists.
     */
    private fun handleItemNext() {
        val productId = entity?.buyId
        if (validList.size > 0) {
            var optimumBean = validList[0]
            validList.forEach {
                if (it.award > optimumBean.award) {
                    optimumBean = it
                }
            }

        }

        val payReq = PayReqV2(productId, "0", 0, )
        if (TextUtils.equals("wawaji", "huawei")) {
            payReq.payType = 4
        } else {
            val flag = (Account.getPayType() == Account.PayType.All && App.myAccount.data.switchData.firstPopFoldWechat == 0)
            if (flag) {
                payReq.payType = 1
            }

            if (Account.getPayType() == Account.PayType.None) {
                showToast(1, "支付方式暂时关闭，请联系客服处理！")
                return
            }
        }


        ComposeManager.payV2(activity, payReq, object : PayAdapter() {
            override fun onPayDone(ok: Boolean, payInfo: String?, reqInfo: QueryOrderResp?) {
                super.onPayDone(ok, payInfo, reqInfo)
                if (ok) {
                    handlePaySuccess()
                } else {
                    if (productId != null) {
                        showPayDialog(productId)
                    }
                }
            }
        })
    }

    /**
     * Posts events 2017 and 2049, marks the promotion recharged and dismisses. With no notData it
     * does nothing at all, and the dialog stays open.
     */
    fun handlePaySuccess() {
        if (MyContext.notData != null) {
            LogUtil.dx("新人首次没有充值促充弹窗：充值成功，更新浮窗为“领取”")
            EventBus.getDefault().post(MsgEvent.obtain(2017))
            EventBus.getDefault().post(MsgEvent.obtain(2049))
            MyContext.notData.isRecharged = true
            dismissAllowingStateLoss()
        }
    }

    fun showPayDialog(productId: String) {
        val time = System.currentTimeMillis() / 1000
        // Uses the same MMKV deadline as onViewCreated, so the pay dialog's countdown matches the
        // one shown here.
        val leftTime = MMKV.defaultMMKV().decodeLong("save_not_recharge_award_second_" + Account.curSid()) - time
        payCoinDialog = PayCoinDialog.newInstance(validList, getString(R.string.lr, APPUtils.subZeroAndDot(entity?.rmb.toString())), productId, validList.size)
        payCoinDialog?.apply {
            setDefaultPayType(MyContext.notData.defaultPayType)
            setAlipayAward(MyContext.notData.zfbAward)
            setCountdownSecond(leftTime)
            // The tip contrasts the full total before the deadline with only amount after it.
            // Example: 10 + 50 + 20 = 80 versus 50.
            setCountdownTip(String.format("完成充值共得%d币，倒计时结束后充值仅得%d币", MyContext.notData.awardAmount + MyContext.notData.amount + MyContext.notData.coin, MyContext.notData.amount))
            setOnGoToPay { payType, _ ->
                val mPayReq = PayReqV2(productId, "0", 0,)
                // Maps the chooser's codes to request pay types; any other code keeps the type set
                // by the PayReqV2 constructor.
                when (payType) {
                    100 -> {
                        mPayReq.payType = 1
                    }
                    300 -> {
                        mPayReq.payType = 4
                    }
                    400 -> {
                        mPayReq.payType = 22
                    }
                }
                ComposeManager.payV2(this@ExitPageAwardDialog.activity, mPayReq, object : PayAdapter() {
                    override fun onPayDone(ok: Boolean, payInfo: String?, reqInfo: QueryOrderResp?) {
                        super.onPayDone(ok, payInfo, reqInfo)
                        // A failure here only leaves the pay dialog as it is; no further dialog is
                        // opened.
                        if (ok) {
                            this@ExitPageAwardDialog.handlePaySuccess()
                        }
                    }
                })
            }

            setOnCloseListener {
                // Drops the reference so a closed pay dialog is not kept by this fragment.
                this@ExitPageAwardDialog.payCoinDialog = null
            }
        }
        // Shown in the child fragment manager, so it belongs to this dialog's own fragment tree.
        payCoinDialog?.showAllowingLoss(childFragmentManager, "pay")
    }
}
