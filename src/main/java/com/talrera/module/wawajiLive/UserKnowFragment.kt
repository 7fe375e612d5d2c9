/*
 * Shows a WebView that loads the single page at AppConfig.User_Know_H5. Zoom, DOM storage and
 * fit-to-screen settings are applied before the load starts.
 */
package com.talrera.module.wawajiLive

import android.os.Bundle
import android.view.View
import com.talrera.module.app.AppConfig
import com.talrera.module.base.BaseKtFragment
import com.talrera.voicebroadcast.databinding.FrUserKnowBinding
import com.tencent.smtt.sdk.WebSettings

class UserKnowFragment : BaseKtFragment<FrUserKnowBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): UserKnowFragment {
            val args = Bundle()
            val fragment = UserKnowFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            // Wide viewport together with overview mode scales the page to the screen width, and
            // SINGLE_COLUMN reflows the content into one column.
            webView.settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                useWideViewPort = true
                loadWithOverviewMode = true
            }
            webView.settings.pluginState = WebSettings.PluginState.ON
            // The load comes last, so this first page load already uses the settings above.
            webView.loadUrl(AppConfig.User_Know_H5)
        }
    }

}
