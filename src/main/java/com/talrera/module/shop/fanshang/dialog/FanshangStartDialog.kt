/*
 * Shows a dialog that counts down from leftTime seconds and updates the time label on each
 * one-second tick. The dialog ends in one of three ways. Tapping the left button sends a give-up
 * request. Letting the timer expire sends the same request. Tapping the right button opens the
 * prize details, either inside an open FanshangDetailsActivity or through an app URL. The details
 * reached through both buttons come from info, which newInstance stores only in a field. The timer
 * starts when the view is created and is cancelled in onDestroy.
 */
package com.talrera.module.shop.fanshang.dialog

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.talrera.bean.im.FanshangStartNoticeIq
import com.talrera.compose.bean.BaseEntity
import com.talrera.compose.net.Tcallback
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.module.shop.fanshang.FanshangDetailsActivity
import com.talrera.net.DollService
import com.talrera.util.APPUtils
import com.talrera.util.LogUtil
import com.talrera.voicebroadcast.databinding.DialogShopFanshangStartBinding

class FanshangStartDialog : CompatDialogK<DialogShopFanshangStartBinding>() {
    /**
     * Length of the countdown in seconds. It is read only once, when myCountdown is first
     * accessed, so changes made after onViewCreated have no effect.
     */
    var leftTime: Int = 10
    /**
     * Lazily built on first access. With leftTime 10 it runs 10000 ms and ticks every 1000 ms.
     */
    val myCountdown by lazy { MyCountdown(leftTime * 1000L, 1000L) }

    var info: FanshangStartNoticeIq? = null

    companion object {
        @JvmStatic
        fun newInstance(entity: FanshangStartNoticeIq): FanshangStartDialog {
            val args = Bundle()
            val fragment = FanshangStartDialog()
            fragment.arguments = args
            fragment.info = entity
            return fragment
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            myCountdown.start()

            stLeft.setOnClickListener {
                // Disables the button for 2 s, so a quick second tap cannot send another give-up
                // request before this one finishes.
                it?.isEnabled = false
                it?.postDelayed({
                    it.isEnabled = true
                }, 2000)
                giveUp()
            }

            stRight.setOnClickListener {
                it?.isEnabled = false
                it?.postDelayed({
                    it.isEnabled = true
                }, 2000)

                // Inside the details activity the data is reloaded in place; anywhere else the app
                // route is opened. In both cases the dialog closes at once, without waiting for a
                // result.
                if (activity is FanshangDetailsActivity) {
                    (activity as FanshangDetailsActivity).getData(info?.dollId, info?.suiteId)
                } else {
                    APPUtils.dealUrl(context, "app://shopFanShang?id=${info?.dollId}&suiteId=${info?.suiteId}")
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Sends info's rename and suiteId (both null if info is null). Only after the callback does it
     * report a Left click to the listener and close the dialog.
     */
    private fun giveUp() {
        LogUtil.dx("直购一番赏详情(轮到上场弹窗)：give up")
        val service = App.retrofit.create(DollService::class.java)
        service.reqGiveUp(
            info?.rename,
            info?.suiteId
        ).enqueue(object : Tcallback<BaseEntity<Any>>() {
            override fun onCallback(t: BaseEntity<Any>, code: Int) {
                onButtonClickListener?.onClick(CompatDialogK.ButtonType.Left, null)
                dismissAllowingStateLoss()
            }
        }.acceptNullData(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        myCountdown.cancel()
    }

    inner class MyCountdown(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left are truncated, so 9400 ms shows "9s".
            viewBinding.tvTime.text = "${(millisUntilFinished / 1000).toInt()}s"
        }

        override fun onFinish() {
            // Runs when the timer expires without a choice, giving up for the user.
            giveUp()
        }
    }

}
