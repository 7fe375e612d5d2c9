/*
 * Screen for the young model setting. It binds four views but wires only tvOpen, whose click opens
 * YoungModelPasswordActivity through APPUtils.startActivity. The other three views are not changed
 * here, so their content comes from the layout.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeText;

public class SettingYoungModelActivity extends BaseActivity {

    @BindView(R.id.rc)
    ImageView ivIcon;
    @BindView(R.id.ad0)
    TextView  tv1;
    @BindView(R.id.agg)
    TextView  tvDesc;
    @BindView(R.id.ak3)
    ShapeText tvOpen;

    @Override
    protected int getContentView() {
        return R.layout.at;
    }

    @Override
    protected void initData() {
        // The method reference receives the clicked View, which openYoungModelPassword does not
        // use.
        tvOpen.setOnClickListener(this::openYoungModelPassword);
    }


    //======================================================================//
    //------------------------------ 点击事件 ------------------------------//
    //======================================================================//

    /*** 打开青少年模式密码页面 */
    private void openYoungModelPassword(View view) {
        // 跳转到密码页面
        APPUtils.startActivity(this, YoungModelPasswordActivity.class);
    }
}
