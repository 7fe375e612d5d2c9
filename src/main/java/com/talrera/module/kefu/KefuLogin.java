/*
 * Opens a customer-service chat for a host BaseActivity. launchKefu opens the H5Kefu web page,
 * adding the order's submitId when the bundle carries one. Separately, ProceedToLoginCallback
 * calls loginKefu on success or on error 203, and a successful login reaches startKefuActivity,
 * which builds a KefuActivity intent from the visitor info, the queue and the stored bundle. The
 * bundle field is shared between launchKefu and startKefuActivity. The static logout tries a
 * logout with true and falls back to false, and either success sets KefuContext.StaffClosed.
 */
package com.talrera.module.kefu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.ContentFactory;
import com.hyphenate.helpdesk.model.QueueIdentityInfo;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.order.OrderListBean;
import com.talrera.util.ToastUtil;

public class KefuLogin {

    BaseActivity activity;
    private Bundle bundle;

    private KefuLogin(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取 QueueIdentityInfo
     */
    public static QueueIdentityInfo createQueueIdentity(String queueName) {
        // A null or empty name returns null, so the caller gets no queue; the "shouhou" call below
        // always gets a non-null one.
        if (TextUtils.isEmpty(queueName)) return null;
        QueueIdentityInfo queueIdentityInfo = ContentFactory.createQueueIdentityInfo(null);
        queueIdentityInfo.queueName(queueName);
        return queueIdentityInfo;
    }

    public static VisitorInfo createVisitorInfo() {

        VisitorInfo visitorInfo = ContentFactory.createVisitorInfo(null);
        // Reads App.myAccount.data, so an account must be loaded first. The nick fills both
        // nickName and name, and a null or empty phone is sent as "".
        visitorInfo.nickName(App.myAccount.data.getNick())
                .name(App.myAccount.data.getNick())
                .phone(TextUtils.isEmpty(App.myAccount.data.phone) ? "" : App.myAccount.data.phone)
                .companyName("示例商家")
                .description("示例商家");

        return visitorInfo;
    }

    final void loginKefu(String userName, String pwd) {

        // The callbacks may arrive off the UI thread, so both outcomes post to runOnUiThread
        // before touching the activity.
        ChatClient.getInstance().login(userName, pwd, new Callback() {
            @Override
            public void onSuccess() {
                startKefuActivity();
            }

            @Override
            public void onError(final int code, String error) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.dismissLoadingProgress();
                        ToastUtil.showToast(activity, "login failed " + code);
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    private void startKefuActivity() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.dismissLoadingProgress();
                // launchKefu may have stored null. A fresh Bundle is made here so img_selected can
                // always be set; a non-null bundle from the caller is changed in place.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putInt("img_selected", 0);
                ChatClient.getInstance().chatManager().getConversation("YOUR_SERVICE_IM_NUMBER");
                Intent intent = new IntentBuilder(activity)
                        .setTargetClass(KefuActivity.class)
                        .setVisitorInfo(KefuLogin.createVisitorInfo())
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setScheduleQueue(KefuLogin.createQueueIdentity("shouhou"))
                        .setTitleName("我的客服")
                        .setShowUserNick(true)
                        .setBundle(bundle)
                        .build();
                // Added after build so the extra lands on the same intent that is started.
                intent.putExtra("show_title",false);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 退出环信登录
     */
    public static void logout() {
        // Skips the server call when no earlier login is recorded, leaving StaffClosed unchanged.
        if (!ChatClient.getInstance().isLoggedInBefore())
            return;
        // Tries logout with true first; on error it retries with false. StaffClosed is set only
        // when one of them succeeds, and it is left as is if both fail.
        ChatClient.getInstance().logout(true, new Callback() {
            @Override
            public void onSuccess() {
                KefuContext.StaffClosed = true;
            }

            @Override
            public void onError(int code, String error) {
                ChatClient.getInstance().logout(false, new Callback() {
                    @Override
                    public void onSuccess() {
                        KefuContext.StaffClosed = true;
                    }

                    @Override
                    public void onError(int code, String error) {

                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    public static KefuLogin newInstance(BaseActivity activity) {
        return new KefuLogin(activity);
    }

    public void launchKefu(Bundle bundle) {
        // Kept so a later startKefuActivity on this instance reuses the caller's bundle.
        this.bundle = bundle;
        if(bundle!=null){
            // Assumes "order" holds an Orderlist. For example, submitId "A1" opens H5Kefu +
            // "?submitId=A1"; a missing order or submitId opens the plain URL.
            OrderListBean.Orderlist  item= (OrderListBean.Orderlist) bundle.getSerializable("order");
            if(item!=null&&item.getSubmitId()!=null){
                WebViewActivity.toWebView(activity,AppConfig.H5Kefu+"?submitId="+item.getSubmitId());
                return;
            }
        }

        WebViewActivity.toWebView(activity,AppConfig.H5Kefu);
    }

    /**
     * No constructor sets userName or owner, so both must be assigned before the callback fires; a
     * null owner fails on its first use.
     */
    static class ProceedToLoginCallback implements Callback {

        String userName;
        KefuLogin owner;

        @Override
        public void onSuccess() {

            // The login call is posted to the UI thread, so loginKefu always starts from there.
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
        public void onProgress(int progress, String status) {

        }


    }
}
