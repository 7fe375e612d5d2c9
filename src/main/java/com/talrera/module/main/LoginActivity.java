/*
 * Runs the login screen: once the ivCheck image has been toggled to selected, a WeChat, QQ or
 * Huawei tap first resolves the device IMEI through ComposeManager, may start an IPv6 lookup, and
 * then starts platform authorization. Platform results come back through the Huawei listener or
 * through onEventMainThread(ThirdPartyRespond). Both fill shared fields such as accessToken and
 * openId, then call login, which posts everything to the thirdLogin endpoint. A good reply is
 * stored in App.myAccount, completed with switch data from a second request, saved to MMKV and
 * followed by navigation. With the test dialog flag on, a radio group switches server environments
 * and a text field allows a token-only test login.
 */
package com.talrera.module.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.Data;
import com.talrera.bean.IPV6Info;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.main.CheckListener;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.BanDialog;
import com.talrera.net.DollService;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QuickLogin;
import com.talrera.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.shenzhen.push.MixPushManager;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.kz)
    EditText etLogin;

    @BindView(R.id.rb)
    ImageView ivHuawei;
    @BindView(R.id.px)
    ImageView ivCheck;
    @BindView(R.id.sd)
    ImageView ivPhone;

    @BindView(R.id.sp)
    ImageView ivQQ;

    @BindView(R.id.uo)
    ImageView ivWx;
    @BindView(R.id.a3s)
    RadioGroup rg;
    @BindView(R.id.a3a)
    RadioButton rb2;
    @BindView(R.id.a3b)
    RadioButton rb3;


    @BindView(R.id.wp)
    LinearLayout llLogin;

    @BindView(R.id.wi)
    LinearLayout llIdLogin;

    @BindView(R.id.am7)
    TextView tvSend;
    @BindView(R.id.aoe)
    TextView tvXieyi;
    @BindView(R.id.aog)
    TextView tvYinsi;

    /**
     * Trimmed text of etLogin, updated by afterTextChanged and read only by the test login button,
     * which sends it as the unionId.
     */
    private String wxToken;
    private String nickName  = "";
    private String sex = "";
    private String unionId = "";
    private String avatar = "";
    /**
     * openId and accessToken are not parameters of login; login reads them from these fields, so
     * each flow has to set them before calling it.
     */
    private String openId;
    private String accessToken;
    private String country;
    private String province;
    private String city;

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Message 500 is the one-second fallback that activates the user; fetchIpv6 both posts it and
     * cancels it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 500) {
                APPUtils.activateUser();
            }
        }
    };


    /**
     * 获取ipv6;
     */
    private void fetchIpv6() {
        // Posted before the request, so activation still happens one second later if the IPv6
        // lookup is slow or never answers.
        handler.sendEmptyMessageDelayed(500, 1000);
        App.ipv6Retrofit.create(DollService.class).getIpv6()
                .enqueue(new Tcallback<BaseEntity<IPV6Info>>() {
                    @Override
                    public void onCallback(BaseEntity<IPV6Info> entity, int code) {
                        // A reply inside one second cancels the timer, so the timer does not
                        // trigger a second activation; a later reply does not activate again.
                        boolean fallbackPending = handler.hasMessages(500);
                        handler.removeMessages(500);

                        // App.ipv6 changes only when the call succeeded and the server reports the
                        // address as IPv6; otherwise any earlier value is kept and sent with
                        // login.
                        if (code > 0 && entity != null && entity.data != null && entity.data.ipv6) {
                            App.ipv6 = entity.data.ip;
                            LogUtil.d("-ipv6----" + App.ipv6);
                        }
                        if (fallbackPending) APPUtils.activateUser();
                    }
                });
    }

    /**
     * Bound to TEXT_CHANGED, so wxToken follows every keystroke, with leading and trailing spaces
     * removed.
     */
    @OnTextChanged(value = {R.id.kz}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        wxToken = s.toString().trim();
    }

    @Override
    protected int getContentView() {
        return R.layout.c2;
    }

    @Override
    public void onEventMainThread(MsgEvent msgEvent) {
        // Any other event code is ignored here.
        if (msgEvent.what == 2004) {
            finish();
        }
    }

    @Override
    protected void initData() {
        // The environment picker and the test login panel are used only when the test dialog flag
        // is on; otherwise the panel is hidden.
        if (AppConfig.APP_SHOW_TEST_DIALOG) {
            String env = MMKV.defaultMMKV().decodeString("environment_selecet", "");
            if (TextUtils.equals(env, AppConfig.environment.OPERATION.name())) {
                // The saved environment is applied before the listener is attached, so restoring
                // it does not run onCheckedChanged and rebuild the network clients. Any saved
                // value other than OPERATION, including none, selects the test button.
                rg.check(rb3.getId());
                llIdLogin.setVisibility(View.GONE);
            } else {
                rg.check(rb2.getId());
                llLogin.setVisibility(View.VISIBLE);
            }
            rg.setOnCheckedChangeListener(this);
        } else {
            llLogin.setVisibility(View.GONE);
        }
        ivWx.setOnClickListener(v -> clickWxLogin(v));
        ivPhone.setOnClickListener(v -> clickPhoneLogin(v));
        ivQQ.setOnClickListener(v -> clickQqLogin(v));
        tvXieyi.setOnClickListener(v -> clickUserAgreement(v));
        tvYinsi.setOnClickListener(v -> clickPrivacyPolicy(v));

        // The two fixed literals differ, so this condition is false and the Huawei icon is hidden.
        if (TextUtils.equals("wawaji", "huawei")) {
            ivHuawei.setVisibility(View.VISIBLE);
        } else {
            ivHuawei.setVisibility(View.GONE);
        }
        ivHuawei.setOnClickListener(v -> clickHuaweiLogin(v));


    }

    private void clickWxLogin(View v) {
        if (APPUtils.isFastClick()) return; //双击事件
        // Every platform button, phone included, stops with a toast until ivCheck has been toggled
        // to selected in onViewClicked.
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.hz));
            return;
        }
        loginByPlatform("wx");
    }

    private void clickQqLogin(View v) {
        if (APPUtils.isFastClick()) return; //双击事件
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.hz));
            return;
        }
        loginByPlatform("qq");
    }

    /**
     * Only ivCheck is checked before PhoneLoginActivity opens; no IMEI or IPv6 step runs on this
     * path.
     */
    private void clickPhoneLogin(View v) {
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.hz));
            return;
        }
        startActivity(new Intent(this, PhoneLoginActivity.class));
    }

    private void clickUserAgreement(View v) {
        WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
    }

    private void clickPrivacyPolicy(View v) {
        WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_YINGSI_URL);
    }

    private void clickHuaweiLogin(View v) {//huawei
        if (APPUtils.isFastClick()) return; //双击事件
        if (!ivCheck.isSelected()) {
            ToastUtil.show(getResources().getString(R.string.hz));
            return;
        }

        // The IMEI is resolved first. The Huawei path passes an empty platform because
        // loginAfterImei branches on isHuawei instead, and an empty IMEI is tolerated there.
        ComposeManager.loginBeforeIMEI(LoginActivity.this, MyConstants.IMEI, new CheckListener() {
            @Override
            public void doNext(String imei) {
                loginAfterImei(imei, "", true);
            }
        });
    }

    /**
     * Stores the resolved IMEI in MyConstants and starts the IPv6 lookup only for a non-empty
     * IMEI. It then shows the progress dialog before authorizing, so each later failure path has
     * to dismiss that dialog.
     */
    private void loginAfterImei(String imei, String platform, boolean isHuawei) {
        MyConstants.IMEI = imei;
        if (!TextUtils.isEmpty(imei)) { //如果远端获取imei成功，再获取ipv6
            fetchIpv6();
        }
        showLoadingProgress();

        if (isHuawei) {
            ComposeManager.loginInHw(LoginActivity.this, new ComposeManager.HwAuthListener() {
                @Override
                public void onLoginSuccess(String accessToken, String unionId, String huaweiUnionId, String nickName, String avatar) {
                    // Stored before calling login because login reads accessToken from the field,
                    // not from a parameter.
                    LoginActivity.this.accessToken = accessToken;
                    login("huawei", unionId, nickName, avatar, huaweiUnionId);
                }

                @Override
                public void onLoginFail(int error) {
                    dismissLoadingProgress();
                }
            });
        } else {
            // No result comes back here; replies for "qq" and "wx" are handled by
            // onEventMainThread(ThirdPartyRespond).
            ComposeManager.login(LoginActivity.this, platform);
        }
    }

    /**
     * Shared by the WeChat and QQ buttons. platform is "wx" or "qq", the same keys the
     * ThirdPartyRespond handler switches on.
     */
    private void loginByPlatform(String platform) {
        ComposeManager.loginBeforeIMEI(LoginActivity.this, MyConstants.IMEI, new CheckListener() {
            @Override
            public void doNext(String imei) {
                loginAfterImei(imei, platform, false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With maintenance flagged, the welcome screen starts with NEW_TASK and CLEAR_TASK, which
        // removes this activity and the rest of its task.
        if (App.isMaintain) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @OnClick({R.id.px, R.id.am7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.px:
                // Toggles the selected state that every platform button checks before doing
                // anything.
                ivCheck.setSelected(!ivCheck.isSelected());
                break;
            case R.id.am7:
                //微信三方绑定的,实际项目的走微信登录或QQ登录流程
                if (TextUtils.isEmpty(wxToken)) {
                    ToastUtil.showToast(this, "微信token不能为空");
                    return;
                }
                // Needs one of the two environment buttons checked. The typed token becomes the
                // unionId, and the nickname gets a random suffix from 0 to 99, for example 测试人员42.
                if (rg.getCheckedRadioButtonId() == R.id.a3a || rg.getCheckedRadioButtonId() == R.id.a3b) {
                    nickName = "测试人员" + new Random().nextInt(100);
                    unionId = wxToken;
                    login("weixin", unionId, nickName, avatar);
                } else {
                    ToastUtil.showToast(this, "大哥,请选择一个环境!");
                }
                break;
        }
    }

    /**
     * Overwrites the accessToken that the next login call sends.
     */
    public void setHuaweiToken(String data) {
        this.accessToken = data;
    }

    /**
     * Used by the non-Huawei flows; huaweiUnionId goes into the request as null.
     */
    public void login(String type, String loginToken, String nickname, String avatarUrl) {
        login(type, loginToken, nickname, avatarUrl, null);
    }

    public void login(String type, String loginToken, String nickname, String avatarUrl, String huaweiUnionId) {
        // An empty token ends the attempt with only the progress dialog closed; no request is
        // sent.
        if (TextUtils.isEmpty(loginToken)) {
            dismissLoadingProgress();
            return;
        }


        // Picks one of two app-name strings depending on whether the fixed flavor literal equals
        // MyConstants.FLAVOR_FIGHING.
        String appName = getString(R.string.kx);
        if (TextUtils.equals("wawaji", MyConstants.FLAVOR_FIGHING)) {
            appName = getString(R.string.ky);
        } else {
            appName = getString(R.string.kx);
        }
        HashMap<String, String> map = new HashMap<>();
        // accessToken and openId come from fields filled by the calling flow. The Huawei path sets
        // only accessToken, so openId keeps whatever value was last stored.
        map.put("accessToken", accessToken);
        map.put("avatar", avatarUrl);
        map.put("brand", android.os.Build.BRAND);
        map.put("channelName", MixPushManager.getInstance().getPushType());
        map.put("channelToken", MixPushManager.getInstance().getPushToken());
        map.put("imei", MyConstants.IMEI);
        map.put("invitor", "");
        map.put("ipv6", App.ipv6);
        map.put("loginToken", loginToken);
        map.put("loginType", type);
        map.put("model", android.os.Build.MODEL);
        map.put("modelVersion", android.os.Build.VERSION.RELEASE);
        map.put("nickName", nickname);
        map.put("openId", openId);
        map.put("huaweiUnionId", huaweiUnionId);
        map.put("verifyCode", "");
        // requestId is the current time in milliseconds, an underscore, and the result of
        // getRandomCharAndNumr(2).
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));


        map.put("appname", appName);
        map.put("downFrom", App.downLoadUrl);
        map.put("version", App.curVersion);
        map.put("platform", App.platForm);

        map.put("system", App.system);

        App.retrofit.create(LoginModel.class).login(map).enqueue(new Callback<Account>() {
            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                dismissLoadingProgress();
                ToastUtil.showToast(LoginActivity.this, "登录失败");
            }

            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                dismissLoadingProgress();
                LogUtil.i(response.toString());
                // Retrofit gives a null body for non-2xx replies, and these end here with the
                // generic failure toast.
                if (response.body() == null) {
                    ToastUtil.showToast(LoginActivity.this, "登录失败");
                } else if (response.body().getCode() != 200 || response.body().data == null) {

                    // Codes 1400 and 1401 still store the returned account before showing
                    // BanDialog. Other failures, including code 200 with null data, show the
                    // server's msg.
                    if (response.body().code == 1400 || response.body().code == 1401) {
                        App.myAccount = response.body();
                        BanDialog.newInstance().showAllowingLoss(getSupportFragmentManager(), null);

                    } else {
                        ToastUtil.showToast(LoginActivity.this, response.body().msg);
                    }

                    return;
                } else {
                    // The account is set here, but it is saved and followed only after the
                    // switch-data request succeeds. If that request fails, nothing is persisted
                    // and the screen stays open with the progress dialog already dismissed.
                    App.myAccount = response.body();

                    LogService.uploadLog(LoginActivity.this);

                    App.retrofit.create(DollService.class).reqSwitchData().enqueue(new Tcallback<BaseEntity<Data.SwitchData>>() {
                        @Override
                        public void onCallback(BaseEntity<Data.SwitchData> bean, int code) {
                            if (code > 0) {
                                // switchData is attached before saving because MainAdapter reads
                                // guaranteedWinAlias and clawGrabAlias through
                                // App.myAccount.data.switchData.
                                App.myAccount.data.switchData = bean.data;
                                MMKV.defaultMMKV().encode("save_my_account_data",
                                        JSON.toJSONString(App.myAccount));
                                QuickLogin.newInstance().goNext(LoginActivity.this);
                                App.cleanBeforeKick();
                                EventBus.getDefault().post(2023);
                            }
                        }
                    });


                }
            }
        });


    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Other ids leave the environment unchanged, but it is still saved and reapplied below.
        switch (checkedId) {
            case R.id.a3a:
                AppConfig.environment = AppConfig.Environment.TEST;
                llIdLogin.setVisibility(View.VISIBLE);
                break;
            case R.id.a3b:
                AppConfig.environment = AppConfig.Environment.OPERATION;
                llIdLogin.setVisibility(View.GONE);
                break;
        }
        // Saved under the same key that initData reads when the screen opens.
        MMKV.defaultMMKV().encode("environment_selecet", AppConfig.environment.name());
        AppConfig.switchEnvironment();
        // Built after switchEnvironment, so it uses AppConfig.client and
        // MyConstants.DISPATCH_ADDRESS as they stand after the switch.
        App.dispatchRetrofit =
                new Retrofit.Builder().client(AppConfig.client).baseUrl(MyConstants.DISPATCH_ADDRESS).addConverterFactory(GsonConverterFactory.create()).build();
        AppConfig.getDispatchAddress();
    }

    public void onEventMainThread(ThirdPartyRespond respond) {
        LogUtil.i("第三方登录 主界面回调：" + respond.toString());

        if (respond.code != 1) { //取消授权或异常
            dismissLoadingProgress();
            Logger.i("login 登录失败");
            return;
        }
        // Platforms other than "qq" and "wx" fall through with nothing done, which leaves the
        // progress dialog showing.
        switch (respond.platform) {

            case "qq":
                nickName = respond.user.getNick();
                // Sex 1 maps to "male"; every other value maps to "female".
                sex = respond.user.getSex() == 1 ? "male" : "female";
                avatar = respond.user.getAvatar();
                unionId = respond.user.getUnionId();
                country = respond.user.getCountry();
                province = respond.user.getProvince();
                city = respond.user.getCity();
                // Cleared so that an openId from an earlier WeChat attempt is not sent with a QQ
                // login.
                openId = "";
                accessToken = respond.user.getAccessToken();
                login("qq", unionId, nickName, avatar);

                break;
            case "wx":
                nickName = respond.user.getNick();
                sex = respond.user.getSex() == 1 ? "male" : "female";
                avatar = respond.user.getAvatar();
                unionId = respond.user.getUnionId();
                country = respond.user.getCountry();
                province = respond.user.getProvince();
                city = respond.user.getCity();
                openId = respond.user.getOpenId();
                accessToken = respond.user.getAccessToken();
                // The server login type is "weixin", not the "wx" platform key.
                login("weixin", unionId, nickName, avatar);
                break;


        }
    }


}
