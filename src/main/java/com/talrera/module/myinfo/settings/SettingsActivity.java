/*
 * A settings screen that shows the signed-in account's avatar, nickname, phone and QQ/WeChat
 * binding state, and keeps the sound, background-music, push and sign-in reminder switches in step
 * with MMKV and the server. initData fills the views from App.myAccount and MMKV, starts the
 * avatar-list request and syncs the sign-in reminder switch. onResume re-reads the binding rows
 * and youth-mode label each time the screen comes to the front. Binding QQ or WeChat takes two
 * steps: a row click calls ComposeManager.login, then onEventMainThread(ThirdPartyRespond) passes
 * the returned user to bindThirdAccount, whose success sets the account flag and redraws the rows.
 * onActivityResult handles returns from the notification settings page (request 985) and from the
 * nickname editor.
 */
package com.talrera.module.myinfo.settings;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.SignNoticeBean;
import com.talrera.bean.others.PersonaAvatarEntity;
import com.talrera.bean.others.PersonaAvatarInfo;
import com.talrera.bean.xml.Version;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.ThirdPartyRespond;
import com.talrera.compose.bean.ThirdPartyUser;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.UpdateDialog;
import com.talrera.module.main.MainFragment;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.about.AboutActivity;
import com.talrera.module.myinfo.about.WXPublicNumActivity;
import com.talrera.module.myinfo.personalinfo.CancelAccountActivity;
import com.talrera.module.myinfo.personalinfo.MyNickActivity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PermissionUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 设置界面
 */
public class SettingsActivity extends BaseActivity {
    @BindView(R.id.aaa)
    Switch swi_push;//消息推送开关
    @BindView(R.id.ow)
    CircleImageView ivAvatar;
    @BindView(R.id.ajq)
    TextView tvNick;
    @BindView(R.id.aa9)
    android.widget.Switch mSwiBackMusic;
    @BindView(R.id.aab)
    android.widget.Switch mSwiSound;
    @BindView(R.id.aa_)
    Switch mSwiOpenSign;
    @BindView(R.id.amb)
    TextView mTvSettingsDot;
    // 手机
    @BindView(R.id.cz)
    RelativeLayout bnBindPhone;
    @BindView(R.id.ae6)
    TextView tvBindPhone;
    @BindView(R.id.ae7)
    ImageView tvBindPhoneBtn;
    // qq
    @BindView(R.id.d0)
    RelativeLayout bnBindQQ;
    @BindView(R.id.ae8)
    TextView tv_bind_qq;
    @BindView(R.id.ae9)
    ImageView tv_bind_qq_btn;
    // 微信
    @BindView(R.id.d1)
    RelativeLayout bnBindWx;
    @BindView(R.id.ae_)
    TextView tv_bind_wx;
    @BindView(R.id.aea)
    ImageView tv_bind_wx_btn;

    @BindView(R.id.a5c)
    RelativeLayout rl_sina;
    @BindView(R.id.a5m)
    RelativeLayout rl_weixin;
    @BindView(R.id.aov)
    RelativeLayout mUpdateFrame;
    @BindView(R.id.a47)
    RelativeLayout mRlAbout;
    @BindView(R.id.a4b)
    RelativeLayout rlAvatar;
    @BindView(R.id.ou)
    ImageView ivAntiaddiction;
    @BindView(R.id.adf)
    TextView tvAntiaddiction;
    @BindView(R.id.aiz)
    TextView mTvLogOut;
    @BindView(R.id.a4m)
    RelativeLayout rl_cancel_account;
    @BindView(R.id.ady)
    TextView tvBeiAn;
    @BindView(R.id.aoj)
    TextView tvYoungClose;

    /**
     * Request code given to startActivityForResult when opening the nickname editor and matched
     * again in onActivityResult.
     */
    public static final int NICK_CODE = 39;
    public static final int SECLECT_PHOTO_REQUEST_CODE = 71;

    /**
     * Filled only by loadAvatarList and read by the avatar-row click; it stays empty until that
     * request succeeds.
     */
    private List<PersonaAvatarInfo> avatarList = new ArrayList<>();

    /**
     * Falls back to App.curVersion when no "latest_ver" is stored, so on a fresh install the
     * running version is compared with itself; the row shows only when APPUtils.needUpdate accepts
     * the stored value.
     */
    private void refreshUpdateFrame(){
        String latestVer = MMKV.defaultMMKV().decodeString("latest_ver", App.curVersion);
        mUpdateFrame.setVisibility(APPUtils.needUpdate(latestVer) ? View.VISIBLE : View.GONE);
    }

