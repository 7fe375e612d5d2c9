// Stand-in for the Easemob help-desk SDK (com.hyphenate.chat.ChatClient), which no registry serves. Working
// replacement without a help-desk server: accounts registered through register() are kept for the process; login
// succeeds only for such an account with its password (else error 204 user not found / 202 wrong password);
// logout ends the login. Callbacks run on the main thread.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class ChatClient {

    public static final int INVALID_PASSWORD = 202;
    public static final int USER_ALREADY_EXIST = 203;
    public static final int USER_NOT_FOUND = 204;

    private static final ChatClient INSTANCE = new ChatClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> accounts = new HashMap<>();
    private final ChatManager chatManager = new ChatManager(this);
    private volatile String currentUser;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    /** Registers an account (error 203 if the name is taken). */
    public void register(final String userName, final String password, final Callback callback) {
        final boolean created;
        synchronized (accounts) {
            created = userName != null && !accounts.containsKey(userName);
            if (created) accounts.put(userName, password);
        }
        post(callback, created ? 0 : USER_ALREADY_EXIST, created ? null : "user already exists");
    }

    public void login(final String userName, final String password, final Callback callback) {
        int code;
        synchronized (accounts) {
            if (userName == null || !accounts.containsKey(userName)) {
                code = USER_NOT_FOUND;
            } else if (!String.valueOf(accounts.get(userName)).equals(String.valueOf(password))) {
                code = INVALID_PASSWORD;
            } else {
                code = 0;
                currentUser = userName;
            }
        }
        post(callback, code, code == USER_NOT_FOUND ? "user not found" : code == INVALID_PASSWORD ? "wrong password" : null);
    }

    public void logout(boolean unbindDeviceToken, Callback callback) {
        currentUser = null;
        post(callback, 0, null);
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in account, or null. */
    public String currentUserName() {
        return currentUser;
    }

    private void post(final Callback callback, final int code, final String error) {
        if (callback == null) return;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (code == 0) callback.onSuccess();
                else callback.onError(code, error);
            }
        });
    }
}
