/*
 * Shows a guide dialog that the user closes by tapping anywhere on its root view. On creation it
 * also stores true under the "newmsgtip" key in the default MMKV store, so the flag is written
 * before the dialog is ever shown.
 */
package com.talrera.module.notice

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.talrera.fastwawa.R
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.GuideMsgBinding
import com.tencent.mmkv.MMKV

class MsgGuideFrag : CompatDialogK<GuideMsgBinding>(){

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            // The guard keeps requireActivity from throwing once the fragment is detached, and
            // commitAllowingStateLoss lets the removal run even after the activity has saved its
            // state.
            if (activity != null && isAdded) requireActivity().supportFragmentManager.beginTransaction().remove(this)
                .commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.h0)
        MMKV.defaultMMKV().encode("newmsgtip", true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MsgGuideFrag {
            val args = Bundle()
            val fragment = MsgGuideFrag()
            fragment.arguments = args
            return fragment
        }
    }
}
