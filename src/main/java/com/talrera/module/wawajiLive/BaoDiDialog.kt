/*
 * Shows a scrollable reward description from a BasicRewardEntity. Its confirm button opens the
 * live room for the entity's room and doll, then closes the dialog.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View

import com.talrera.bean.wawaji.BasicRewardEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.voicebroadcast.databinding.DialogBaodiBinding

import kotlin.jvm.JvmStatic

class BaoDiDialog : CompatDialogK<DialogBaodiBinding>() {

    private lateinit var entity: BasicRewardEntity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            positive.setOnClickListener {
                // The room opens only when both ids are present; the dialog closes either way.
                if (!entity.roomId.isNullOrEmpty() && !entity.dollId.isNullOrEmpty()) {
                    val waWaListInfo = WaWaListInfo()
                    waWaListInfo.dollId = entity.dollId
                    waWaListInfo.roomId = entity.roomId
                    WaWaLiveRoomActivity.start(context, waWaListInfo)
                }
                dismissAllowingStateLoss()
            }
            message.text = entity.desc
            message.movementMethod = ScrollingMovementMethod.getInstance()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(entity: BasicRewardEntity) = BaoDiDialog().apply {
            val args = Bundle()
            arguments = args
            this.entity = entity
        }
    }

}
