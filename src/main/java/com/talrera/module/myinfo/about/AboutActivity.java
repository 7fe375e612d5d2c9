package com.talrera.module.myinfo.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.AppMarketUtils;

import java.util.Calendar;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.ag1)
    TextView tvCurVersion;
    @BindView(R.id.a4w)
    RelativeLayout rlMark;
    @BindView(R.id.af7)
    TextView tv_compony;

    @Override
    protected int getContentView() {
        return R.layout.a2;
    }

    @Override
    protected void initData() {
        // The version from APPUtils is inserted into the dm format string.
        tvCurVersion.setText(getString(R.string.dm, APPUtils.getVersion(this, true)));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        String s = getString(R.string.sr, String.valueOf(year));
        tv_compony.setText(s);
    }

    @OnClick(R.id.a4w)
    public void onViewClicked(View view) {
        // The switch only handles the market row, the single id this click binding covers.
        switch (view.getId()) {
            case R.id.a4w:
                AppMarketUtils.gotoMarket(AboutActivity.this);
                break;
        }
    }

}
