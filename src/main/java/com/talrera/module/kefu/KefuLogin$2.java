package com.talrera.module.kefu;

import com.hyphenate.helpdesk.callback.Callback;
import com.talrera.fastwawa.R;
import com.talrera.util.ToastUtil;

/**
 * Set userName and owner before this callback fires.
 */
class KefuLogin$2 implements  Callback {

        String userName;
        KefuLogin owner;

        @Override
        public void onSuccess() {

            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    owner.loginKefu(userName, "123456");
                }
            });
        }

        @Override
        public void onError(final int code, String error) {
            owner.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Code 203 leads to the same login as success. Any other code hides the
                    // progress and shows a message.
                    if (code == 203) {
                        owner.loginKefu(userName, "123456");
                    } else {
                        owner.activity.dismissLoadingProgress();
                        ToastUtil.showToast(owner.activity,R.string.ra);
                    }
                }
            });
        }

        @Override
        public void onProgress(int i, String s) {

        }


    }
