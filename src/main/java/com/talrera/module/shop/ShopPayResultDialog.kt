/*
 * Shows whether a payment succeeded, closes itself after a short countdown, and announces a
 * success on the event bus when it goes away. newInstance sets the outcome and callers may set
 * orderId. onViewCreated then picks the icon and text from the outcome and starts the timer.
 */
package com.talrera.module.shop

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.fragment.app.DialogFragment
import com.talrera.compose.bean.MsgEvent
import com.talrera.fastwawa.R
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogShopPayResultBinding
import de.greenrobot.event.EventBus
import kotlin.jvm.JvmStatic

class ShopPayResultDialog : CompatDialogK<DialogShopPayResultBinding>() {

    private var isPaySuccess = false

    private val mTimer: TimeCount by lazy {
        // Runs for 3500 ms with a tick every 1000 ms, so the dialog closes about three and a half
        // seconds after its view is created.
        TimeCount((3.5 * 1000).toLong(), 1000)
    }

    var orderId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.iz)
        setCanceledOnTouchOutside(true)
        // A failure posts nothing on dismissal; a success posts event 2055 carrying orderId, which
        // is still null if no caller set it.
        setOnDismissListening {
            if (isPaySuccess) {
                EventBus.getDefault().post(MsgEvent.obtain(2055, orderId))
            }
        }
    }

    override fun onDestroy() {
        // Stops pending callbacks, so onTick and onFinish do not touch the dialog after it is
        // destroyed.
        mTimer.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            ivResult.setImageResource(if (isPaySuccess) R.drawable.a_c else R.drawable.a_d)
            tvResult.text = if (isPaySuccess) "支付成功" else "支付失败"

            mTimer.start()
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(isPaySuccess: Boolean): ShopPayResultDialog {
            val args = Bundle()
            val fragment = ShopPayResultDialog()
            fragment.arguments = args
            fragment.isPaySuccess = isPaySuccess
            return fragment
        }
    }

    // Counts down the seconds shown before the dialog closes itself
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(
        millisInFuture, countDownInterval
    ) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 3500 ms left shows 3 and 2500 ms shows 2.
            val time = millisUntilFinished / 1000
            viewBinding.tvTime.text =
                Html.fromHtml(App.mContext.resources.getString(R.string.mf, time))
        }

        override fun onFinish() {
            this@ShopPayResultDialog.dismissAllowingStateLoss()
        }
    }
}
