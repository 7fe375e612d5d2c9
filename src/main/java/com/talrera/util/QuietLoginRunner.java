/*
 * Re-logs in the current account in the background, so that only one such login runs at a time. A
 * shared `Lock` flag is claimed under the class monitor and released either on an early exit or in
 * the network callback. With no stored token it sends the user to `LoginActivity` instead. On
 * success it replaces `App.myAccount`, restarts IM with the new session, saves the account to MMKV
 * and posts event 2002 on EventBus.
 */
package com.talrera.util;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.Data;
import com.talrera.bean.others.LoginBean;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.Lock;
import com.talrera.compose.im.IMClient;
import com.talrera.compose.net.Tcallback;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.main.LoginActivity;
import com.talrera.module.main.LoginModel;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class QuietLoginRunner implements Runnable {

    /**
     * Shared by every runner instance, so the flag tracks whether any quiet login is in flight.
     */
    public static volatile Lock lock = new Lock();

    private final String userKey;

    public QuietLoginRunner(String userKey) {
        this.userKey = userKey;
    }

    public static boolean isLock() {
        return lock.locking;
    }

    @Override
    public void run() {
        // Checking and setting the flag under the class lock lets only one runner through. Others
        // return at once while a login is pending.
        synchronized (QuietLoginRunner.class) {
            if (isLock()) {
                return;
            }
            lock.locking = true;
        }
        APPUtils.checkAccount();
        if (App.myAccount == null ||
                App.myAccount.data == null ||
                TextUtils.isEmpty(App.myAccount.data.token)) {
            // The lock is released before leaving, so a later runner can try again.
            // `FLAG_ACTIVITY_NEW_TASK` is required because `App.mContext` is not an activity, and
            // `CLEAR_TASK` drops the existing back stack.
            lock.locking = false;
            Intent intent = new Intent(App.mContext, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.mContext.startActivity(intent);
            return;
        }

        // IM is disconnected before the request and restarted only on success. A failed login
        // leaves it disconnected.
        IMClient.getIns().disconnect();
        LoginBean loginBean = new LoginBean();

        Tcallback<BaseEntity<Data>> tcallback = new Tcallback<BaseEntity<Data>>() {
            @Override
            public void onCallback(BaseEntity<Data> entity, int code) {
                // The lock is cleared whatever the result code is, so a failed login does not
                // block later attempts.
                lock.locking = false;
                // Only a positive code counts as success. The new account is persisted as JSON
                // under "save_my_account_data" so it survives a restart, then event 2002 tells
                // listeners the account changed.
                if (code > 0) {
                    Account account = new Account();
                    account.data = entity.data;
                    App.myAccount = account;
                    IMClient.getIns().restart(App.myAccount.data.sessionId);
                    MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                    EventBus.getDefault().post(MsgEvent.obtain(2002));
                }
            }
        };

        // The call is enqueued asynchronously, so `run` returns while the lock is still held until
        // the callback runs.
        App.retrofit.create(LoginModel.class).quietLogin(loginBean.toMap()).enqueue(tcallback);
    }
}
