/*
 * Gives BaseActivity layout or through getContentView and loads no data in initData.
 */
package com.talrera.module.common;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

public class WeeklyCardActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.or;
    }

    @Override
    protected void initData() {
    }

}
