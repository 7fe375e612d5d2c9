/*
 * Shows the user's invite code, a strip of already-invited friends and a list of phone contacts,
 * each of which can be sent an SMS invitation, and builds a shareable image that carries a QR
 * code. initData builds the contacts list with a header view that holds most widgets, then calls
 * loadInviteInfo to fill that header. The first layout of the invited-friends entry posts
 * loadQrRunnable, which creates shareView and requests the QR data. After 500 ms that runnable
 * renders shareView into shareBitmap for the share dialog, and the same bitmap is redrawn once the
 * QR image arrives. Contacts are read only after READ_CONTACTS is granted, and share results come
 * back through onEventMainThread and are reported to the server.
 */
package com.talrera.module.inviteqrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.CallBackFriendInfoBean;
import com.talrera.bean.ContactsInfoBean;
import com.talrera.bean.InviteFriendInfoBean;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.constant.MyConstants;
import com.talrera.fastwawa.R;
import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.net.DollService;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.PhoneUtil;
import com.talrera.util.QuickShare;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.dialog.EasyDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFriendActivity2 extends BaseActivity {


    @BindView(R.id.ds)
    TextView bnInputCode;

    @BindView(R.id.pf)
    ImageView ivBack;

    @BindView(R.id.po)
    ImageView ivBg;

    /**
     * These header widgets are not bound by ButterKnife; createHeaderView assigns them from the
     * inflated header, so they stay null until initData has run createHeaderView.
     */
    TextView inviteNumText;
    @BindView(R.id.akb)
    TextView tvTitleAward;
    TextView inviteCodeText;
    LinearLayout invitedEntry;
    ImageView rewardIcon;
    LinearLayout contactsBgLayout;
    TextView contactsCountText;
    TextView contactsHintText;
    LinearLayout contactsSectionLayout;
    TextView rewardText;

    LinearLayout contactsLayout;
    LinearLayout invitedLayout;

    TextView emptyHintText;

    @BindView(R.id.an0)
    View view_bottom;

    @BindView(R.id.w1)
    LinearLayout ll_contacts_type;

    @BindView(R.id.a4b)
    RelativeLayout rlTitle;

    /**
     * Horizontal strip inside the header, backed by inviteCallAdapter and invitedFriends.
     */
    RecyclerView invitedFriendsList;
    private InviteCallAdapter inviteCallAdapter;

    /**
     * Passed to the settings screen in setPermission and matched in onActivityResult to ask for
     * the contacts permission again after the user returns.
     */
    private int permissionRequestCode = 2002;
    private boolean sharing;

    /**
     * Shared with contactsAdapter and replaced wholesale by handleContacts. Index i in this list
     * is adapter row i + 1 because the header occupies row 0.
     */
    private List<ContactsInfoBean> contacts = new ArrayList<>();
    private GetContactsAdapter contactsAdapter;
    /**
     * showInviteInfo repoints this at the adapter's own data list, so the click handlers and the
     * adapter index the same items.
     */
    private List<InviteFriendInfoBean.Data.InviteFriendInfoList> invitedFriends = new ArrayList<>();
    private Bitmap shareBitmap;
    private View shareView;
    /**
     * Starts at "30" and is overwritten with the server's next reward value in showInviteInfo;
     * sendInviteSms passes it to the phone dialog.
     */
    public static String lebi = "30";
    @BindView(R.id.a4z)
    RecyclerView rvContacts;

    private ShareDialogForInviteNew shareDialog;

    /**
     * scrollOffset is the running sum of vertical scroll deltas; titleTriggerOffset stays 0 until
     * the first scroll event computes it.
     */
    int scrollOffset;
    int titleTriggerOffset = 0;

    //视图树监听，布局加载完成后请求分享二维码
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {

        // Posts the share setup instead of running it here, so the work happens after the current
        // layout pass.
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            handler.post(loadQrRunnable);
            // Removing the listener makes the share setup run only once, on the first layout
            // change of invitedEntry.
            v.removeOnLayoutChangeListener(this);
        }
    };

    /**
     * Created while the activity is constructed, so it posts to the main looper. onDestroy clears
     * everything still queued on it.
     */
    private Handler handler = new Handler();

    //生成分享视图并请求二维码，500ms后弹出分享框，再500ms后调整列表底部边距
    private Runnable loadQrRunnable = new Runnable() {
        @Override
        public void run() {
            // Only one layout id is passed to QuickShare; shareView is the view later drawn into
            // shareBitmap and filled by loadShareQrCode.
            int[] layouts = new int[]{R.layout.bf};
            shareView = QuickShare.newInstance().creatShareView(InviteFriendActivity2.this, "invite", layouts, null);
            loadShareQrCode();
            // These delays are fixed at 500 ms each and are not tied to the QR request or the
            // avatar load finishing. The share bitmap is drawn again once the QR code is set.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens the share dialog 500 ms after the QR request was sent, whether or not
                    // the QR image has arrived.
                    showShareDialog();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A further 500 ms later, gives the contacts list a bottom margin
                            // equal to App.dip2px(65).
                            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) rvContacts.getLayoutParams();
                            params.setMargins(0, 0, 0, App.dip2px(65));
                            rvContacts.setLayoutParams(params);
                        }
                    }, 500);

                }
            }, 500);

        }
    };

    /**
     * Layout id that BaseActivity inflates for this screen.
     */
    @Override
    protected int getContentView() {
        return R.layout.c1;
    }

    /**
     * Order matters here: createHeaderView must run before invitedEntry is used, because that
     * field is assigned inside it.
     */
    @Override
    protected void initData() {

        sm.setStatusBarTintColor(getResources().getColor(R.color.kp));
        setStatusBarWordColor(false);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvContacts.setLayoutManager(llm);
        rvContacts.setHasFixedSize(true);
        contactsAdapter = new GetContactsAdapter(this, R.layout.j4, contacts);
        rvContacts.setAdapter(contactsAdapter);
        // With a header added, contactsAdapter rows are shifted by one compared with the contacts
        // list, which is why the SMS callbacks notify position + 1.
        contactsAdapter.setHeaderView(createHeaderView());
        contactsAdapter.setFooterView(createFooterView());
        contactsAdapter.setOnItemChildClickListener((adapter, view, position) -> onContactItemChildClick(adapter, view, position));

        //邀请按钮需要加载二维码，监听视图树，加载完成后请求网络，加载二维码到分享view中
        invitedEntry.addOnLayoutChangeListener(layoutChangeListener);
        invitedEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the entry opens the full invited list only when at least one invited
                // friend has been loaded.
                if (invitedFriends.size() != 0) {
                    InvitedActivity.start(InviteFriendActivity2.this);
                }
            }
        });

        loadInviteInfo();

        // The flag is written only by onContactsGranted, so contacts load automatically on later
        // visits once access has been granted. Before that, the user has to tap the contacts
        // entry.
        if (MMKV.defaultMMKV().decodeBool(MyConstants.NEW_FIRST_USE_GET_CONTACTS, false)) {
            requestContactsPermission();
        }

    }

    /**
     * Called by handleContacts whenever a non-empty contact list is loaded. It shows the pinned
     * contacts bar (ll_contacts_type and view_bottom) once the list has scrolled past the contacts
     * section. Example: if contactsLayout is at screen y 900 and the title is 150 px tall, the
     * trigger is 750, so the bar appears after 750 px of total downward scroll and hides again
     * below that.
     */
    private void setupScrollListener() {

        rvContacts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;

                // The trigger position is measured once, on the first scroll event, and then
                // reused; 0 means it has not been measured yet.
                if (titleTriggerOffset == 0) {
                    int[] location = new int[2];
                    contactsLayout.getLocationOnScreen(location);
                    int titleHeight = rlTitle.getMeasuredHeight();

                    titleTriggerOffset = location[1] - titleHeight;

                    LogUtil.d("标题栏变色位置：" + titleTriggerOffset + "y:" + titleTriggerOffset);
                }

                if (scrollOffset >= titleTriggerOffset) {
                    // Even past the trigger, the bar is shown only when there are contacts; when
                    // scrolling back above the trigger, it is hidden unconditionally.
                    if (contacts != null && contacts.size() > 0) {
                        ll_contacts_type.setVisibility(View.VISIBLE);
                        view_bottom.setVisibility(View.VISIBLE);
                    }

                } else {
                    ll_contacts_type.setVisibility(View.GONE);
                    view_bottom.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取通讯录权限
     */
    private void requestContactsPermission() {
        // Runtime request through AndPermission. The grant and denial callbacks decide whether
        // contacts load or a settings prompt appears.
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.READ_CONTACTS)
                .onGranted(permissions -> onContactsGranted(permissions))
                .onDenied(permissions -> onContactsDenied(permissions))
                .start();
    }

    /**
     * Loads the contacts first, then stores the flag so initData requests access automatically on
     * later visits.
     */
    private void onContactsGranted(List permissions) {
        handleContacts();
        MMKV.defaultMMKV().encode(MyConstants.NEW_FIRST_USE_GET_CONTACTS, true);
    }

    private void onContactsDenied(List permissions) {
        // When the permission is permanently denied, the system will not prompt again, so both
        // branches only offer a route to the app settings. In each dialog, value 1 calls
        // setPermission and any other value just dismisses it.
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            DialogUtils.showTwoBtnSimpleDialog(this, "您关闭了通讯录访问。若想继续访问通讯录，请按下面步骤去打开。（设置－隐私－通讯录－示例应用）", "忽略",
                    "去打开", new DialogUtils.IDialogSelect() {
                        @Override
                        public void onSelected(EasyDialog dialog, int value) {
                            dialog.dismissDialog();
                            switch (value) {
                                case 1:
                                    setPermission();
                                    break;
                            }
                        }
                    });
        } else {
            DialogUtils.showTwoBtnSimpleDialog(this, "请允许我们访问你的通讯录，才能找到你的更多好友哦", "取消", "去设置", new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int value) {
                    dialog.dismissDialog();
                    switch (value) {
                        case 1:
                            setPermission();
                            break;
                    }
                }
            });
        }
    }

    /**
     * Inflates the list header and keeps references to its widgets in fields used throughout the
     * activity. initFriendList must come after invitedFriendsList is found.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(App.mContext).inflate(R.layout.k2, null);
        inviteCodeText = view.findViewById(R.id.afe);
        invitedEntry = view.findViewById(R.id.wm);
        inviteNumText = view.findViewById(R.id.afh);
        emptyHintText = view.findViewById(R.id.aff);
        invitedLayout = view.findViewById(R.id.wn);
        rewardIcon = view.findViewById(R.id.pe);
        invitedFriendsList = view.findViewById(R.id.a5b);
        ImageView ivRight = view.findViewById(R.id.a5c);
        contactsBgLayout = view.findViewById(R.id.w0);
        contactsCountText = view.findViewById(R.id.aev);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing is turned
        // back on in the next line.
        contactsCountText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        contactsCountText.getPaint().setAntiAlias(true);
        contactsHintText = view.findViewById(R.id.afc);
        contactsSectionLayout = view.findViewById(R.id.xt);
        rewardText = view.findViewById(R.id.aew);
        contactsLayout = view.findViewById(R.id.vz);
        initFriendList();
        inviteCodeText.setOnClickListener(v -> copyInviteCode(v));
        contactsCountText.setOnClickListener(v -> onContactsEntryClick(v));
        return view;
    }

    private View createFooterView() {
        return LayoutInflater.from(App.mContext).inflate(R.layout.k1, null);
    }

    private void copyInviteCode(View v) {
        APPUtils.copyText(this, inviteCodeText.getText().toString());
        ToastUtil.showToast(this, "已复制邀请码");
    }

    /**
     * Once contacts are loaded, tapping this entry does nothing; otherwise it asks for the
     * contacts permission.
     */
    private void onContactsEntryClick(View v) {
        if (contacts != null && contacts.size() > 0) {
            return;
        }
        requestContactsPermission();
    }

    /**
     * Position here indexes contacts directly. State 1 (already invited) or 2 (already registered)
     * blocks another SMS to the same contact.
     */
    private void onContactItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ajj) {
            if (contacts.get(position).state == 1 || contacts.get(position).state == 2) {
                return;
            }
            sendInviteSms(position);
        }
    }

    /**
     * isRecall 0 means there is nothing to recall; callBackFriend sets it to 0 after a successful
     * request, so each friend can be recalled once per load.
     */
    private void onFriendItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.h7:
                if (invitedFriends.get(position).getIsRecall() == 0) {
                    return;
                } else {
                    MobclickAgent.onEvent(this, "invite_friend");
                    callBackFriend(position);
                }
                break;
            case R.id.p7:
                InvitedActivity.start(this);
                break;
        }
    }

    /**
     * The adapter is handed the invitedFriends list, and showInviteInfo later replaces its data.
     */
    private void initFriendList() {
        invitedFriendsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        inviteCallAdapter = new InviteCallAdapter(this, R.layout.j7, invitedFriends);
        invitedFriendsList.setAdapter(inviteCallAdapter);
        inviteCallAdapter.setOnItemChildClickListener((adapter, view, position) -> onFriendItemChildClick(adapter, view, position));
    }

    /**
     * Fetches the invite summary with the session id and a string resource as the second argument.
     * A 200 body code goes to showInviteInfo, any other code shows the server message, and a
     * missing body or network failure shows a generic string resource. It is also rerun by the
     * 2025 event.
     */
    private void loadInviteInfo() {
        App.retrofit.create(DollService.class).getInviteInfo(App.myAccount.data.sid, getResources().getString(R.string.kh))
                .enqueue(new Callback<InviteFriendInfoBean>() {
                    @Override
                    public void onResponse(Call<InviteFriendInfoBean> call, Response<InviteFriendInfoBean> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().getCode() == 200) {
                                InviteFriendInfoBean.Data data = response.body().getData();
                                showInviteInfo(data);
                            } else {
                                ToastUtil.showToast(App.mContext, response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                        }
                    }

                    @Override
                    public void onFailure(Call<InviteFriendInfoBean> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                    }
                });
    }

    /**
     * Normalizes the trimmed number with PhoneUtil.handlePhone, validates it and asks the server
     * to send the invite SMS. The reply code sets the contact's state: 200 and 7506 set 1, 7505
     * sets 2, and any other code changes nothing. Example: the contact at index 3 is refreshed as
     * adapter row 4 because of the header.
     */
    private void sendInviteSms(int position) {
        String phone = contacts.get(position).phone.trim();
        if (!FormatUtils.verifyPhoneNumber(PhoneUtil.handlePhone(phone))) {
            ToastUtil.showToast(this, "手机号不正确哦");
            return;
        }

        App.retrofit.create(DollService.class).sendSMS(App.myAccount.data.sid, PhoneUtil.handlePhone(phone))
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().code == 200) {
                                MobclickAgent.onEvent(InviteFriendActivity2.this, "invite_phone_open");
                                // The number shown in the dialog is the normalized number passed
                                // through APPUtils.dealPhoneNumber and normalized again.
                                String phoneHidden = PhoneUtil.handlePhone(APPUtils.dealPhoneNumber(PhoneUtil.handlePhone(phone)));
                                DialogUtils.showPhoneDialog(InviteFriendActivity2.this, phoneHidden, shareDialog, lebi);
                                ToastUtil.showToast(App.mContext, "邀请成功");
                                contacts.get(position).state = 1;
                                contactsAdapter.notifyItemChanged(position + 1);
                            } else if (response.body().code == 7505) {
                                ToastUtil.showToast(App.mContext, "该好友已经注册过");
                                contacts.get(position).state = 2;
                                contactsAdapter.notifyItemChanged(position + 1);
                            } else if (response.body().code == 7506) {
                                ToastUtil.showToast(App.mContext, "该好友已经邀请过");
                                contacts.get(position).state = 1;
                                contactsAdapter.notifyItemChanged(position + 1);
                            } else {
                                ToastUtil.showToast(App.mContext, response.message());
                            }
                        } else {
                            ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                    }
                });
    }


    /**
     * Renders shareView into shareBitmap at no more than 750 px wide, keeping the aspect ratio,
     * then opens a new share dialog with that bitmap. Example: a 1080x1920 view gives maxWidth 750
     * and maxHeight 750*1920/1080 = 1333 (integer division), drawn at scale 750/1080 ≈ 0.694. A
     * view 750 px wide or narrower is drawn at scale 1.
     */
    private void showShareDialog() {
        if (sharing) return;
        sharing = true;

        // The bitmap is created only once per activity. Later calls reuse it, and it is drawn
        // again when the QR code is set on shareView.
        if (shareBitmap == null && shareView != null) {
            int width = shareView.getMeasuredWidth();
            int height = shareView.getMeasuredHeight();

            int maxWidth = Math.min(width, 750);
            int maxHeight = maxWidth * height / width;

            // RGB_565 stores no alpha channel, so any transparent parts of shareView come out
            // opaque in the image.
            shareBitmap = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(shareBitmap);
            if (maxWidth == width) {
                canvas.scale(1, 1);
            } else {
                float radio = (float) maxWidth / width;
                canvas.scale(radio, radio);
            }
            shareView.draw(canvas);
        }
        List<String> listDatas = new ArrayList<>();
        listDatas.add("weixin_friend");
        listDatas.add("weixin");
        listDatas.add("qq");
        listDatas.add("sina");

        WebShareParam param = new WebShareParam();
        // The same four channel keys as listDatas are marked as picture shares.
        param.setIsPic("weixin_friend,weixin,qq,sina");
        // The share text is formatted with the reward value cached in MMKV under a per-user key.
        param.setText(getString(R.string.tc, MMKV.defaultMMKV().decodeString("InviteReward_" +
                App.myAccount.data.user_id, "")));
        // A new dialog replaces the field on every call; sendInviteSms and the share-result
        // handler read this field.
        shareDialog = new ShareDialogForInviteNew(this, shareBitmap, listDatas, param, "others");
        shareDialog.show();
        sharing = false;
    }

    /**
     * Fills the header from the server summary and marks contacts that the server already knows
     * about.
     */
    private void showInviteInfo(InviteFriendInfoBean.Data data) {
        inviteCodeText.setText(data.getInviteCode());
        inviteCodeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        inviteCodeText.getPaint().setAntiAlias(true);

        // A null invite count is displayed as "0"; a null, empty or "0" count hides the invited
        // strip and shows the empty hint instead.
        if (data.getInviteNum() == null) {
            inviteNumText.setText(getString(R.string.ih, "0"));
        } else {
            inviteNumText.setText(getString(R.string.ih, data.getInviteNum()));
        }

        if (TextUtils.isEmpty(data.getInviteNum()) || TextUtils.equals("0", data.getInviteNum())) {
            invitedLayout.setVisibility(View.GONE);
            emptyHintText.setVisibility(View.VISIBLE);
        } else {
            invitedLayout.setVisibility(View.VISIBLE);
            emptyHintText.setVisibility(View.GONE);
        }

        inviteCallAdapter.setNewData(data.getInviteFriendInfoList());
        invitedFriends = inviteCallAdapter.getData();

        lebi = data.getNextCoin();

        // Chooses the reward icon from the next reward value: "50" and "40" have their own
        // drawables, and every other value, including null, falls back to a third one.
        if (TextUtils.equals("50", data.getNextCoin())) {
            rewardIcon.setImageResource(R.drawable.a5t);
        } else if (TextUtils.equals("40", data.getNextCoin())) {
            rewardIcon.setImageResource(R.drawable.a5r);
        } else {
            rewardIcon.setImageResource(R.drawable.a5q);
        }

        List<InviteFriendInfoBean.Data.InviteAwardInfos> inviteAwardInfos = data.getInviteAwardInfos();

        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Joins the entries into one marquee line of the form "<nick> 刚刚获得 <desc>奖励   ". The +6
        // skips the six characters " 刚刚获得 " so each colored span starts at the desc and runs to
        // the end of that entry. Example: nick "Amy", desc "X" gives "Amy 刚刚获得 X奖励   " (15 chars),
        // colored from 9 to 15; a second nick "Bo" is colored from 15+2+6 = 23.
        if (inviteAwardInfos != null && inviteAwardInfos.size() > 0) {
            int lastLength = 0;
            for (int i = 0; i < inviteAwardInfos.size(); i++) {
                InviteFriendInfoBean.Data.InviteAwardInfos infos = inviteAwardInfos.get(i);
                String s = infos.getNick() + " 刚刚获得 " + infos.getDesc() + "奖励" + "   ";
                builder.append(s);
                final ForegroundColorSpan blue = new ForegroundColorSpan(getResources().getColor(R.color.e1));
                if (i == 0) {
                    builder.setSpan(blue, infos.getNick().length() + 6, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    builder.setSpan(blue, lastLength + infos.getNick().length() + 6, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                lastLength = builder.length();

            }
            tvTitleAward.setText(builder);
            setTextMarquee(tvTitleAward);
        }

        List<InviteFriendInfoBean.Data.FriendPhones> friendPhones = data.getFriendPhones();
        // Matching runs only if contacts are already loaded when this response arrives. Each
        // normalized contact number is compared with every server phone; "1" and "2" set the same
        // states as the SMS replies, and other states leave the contact unchanged.
        if (friendPhones != null && contacts != null && friendPhones.size() > 0 && contacts.size() > 0) {
            for (int i = 0; i < contacts.size(); i++) {
                String phone = PhoneUtil.handlePhone(contacts.get(i).phone);
                for (int j = 0; j < friendPhones.size(); j++) {
                    InviteFriendInfoBean.Data.FriendPhones infoBean = friendPhones.get(j);
                    if (TextUtils.equals(phone, infoBean.getPhone())) {
                        if (TextUtils.equals("1", infoBean.getState())) {
                            contacts.get(i).state = 1;
                        } else if (TextUtils.equals("2", infoBean.getState())) {
                            contacts.get(i).state = 2;
                        }
                    }
                }
            }
            contactsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Draws the invite QR code into iv, falling back to the URL cached under "inviteqrcode_noid"
     * when the server sent none; with neither, nothing is drawn. The QR code is built 20 px larger
     * than iv's measured size in each direction, with the user's avatar as its centre image when
     * one exists.
     */
    private void loadQrCode(ImageView iv, String url) {
        if (TextUtils.isEmpty(url)) {
            url = MMKV.defaultMMKV().decodeString("inviteqrcode_noid", "");
        }

        if (!TextUtils.isEmpty(url)) {
            final String mUrl = url;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(App.myAccount.data.avatar)) {
                        String avatar = App.myAccount.data.avatar;
                        // Avatar paths not starting with "http" are treated as relative and
                        // prefixed with App.LOADIMAGE_URL.
                        if (!avatar.startsWith("http")) {
                            avatar = App.LOADIMAGE_URL + App.myAccount.data.avatar;
                        }
                        // The QR code is set only in onLoadingComplete;
                        // SimpleImageLoadingListener's other callbacks are empty, so a failed
                        // avatar load leaves iv without a QR code.
                        ImageLoader.getInstance().loadImage(avatar, ImageUtil.options, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                try {
                                    QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                                    Bitmap bm = qrCodeUtils.getTvQrCodeBitmapMargin(mUrl, iv.getMeasuredWidth() + 20,
                                            iv.getMeasuredHeight() + 20, loadedImage, App.mContext.getResources()
                                            , R.drawable.app_launcher, "1");
                                    iv.setImageBitmap(bm);
                                    // Copies the new QR code into the already-created share
                                    // bitmap; if the dialog has not built the bitmap yet, this
                                    // returns and showShareDialog later draws the view with the QR
                                    // code already in place.
                                    redrawShareBitmap();
                                } catch (Exception e) {

                                }
                            }
                        });
                    } else {
                        try {
                            QrCodeUtils qrCodeUtils = QrCodeUtils.getInstance();
                            Bitmap bm = qrCodeUtils.getTvQrCodeBitmapMargin(mUrl, iv.getMeasuredWidth() + 20,
                                    iv.getMeasuredHeight() + 20, null, App.mContext.getResources()
                                    , R.drawable.app_launcher, "1");
                            iv.setImageBitmap(bm);
                            redrawShareBitmap();
                        } catch (Exception e) {

                        }
                    }
                }
            });
        }
    }

    /**
     * Draws shareView again into the existing bitmap at the scale showShareDialog used, so the
     * image picks up the QR code. It does nothing before the bitmap exists or while shareView is
     * unmeasured.
     */
    private void redrawShareBitmap() {
        if (shareBitmap == null || shareView == null || shareView.getMeasuredWidth() == 0) {
            return;
        }
        Canvas canvas = new Canvas(shareBitmap);
        float radio = (float) shareBitmap.getWidth() / shareView.getMeasuredWidth();
        canvas.scale(radio, radio);
        shareView.draw(canvas);
    }

    /**
     * Reads the phone's contacts into a new list and shares it with the adapter. With at least one
     * contact, it shows the contacts section, sets the count text and estimates a reward of 30 per
     * contact (12 contacts show "360+"). With none, it hides the section and shows the empty-state
     * text and background.
     */
    private void handleContacts() {
        contacts = new PhoneUtil(this).getPhone();
        if (contacts != null && contacts.size() > 0) {
            contactsAdapter.setNewData(contacts);
            contactsCountText.setText(getString(R.string.r9, contacts.size() + ""));
            contactsBgLayout.setBackgroundResource(R.drawable.a66);
            contactsSectionLayout.setVisibility(View.VISIBLE);
            contactsHintText.setVisibility(View.VISIBLE);
            int lebiAmount = contacts.size() * 30;
            rewardText.setText(getString(R.string.r8, lebiAmount + "+"));

            contactsLayout.setVisibility(View.VISIBLE);
            setupScrollListener();


        } else {
            contactsLayout.setVisibility(View.GONE);
            //有通讯录权限，但是却没有好友 已凉~~
            contactsCountText.setText(getString(R.string.re));
            contactsBgLayout.setBackgroundResource(R.drawable.a5o);
            contactsSectionLayout.setVisibility(View.GONE);
            contactsHintText.setVisibility(View.GONE);
        }



    }

    /**
     * Opens the app's permission settings, and onActivityResult re-runs the permission request
     * when the user comes back.
     */
    private void setPermission() {
        AndPermission.with(this).runtime().setting().start(permissionRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode is ignored, so returning from settings
        // always re-requests the permission and lands in the granted or denied callback.
        if (requestCode == permissionRequestCode) {
            requestContactsPermission();
        }
    }

    /**
     * Clears every runnable still queued on the handler, including loadQrRunnable's delayed steps,
     * so they cannot run after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    /**
     * A TextView scrolls as a marquee only when it is single-line, ellipsized with MARQUEE and
     * selected; focusability is set as well so the scrolling runs.
     */
    public static void setTextMarquee(TextView tv) {
        if (tv != null) {
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSingleLine(true);
            tv.setSelected(true);
            tv.setFocusable(true);
            tv.setFocusableInTouchMode(true);
        }
    }

    /**
     * Event value 2025 reloads the invite summary; every other value is ignored.
     */
    public void onEventMainThread(Integer integer) {
        if (integer == 2025) {
            loadInviteInfo();
        }
    }

    @OnClick({R.id.ds, R.id.pf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds:
                startActivity(new Intent(this, InputInvitationCodeActivity.class));
                break;
            case R.id.pf:
                finish();
                break;
        }
    }

    /**
     * Share result codes: 1 is success, 2 cancelled, 3 failed, and 4 or 5 an error; nothing
     * happens if no share dialog has been created. On success, the server is told the app version,
     * IMEI, session id and the channel taken from clickShareType (100, 300, 400 and 500 map to
     * fixed names, and any other value counts as "WeChatCircle"). When both the HTTP and body
     * codes are 200, the returned data becomes the account amount.
     */
    public void onEventMainThread(ShareRespond respond) {
        if (respond != null && shareDialog != null) {
            switch (respond.code) {
                case 1:
                    ToastUtil.showToast(this, "分享成功");
                    HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                    stringObjectHashMap.put("version", App.curVersion);
                    stringObjectHashMap.put("imei", SystemUtil.getIMEI(App.mContext));
                    switch (shareDialog.clickShareType) {
                        case 100:
                            stringObjectHashMap.put("type", "WeChatFriend");
                            break;
                        case 300:
                            stringObjectHashMap.put("type", "Qzone");
                            break;
                        case 400:
                            stringObjectHashMap.put("type", "Weibo");
                            break;
                        case 500:
                            stringObjectHashMap.put("type", "QQ");
                            break;
                        default:
                            stringObjectHashMap.put("type", "WeChatCircle");
                            break;
                    }
                    stringObjectHashMap.put("sessionId", App.myAccount.data.getSid());
                    App.retrofit.create(IInviteQRCodeMVP.Model.class).notifyServerShared(stringObjectHashMap)
                            .enqueue(new NetCallback<>
                                    (new BaseCallBack<BaseEntity<String>>() {
                                        @Override
                                        public void onResult(BaseEntity<String> entity, int code) {
                                            if (code == 200) {
                                                if (entity.code == 200) {
                                                    App.myAccount.data.amount = entity.data;
                                                }
                                            }
                                        }
                                    }));
                    break;
                case 2:
                    ToastUtil.showToast(this, "分享取消");
                    break;
                case 3:
                    ToastUtil.showToast(this, "分享失败");
                    break;
                case 4:
                case 5:
                    ToastUtil.showToast(this, "分享出现错误");
                    break;
            }
        }
    }


    /**
     * Caches the invite code in MMKV under a key built from the current user id.
     */
    private void saveInviteCode(QRCodeBaseInfo.QRCodeInfo data) {
        MMKV.defaultMMKV().encode("ivt_cd_" + App.myAccount.data.user_id, data.getInviteCode());
    }

    /**
     * Requests the invite QR info with the flag "1". On a 200 code, it caches the invite code,
     * writes the code into shareView's text and hands the QR URL to loadQrCode. If shareView is
     * null, only the code is cached.
     */
    private void loadShareQrCode() {
        App.retrofit.create(DollService.class).getQRCode(App.myAccount.data.sid,
                getResources().getString(R.string.kh), "1")
                .enqueue(new Callback<QRCodeBaseInfo>() {
                    @Override
                    public void onResponse(Call<QRCodeBaseInfo> call, Response<QRCodeBaseInfo> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().code == 200) {
                                QRCodeBaseInfo.QRCodeInfo data = response.body().getData();
                                //保存邀请码
                                saveInviteCode(data);
                                if (shareView != null) {
                                    TextView tvCode = shareView.findViewById(R.id.ahz);
                                    tvCode.setText(getString(R.string.ii, data.getInviteCode()));
                                    ImageView iv = shareView.findViewById(R.id.su);

                                    // Measures and lays out shareView again after its text
                                    // changed, so the new text is positioned before shareView is
                                    // drawn into the share bitmap.
                                    shareView.measure(shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
                                    shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());

                                    loadQrCode(iv, data.getInvitePicture());
                                }
                            } else {
                                ToastUtil.showToast(App.mContext, response.body().msg);
                            }
                        } else {
                            ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                        }
                    }

                    @Override
                    public void onFailure(Call<QRCodeBaseInfo> call, Throwable t) {
                        ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                    }
                });
    }

    //添加回拉好友请求。
    private void callBackFriend(int position) {
        App.gamehallRetrofit.create(DollService.class).reqCallFriendsBack(App.myAccount.data.sid,
                invitedFriends.get(position).getUserId()).enqueue(new Callback<CallBackFriendInfoBean>() {
            @Override
            public void onResponse(Call<CallBackFriendInfoBean> call, Response<CallBackFriendInfoBean> response) {
                if (response != null && response.body() != null) {
                    CallBackFriendInfoBean body = response.body();
                    if (body.getCode() == 200) {
                        ToastUtil.showToast(App.mContext, "发送召回");
                        invitedFriends.get(position).setIsRecall(0);
                        inviteCallAdapter.notifyItemChanged(position);
                        DialogUtils.showPasteDialog1(InviteFriendActivity2.this, body.getData().getInviteUrl());
                    } else {
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }
                } else {
                    ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
                }
            }

            @Override
            public void onFailure(Call<CallBackFriendInfoBean> call, Throwable t) {
                ToastUtil.showToast(App.mContext, getResources().getString(R.string.rd));
            }
        });
    }
}
