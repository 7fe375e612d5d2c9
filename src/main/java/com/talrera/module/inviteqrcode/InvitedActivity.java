/*
 * Hosts InvitedFragment in container R.id.m9 and sets a white status bar with the matching word
 * colour. Any Context can open it through start().
 */
package com.talrera.module.inviteqrcode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.talrera.fastwawa.R;
import com.talrera.module.base.BaseActivity;

//已邀请
public class InvitedActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InvitedActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.c2;
    }

    @Override
    protected void initData() {
        InvitedFragment invitedFragment = InvitedFragment.newInstace();
        getSupportFragmentManager().beginTransaction().replace(R.id.m9, invitedFragment).commit();
        sm.setStatusBarTintColor(Color.WHITE);
        setStatusBarWordColor(false);
    }
}
