/*
 * Shows the user agreement layout and sets its title bar text from a string resource.
 */
package com.talrera.module.myinfo.about;

import butterknife.BindView;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;
import com.talrera.view.TitleBar;

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.abx)
    TitleBar titleBar;

    @Override
    protected int getContentView() {
        return R.layout.az;
    }

    @Override
    protected void initData() {
        titleBar.setTitle(R.string.u4);
    }


}
