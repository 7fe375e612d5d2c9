/*
 * Opens the caught-dolls screen for a given user. The static starter sends the signed-in user to
 * MyDollActivity and anyone else to this activity, with id, avatar and nick as extras. initData
 * reads those extras back and hosts a UserDollsFragment built from them, which does all the
 * loading and display.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.MyDollActivity;

public class UserDollsActivity extends BaseActivity {

    public static final String USER_ID = "userid";
    public static final String USER_AVATAR = "user_avatar";
    public static final String USER_NICK = "user_nick";

    private String userId;
    private String userAvatar;
    private String userNick;

    public static void startUserDollsActivity(Context context, String userId, String userAvatar, String userNick) {

        // TextUtils.equals treats two nulls as equal, so if both Account.curUid() and userId are
        // null, the call still routes to MyDollActivity.
        if (TextUtils.equals(Account.curUid(), userId)) {
            MyDollActivity.start(context);

        } else {
            Intent intent = new Intent(context, UserDollsActivity.class);
            intent.putExtra(USER_ID, userId);
            intent.putExtra(USER_AVATAR, userAvatar);
            intent.putExtra(USER_NICK, userNick);
            context.startActivity(intent);
        }
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.kp));
        setStatusBarWordColor(false);

        Intent intent = getIntent();
        userId = intent.getStringExtra(USER_ID);
        userAvatar = intent.getStringExtra(USER_AVATAR);
        userNick = intent.getStringExtra(USER_NICK);


        // 初始化Fragment
        UserDollsFragment userDollsFragment = UserDollsFragment.newInstance(userId, userAvatar, userNick);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the add go through even after the activity's state was
        // saved. The cost is that the add can be lost if the activity is later restored from that
        // saved state.
        fragmentTransaction.add(R.id.w2, userDollsFragment, "dolls").commitAllowingStateLoss();

    }

    @Override
    protected int getContentView() {
        return R.layout.ay;
    }
}
