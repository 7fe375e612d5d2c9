/*
 * Static global state shared across screens, plus one-time setup run from the onCreate of
 * fragments and dialogs. init, guarded by a lock and a flag, makes sure an account object exists
 * and registers the default pull-to-refresh header. onResume and isCurrentAct track which activity
 * class was resumed last.
 */
package com.talrera.module.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talrera.bean.Data;
import com.talrera.bean.HomeAnimation;
import com.talrera.bean.NotRechargeDataEntity;
import com.talrera.bean.wawaji.FlowInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.wawajiLive.GameState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 一些全局上下文工具
 */
public class MyContext {

    public static boolean FirstIssue;
    public static boolean inKefuConversation;
    public static boolean isBjRestoreTimeOut;
    public static boolean needUpdateCredit;

    public static List<Announcement.Bean> announcement;//公告
    public static HomeAnimation mHomeAnimation;//首页动画

    /**
     * Class name of the last activity passed to onResume. It stays empty until then, so
     * isCurrentAct returns false before any resume.
     */
    static String currentActivityName = "";
    static String tempActivityName = "";

    @Deprecated
    public static FlowInfo flowInfo = new FlowInfo();
    public static GameState gameState = new GameState();

    public static List<Integer> bajiRecord = new ArrayList<>();

    private static boolean initialized = false;

    public static NotRechargeDataEntity notData = null;

    /**
     * Double-checked: the unlocked test skips locking after the first call, and the second test
     * inside the lock stops two racing callers from both running setup.
     */
    public static void init(Context ctx) {
        if (!initialized) {
            synchronized (MyContext.class) {
                if (!initialized) {


                    // Placeholder Account and Data objects are created when none exist, so later
                    // reads of App.myAccount.data, such as a presenter's token, find an object
                    // instead of null.
                    if (App.myAccount == null || App.myAccount.data == null) {
                        synchronized (MyContext.class) {
                            if (App.myAccount == null || App.myAccount.data == null) {
                                App.myAccount = new Account();
                                App.myAccount.data = new Data();
                            }
                        }
                    }

                    // Each SmartRefreshLayout created after this uses the header inflated from
                    // this layout, unless that layout sets its own.
                    SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                        @NonNull
                        @Override
                        public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                            return (RefreshHeader) LayoutInflater.from(context).inflate(R.layout.nv,
                                    (ViewGroup) layout, false);
                        }
                    });
                }
                // Set inside the lock after setup, so later calls return at once.
                initialized = true;
            }
        }
    }

    public static boolean isCurrentAct(Activity act) {
        return currentActivityName.equals(act.getClass().getName());
    }

    public static void onResume(Activity activity) {
        currentActivityName = activity.getClass().getName();
        tempActivityName = "";
    }
}
