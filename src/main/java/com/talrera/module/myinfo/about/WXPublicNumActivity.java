/*
 * Shows a QR code image under a titled bar with a tinted status bar; a long press on the image
 * hands the view to FileUtil to save it as a bitmap.
 */
package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.FileUtil;
import com.talrera.view.NewTitleBar;

public class WXPublicNumActivity extends BaseActivity {

    @BindView(R.id.sr)
    ImageView mIvQrcode;
    @BindView(R.id.ac3)
    NewTitleBar mTitlebar;

    @Override
    protected int getContentView() {
        return R.layout.ci;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.sj));
        setStatusBarWordColor(false);
        mTitlebar.setTitle(getResources().getString(R.string.vg));
        mIvQrcode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The activity and the pressed view are passed, so the saved bitmap is drawn from
                // what the view currently shows.
                FileUtil.saveBitmapFromView(WXPublicNumActivity.this,v);
                // Returning true consumes the long press, so no regular click fires after it.
                return true;
            }
        });
    }
}
