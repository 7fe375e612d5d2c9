package com.talrera.module.rankings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

/**
 * History of the catch rankings, opened from the history icon of RankingsFragment. It hosts
 * HistoryRankingsTwoFragment (game/rank/history/catchList) in the same container layout as
 * RankingsActivity.
 */
public class HistoryRankingsActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryRankingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.c9;
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.m_, HistoryRankingsTwoFragment.newInstance()).commit();
        sm.setStatusBarTintColor(Color.WHITE);
        setStatusBarWordColor(false);
    }
}
