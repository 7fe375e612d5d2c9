/*
 * Lets a user either log in with a phone number and SMS code or, when opened with the bind extra,
 * attach a phone number to the account already loaded. initData reads the bind, person and
 * orderBind extras once and sets up the screen, and onViewClicked then checks the input and
 * branches to sendVerifyCode, loginRequest or one of two bind requests. These mode flags are
 * shared by all of those paths: orderBind picks both the SMS type and the bind endpoint, and bind
 * chooses between binding and logging in. A Timer-driven 60-second countdown on the code button
 * runs its view work on the UI thread and is torn down when it ends, when the code request fails,
 * or in onDestroy. A successful login opens HomeActivity, while a successful bind finishes the
 * screen and posts an EventBus message.
 */
package com.talrera.module.main.catchTochatch;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.Data;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.BanDialog;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.main.LoginModel;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 手机登录个人端
 **/
public class PhoneLoginActivityPerson extends BaseActivity {

    /**
     * These fields are filled by the view binding when ButterKnife.bind runs in onCreate, and they
     * are null again after unbind.
     */
    @BindView(R.id.l9)
    EditText mEtPhone;
    @BindView(R.id.kw)
    EditText mEtCode;
    @BindView(R.id.ac0)
    TextView mTvCode;
    @BindView(R.id.wk)
    LinearLayout mLlInput;
    @BindView(R.id.aan)
    TextView mTvAgreement;
    @BindView(R.id.ag1)
    TextView mTvLogin;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.ej)
    TextView bnSkip;

    /**
     * Mode flags read from the launching Intent in initData: bind turns the submit button from
     * login into binding, orderBind selects the order-bind SMS type and endpoint, and person
     * decides whether the skip button shows.
     */
    private boolean bind;
    private boolean person;
    private boolean orderBind;

    /**
     * Referral values sent with the login request; they start empty and nothing in this class
     * changes them.
     */
    private String channelCode = "";
    private String inviteCode = "";
    private String promoCode="";

    //倒计时
    Timer countdownTimer = new Timer();
    /**
     * Seconds left on the code button; each tick lowers it by one, and the reset branch sets it
     * back to 60 once it drops below 1.
     */
    int countdownSeconds = 60;
    /**
     * The current tick task is kept so that a failed code request can run it once to force the
     * reset, and so that onDestroy can cancel it.
     */
    TimerTask countdownTask = null;

    //检查手机号码
    private boolean checkPhoneInput() {
        // The trimmed input is checked first for emptiness and then for format through
        // FormatUtils; either failure shows a toast and returns false, so the caller stops.
        if (TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
            ToastUtils.show("请输入手机号码");
            return false;
        } else if (!FormatUtils.verifyPhoneNumber(mEtPhone.getText().toString().trim())) {//手机号码校验
            ToastUtils.show("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {

        // The timer is set to null after a countdown finishes or in onDestroy, and a cancelled
        // Timer cannot take new tasks, so a fresh one is made here.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Views can't be touched from the Timer thread, so each tick posts its work to the
                // UI thread, which is also where countdownSeconds changes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countdownSeconds--;
                        mTvCode.setText(countdownSeconds + "S");
                        // Example: starting at 60, the sixtieth tick brings the value to 0, which
                        // cancels the timer, restores 60 and makes the button clickable again.
                        if (countdownSeconds < 1) {
                            if (countdownTimer != null) {
                                countdownTimer.cancel();
                                countdownTimer.purge();
                                countdownTimer = null;
                            }
                            countdownSeconds = 60;
                            mTvCode.setClickable(true);
                            mTvCode.setText("获取验证码");
                        }
                    }
                });

            }
        };
        // The first tick comes after one second, then one every second.
        countdownTimer.schedule(countdownTask, 1000, 1000);

        // The button stays unclickable until the reset branch above turns it back on, so taps
        // during the countdown do nothing.
        mTvCode.setClickable(false);
        mTvCode.setText(countdownSeconds + "S");
        // orderBind takes precedence over bind. Without either flag, the code request is a login.
        // SMS types of LoginModel.code: 1 login, 5 order bind, 2 bind.
        int type = 1;
        if(orderBind) {
            type = 5;
        } else{
            if(bind) {
                type = 2;
            }
        }
        int finalType = type;
        App.retrofit.create(LoginModel.class)
                .code(mEtPhone.getText().toString().trim(), finalType)
                .enqueue(new Tcallback<BaseEntity<String>>() {
                    @Override
                    public void onCallback(BaseEntity<String> object, int code) {

                        // Closes the spinner that the click handler opened before calling
                        // sendVerifyCode.
                        dismissLoadingProgress();
                        // The SMS code is reported as sent only on a positive response code.
                        if (code > 0) {
                            ToastUtil.showToast(PhoneLoginActivityPerson.this, "验证码已发送");
                            return;
                        } else {
                            // Zeroing the counter makes the forced tick below drop it to -1, so
                            // the reset branch cancels the timer, restores 60 and lets the user
                            // ask for a new code at once.
                            countdownSeconds = 0;
                            if (countdownTask != null) countdownTask.run();
                        }
                    }
                }.acceptNullData(true));
    }

    /**
     * Used by the skip button; closes the screen, then posts event 2004 on the default EventBus.
     */
    private void finishAndNotifyLogin() {
        finish();
        EventBus.getDefault().post(MsgEvent.obtain(2004));
    }

    /**
     * Called after either kind of bind request succeeds; closes the screen, then posts event 2024.
     */
    private void finishAndNotifyBind() {
        finish();
        EventBus.getDefault().post(MsgEvent.obtain(2024));
    }


    //检查验证码
    private boolean checkCodeInput() {
        // Only emptiness is checked here; a wrong code is caught by the server, which answers 5002
        // in loginRequest.
        if (TextUtils.isEmpty(mEtCode.getText())) {
            ToastUtils.show("请输入短信验证码");
            return false;
        }
        return true;
    }

    /**
     * 手机号登录
     */
    private void loginRequest() {
        //推送媒介
        String jPushToken = MMKV.defaultMMKV().decodeString("push_token", "");
        // Push identifiers are read from MMKV with empty defaults, so a missing value is sent as
        // an empty string.
        String openPushToken = MMKV.defaultMMKV().decodeString("other_push_token", "");
        String pushType = MMKV.defaultMMKV().decodeString("other_push_type", "");
        // The flag defaults to true, so the secondary push token is sent unless false was stored,
        // in which case null is passed instead.
        boolean isOpenPushToken = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        String openPushId = isOpenPushToken ? openPushToken : null;

        String remark = getString(R.string.kh);
        // The remark string resource depends on the build flavor constant.
        if (TextUtils.equals("huawei", MyConstants.FLAVOR_FIGHING)) remark = getString(R.string.ki);

        // Most arguments are device and app details; the trimmed phone and SMS code, inviteCode
        // and channelCode come from this screen, and several slots are sent empty or null.
        App.retrofit.create(LoginModel.class)
                .login(mEtPhone.getText().toString().trim(), SystemUtil.getIMEI(this),
                        SystemUtil.getSystemModel(),
                        jPushToken, "",
                        App.platForm,
                        App.downLoadUrl,
                        inviteCode,
                        "phone",
                        channelCode,
                        mEtCode.getText().toString().trim(),
                        promoCode,
                        "",
                        remark,
                        App.curVersion,
                        SystemUtil.getLocalMacAddressFromWifiInfo(this),
                        "", "", "", "", null, null,
                        SystemUtil.getSystemVersion(),
                        openPushId, pushType, MyConstants.OAID, Build.VERSION.RELEASE, Build.BRAND, null)
                .enqueue(new Callback<Account>() {

                    @Override
                    public void onFailure(Call<Account> call, Throwable t) {
                        // Only transport failures land here; errors reported by the server arrive
                        // in onResponse with a code.
                        dismissLoadingProgress();
                        ToastUtils.show("无法连接，请检查网络");
                    }

                    @Override
                    public void onResponse(Call<Account> call, Response<Account> response) {
                        dismissLoadingProgress();
                        LogUtil.i(response.toString());
                        if (response == null || response.body() == null) {
                            ToastUtils.show("登录失败");
                        } else if (response.body().getCode() == 200 && null != response.body().data) {

                            // A 200 code with data counts as success: the account becomes the
                            // global App.myAccount, an empty nickname is replaced with the phone
                            // number, HomeActivity is started, and the account is stored in MMKV
                            // as JSON under save_my_account_data.
                            App.myAccount = response.body();
                            String name = App.myAccount.data.nick;

                            if (TextUtils.isEmpty(name)) {
                                Data data = App.myAccount.data;
                                data.setNick(data.phone);
                            }
                            startActivity(new Intent(PhoneLoginActivityPerson.this, HomeActivity.class));

                            String accountJson = JSON.toJSONString(App.myAccount);
                            MMKV.defaultMMKV().encode("save_my_account_data", accountJson);

                            // Runs after the account is saved; this activity itself is not
                            // finished on this path.
                            LogService.uploadLog(PhoneLoginActivityPerson.this);
                            App.cleanBeforeKick();
                        } else if (response.body().code == 1400 || response.body().code == 1401)//code==1400/1401弹出封禁弹窗
                        {
                            // For codes 1400 and 1401 the returned account is still stored
                            // globally before BanDialog is shown.
                            App.myAccount = response.body();
                            BanDialog.newInstance()
                                    .showAllowingLoss(getSupportFragmentManager(), null);
                        } else if (response.body().getCode() == 5002) {
                            ToastUtils.show("请输入正确的短信验证码");
                        } else {
                            // Any other code shows the server's own message.
                            ToastUtils.show(response.body().getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.ao;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and wires the four tappable views to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.kp));
        setStatusBarWordColor(false);

        Intent intent = getIntent();
        // With these defaults, a launch with no extras is a person login: bind false, person true,
        // orderBind false.
        bind = intent.getBooleanExtra("bind", false);
        person = intent.getBooleanExtra("person", true);
        orderBind = intent.getBooleanExtra("orderBind", false);
        //标题栏
        if (bind) title.setText("绑定手机");

        bnSkip.setVisibility(bind ? View.VISIBLE : View.GONE);
        // This second call is the one that takes effect, so the skip button shows only when person
        // is false.
        bnSkip.setVisibility(person ? View.GONE : View.VISIBLE);

        // In bind mode the agreement text is hidden, and the submit button shows the bind label
        // instead of the login label.
        mTvAgreement.setVisibility(bind ? View.GONE : View.VISIBLE);
        mTvLogin.setText(getString(bind ? R.string.rn : R.string.tk));
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so that no UI update runs against a destroyed activity;
        // countdownTimer may already be null if a countdown has ended.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.ac0, R.id.ag1, R.id.aan, R.id.ej})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ej:
                finishAndNotifyLogin();
                break;
            case R.id.ac0:/* 获取验证码 */
                // The input is checked before the spinner appears, so a bad number never leaves a
                // spinner open.
                if (!checkPhoneInput()) return;

                showLoadingProgress();
                sendVerifyCode();//发送验证码 右边textview 60s倒计时
                break;
            case R.id.ag1:/* 手机号登录 */
                if (!checkPhoneInput()) return;
                if (!checkCodeInput()) return;
                if(APPUtils.isFastClick()) return;

                final String bindPhone      = mEtPhone.getText().toString().trim();
                final String bindCode       = mEtCode.getText().toString();

                // Bind mode expects a signed-in account: orderBind sends reqBindOrderPhone, and
                // otherwise reqBindPhone is sent with the session id. On failure the spinner
                // closes and the screen stays open for another try.
                if (bind) {//绑定手机 已登录
                    showLoadingProgress();
                    if(orderBind) {
                        getApi().reqBindOrderPhone(bindPhone,bindCode)
                                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                    @Override
                                    public void onCallback(BaseEntity<JSONObject> object, int code) {
                                        dismissLoadingProgress();
                                        if(code > 0) {
                                            finishAndNotifyBind();
                                        }
                                    }
                                }.acceptNullData(true));
                    } else{
                        // Body fields as PhoneLoginActivity sends them; type 2 is a plain bind.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("phone", bindPhone);
                        map.put("verifyCode", bindCode);
                        map.put("type", "2");
                        // Needs App.myAccount and its data to be loaded already; without them this
                        // line throws.
                        map.put("sessionId", App.myAccount.data.sid);
                        getApi().reqBindPhone(map)
                                .enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                                    @Override
                                    public void onCallback(BaseEntity<JSONObject> object, int code) {
                                        dismissLoadingProgress();
                                        if(code > 0) {
                                            // Keeps the in-memory account in step with the newly
                                            // bound number before the screen closes.
                                            App.myAccount.data.phone = bindPhone;
                                            finishAndNotifyBind();
                                        }
                                    }
                                }.acceptNullData(true));
                    }

                } else {//登录 未登录
                    // Both callbacks in loginRequest close this spinner.
                    showLoadingProgress();
                    loginRequest();
                }
                break;
        }
    }

}
