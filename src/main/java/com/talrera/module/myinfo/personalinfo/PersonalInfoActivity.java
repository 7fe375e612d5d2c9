/*
 * Shows the logged-in user's profile from the shared App.myAccount.data: avatar, nickname, phone
 * binding and Alipay binding. From this screen the user can change the avatar, edit the nickname,
 * and open the address, account-cancel, Alipay-binding and phone-binding screens. The avatar
 * change runs as a fixed chain: storage permission, picture picker, onActivityResult, upload,
 * onComplete storing avatarUrl, submitAvatar, and finally updating the cached account and
 * broadcasting it on EventBus. Binding labels are rebuilt from the cached account in onResume,
 * after the Alipay status fetch in initData, and when MsgEvent 2024 arrives.
 */
package com.talrera.module.myinfo.personalinfo;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseBean;
import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.lib.upload.IUploadCallback;
import com.talrera.lib.upload.TalreraUploadManager;
import com.talrera.lib.upload.Type;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.cash.BindAlipayActivity;
import com.talrera.module.cash.bean.AlipayAccount;
import com.talrera.module.dolls.dollsorder.OrderAddrManagementActivity;
import com.talrera.module.main.catchTochatch.PhoneLoginActivityPerson;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.NewTitleBar;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Deprecated
public class PersonalInfoActivity extends BaseActivity {

    /**
     * This is the request code for MyNickActivity. Its OK result carries the new nickname in the
     * "nick" extra.
     */
    public static final int NICK_CODE = 39;
    @BindView(R.id.a_d)
    NewTitleBar titleBar;
    @BindView(R.id.a38)
    RelativeLayout rlAvatar;
    @BindView(R.id.a3w)
    RelativeLayout rlNick;
    @BindView(R.id.a33)
    RelativeLayout rlAddress;
    @BindView(R.id.p7)
    CircleImageView ivAvatar;
    @BindView(R.id.d6)
    RelativeLayout bnBindPhone;
    @BindView(R.id.a3i)
    RelativeLayout rl_cancel_account;
    @BindView(R.id.ags)
    TextView tvNick;
    @BindView(R.id.abf)
    ImageView tvBindPhoneBtn;
    @BindView(R.id.abe)
    TextView tvBindPhone;
    @BindView(R.id.abd)
    TextView tvBind;
    /**
     * Holds the URL returned by the upload. submitAvatar sends this field, so it must be set in
     * onComplete before submitAvatar runs. It stays empty until the first upload completes.
     */
    private String avatarUrl = "";
    public static final int SECLECT_PHOTO_REQUEST_CODE = 71;

    @Override
    protected int getContentView() {
        return R.layout.an;
    }

