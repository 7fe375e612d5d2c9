/*
 * Asks the player to leave the room or catch again, and forwards the choice to a listener passed
 * to newInstance. Each button sends its fixed code with the dialog itself, then dismisses.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.talrera.module.base.CompatDialogK
import com.talrera.view.dialog.handledialog.ITwoBtnClick2Listener
import com.talrera.voicebroadcast.databinding.DialogOutRoomTipBinding

class OutRoomTipDialog : CompatDialogK<DialogOutRoomTipBinding>() {

    val DIALOG_OUT_ROOM = 111
    val DIALOG_CATCH_AGAIN = 222

    /**
     * When null, the buttons only dismiss the dialog.
     */
    private var listener: ITwoBtnClick2Listener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding no click handlers are set.
        val binding = viewBinding ?: return
        binding.spLeft.setOnClickListener {
            listener?.onClickLeftBtn(DIALOG_OUT_ROOM, this@OutRoomTipDialog)
            dismissAllowingStateLoss()
        }
        binding.spRight.setOnClickListener {
            listener?.onClickRightBtn(DIALOG_CATCH_AGAIN, this@OutRoomTipDialog)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: ITwoBtnClick2Listener): OutRoomTipDialog {
            val bundle = Bundle()
            val fragment = OutRoomTipDialog()
            fragment.arguments = bundle
            // Kept in a field rather than the Bundle, so only this instance has it.
            fragment.listener = listener
            return fragment
        }
    }

}
