/*
 * Shows a waiting message that closes itself after a timeout, or earlier when a matching EventBus
 * event arrives. onViewCreated sets the text, registers for events and posts the timeout runnable.
 * cancel and onDestroyView clear the handler's pending callbacks, so the timeout cannot dismiss a
 * dialog whose view is already gone.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.talrera.bean.im.HoldMachineContent
import com.talrera.module.app.MsgEvent
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogToastBinding
import de.greenrobot.event.EventBus

class ToastDialogFragment : CompatDialogK<DialogToastBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ToastDialogFragment {
            val args = Bundle()
            val fragment = ToastDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Uses the looper of the thread that constructs the fragment; the !! throws if that thread has
     * none.
     */
    private val handler = Handler(Looper.myLooper()!!)

    private var content = "订单创建中，请稍等..."
    /**
     * 15 * 1000 = 15000 ms, i.e. 15 seconds.
     */
    private val duration = 15 * 1000L

    private fun cancel() {
        // Removing the pending timeout first stops a second, later dismiss.
        handler.removeCallbacksAndMessages(null)
        dismissAllowingStateLoss()
    }

    private val runnable = Runnable {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            tvToast.text = content

            // EventBus finds the onEventMainThread methods by name and calls them on the main
            // thread; onDestroyView undoes this registration.
            EventBus.getDefault().register(this@ToastDialogFragment)

            handler.postDelayed(runnable, duration)
        }

    }

    fun showContent(content: String) {
        this.content = content
        viewBinding.tvToast.text = content
    }

    fun onEventMainThread(event: HoldMachineContent) {
        // Only the exact string "true" closes early; any other value leaves the timeout running.
        if (event.holdMachine.effect == "true") {
            cancel()
        }
    }

    fun onEventMainThread(event: MsgEvent) {
        when (event.what) {
            // Codes 2001 and 2010 close early; other codes are ignored.
            2001, 2010 -> {
                cancel()
            }

        }
    }


    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()

    }
}
