package com.talrera.module.customerService;

import android.view.View;

import com.talrera.fastwawa.R;

/**
 * Sets the given view's background to R.color.sj when run.
 */
class DollsRecordActivity$3 implements Runnable {
    View val$backgroundView;
    final DollsRecordActivity this$0;

    DollsRecordActivity$3(DollsRecordActivity dollsRecordActivity, View view) {
        this.this$0 = dollsRecordActivity;
        this.val$backgroundView = view;
    }

    @Override
    public void run() {
        val$backgroundView.setBackgroundColor(this$0.getResources().getColor(R.color.sj));
    }
}
