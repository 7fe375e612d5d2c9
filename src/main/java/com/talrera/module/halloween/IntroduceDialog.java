/*
 * Dialog that shows a web page in a WebView. newInstance stores a page id in the arguments under
 * "id", and onViewCreated appends it to AppConfig.WSY_URL and loads the result.
 */
package com.talrera.module.halloween;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.CompatDialogF;

public class IntroduceDialog extends CompatDialogF {

    @BindView(R.id.ann)
    WebView webView;

    public static IntroduceDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("id", url);
        IntroduceDialog fragment = new IntroduceDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView.getSettings();
        // Color 0 is fully transparent, so the dialog's own background shows behind the page.
        webView.setBackgroundColor(0); // 设置背景色
        String id = getArguments().getString("id");
        webView.loadUrl(AppConfig.WSY_URL + id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fi;
    }
}
