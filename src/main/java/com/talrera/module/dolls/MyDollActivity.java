/*
 * Activity opened through start that hosts a single MyDollFragment in its content container and
 * tints the status bar white.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

public class MyDollActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context,MyDollActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

        // replace rather than add leaves only this new fragment in the container, even if the
        // container already held one.
        MyDollFragment fragment = MyDollFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.m_,fragment).commit();
        sm.setStatusBarTintColor(Color.WHITE);
        setStatusBarWordColor(false);

    }

    @Override
    protected int getContentView() {
        return R.layout.c5;
    }
}
