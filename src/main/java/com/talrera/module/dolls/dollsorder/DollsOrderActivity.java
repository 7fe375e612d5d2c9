/*
 * Activity that returns 0 as its content view id, has an empty initData and defines a TYPE key
 * constant.
 */
package com.talrera.module.dolls.dollsorder;

import com.talrera.module.base.BaseActivity;

public class DollsOrderActivity extends BaseActivity {
    public final static String TYPE = "type";

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void initData() {

    }
}
