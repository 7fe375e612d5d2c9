/*
 * A dialog fragment offers a paid coin "expansion" recharge and loads its figures from a
 * NotRechargeDataEntity. onViewCreated fills in the texts and buttons, then requests the user's
 * coupons into validList. The positive button calls handlePay, which runs ComposeManager.payV2. If
 * that payment fails, showPayDialog opens a PayCoinDialog with the coupons so another method can
 * be tried. A successful payment from either route calls handlePaySuccess, which chains two
 * requests, clears MyContext.notData, posts two events, and switches the layout to the result
 * panel.
 */
package com.talrera.module.coin.buycoin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.bean.NotRechargeDataEntity
import com.talrera.bean.others.FinishTaskInfo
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
import com.talrera.module.myinfo.act.IActCenterModel
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.module.wawajiLive.WaWaLiveRoomActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.view.dialog.handledialog.PayCoinDialog
import com.talrera.voicebroadcast.databinding.DialogExitExpansionBinding
import de.greenrobot.event.EventBus

class ExitPageExpansionDialog : CompatDialogK<DialogExitExpansionBinding>() {

    /**
     * Assigned only in newInstance and read by onViewCreated, the coupon filter and both pay
     * paths, so the fragment must be built through newInstance.
     */
    private lateinit var entity: NotRechargeDataEntity

    /**
     * Coupons whose threshold fits entity.rmb. reqUserCoupon fills this list asynchronously, so it
     * is still empty if the user pays before the reply arrives.
     */
    private val validList = arrayListOf<CouponBean.DataBean.ChargeCouponBean>()

    /**
     * Holds the PayCoinDialog while it is open; its close listener resets this to null.
     */
    private var payCoinDialog: PayCoinDialog? = null

