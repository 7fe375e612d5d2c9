/*
 * Shows a one-button tips dialog whose message comes from a formatted string resource, with one
 * word picked by the from flag. The OK button only dismisses it.
 */
package com.talrera.module.invitationcode

import android.os.Bundle
import android.view.View
import com.talrera.fastwawa.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogShareTipsBinding

class ShareTipsDialog : CompatDialogK<DialogShareTipsBinding>() {
    /**
     * A value of 0 picks "分享" and any other value picks "上传". It is set only by newInstance,
     * directly on the instance, and is not kept in the empty arguments Bundle.
     */
    private var from = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        val content = String.format(getString(R.string.sm, if (from == 0) "分享" else "上传"))
        binding.tvXieyi.text = content
        binding.btnOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(from: Int = 0): ShareTipsDialog {
            val args = Bundle()
            val fragment = ShareTipsDialog()
            fragment.arguments = args
            fragment.from = from
            return fragment
        }
    }
}