    /**
     * The list is cleared only inside the success branch, so a failed request keeps whatever was
     * loaded before, while a successful reply with a null or empty userIconList leaves the list
     * empty.
     */
    private void loadAvatarList(){
        getApi().reqAvatarList().enqueue(new Tcallback<BaseEntity<PersonaAvatarEntity>>() {
            @Override
            public void onCallback(BaseEntity<PersonaAvatarEntity> t, int code) {
                if(code > 0){
                    avatarList.clear();
                    if(t.data.userIconList != null && !t.data.userIconList.isEmpty()){
                        for(String avatarUrl : t.data.userIconList){
                            PersonaAvatarInfo info = new PersonaAvatarInfo();
                            info.imgUrl = avatarUrl;
                            avatarList.add(info);
                        }
                    }
                }
            }
        });
    }
    /**
     * Builds the form map for the bind request from the SDK login result plus device, channel and
     * session values. The requestId joins the current time in milliseconds and two random
     * characters, so 123456 and "k3" give "123456_k3". The appname resource is chosen by comparing
     * the fixed string "wawaji" with MyConstants.FLAVOR_FIGHING.
     */
    private void bindThirdAccount(String thirdType, String accessToken, String openId, String thirdId, String nick, String avatar){
        String appNameFlag = TextUtils.equals("wawaji", MyConstants.FLAVOR_FIGHING) ? getString(R.string.ky) : getString(R.string.kx);
        HashMap map = new HashMap<>();
        map.put("accessToken", accessToken);
        map.put("appname", appNameFlag);
        map.put("authType", "unionId");
        map.put("avatar", avatar);
        map.put("deviceId", MyConstants.IMEI);
        map.put("downFrom", App.downLoadUrl);
        map.put("nickName", nick);
        map.put("openId", openId);
        map.put("platform", App.platForm);
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("sessionId", Account.curSid());
        map.put("system", App.system);
        map.put("thirdId", thirdId);
        map.put("thirdType", thirdType);
        map.put("version", App.curVersion);

        DollService dollService = App.retrofit.create(DollService.class);
        Call<BaseEntity<JSONObject>> call = dollService.bindThird(map);
        // Success is judged from code alone and the entity is never read, which fits the callback
        // being built with acceptNullData(true).
        call.enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> entity, int code) {
                if(code > 0){
                    ToastUtil.show("绑定成功");
                    // The thirdType strings here must match those passed in
                    // onEventMainThread(ThirdPartyRespond). Any other value still shows the
                    // success toast but sets no flag.
                    if(TextUtils.equals("weixin", thirdType)){
                        App.myAccount.data.hasBindWx = true;
                    } else if(TextUtils.equals("qq", thirdType)){
                        App.myAccount.data.hasBindQQ = true;
                    }
                    refreshThirdBindViews();
                }
            }
        }.acceptNullData(true));
    }
    /**
     * An addictionStatus above 1 counts as verified and hides the arrow. Values of 1 or less show
     * the unverified label. INVISIBLE keeps the icon's space so the row layout does not shift.
     */
    private void refreshAntiaddiction(){
        tvAntiaddiction.setText(App.myAccount.data.addictionStatus > 1 ? "已认证" : "未认证");
        ivAntiaddiction.setVisibility(App.myAccount.data.addictionStatus > 1 ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * For each platform the label is activated exactly when the account is not bound, and the
     * arrow is hidden with INVISIBLE once bound.
     */
    private void refreshThirdBindViews(){
        tv_bind_qq.setActivated(!App.myAccount.data.hasBindQQ);
        tv_bind_qq.setText(App.myAccount.data.hasBindQQ ? "已绑定" : "去绑定");
        tv_bind_qq_btn.setVisibility(App.myAccount.data.hasBindQQ ? View.INVISIBLE : View.VISIBLE);

        tv_bind_wx.setActivated(!App.myAccount.data.hasBindWx);
        tv_bind_wx.setText(App.myAccount.data.hasBindWx ? "已绑定" : "去绑定");
        tv_bind_wx_btn.setVisibility(App.myAccount.data.hasBindWx ? View.INVISIBLE : View.VISIBLE);
    }
    /**
     * Only a null phone counts as unbound. Then the row is clickable and shows the prompt. Any
     * non-null value, even an empty string, is shown as the number and makes the row unclickable.
     */
    private void refreshPhoneBindView(){
        String phone = App.myAccount.data.phone;
        tvBindPhone.setActivated(phone == null);
        tvBindPhone.setText(phone == null ? "去绑定" : phone);
        bnBindPhone.setClickable(phone == null);
        tvBindPhoneBtn.setVisibility(phone != null ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Requests the reminder state with getSignNotice(1) and sets the switch from both the server
     * state and the notification permission. It then attaches the switch listener. On the first
     * call setChecked runs before any listener exists, so that sync triggers nothing. On later
     * calls, as from onActivityResult, the listener from the earlier call is still attached and
     * receives any change setChecked makes.
     */
    public void getSignStatus(SettingsActivity activity, Switch swi_sign, int REQUESTCODE_PUSH) {
        App.retrofit.create(DollService.class).getSignNotice(1)
                .enqueue(new Tcallback<BaseEntity<SignNoticeBean>>() {
                    @Override
                    public void onCallback(BaseEntity<SignNoticeBean> bean, int code) {
                        // A failed request or null data returns before the listener is attached,
                        // so if the first call fails the switch reacts to nothing until a later
                        // call succeeds.
                        if (code <= 0 || bean.data == null) return;

                        if (!activity.isFinishing()) {
                            // Server state 1 means the reminder is on there. The switch then
                            // follows the permission, and a missing permission also triggers
                            // MainFragment.getSignType().
                            if (bean.data.state == 1) {

                                if (!PermissionUtils.isNotificationEnabled(activity)) {
                                    MainFragment.getSignType();
                                    swi_sign.setChecked(false);
                                } else {
                                    swi_sign.setChecked(true);
                                }

                            } else {

                                // With any other server state the switch turns on only when the
                                // permission is granted and the caller passed 985. initData passes
                                // 0, so opening the screen shows it off.
                                if (!PermissionUtils.isNotificationEnabled(activity)) {
                                    swi_sign.setChecked(false);
                                } else {
                                    // 985: returned from the notification settings page
                                    if (REQUESTCODE_PUSH == 985) {
                                        MainFragment.getSignType();
                                        swi_sign.setChecked(true);
                                    } else {
                                        swi_sign.setChecked(false);
                                    }
                                }

                            }
                        }

                        if (!activity.isFinishing()) {
                            swi_sign.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                    // Turning the switch on without permission shows the
                                    // notification dialog. Choice 1 unchecks the switch again and
                                    // calls getSignType, and choice 0 leaves it checked. With
                                    // permission, getSignType is called at once. Turning it off
                                    // calls getSignType only when the permission is granted.
                                    if (isChecked) {
                                        if (!PermissionUtils.isNotificationEnabled(activity)) {
                                            // An exception while showing the dialog is only
                                            // printed, and the switch stays checked.
                                            try {
                                                DialogUtils.showTurnOnNotifycationDialog(activity, new DialogUtils.IDialogSelect() {
                                                    @Override
                                                    public void onSelected(EasyDialog dialog, int idx) {
                                                        switch (idx) {
                                                            case 0:
                                                                break;
                                                            case 1:
                                                                swi_sign.setChecked(false);
                                                                MainFragment.getSignType();
                                                                break;
                                                        }
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            MainFragment.getSignType();
                                        }
                                    } else {
                                        if (PermissionUtils.isNotificationEnabled(activity)) {
                                            MainFragment.getSignType();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Both requests started here are asynchronous, so the avatar list and reminder switch may fill
     * in after the rest of the screen is shown.
     */
    @Override
    protected void initData() {
        loadAvatarList();
        // 检查设置开关
        getSignStatus(this, mSwiOpenSign, 0);
        String imgUrl = App.myAccount.data.avatar;
        ImageUtil.loadImg(ivAvatar, imgUrl);
        tvNick.setText(App.myAccount.data.nick);
        // Sound and music keys are per user: userId 42 gives "42wwj_music" and "42sound_control".
        // Both default to true, so a user with no saved value starts with them on. The push key
        // below is shared by all users.
        boolean bgmControl = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "" + "wwj_music", true);
        mSwiBackMusic.setChecked(bgmControl);
        boolean soundControl = MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "" + "sound_control", true);
        mSwiSound.setChecked(soundControl);
        boolean isOpen = MMKV.defaultMMKV().decodeBool("is_open_channel_push_token", true);
        swi_push.setChecked(isOpen);
        // Listeners are attached only after the stored values are applied, so loading the screen
        // does not write them back.
        mSwiSound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 声音控制
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "" + "sound_control", isChecked);
            }
        });

        mSwiBackMusic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 控制背景音乐开关
                MMKV.defaultMMKV().encode(App.myAccount.data.userId + "" + "wwj_music", isChecked);
            }
        });
        swi_push.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 推送消息控制开关
                MMKV.defaultMMKV().encode("is_open_channel_push_token", isChecked);
            }
        });
        // vivo渠道隐藏新浪入口
        if(TextUtils.equals(App.downLoadUrl, "lm.vivo.com") || TextUtils.equals(App.downLoadUrl, "apk.vivo.com")){
            hideView(rl_sina);
        }else {
            showView(rl_sina);
        }

        // The same label is refreshed again in onResume.
        tvYoungClose.setText(Account.isYouthOpen() ? "已开启" : "未开启");
        refreshUpdateFrame();
        refreshAntiaddiction();
        // The record-number text is a string resource parsed as HTML, so markup in it is rendered.
        tvBeiAn.setText(Html.fromHtml(App.mContext.getString(R.string.bv)));
    }

    @Override
    protected int getContentView() {
        return R.layout.c_;
    }

    /**
     * The 985 branch stores "yes" or "no" under "ifOpenSign" and re-syncs the switch. It passes
     * 985 only when permission is granted, so getSignStatus may keep the switch on even when the
     * server state is not 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 985 && !isFinishing()) {
            if (PermissionUtils.isNotificationEnabled(this)) {
                mSwiOpenSign.setChecked(true);
                MMKV.defaultMMKV().encode("ifOpenSign","yes");
                getSignStatus(this, mSwiOpenSign, requestCode);
            } else {
                mSwiOpenSign.setChecked(false);
                MMKV.defaultMMKV().encode("ifOpenSign","no");
                getSignStatus(this, mSwiOpenSign, 0);
            }
        }

        // The "nick" extra is read only on RESULT_OK. A cancelled edit leaves the label unchanged.
        if(requestCode == NICK_CODE){
            if(resultCode == Activity.RESULT_OK){
                String newNick = data.getStringExtra("nick");
                tvNick.setText(newNick);
            }
        }
    }

    /**
     * Only code 1 proceeds. For "wx" the SDK open id is sent and the union id becomes thirdId. For
     * "qq" the open id is sent as an empty string. Any other platform is ignored.
     */
    public void onEventMainThread(ThirdPartyRespond respond) {
        LogUtil.i("第三方绑定 主界面回调：" + respond.toString());
        if (respond.code != 1) {
            Logger.i("绑定失败");
            return;
        }

        ThirdPartyUser user = respond.user;
        switch (respond.platform) {
            case "wx"://微信
                bindThirdAccount("weixin", user.getAccessToken(), user.getOpenId(), user.getUnionId(), user.getNick(), user.getAvatar());
                break;
            case "qq"://QQ
                bindThirdAccount("qq", user.getAccessToken(), "", user.getUnionId(), user.getNick(), user.getAvatar());
                break;
        }
    }

    /**
     * These rows are re-read on every resume so they show changes made while another screen, such
     * as phone binding or youth-mode setup, was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (MMKV.defaultMMKV().decodeBool("versionDot", false)) {
            mTvSettingsDot.setVisibility(View.VISIBLE);
        } else {
            mTvSettingsDot.setVisibility(View.GONE);
        }
        // 手机绑定
        refreshPhoneBindView();
        // 第三方绑定
        refreshThirdBindViews();
        tvYoungClose.setText(Account.isYouthOpen() ? "已开启" : "未开启");
    }

    @OnClick({
            R.id.a4m,
            R.id.a4y,
            R.id.a5m,
            R.id.a5c,
            R.id.d0,
            R.id.aov,
            R.id.a5o,
            R.id.a50,
            R.id.ady,
            R.id.aiz,
            R.id.a49,
            R.id.cz,
            R.id.d1,
            R.id.a4b,
            R.id.a47,
            R.id.a48,
            R.id.a5e,
            R.id.a4a,
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The update dialog is rebuilt from values cached in MMKV. Missing strings become
            // empty, and a missing mustUpdate decodes as 0.
            case R.id.aov:
                Version version = new Version();
                version.downloadAddr = MMKV.defaultMMKV().decodeString("apk_url", "");
                version.verIntro = MMKV.defaultMMKV().decodeString("alwefjinfo", "");
                version.newestVersion = MMKV.defaultMMKV().decodeString("latest_ver", "");
                version.mustUpdate = MMKV.defaultMMKV().decodeInt("mustUpdate");
                UpdateDialog.newInstance(version).showAllowingLoss(getSupportFragmentManager(), null);
                break;

            case R.id.a5e:
                // Prefixes AppConfig.PHPAPI to a relative path and fills appName from a string
                // resource, with the project fixed to "lm".
                WebViewActivity.toWebView(this, String.format("%sprotocol/thirdSdk?appName=%s&project=lm",
                        AppConfig.PHPAPI,
                        getString(R.string.kx)));
                break;
            case R.id.a48:
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_URL);
                break;
            case R.id.a49:
                WebViewActivity.toWebView(this, AppConfig.USERAGREEMENT_YINGSI_URL);
                break;
            case R.id.a50:
                // Adds the device model and Android release to the query string for the
                // data-collection list page.
                WebViewActivity.toWebView(this, String.format("%sprotocol/dataCollectionList?appName=%s&project=lm&model=%s&os=%s",
                        AppConfig.PHPAPI,
                        getString(R.string.kx),
                        android.os.Build.MODEL,
                        android.os.Build.VERSION.RELEASE));
                break;
            case R.id.cz:
                // Opens the phone screen with "purebind" true and source 1002. The phone row is
                // clickable only while no phone is bound.
                startActivity(new Intent(this, PhoneLoginActivity.class).putExtra("purebind", true).putExtra("from", 1002));
                break;
            case R.id.a5m:
                startActivity(new Intent(this, WXPublicNumActivity.class));
                break;
            case R.id.a4m:
                APPUtils.startActivity(this, CancelAccountActivity.class);
                break;
            case R.id.a5c:
                WebViewActivity.toWebView(this, AppConfig.DD_SINA_HOME_PAGE);
                break;
            case R.id.a47://关于
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
            // A bound account only gets a toast. Otherwise the SDK login result later arrives
            // through onEventMainThread(ThirdPartyRespond).
            case R.id.d0://QQ
                if (App.myAccount.data.hasBindQQ) {
                    ToastUtil.show("账户已被绑定，无法再次绑定");
                } else {
                    ComposeManager.login(this, "qq");
                }
                break;
            case R.id.d1://微信
                if (App.myAccount.data.hasBindWx) {
                    ToastUtil.show("账户已被绑定，无法再次绑定");
                } else {
                    ComposeManager.login(this, "wx");
                }
                break;

            // In the confirm dialog, choice 0 only dismisses it, and choice 1 dismisses it and
            // calls APPUtils.exitApp.
            case R.id.aiz://退出登录
                DialogUtils.showTwoBtnSimpleDialog(this,
                        getString(R.string.um),
                        getString(R.string.c9),
                        getString(R.string.i2),
                        new DialogUtils.IDialogSelect() {
                            @Override
                            public void onSelected(EasyDialog dialog, int which) {
                                switch (which) {
                                    case 0:
                                        dialog.dismissDialog();
                                        break;
                                    case 1:
                                        dialog.dismissDialog();
                                        APPUtils.exitApp(SettingsActivity.this);
                                        break;
                                }
                            }
                        });
                break;

            // With youth mode on, the password screen opens. Otherwise the setup screen opens.
            case R.id.a5o://青少年模式
                if (Account.isYouthOpen()) {
                    APPUtils.startActivity(SettingsActivity.this, YoungModelPasswordActivity.class);
                } else {
                    APPUtils.startActivity(SettingsActivity.this, SettingYoungModelActivity.class);
                }
                break;

            // Copies the record number string to the clipboard before opening the registry site in
            // a browser, so it can be pasted there.
            case R.id.ady://备案号
                APPUtils.copyToClipboard(this, getString(R.string.bw));
                Intent target = new Intent();
                target.setAction(Intent.ACTION_VIEW);
                target.setData(Uri.parse("https://beian.miit.gov.cn/Integrated#/home"));
                startActivity(target);
                ToastUtil.show("备案号已复制到剪切板");
                break;

            // The current nickname is passed in, and the edited one comes back through NICK_CODE
            // in onActivityResult.
            case R.id.a4y: // 修改我的昵称
                Intent nickIntent = new Intent(this, MyNickActivity.class);
                nickIntent.putExtra("nick", App.myAccount.data.nick);
                startActivityForResult(nickIntent, NICK_CODE);
                break;

            // The list stays empty until loadAvatarList succeeds, so an early tap or a failed
            // request gives the toast instead of the dialog.
            case R.id.a4b://修改头像
                if(!avatarList.isEmpty()){
                    PersonAvatarDialog.newInstance(avatarList).showAllowingLoss(getSupportFragmentManager(), null);
                }else {
                    ToastUtil.show("暂无头像列表可选择!");
                }
                break;
        }
    }

    /**
     * Loads the avatar from the posted Account object rather than from App.myAccount.
     */
    public void onEventMainThread(Account account) {
        ImageUtil.loadInto(this, account.data.avatar, ivAvatar);
    }

    @Override
    public void onEventMainThread(MsgEvent event) {
        // Event 2036 redraws the anti-addiction row and 2024 the phone row. Other codes are
        // ignored here.
        if (event.what == 2036) {
            refreshAntiaddiction();
        } else if (event.what == 2024) {
            refreshPhoneBindView();
        }
    }

}
