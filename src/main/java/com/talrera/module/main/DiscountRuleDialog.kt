/*
 * Shows the discount rules text from App.myAccount's switch data in a scrollable message, closed
 * by the sure button.
 */
package com.talrera.module.main

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.talrera.module.app.App
import com.talrera.module.base.CompatDialogK
import com.talrera.voicebroadcast.databinding.DialogDiscountRuleBinding

class DiscountRuleDialog : CompatDialogK<DialogDiscountRuleBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conent = viewBinding
        // Without this movement method, text longer than the TextView's height would be cut off
        // instead of scrolling inside the view.
        conent.message.movementMethod=ScrollingMovementMethod.getInstance()
        conent.message.text = App.myAccount.data.switchData.discountsDesc

        conent.sure.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(): DiscountRuleDialog {
            val args = Bundle()
            val fragment = DiscountRuleDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