    /**
     * 去支付
     */
    private fun handlePay() {
        // Pays for the second-tier product, whose price rmbTwo is the one shown on the positive
        // button.
        val buyId = entity.buyIdTwo
        if (validList.size > 0) {
            var bean = validList[0]
            for (v in validList) {
                if (v.award > bean.award) bean = v
            }
        }

        // The request starts with "0" and 0 for its other fields, and payType keeps its default
        // unless a branch below sets it.
        val v = PayReqV2(buyId, "0", 0)
        //判断支付列表
        if (TextUtils.equals("wawaji", "huawei")) {
            v.payType = 4
        } else {
            // payType becomes 1 only when all pay methods are allowed and firstPopFoldWechat is 0;
            // in every other case the default stays.
            if (Account.getPayType() == Account.PayType.All
                && App.myAccount.data.switchData.firstPopFoldWechat == 0) v.payType = 1
            // When no pay method is allowed, a toast says payment is temporarily closed, and the
            // method returns before any request is sent.
            if (Account.getPayType() == Account.PayType.None) {
                showToast(1, "支付方式暂时关闭，请联系客服处理！")
                return
            }
        }
        // A failed payment falls back to PayCoinDialog so the user can pick another method.
        ComposeManager.payV2(activity, v, object : PayAdapter() {
            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                super.onPayDone(success, orderId, info)
                if (success) {
                    // 支付成功
                    handlePaySuccess()
                } else {
                    showPayDialog()
                }
            }
        })
    }

    /**
     * 支付成功
     */
    internal fun handlePaySuccess() {
        // finishPayTask is sent from payTask's callback whatever payTask returns; only the second
        // reply decides what is shown.
        App.retrofit.create(IActCenterModel::class.java).payTask.enqueue(object : Tcallback<BaseEntity<NotRechargeDataEntity>>() {
            override fun onCallback(result: BaseEntity<NotRechargeDataEntity>?, code: Int) {
                App.retrofit.create(IActCenterModel::class.java).finishPayTask().enqueue(object : Tcallback<BaseEntity<FinishTaskInfo>>() {
                    override fun onCallback(result: BaseEntity<FinishTaskInfo>?, code: Int) {
                        // notData is cleared before the code check, so it is null after any
                        // finishPayTask reply.
                        MyContext.notData = null
                        EventBus.getDefault().post(MsgEvent.obtain(2017))
                        EventBus.getDefault().post(MsgEvent.obtain(2049))
                        // A positive code swaps clOne for clTwo; any other code closes the dialog.
                        if (code > 0) {
                            viewBinding?.apply {
                                hide(clOne)
                                show(clTwo)
                                // Example: expansionCoin 50, purchaseCoin 60 and
                                // purchaseAwardAmount 10 give "膨胀获得50乐币+充值70乐币" here and a total
                                // of 120 below.
                                tvValueFinish2.text = "膨胀获得${result!!.data.expansionCoin}乐币+充值${result.data.purchaseCoin + result.data.purchaseAwardAmount}乐币"
                                tvValueFinish.text = "共获得${result.data.expansionCoin + result.data.purchaseCoin + result.data.purchaseAwardAmount}乐币"
                            }
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }
                })
            }
        })

    }

    /**
     * 跳转新手免费房间
     */
    private fun jumpRoom() {
        // The live room opens only when data is present, dollId is not "0" and roomId is
        // non-empty.
        App.retrofit.create(DollService::class.java).getNewUserFreeRoom(null).enqueue(object : Tcallback<BaseEntity<FreeRoomInfo>>() {
            override fun onCallback(result: BaseEntity<FreeRoomInfo>, code: Int) {
                if (code > 0) {
                    val data = result.data
                    if (data != null && !TextUtils.equals(data.dollId, "0") && !
                                    TextUtils.isEmpty(data.roomId)) {
                        val info = WaWaListInfo()
                        info.roomId = data.roomId
                        info.dollId = "${data.dollId}"
                        WaWaLiveRoomActivity.start(activity, info)
                    }
                    // Any positive code dismisses the dialog, even when no room was opened; on
                    // other codes it stays open.
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * 获取优惠券
     */
    private fun reqUserCoupon() {
        App.retrofit.create(IBuyCoinMVP.Model::class.java).getUserCoupon(App.myAccount.data.sessionId)
                .enqueue(object : Tcallback<BaseEntity<CouponBean.DataBean>>() {
                    override fun onCallback(result: BaseEntity<CouponBean.DataBean>?, code: Int) {
                        if (code > 0) {
                            if (result?.data != null) {
                                val cpList = result.data.chargeCoupon
                                if (TextUtils.equals("wawaji", "huawei")) {
                                    if (cpList != null && !cpList.isEmpty()) {
                                        cpList.removeIf { it.isHuaWei == 1 }
                                    }
                                }
                                // The list is cleared before it is refilled, so repeated replies
                                // do not duplicate coupons.
                                validList.clear()
                                for (bean in cpList) {
                                    // condition is divided by 100 before it is compared with
                                    // entity.rmb; for example, 3000 becomes 30.0, and that coupon
                                    // is kept when rmb is at least 30.
                                    val buyId = bean.condition * 1.0 / 100
                                    if (buyId <= entity.rmb) {
                                        validList.add(bean)
                                    }
                                }
                            }
                        }
                    }

                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {

            // Hands ivReduce and childFragmentManager to APPUtils.handleDiscountPay.
            APPUtils.handleDiscountPay(ivReduce, childFragmentManager)

            tvPzTip2.text = "仅得${entity.coin}币"
            tvValue.text = "${entity.coin}乐币"
            tvValue2.text = "最高可膨胀至${entity.maxAwardCoin}乐币"

            // The price is rmbTwo formatted by APPUtils.subZeroAndDot, which matches the buyIdTwo
            // paid for in handlePay.
            positive.text = "充值${APPUtils.subZeroAndDot(entity.rmbTwo)}元膨胀"

            // Declining finishes the task through APPUtils and closes the dialog without paying.
            negative.setOnClickListener {
                APPUtils.finishTask()
                dismissAllowingStateLoss()
            }

            positive.setOnClickListener {
                handlePay()
            }

            positive2.setOnClickListener {
                jumpRoom()
            }

        }

        // Coupons are requested after the views are bound; validList stays empty until the reply
        // comes back.
        reqUserCoupon()
    }

    private fun showPayDialog() {
        val buyId = entity.buyIdTwo
        // Passes the current coupons and their count, with a title built from R.string.lr and the
        // formatted rmbTwo.
        payCoinDialog = PayCoinDialog.newInstance(validList, getString(R.string.lr, APPUtils.subZeroAndDot(entity.rmbTwo.toString())), buyId, validList.size)
        payCoinDialog?.also {
            // The default pay type and Alipay award are read from MyContext.notData.
            it.setDefaultPayType(MyContext.notData.defaultPayType)
                    .setAlipayAward(MyContext.notData.zfbAward)
                    .setOnGoToPay { payType, _ ->
                        val v = PayReqV2(buyId, "0", 0)
                        // Maps the dialog's codes 100, 300 and 400 to request payType 1, 4 and 22;
                        // any other code leaves the default.
                        when (payType) {
                            100 -> v.payType = 1
                            300 -> v.payType = 4
                            400 -> v.payType = 22
                        }

                        // Only success is handled here; unlike handlePay, a failure has no
                        // follow-up in this callback.
                        ComposeManager.payV2(activity, v, object : PayAdapter() {
                            override fun onPayDone(success: Boolean, orderId: String?, info: QueryOrderResp?) {
                                super.onPayDone(success, orderId, info)
                                if (success) {
                                    // 支付成功
                                    handlePaySuccess()
                                }
                            }
                        })
                    }.setOnCloseListener {
                        payCoinDialog = null

                    }

            // Shown under the tag "pay" while allowing state loss.
            payCoinDialog?.showAllowingLoss(childFragmentManager, "pay")
        }

    }

    companion object {

        /**
         * The arguments bundle stays empty; entity is set on the instance directly rather than
         * through the bundle.
         */
        @JvmStatic
        fun newInstance(entity: NotRechargeDataEntity): ExitPageExpansionDialog {
            val args = Bundle()
            val fragment = ExitPageExpansionDialog()
            fragment.arguments = args
            fragment.entity = entity
            return fragment
        }
    }

}
