/*
 * Shows a tap-through series of guide images for a play room. onViewCreated chooses the small or
 * big comma-separated URL list by screen type, loads each URL into a bitmap on the disk IO
 * executor, then switches to the main thread to show the first one. Each tap moves to the next
 * image; after the last, the dialog dismisses and posts an Integer event. It closes without
 * showing anything if the string is missing, its first entry is empty or no bitmap loads.
 */
package com.talrera.module.wawajiLive

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.talrera.bean.wawaji.PlayTypeEntity
import com.talrera.module.base.CompatDialogK
import com.talrera.module.base.MyContext
import com.talrera.repository.AppExecutors
import com.talrera.util.LogUtil
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.DialogPlayGuideBinding
import de.greenrobot.event.EventBus

class PlayRoomGuideDialog : CompatDialogK<DialogPlayGuideBinding>() {

    /**
     * Position in list of the bitmap currently shown.
     */
    private var index = 0

    /**
     * Filled on the disk thread and read on the main thread only after the loading loop ends,
     * through the post at the end.
     */
    private val list = mutableListOf<Bitmap>()

    private lateinit var playConfigInfo: PlayTypeEntity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val guideImg: String? = if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
            playConfigInfo.smallGuideImg
        } else {
            playConfigInfo.bigGuideImg
        }
        val split = guideImg?.split(",")
        // A null string gives a null split; an empty string splits to one empty entry, which the
        // first-entry check catches.
        if (split.isNullOrEmpty() || TextUtils.isEmpty(split[0])) {
            dismissAllowingStateLoss()
            return
        }
        val size = split.size
        val layoutParams =
            (viewBinding.img.layoutParams) as (ConstraintLayout.LayoutParams)
        // The aspect ratio follows the same screen type used to pick the images.
        layoutParams.dimensionRatio =
            if (MyContext.gameState.screenType == GameState.ScreenType.SMALL) {
                "750:1334"
            } else "1125:2436"
        AppExecutors.diskIO().execute {
            for (i in 0 until size) {
                val bitmap = ImageUtil.loadOnlySync(context, split[i])
                // Failed loads return null and are skipped, so list can be shorter than split;
                // later entries that are empty are still passed to the loader.
                bitmap?.let {
                    list.add(it)
                }
            }
            AppExecutors.mainThread().execute {
                if (list.isEmpty()) {
                    dismissAllowingStateLoss()
                } else {
                    viewBinding.img.setImageBitmap(list[0])
                    viewBinding.img.setOnClickListener {
                        index++
                        LogUtil.dx("index-->$index--list-${list.size}-")
                        // With 3 bitmaps, taps one and two show list[1] and list[2]; tap three
                        // makes index 3, which closes the dialog and posts the event.
                        if (index >= list.size) {
                            dismissAllowingStateLoss()
                            EventBus.getDefault().post(2014)
                        } else {
                            viewBinding.img.setImageBitmap(list[index])
                        }

                    }
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(playConfigInfo: PlayTypeEntity): PlayRoomGuideDialog {
            val bundle = Bundle()
            val fragment = PlayRoomGuideDialog()
            fragment.arguments = bundle
            fragment.playConfigInfo = playConfigInfo
            return fragment
        }
    }

}
