/*
 * Screen that hosts a RankingsFragment created with argument 1. start launches it from any
 * Context. initData places the fragment in the m_ container and then makes the status bar white.
 */
package com.talrera.module.rankings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

public class RankingsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, RankingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.c9;
    }

    @Override
    protected void initData() {
        RankingsFragment fragment = RankingsFragment.newInstance(1);
        getSupportFragmentManager().beginTransaction().replace(R.id.m_, fragment).commit();
        sm.setStatusBarTintColor(Color.WHITE);
        setStatusBarWordColor(false);
    }


}
