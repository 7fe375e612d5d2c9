/*
 * Opens the orders screen, which hosts a single OrderFragment created fresh in initData inside
 * container m_ of layout c6.
 */
package com.talrera.module.order;

import android.content.Context;
import android.content.Intent;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

/**
 * 我的订单
 */
public class OrderActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OrderActivity.class));
    }

    @Override
    protected void initData() {

        OrderFragment fragment =OrderFragment.newInstance();
        // replace swaps out any fragment already held in that container before the new one is
        // added.
        getSupportFragmentManager().beginTransaction().replace(R.id.m_, fragment).commit();

    }

    @Override
    protected int getContentView() {
        return R.layout.c6;
    }
}
