/*
 * Shows a waiting dialog while the server confirms a hold-machine order. It polls the order every
 * three seconds until the order is found or its time runs out, and it counts down the remaining
 * seconds to decide what the single button does. newInstance sets orderId, leftTime and
 * needRectify before onCreate reads them. A positive leftTime drives a local CountDownTimer, while
 * a negative one makes the dialog listen for UpdateCountDown events instead; both feed showText.
 * Success updates the balance and posts hold-machine data, timeout and give-up go through
 * findOrderFailed, and onDestroy stops the timer, the polling and the subscription.
 */
package com.talrera.module.wawajiLive

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View

import com.talrera.bean.EventTypes
import com.talrera.bean.im.HoldMachineContent
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.bean.QueryOrderResp
import com.talrera.compose.net.Tcallback
import com.talrera.compose.pay.PayService
import com.talrera.module.app.App
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogBajiQueryBinding

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

/**
 * 霸机查询窗口
 */
class BajiQueryDialog : CompatDialogK<DialogBajiQueryBinding>() {

    private lateinit var orderId: String
    /**
     * Seconds left, as passed in. A negative value means the countdown comes from UpdateCountDown
     * events; a positive value starts MyTimer.
     */
    private var leftTime: Long = 0
    private var needRectify = false

    private val handler = Handler(Looper.getMainLooper())

    /**
     * 倒计时器
     */
    private var myTimer: MyTimer? = null

    /**
     * True while the button sends the user back to recharge. It becomes false once the remaining
     * time reaches the threshold, and then the button gives up the hold instead.
     */
    private var clickError = true

    inner class MyTimer(mi: Long, ci: Long) : CountDownTimer(mi, ci) {
        override fun onTick(l: Long) {
            // Whole seconds remaining, e.g. 31500 ms gives 31 and keeps recharge mode, while 30500
            // ms gives 30 and switches to the give-up label.
            val downTime = l / 1000
            LogUtil.d("Query3 $downTime")
            showText(downTime > 30)
        }

        override fun onFinish() {
            findOrderFailed()
        }
    }

    private fun checkOrder() {
        if (orderId.isEmpty()) {
            LogUtil.dx("查询霸机订单为空")
            dismissAllowingStateLoss()
            return
        }
        val service = App.retrofit.create(PayService::class.java)
        service.checkHoldOrderV2(orderId).enqueue(object : Tcallback<BaseEntity<QueryOrderResp>>() {
            override fun onCallback(result: BaseEntity<QueryOrderResp>?, code: Int) {
                // A failed or empty reply ends polling without scheduling another check. The
                // isAdded check keeps a detached dialog from acting on a late reply.
                if (code <= 0 || result == null) return
                val data = result.data ?: return
                if (!isAdded) return
                if (data.status == 0) {
                    if (data.leftTime <= 0) {
                        findOrderFailed()
                    } else {
                        // The order is not found yet but time remains, so poll again in three
                        // seconds through runnable, which calls checkOrder.
                        handler.postDelayed(runnable, 3000L)
                    }
                } else { //已找到
                    // A found order counts only while time is left; then the new coin balance is
                    // stored and broadcast before the dialog closes.
                    if (data.leftTime > 0) { //查询霸机订单情况是否成功，成功后余额数要更新一下,未成功就不更新
                        App.myAccount.data.amount = data.coin
                        EventBus.getDefault().post(App.myAccount)
                        MyContext.bajiRecord.add(5)
                        EventBus.getDefault().post(HoldMachineContent().apply {
                            this.holdMachine = HoldMachineContent.HoldMachine().apply {
                                this.amount = data.coin
                                this.leftTime = data.leftTime.toString()
                                this.effect = "true"
                            }
                        })
                        dismissAllowingStateLoss()
                    } else {
                        findOrderFailed()
                    }
                }
            }
        })
    }

    private val runnable = Runnable { checkOrder() }

    private fun findOrderFailed() {
        // Shared failure path for timer expiry, server timeout and the give-up button: it records
        // -4, posts GiveUpKeep and message 2001, then closes the dialog.
        MyContext.bajiRecord.add(-4)
        LogUtil.dx("霸机购买项选择弹窗：霸机超时")
        EventBus.getDefault().post(EventTypes.GiveUpKeep())
        EventBus.getDefault().post(MsgEvent.obtain(2001))
        dismissAllowingStateLoss()

    }

    @SuppressLint("MissingSuperCall")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With needRectify the given time drops to 0, so neither MyTimer nor the event
        // subscription starts, and the button opens in give-up mode.
        if (needRectify) {
            //如果需要重新校准，把leftTime修正回0
            leftTime = 0
        }
        if (leftTime < 0) {
            // Only a negative leftTime subscribes, which is why onDestroy checks isRegistered
            // before unsubscribing.
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        myTimer?.cancel()
        // A null token removes every pending poll, so checkOrder is not called after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * EventBus calls this on the main thread. Any positive remaining second keeps recharge mode,
     * unlike MyTimer's 30-second threshold.
     */
    fun onEventMainThread(updateCountDown: EventTypes.UpdateCountDown) {
        val downTime = updateCountDown.time / 1000
        showText(downTime > 0)
        LogUtil.d("Query2 $downTime")
    }

    private fun showText(clickError: Boolean) {
        this.clickError = clickError
        if (clickError) {
            viewBinding.stButton.text = "手滑了，返回充值"
        } else {
            viewBinding.stButton.text = "下机走人"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // E.g. a leftTime of 45 or -1 starts in recharge mode, while 20 starts in give-up mode.
        val isError = leftTime < 0 || leftTime > 30
        LogUtil.d("Query1 $isError")
        showText(isError)
        binding.aeUfo.playAnimation()

        binding.stButton.setOnClickListener {
            if (clickError) {
                // Recharge mode posts only 2001 and closes, without the GiveUpKeep event and the
                // -4 record of findOrderFailed.
                EventBus.getDefault().post(MsgEvent.obtain(2001))
                dismissAllowingStateLoss()
            } else {
                findOrderFailed()
            }
        }
        if (leftTime > 0) {
            myTimer = MyTimer(leftTime * 1000, 1000)
            myTimer?.start()
        }
        // The first check runs immediately; later checks are rescheduled from its callback.
        checkOrder()
    }

    companion object {

        @JvmStatic
        fun newInstance(orderId: String, leftTime: Long, needRectify: Boolean): BajiQueryDialog {

            val args = Bundle()

            val fragment = BajiQueryDialog()
            fragment.arguments = args
            fragment.orderId = orderId
            fragment.leftTime = leftTime
            fragment.needRectify = needRectify
            return fragment
        }
    }
}