    @Override
    protected void initData() {
        sm.setStatusBarTintColor(getResources().getColor(R.color.kp));
        setStatusBarWordColor(false);
        titleBar.setTitle(getString(R.string.mj));
        ImageUtil.loadImg(ivAvatar, App.myAccount.data.avatar);
        tvNick.setText(App.myAccount.data.nick);

        // The Alipay status is requested only when the cached account has none. A status above
        // zero stores the result in App.myAccount so later visits skip the request, then relabels
        // the row. Any other status leaves the label as it was.
        if (App.myAccount.data.alipayAccount == null) {
            getApi().reqAlipayStatus(App.myAccount.data.sid)
                    .enqueue(new Tcallback<BaseEntity<AlipayAccount>>() {
                        @Override
                        public void onCallback(BaseEntity<AlipayAccount> data, int status) {
                            if (status > 0) {
                                App.myAccount.data.alipayAccount = data.data;
                                refreshAlipayStatus();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with the chosen image's content uri; the upload reads its file path
        // from the media store. The preview is shown before the upload finishes, so it stays even
        // if the upload or submit fails.
        if (requestCode == SECLECT_PHOTO_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            ivAvatar.setImageURI(data.getData());
            uploadAvatar(FileUtil.getFilePathByUri(data.getData()));
        }

        // Only the nickname label is updated here. The cached App.myAccount nickname is not
        // changed in this class.
        if (requestCode == NICK_CODE && resultCode == RESULT_OK) {
            String nick = data.getStringExtra("nick");
            tvNick.setText(nick);
        }
    }

    private void uploadAvatar(final String imgPath) {
        // A null path, such as a uri the media store could not resolve, ends the flow silently. A
        // path to a missing file shows a toast instead.
        if (imgPath != null) {
            File file = new File(imgPath);
            if (!file.exists()) {
                ToastUtil.showToast(this, getString(R.string.rf));
                return;
            }
            Type type = new Type("PhotoServlet", "jpg", "imeach");
            TalreraUploadManager.createQiniuUpload(App.qiNiuUploadUrl, type)
                    .upload(null, file.getAbsolutePath(), new IUploadCallback() {

                        // Storing the URL before calling submitAvatar is required, because
                        // submitAvatar reads avatarUrl rather than taking a parameter.
                        @Override
                        public void onComplete(String imgUrl) {
                            avatarUrl = imgUrl;
                            LogUtil.e("----onComplete----" + avatarUrl);
                            submitAvatar();
                        }

                        // An upload failure is only logged. No toast is shown, and the preview set
                        // in onActivityResult stays on screen.
                        @Override
                        public void onUploadFail(int type) {
                            LogUtil.e("----onUploadFail----");
                        }
                    });
        }
    }

    /**
     * 向服务器提交头像信息
     */
    private void submitAvatar() {
        App.retrofit.create(IPersonalInfoMVP.Model.class)
                .changeHead(App.myAccount.data.sid, avatarUrl)
                .enqueue(new Callback<BaseBean>() {

                    @Override
                    public void onResponse(Call<BaseBean> call,
                                           final Response<BaseBean> response) {
                        // A body code of 200 counts as success: the cached account gets the new
                        // avatar, and the account object is posted so other EventBus subscribers
                        // can refresh. Any other code shows Retrofit's HTTP status message, not a
                        // message from the body. A missing body or a network failure shows a
                        // generic toast.
                        if (response != null && response.body() != null) {
                            if (response.body().code == 200) {
                                ToastUtil.showToast(PersonalInfoActivity.this
                                        , "更换成功");
                                App.myAccount.data.setAvatar(avatarUrl);
                                EventBus.getDefault().post(App.myAccount);
                            } else {
                                ToastUtil.showToast(PersonalInfoActivity.this,
                                        response.message());
                            }
                        } else {
                            ToastUtil.showToast(PersonalInfoActivity.this
                                    , "请求失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                        ToastUtil.showToast(PersonalInfoActivity.this, "请求失败");
                    }
                });
    }

    /**
     * This is an EventBus main-thread handler. Only event code 2024 is handled, and it re-reads
     * the phone binding; all other codes are ignored.
     */
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2024:
                refreshPhoneStatus();
                break;
        }
    }

    /**
     * Both labels are rebuilt on every resume, so returning from the binding screens shows the
     * current cached state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAlipayStatus();
        refreshPhoneStatus();
    }

    private void refreshAlipayStatus() {
        AlipayAccount alipay = App.myAccount.data.alipayAccount;
        // No Alipay account means an activated label with a bind prompt. Otherwise the label shows
        // a bound marker.
        tvBind.setActivated(alipay == null);
        tvBind.setText(alipay == null ? "去绑定" : "已绑定");
    }

    /**
     * No phone means an activated prompt, a clickable row and a visible button icon. Once a phone
     * exists, its number is shown, the icon is hidden, and the row is made unclickable, so taps on
     * it no longer reach onViewClicked.
     */
    private void refreshPhoneStatus() {
        String phone = App.myAccount.data.phone;
        tvBindPhone.setActivated(phone == null);
        tvBindPhone.setText(phone == null ? "去绑定" : phone);
        bnBindPhone.setClickable(phone == null);
        tvBindPhoneBtn.setVisibility(phone == null ? View.VISIBLE : View.GONE);
    }

    /**
     * All six ids are dispatched through this method. a38 changes the avatar, a3w edits the
     * nickname, a33 opens addresses, a3i opens account cancel, d5 opens Alipay binding, and d6
     * opens phone binding.
     */
    @OnClick({R.id.a3i, R.id.a38, R.id.a3w, R.id.a33, R.id.d5, R.id.d6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a38:
                // The picker opens only after both storage permissions are granted. A denial shows
                // a toast and nothing else happens.
                AndPermission
                        .with(this)
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ImageUtil.selectPicture(PersonalInfoActivity.this, SECLECT_PHOTO_REQUEST_CODE);
                            }
                        })
                        .onDenied(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                ToastUtil.showToast(PersonalInfoActivity.this, "您已拒绝存储权限,无法打开相册选取图片!");
                            }
                        })
                        .start();
                break;
            case R.id.a3w:
                // The current nickname is passed so the editor starts from it. The answer comes
                // back in onActivityResult under NICK_CODE.
                startActivityForResult(new Intent(this, MyNickActivity.class).
                        putExtra("nick", App.myAccount.data.nick), NICK_CODE);
                break;
            case R.id.a33:
                Intent intent = new Intent(this, OrderAddrManagementActivity.class);
                intent.putExtra("enter", 3002);
                startActivity(intent);
                // The analytics event is sent only when ENABLE_DATA_DOT is on. The navigation
                // above happens either way.
                if (AppConfig.ENABLE_DATA_DOT) {
                    MobclickAgent.onEvent(this, "personal_address");
                }
                break;
            case R.id.a3i:
                APPUtils.startActivity(this, CancelAccountActivity.class);
                break;

            case R.id.d5:
                startActivity(new Intent(this, BindAlipayActivity.class));
                break;

            case R.id.d6:
                // The phone-binding screen is opened with both "bind" and "person" set to true.
                Intent it = new Intent(App.mContext, PhoneLoginActivityPerson.class);
                it.putExtra("bind", true);
                it.putExtra("person", true);
                startActivity(it);
                break;
        }
    }

}
