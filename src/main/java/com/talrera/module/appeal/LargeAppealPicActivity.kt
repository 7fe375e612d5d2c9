/*
 * Shows one local image full screen. start() puts the image path under the "data" extra, and
 * initData reads that same key to load the image into the image view. The close button finishes
 * the activity, and nothing is set up when the binding is null.
 */
package com.talrera.module.appeal

import android.content.Context
import android.content.Intent
import com.talrera.util.image.ImageUtil
import com.talrera.voicebroadcast.databinding.AcLargeAppealPicBinding
import com.talrera.module.base.BaseKtActivity

class LargeAppealPicActivity : BaseKtActivity<AcLargeAppealPicBinding>() {

    override fun initData() {
        super.initData()
        viewBinding?.let {
            ImageUtil.loadLocal(this, intent.getStringExtra("data"), it.image)

            it.ivClose.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, path: String) {
            val intent = Intent(context, LargeAppealPicActivity::class.java)
            intent.putExtra("data", path)
            context.startActivity(intent)
        }
    }

}
