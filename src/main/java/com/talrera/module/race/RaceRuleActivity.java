/*
 * Displays the race rules layout as a plain activity with no data to load.
 */
package com.talrera.module.race;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

public class RaceRuleActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.bo;
    }

    @Override
    protected void initData() {
    }
}
