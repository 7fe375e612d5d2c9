/*
 * Signs a user in with phone number and SMS code or, depending on intent extras, binds or changes
 * the account's phone or confirms it to clear userAppLock through closeYoungModel. initData turns
 * the extras into from, isBindMode, isPureBind and isOrderBind, and onViewClicked routes both
 * buttons by them. The code button runs startCountdown, which locks the button for 60 one-second
 * ticks and requests an SMS whose type follows the same flags. A plain login runs loadImei,
 * loginWithPhone, then a switch-data request before opening HomeActivity, with fetchIpv6
 * alongside. On success the shared App.myAccount is updated and saved to MMKV.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.Data;
import com.talrera.bean.IPV6Info;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.shenzhen.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.aj0)
    TextView tvLogin;

    @BindView(R.id.px)
    ImageView ivCheck;

    @BindView(R.id.h_)
    ConstraintLayout clXieyi;

    @BindView(R.id.aoe)
    TextView tvXieyi;

    @BindView(R.id.aog)
    TextView tvYinsi;

    @BindView(R.id.aev)
    TextView mTvCode;

    @BindView(R.id.ks)
    EditText mEtCode;

    @BindView(R.id.l4)
    EditText mEtPhone;

    @BindView(R.id.title)
    TextView title;

    private String phoneCache = "";
    private String codeCache = "";
    private String sessionCache = "";
    private String nickCache = "";
    private String tokenCache = "";
    private boolean isBindMode;
    private boolean isOrderBind;

    public static final int From_PersonalInfoActivity = 1002;

    /**
     * Empty input and input rejected by FormatUtils.verifyPhoneNumber each show their own toast
     * and return false, so callers just stop on false.
     */
    private boolean checkPhoneInput() {
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(PhoneLoginActivity.this, "请输入手机号码");
            return false;
        }
        if (!FormatUtils.verifyPhoneNumber(mEtPhone.getText().toString().trim())) {
            ToastUtil.showToast(PhoneLoginActivity.this, "请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * Read from the "from" extra in initData, 0 when absent; 222 sends the submit button to
     * closeYoungMode and the SMS request to type 4, while From_PersonalInfoActivity only changes
     * the toast after a pure bind.
     */
    private int from;

    /**
     * onViewClicked always passes an empty token. On a positive result the change is mirrored
     * locally by setting the account phone and clearing switchData.userAppLock, then HomeActivity
     * opens with pos 0 and this screen finishes; other results do nothing here beyond dismissing
     * the progress dialog.
     */
    private void closeYoungMode(String token, String phone, String sms) {
        showLoadingProgress();
        getApi().closeYoungModel(token, phone, sms).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> baseEntity, int code) {
                dismissLoadingProgress();

                if (code > 0) {
                    App.myAccount.data.phone = phone;
                    App.myAccount.data.switchData.userAppLock = false;

                    Intent intent = new Intent(PhoneLoginActivity.this, HomeActivity.class);
                    intent.putExtra("pos", 0);
                    startActivity(intent);
                    ToastUtil.showToast(PhoneLoginActivity.this, "青少年模式已关闭");
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * Only checks that the code field is non-empty; the code is not trimmed or format-checked
     * here.
     */
    private boolean checkCodeInput() {
        if (TextUtils.isEmpty(mEtCode.getText())) {
            ToastUtil.showToast(PhoneLoginActivity.this, "请输入短信验证码");
            return false;
        }
        return true;
    }

    private void openUserAgreement(View view) {
        WebViewActivity.toWebView(PhoneLoginActivity.this, AppConfig.USERAGREEMENT_URL);
    }

    private void openPrivacyPolicy(View view) {
        WebViewActivity.toWebView(PhoneLoginActivity.this, AppConfig.USERAGREEMENT_YINGSI_URL);
    }

    /**
     * Runs from the loadImei callback; the progress dialog shown before loadImei is dismissed by
     * loginWithPhone's callbacks.
     */
    private void onImeiReady(String imei) {
        loginWithPhone(imei);

    }

    /**
     * The login request waits for the IMEI callback, so the loading dialog shown by the click
     * handler stays up until loginWithPhone finishes.
     */
    private void loadImei() {
        ComposeManager.loginBeforeIMEI(this, MyConstants.IMEI, imei -> {
            onImeiReady(imei);
        });
    }


    /**
     * Stores the IMEI in MyConstants.IMEI, then posts a login form of device, push-channel, phone,
     * code and app fields. The ipv6 probe starts only for a non-empty IMEI and only enqueues, so
     * the map reads App.ipv6 as it stands now and a value found by this call does not reach this
     * request.
     */
    private void loginWithPhone(String imei) {
        MyConstants.IMEI = imei;

        if (!TextUtils.isEmpty(imei)) fetchIpv6();

        HashMap<String, Object> map = new HashMap<>();
        map.put("brand", Build.BRAND);
        map.put("channelName", MixPushManager.getInstance().getPushType());
        map.put("channelToken", MixPushManager.getInstance().getPushToken());
        map.put("imei", MyConstants.IMEI);
        map.put("ipv6", App.ipv6);

        map.put("phone", mEtPhone.getText().toString().trim());
        map.put("model", Build.MODEL);
        map.put("modelVersion", Build.VERSION.RELEASE);
        map.put("verifyCode", mEtCode.getText().toString().trim());
        // The millisecond time, an underscore and two random characters, e.g. 1234567_k3.
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("appname", App.app.getString(R.string.kx));
        map.put("downFrom", App.downLoadUrl);
        map.put("version", App.curVersion);
        map.put("platform", App.platForm);
        map.put("system", App.system);

        // A network failure dismisses the progress dialog and shows the no-network toast; a
        // response with a null body shows the login-failed toast.
        App.retrofit.create(LoginModel.class).phoneLogin(map).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(PhoneLoginActivity.this, "未连接到网络，请检查网络状态");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                LogUtil.i(response.toString());
                if (response.body() == null) {
                    ToastUtil.showToast(PhoneLoginActivity.this, "登录失败");
                    return;
                }
                // Success needs both code 200 and non-null data; App.myAccount is replaced at
                // once, and an empty nick is replaced by the account's phone number.
                if (response.body().getCode() == 200 && response.body().data != null) {
                    App.myAccount = response.body();
                    String nick = App.myAccount.data.nick;
                    if (TextUtils.isEmpty(nick)) {
                        App.myAccount.data.setNick(App.myAccount.data.phone);
                    }

                    // The account is saved under save_my_account_data and HomeActivity started
                    // only after switch data arrives, so the saved JSON already holds switchData.
                    // If this request fails, the new account stays in memory but nothing is saved
                    // and the login-failed toast shows.
                    App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                        @Override
                        public void onCallback(BaseEntity<Data.SwitchData> baseEntity, int code) {
                            if (code > 0) {
                                App.myAccount.data.switchData = baseEntity.data;
                                MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));
                                startActivity(new Intent(PhoneLoginActivity.this, HomeActivity.class));
                                LogService.uploadLog(PhoneLoginActivity.this);
                                App.cleanBeforeKick();
                            } else {
                                ToastUtil.showToast(PhoneLoginActivity.this, "登录失败");
                            }
                        }
                    });
                } else if (response.body().code == 1400 || response.body().code == 1401) {
                    // these codes show no message here
                } else if (response.body().getCode() == 5002) {
                    // Code 5002 gets the wrong-code toast; every code not handled above shows the
                    // server's own msg.
                    ToastUtil.showToast(PhoneLoginActivity.this, "请输入正确的短信验证码");
                } else {
                    ToastUtil.showToast(PhoneLoginActivity.this, response.body().getMsg());
                }
            }
        });
    }

    /**
     * Acts only on what == 500, the delayed message fetchIpv6 posts, by calling
     * APPUtils.activateUser; the Handler uses the looper of the thread that constructs the
     * activity.
     */
    private Handler activateHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 500) APPUtils.activateUser();
        }
    };

    private void fetchIpv6() {
        // Queued before the request so activateUser still runs after 1000 ms if the ipv6 reply is
        // slow or never comes.
        activateHandler.sendEmptyMessageDelayed(500, 1000);

        App.ipv6Retrofit.create(DollService.class).getIpv6().enqueue(new Tcallback<BaseEntity<IPV6Info>>() {
            @Override
            public void onCallback(BaseEntity<IPV6Info> iPV6InfoBaseEntity, int code) {
                // Removing message 500 stops the fallback. A reply that comes after 1000 ms does not
                // call activateUser again, since the fallback already ran.
                boolean fallbackPending = activateHandler.hasMessages(500);
                activateHandler.removeMessages(500);
                // App.ipv6 is overwritten only when the reply succeeded and reports data.ipv6
                // true; otherwise the previous value stays.
                if (code > 0 && iPV6InfoBaseEntity != null && iPV6InfoBaseEntity.data != null && iPV6InfoBaseEntity.data.ipv6) {
                    App.ipv6 = iPV6InfoBaseEntity.data.ip;
                    LogUtil.d("-ipv6----" + App.ipv6);
                }
                if (fallbackPending) APPUtils.activateUser();
            }
        });
    }

    /**
     * Set from the "purebind" extra; it also turns isBindMode on, and a successful bind in this
     * mode toasts and finishes.
     */
    private boolean isPureBind;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
        // This path sets none of the bind flags, so they stay false; clXieyi is hidden and the
        // button relabelled.
        if (from == 222) {
            title.setText("手机验证");
            clXieyi.setVisibility(View.GONE);
            tvLogin.setText("完成");
        } else {
            isPureBind = intent.getBooleanExtra("purebind", false);
            // The non-short-circuit | makes isBindMode true when either "bind" or "purebind" is
            // set; the title then depends on whether the account already has a phone.
            isBindMode = intent.getBooleanExtra("bind", false) | isPureBind;
            isOrderBind = getIntent().getBooleanExtra("orderBind", false);
            if (isBindMode || isOrderBind) {
                title.setText(TextUtils.isEmpty(App.myAccount.data.phone) ? "绑定手机号" : "修改手机号");
                clXieyi.setVisibility(View.GONE);
            }
            // Plain bind mode keeps the layout's button text.
            if (isPureBind || isOrderBind) tvLogin.setText("提交");
        }
        tvXieyi.setOnClickListener(this::openUserAgreement);
        tvYinsi.setOnClickListener(this::openPrivacyPolicy);
    }

    @Override
    protected int getContentView() {
        return R.layout.aq;
    }

    @OnClick({R.id.px,R.id.aev, R.id.aj0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.px:
                // The plain login path requires this selected state before it loads the IMEI.
                ivCheck.setSelected(!ivCheck.isSelected());
                break;
            case R.id.aev:
                // The countdown starts before the server answers; the progress dialog shown here
                // is dismissed by the SMS callback in startCountdown.
                if (checkPhoneInput()) {
                    if (APPUtils.isNetworkAvailable(this)) {
                        showLoadingProgress();
                        startCountdown();
                    } else {
                        ToastUtil.showToast(this, "未连接到网络，请检查网络状态");
                    }
                }
                break;
            case R.id.aj0:
                // Checks run in order network, phone, code, and each failure stops with its own
                // toast before any request is sent.
                if (APPUtils.isNetworkAvailable(this)) {
                    if (!checkPhoneInput()) {
                        return;
                    }

                    if (!checkCodeInput()) {
                        return;
                    }

                    final String phone = mEtPhone.getText().toString().trim();
                    final String code = mEtCode.getText().toString();

                    // Checked before the bind flags and the agreement check, so from == 222 always
                    // takes this path.
                    if (from == 222) {
                        closeYoungMode("", phone, code);
                        return;
                    }

                    // Bind type "5" for isOrderBind, else "2", the same types startCountdown
                    // requested for the SMS; sessionId is read from App.myAccount, which must
                    // already hold data.
                    if (isOrderBind || isBindMode) {
                        showLoadingProgress();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", phone);
                        map.put("verifyCode", code);
                        if (isOrderBind) map.put("type", "5");
                        else map.put("type", "2");
                        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
                        map.put("appname", App.app.getString(R.string.kx));
                        map.put("downFrom", App.downLoadUrl);
                        map.put("version", App.curVersion);
                        map.put("platform", App.platForm);
                        map.put("system", App.system);
                        map.put("sessionId", App.myAccount.data.sessionId);

                        getApi().reqBindPhone(map).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                            @Override
                            public void onCallback(BaseEntity<JSONObject> baseEntity, int id) {
                                dismissLoadingProgress();
                                // RESULT_OK is set for every successful bind. An order bind shows
                                // the server msg and finishes without touching the local account;
                                // other binds save the new phone to MMKV, and only a pure bind
                                // toasts and finishes, so plain bind mode stays open. MsgEvent
                                // 2024 is posted in each success case.
                                if (id > 0) {
                                    setResult(RESULT_OK);
                                    if (isOrderBind) {
                                        ToastUtil.showToast(PhoneLoginActivity.this, baseEntity.msg);
                                        finish();
                                    } else {
                                        App.myAccount.data.phone = phone;
                                        MMKV.defaultMMKV().encode("save_my_account_data", JSON.toJSONString(App.myAccount));

                                        if (isPureBind) {
                                            try {
                                                if (from == From_PersonalInfoActivity)
                                                    ToastUtil.showToast(PhoneLoginActivity.this, "修改成功");
                                                else ToastUtil.showToast(PhoneLoginActivity.this, "绑定成功");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            finish();
                                        }
                                    }
                                    EventBus.getDefault().post(MsgEvent.obtain(2024));
                                }
                            }
                        }.showSMSToast(true).acceptNullData(true));
                    } else {
                        // Only the plain login path checks ivCheck, matching initData hiding
                        // clXieyi in the other modes.
                        if (!ivCheck.isSelected()) {
                            ToastUtil.show(getResources().getString(R.string.hz));
                            return;
                        }
                        showLoadingProgress();
                        loadImei();
                    }
                } else {
                    ToastUtil.showToast(PhoneLoginActivity.this, "未连接到网络，请检查网络状态");
                }
                break;
        }

    }

    Timer countdownTimer = new Timer();
    /**
     * Seconds left on the code button; reset to 60 between countdowns.
     */
    int count = 60;

    TimerTask timerTask = null;

    private void startCountdown() {
        // countdownTimer is nulled after each finished countdown because a cancelled Timer cannot schedule
        // again.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }

        // Each tick hops to the UI thread before touching count and mTvCode. From 60 the button
        // shows 60S at once, 59S after one second and so on; the tick that reaches 0 cancels and
        // nulls the timer, restores count to 60 and makes the button clickable again.
        timerTask = new TimerTask() {

            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            count--;
                            mTvCode.setText(count + "S");

                            if (count < 1) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;

                                count = 60;
                                mTvCode.setClickable(true);
                                mTvCode.setText("获取验证码");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        };

        countdownTimer.schedule(timerTask, 1000, 1000);
        mTvCode.setClickable(false);
        mTvCode.setText(count + "S");

        // Type 1 for login, 5 for order bind, 2 for bind, and 4 whenever from == 222, which wins
        // because it is assigned last.
        int type = 1;
        if (isOrderBind) type = 5;
        else if (isBindMode) type = 2;
        if (from == 222) type = 4;
        App.retrofit.create(LoginModel.class).code(mEtPhone.getText().toString().trim(), type).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> baseEntity, int code) {
                dismissLoadingProgress();
                if (code > 0) {
                    ToastUtil.showToast(PhoneLoginActivity.this, "验证码已发送");
                } else {
                    // On a failed send, count becomes 0 and the tick is run directly: it posts an
                    // update that decrements to -1, below 1, so the timer stops and the button
                    // resets at once instead of after 60 seconds.
                    count = 0;
                    if (null != timerTask) timerTask.run();
                }
            }
        }.showSMSToast(true).acceptNullData(true));
    }

    @Override
    protected void onDestroy() {
        // Stops the timer and its task so no further ticks are scheduled once the activity is
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        super.onDestroy();
    }
}
