/*
 * Shows a youth mode prompt dialog whose title, body and button text depend on whether
 * Account.isYouthOpen() returns true when the view is created. The mode button opens
 * YoungModelPasswordActivity, which itself decides whether to open or close the mode, and both
 * clickable ids dismiss the dialog.
 */
package com.talrera.module.myinfo.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;

public class YouthModeDialog extends CompatDialog {
    @BindView(R.id.aqb)
    TextView tvTitle;
    @BindView(R.id.ahj)
    TextView tvContent;
    @BindView(R.id.alp)
    TextView tvMode;

    /**
     * Both ids end in dismissal; only alp also launches the password screen, while aps just
     * closes.
     */
    @OnClick({R.id.alp, R.id.aps})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alp:
                APPUtils.startActivity(getContext(), YoungModelPasswordActivity.class);
                break;
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    /**
     * Arguments are an empty Bundle; nothing is passed to the dialog.
     */
    public static YouthModeDialog newInstance() {
        Bundle args = new Bundle();
        YouthModeDialog fragment = new YouthModeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.go;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.h4);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When the mode is off, only the body text is set, so title and button keep the layout's
        // own text.
        if (Account.isYouthOpen()) {
            tvTitle.setText(App.mContext.getString(R.string.vr, "开启"));
            tvContent.setText(App.mContext.getString(R.string.vq));
            tvMode.setText(App.mContext.getString(R.string.vo, "关闭"));
        } else {
            tvContent.setText(App.mContext.getString(R.string.vp));
        }
    }
}
