/*
 * Shows one recommended free room in a dialog (icon, doll name, price per play) with a button that
 * opens that room's live activity and closes the dialog. Create it through newInstance, because
 * onViewCreated reads the lateinit info field that only newInstance sets.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.talrera.bean.FreeRoomInfo
import com.talrera.module.base.CompatDialogK
import com.talrera.module.wawaList.WaWaListInfo
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogRoomRecommendBinding

class RoomRecommendDialog : CompatDialogK<DialogRoomRecommendBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(info: FreeRoomInfo): RoomRecommendDialog {
            val args = Bundle()
            val fragment = RoomRecommendDialog()
            fragment.arguments = args
            // The room is kept on the field; the arguments Bundle stays empty.
            fragment.info = info
            return fragment
        }
    }

    private lateinit var info: FreeRoomInfo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            ImageUtil.loadInto(this@RoomRecommendDialog, info.icon, civImg)
            tvName.text = info.dollName
            // The price number is followed by a per-play coin suffix, e.g. price 10 shows "10币/次".
            tvPrice.text = info.price.toString() + "币/次"

            tvGo.setOnClickListener {
                // Only roomId and dollId are copied into the WaWaListInfo passed to the room
                // activity.
                val wawaListInfo = WaWaListInfo().apply {
                    roomId = info.roomId
                    dollId = info.dollId
                }
                WaWaLiveRoomActivity.start(context, wawaListInfo)
                // Allowing state loss lets the click dismiss even after instance state is saved.
                dismissAllowingStateLoss()
            }
        }

    }

}
