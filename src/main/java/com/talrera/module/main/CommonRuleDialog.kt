package com.talrera.module.main

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogDiscountRuleBinding

/**
 * Rule pop-up with a title and a scrolling rule text (lucky bag and prize-pool rules); it uses the
 * same title / message / sure layout as DiscountRuleDialog.
 */
class CommonRuleDialog : CompatDialogK<DialogDiscountRuleBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        binding.title.text = arguments?.getString("title") ?: ""
        binding.message.movementMethod = ScrollingMovementMethod.getInstance()
        binding.message.text = arguments?.getString("rule") ?: ""

        binding.sure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String?, rule: String?): CommonRuleDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("rule", rule)
            val fragment = CommonRuleDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
