/*
 * Shows a tips dialog with a caller-given message and closes it when an EventBus MsgEvent with
 * what 2042 arrives. Registering in onCreate and unregistering in onDestroy tie the subscription
 * to the fragment's lifetime.
 */
package com.talrera.module.main

import android.os.Bundle
import android.view.View
import com.talrera.compose.bean.MsgEvent
import com.talrera.fastwawa.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.FrPermissionFloatBinding
import de.greenrobot.event.EventBus

class PermissionFloatDialog : CompatDialogK<FrPermissionFloatBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_TITLE, R.style.h3)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Greenrobot EventBus calls methods named onEventMainThread on the main thread, where
     * dismissing the dialog is allowed.
     */
    fun onEventMainThread(event: MsgEvent) {
        if (event.what == 2042) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.stTips.text = content
    }

    private var content: String? = null

    companion object {
        @JvmStatic
        fun newInstance(content: String): PermissionFloatDialog {
            val args = Bundle()
            val fragment = PermissionFloatDialog()
            fragment.arguments = args
            fragment.content = content
            return fragment
        }
    }
}
