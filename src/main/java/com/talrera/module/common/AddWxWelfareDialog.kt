/*
 * Shows a dialog whose only content is an image loaded from the given AdServiceInnerInfo. Tapping
 * the image opens that entry's link through APPUtils.dealUrl and then closes the dialog.
 * newInstance sets the info directly on the instance rather than in the arguments Bundle, so the
 * Bundle stays empty.
 */
package com.talrera.module.common

import android.os.Bundle
import android.view.View

import com.talrera.bean.wawaji.AdServiceInfo
import com.talrera.fastwawa.R
import com.talrera.module.base.CompatDialogK
import com.talrera.util.APPUtils
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogAddWxWelfareBinding

class AddWxWelfareDialog : CompatDialogK<DialogAddWxWelfareBinding>() {
    /**
     * Must be assigned before onViewCreated reads it; newInstance does this, and a dialog built
     * any other way throws on first access.
     */
    lateinit var info: AdServiceInfo.AdServiceInnerInfo

    companion object {
        @JvmStatic
        fun newInstance(info: AdServiceInfo.AdServiceInnerInfo): AddWxWelfareDialog {
            val args = Bundle()
            val instance = AddWxWelfareDialog().apply {
                this.info = info
            }
            instance.arguments = args
            return instance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.h0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        ImageUtil.loadInto(requireActivity(), info.adImage, binding.ivPic)
        binding.ivPic.setOnClickListener {
            APPUtils.dealUrl(requireActivity(), info.link)
            // The state-loss variant lets the dismiss go through even if the tap arrives after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
