package com.talrera.view;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Watches an activity's window for the soft keyboard opening and closing; the watching is
 * com.talrera.util.SoftInputHelper, which this extends.
 */
public class SoftInputHelper extends com.talrera.util.SoftInputHelper {

    public SoftInputHelper(@NonNull Activity activity) {
        super(activity);
    }
}
