package com.talrera.util;

import android.app.Activity;
import android.content.Intent;

import com.talrera.module.main.HomeActivity;

/**
 * Where to go once a login has succeeded: from any screen other than the home screen the home
 * screen is opened.
 */
public class QuickLogin {

    public static QuickLogin newInstance() {
        return new QuickLogin();
    }

    /**
     * @return true when it opened the next screen (the caller's flow ends there), false when the
     * user already is on the home screen.
     */
    public boolean goNext(Activity activity) {
        if (activity == null || activity instanceof HomeActivity) {
            return false;
        }
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        return true;
    }
}
