/*
 * Shows the user's invite code, the reward for inviting, and the avatars of invited friends, and
 * shares an invite image. initData decodes the background, arms a one-time layout listener on the
 * share button that posts building an off-screen share view, shows a loader, and asks the
 * presenter for invite info and the QR code; the replies come back through showInvite and
 * showQRCode. showQRCode caches the code in MMKV under a per-user key, fills the share view with
 * the code and picture, and shows the code one character per cell. If its entity is null, it shows
 * the cached code instead. share() draws the share view into a bitmap at most 750 pixels wide and
 * opens a share dialog. Share results come back as ShareRespond events, and a success can report
 * to the server and update the account amount.
 */
package com.talrera.module.inviteqrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.BaseEntity;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.fastwawa.R;
import com.talrera.lib.utils.QrCodeUtils;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.invitationcode.inputinvitationcode.InputInvitationCodeActivity;
import com.talrera.net.NetCallback;
import com.talrera.util.APPUtils;
import com.talrera.util.QuickShare;
import com.talrera.util.SmsUtils;
import com.talrera.util.SystemUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * InviteQRCodeActivity
 *     * 扫码邀请 二维码  <br/>
 */
public class InviteQRCodeActivity
        extends BaseActivity<IInviteQRCodeMVP.Model, InviteQRCodePresenter>
        implements IInviteQRCodeMVP.View {

    @BindView(R.id.pf)
    ImageView ivBack;
    @BindView(R.id.po)
    ImageView iv_bg;
    @BindView(R.id.eh)
    TextView bnShare;
    @BindView(R.id.a5b)
    RecyclerView rvInvite;
    @BindView(R.id.kj)
    View emptyInvite;
    @BindView(R.id.afg)
    TextView tvInviteNo;
    @BindView(R.id.aif)
    TextView tvRegisterWward;
    @BindView(R.id.ds)
    TextView bnInputCode;

    @BindView(R.id.a5d)
    RecyclerView rvInviteCode;
    @BindView(R.id.od)
    View inviteIndicator;

    /**
     * Off-screen view built by shareViewTask from the share layout. It is null until that task
     * runs, and both share() and showQRCode skip it while it is null.
     */
    private View shareView;
    /**
     * Bitmap drawn from shareView by share() and handed to the share dialog. onDestroy recycles
     * it.
     */
    private Bitmap shareBitmap;
    /**
     * Background decoded in initData. Any earlier bitmap is recycled first, and onDestroy recycles
     * it and clears the field.
     */
    private Bitmap bgBitmap;

    /**
     * Set while share() runs; a call that arrives while it is set returns at once.
     */
    private boolean sharing;
    private RecyclerAdapter<String> inviteAdapter;
    private LinearDivider inviteDivider;
    private RecyclerAdapter<Character> codeAdapter;

    /**
     * Last invite info from showInvite. While it is null, a successful share always goes on to
     * notify the server.
     */
    private InviteBean inviteBean;

    @Override
    protected int getContentView() {
        return R.layout.be;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    /**
     * Runs once. On the share button's first layout it posts building the share view to the main
     * thread, then unregisters itself so later layouts post no further builds.
     */
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            handler.post(shareViewTask);
            v.removeOnLayoutChangeListener(this);
        }
    };

    /**
     * Created with the activity on the main thread, so it posts to the main looper; onDestroy
     * removes its pending posts.
     */
    private Handler handler = new Handler();

    private Runnable shareViewTask = new Runnable() {
        @Override
        public void run() {
            int[] shareLayout = new int[]{R.layout.bf};
            shareView = QuickShare.newInstance().creatShareView(InviteQRCodeActivity.this, "invite_local", shareLayout, null);
        }

    };

    /**
     * Key is "ivt_cd_" plus the user id. showQRCode reads the same key back when its response
     * entity is null.
     */
    private void saveInviteCode(QRCodeBaseInfo.QRCodeInfo codeInfo) {
        MMKV.defaultMMKV().encode("ivt_cd_" + App.myAccount.data.user_id, codeInfo.getInviteCode());
    }

    /**
     * The horizontal adapter is created only on the first call. Each call then replaces its data
     * with the code split into characters, so "AB12" gives four cells: A, B, 1, 2.
     */
    private void showInviteCode(String inviteCode) {
        if (codeAdapter == null) {
            codeAdapter = new RecyclerAdapter<Character>(this, R.layout.kn) {
                @Override
                protected void c(BaseViewHolder holder, Character character) {
                    APPUtils.setPercentSize(holder.itemView, 0, 8);
                    holder.setText(R.id.ac0, character + "");
                }
            };
            rvInviteCode.setAdapter(codeAdapter);
            rvInviteCode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        char[] chars = inviteCode.toCharArray();
        List<Character> charList = new ArrayList<>();
        for (char aChar : chars) {
            charList.add(aChar);
        }
        codeAdapter.clear();
        codeAdapter.onLoadSuccess(charList, false);
    }

    /**
     * Each item string is bound as an image URL. Called at the end of initData; the data arrives
     * later from showInvite.
     */
    private void initInviteList() {
        inviteAdapter = new RecyclerAdapter<String>(this, R.layout.ko) {
            @Override
            protected void c(BaseViewHolder holder, String friend) {
                APPUtils.setPercentSize(holder.itemView, 0, 10.7f);
                holder.setImageUrl(R.id.image, friend);
            }
        };
        rvInvite.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvInvite.setAdapter(inviteAdapter);
    }

    /**
     * R.id.ac8 matches no case in the switch, so a click on it does nothing.
     */
    @OnClick({R.id.ds, R.id.eh, R.id.pf, R.id.a6n, R.id.ac8})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ds:
                startActivity(new Intent(this, InputInvitationCodeActivity.class));
                break;
            case R.id.eh:
                if (!APPUtils.isFastClick()) {//防快速点击
                    share();
                }
                break;
            case R.id.pf:
                finish();
                break;
            case R.id.a6n:
                // Opens the full invited list only when at least one avatar has been loaded.
                if (!inviteAdapter.getData().isEmpty()) {
                    startActivity(new Intent(this, InvitedGuysActivity.class));
                }
                break;
        }
    }

    /**
     * If shareView is null, shareBitmap keeps its earlier value, which is null on the first share,
     * and the dialog is given that.
     */
    private void share() {
        if (sharing) {
            return;
        }
        sharing = true;
        //create bitmap
        if (shareView != null) {
            int width = shareView.getMeasuredWidth();
            int height = shareView.getMeasuredHeight();
            // Caps the width at 750 and scales the height by the same ratio. A 1080x1920 view
            // gives 750 wide and 1920*750/1080 = 1333 high under integer division.
            width = Math.min(width, 750);
            shareBitmap = Bitmap.createBitmap(width, height * width / shareView.getMeasuredWidth(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(shareBitmap);
            float s = 1f;
            // The canvas scale matches the cap so the whole view fits the smaller bitmap, e.g.
            // 750/1080 ≈ 0.694. Views 750 wide or narrower draw at scale 1.
            if (width != shareView.getMeasuredWidth()) {
                s = (float) width / (float) shareView.getMeasuredWidth();
            }
            canvas.scale(s, s);
            shareView.draw(canvas);
        }

        //show dialog and init param before show dialog
        List<String> stringList = new ArrayList<>();
        stringList.add("weixin_friend");
        stringList.add("weixin");
        stringList.add("qq");
        stringList.add("sina");

        WebShareParam param = new WebShareParam();
        // Marks all four listed platforms as picture shares.
        param.setIsPic("weixin_friend,weixin,qq,sina");
        // Reward text is read from MMKV key "InviteReward_" plus the user id, or is an empty
        // string when that key is absent.
        param.setText(getString(R.string.tc, MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.user_id, "")));
        new ShareDialog(this, shareBitmap, stringList, param, "others").show(getSupportFragmentManager(), "");
        sharing = false;
    }

    @Override
    protected void initData() {
        // Recycling before decoding again means a repeated initData does not keep the old bitmap
        // alive.
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
        }
        bgBitmap = ImageUtil.readBitMap(this, R.drawable.a2p);
        iv_bg.setImageBitmap(bgBitmap);

        String sid = App.myAccount.data.sid;
        String actType = getString(R.string.kh);
        // The listener fires on the button's first layout and posts shareViewTask. Until that
        // runs, shareView stays null.
        bnShare.addOnLayoutChangeListener(layoutChangeListener);
        showLoadingProgress();

        //请求活动数据
        mPresenter.getInviteInfo(sid, actType);
        //请求二维码
        mPresenter.getQRCode(sid, actType);
        //初始化邀请好友头像列表
        initInviteList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Hands every returned intent to SmsUtils' contact handling, whatever the request code or
        // result.
        SmsUtils.newInstance().contacts(data);

    }

    @Override
    protected void onDestroy() {
        // Drops a shareViewTask that has not run yet, so no share view is built after destruction.
        handler.removeCallbacksAndMessages(null);
        if (shareBitmap != null) {
            shareBitmap.recycle();
        }
        super.onDestroy();
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    public void onEventMainThread(MsgEvent msg) {
    }

    /**
     * Handles share outcomes. On code 1 (success), unless inviteBean reports isWeChatCircleState,
     * it sends a WeChatCircle share report with the device and session headers.
     */
    public void onEventMainThread(ShareRespond respond) {
        if (respond == null) return;
        switch (respond.code) {
            case 1://成功
                ToastUtil.showToast(this, "分享成功");
                if (inviteBean != null && inviteBean.isWeChatCircleState()) {
                    return;
                }
                HashMap<String, Object> headers = new HashMap<>();
                headers.put("platform", App.platForm);
                headers.put("version", App.curVersion);
                headers.put("imei", SystemUtil.getIMEI(App.mContext));
                headers.put("type", "WeChatCircle");
                headers.put("sessionId", App.myAccount.data.getSid());
                mModel.notifyServerShared(headers).enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onResult(BaseEntity<String> entity, int coede) {
                        // The amount is updated only when both the callback code and the body code
                        // are 200. The returned string then replaces the account amount.
                        if (coede == 200) {
                            if (entity.code==200){
                                App.myAccount.data.amount = entity.data;
                            }
                        }
                    }

                }));
                break;
            case 2://分享取消
                ToastUtil.showToast(this, "分享取消");
                break;
            case 3://分享失败
                ToastUtil.showToast(this, "分享失败");
                break;
            case 4://分享异常
            case 5://分享发生错误
                ToastUtil.showToast(this, "分享出现错误");
                break;
            default:
                break;
        }
    }

    @Override
    public void showInvite(BaseEntity<InviteBean> entity, int code) {
        // Ignores replies with a non-positive code or with missing data.
        if (code > 0 && entity != null && entity.data != null) {
            inviteBean = entity.data;
            List<String> friends = inviteBean.getInviteFriends();
            String nextCoin = entity.data.getNextCoin() + "乐币";
            SpannableString sp = new SpannableString(nextCoin);
            sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gk)), 0, nextCoin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, nextCoin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Appends the coloured, bold amount to the label's current text; for example, a
            // nextCoin of 30 adds "30乐币".
            tvRegisterWward.append(sp);
            bnShare.setText(String.format("邀请好友(+%s乐币)", entity.data.getNextCoin()));
            // With an empty friend list the placeholder stays visible and the avatar list is left
            // untouched.
            if (friends.size() > 0) {
                hideView(emptyInvite);
                showView(inviteIndicator);
                tvInviteNo.setText(String.format("(%s人)", entity.data.getInviteNum()));
                // Removes the previous divider so repeated replies do not stack their offsets.
                if (inviteDivider != null) {
                    rvInvite.removeItemDecoration(inviteDivider);
                }
                int itemOffset;
                // Spacing shrinks as the count grows: 2 or 3 friends get 10, 4 get 6, 5 get 3, and
                // 1 or more than 5 get 0. The value then goes through APPUtils.getWidth.
                if (friends.size() == 2 || friends.size() == 3) {
                    itemOffset = 10;
                } else if (friends.size() == 4) {
                    itemOffset = 6;
                } else if (friends.size() == 5) {
                    itemOffset = 3;
                } else {
                    itemOffset = 0;
                }
                inviteDivider = new LinearDivider(LinearLayoutManager.HORIZONTAL, APPUtils.getWidth(this, itemOffset), 0);
                rvInvite.addItemDecoration(inviteDivider);
                inviteAdapter.onLoadSuccess(entity.data.getInviteFriends(), false);
            }
        }
    }

    /**
     * Draws the QR code at the view's current measured size, with null for the centre bitmap and
     * the launcher drawable.
     */
    public void showNoAvatartQrCode(String str, ImageView qr) {
        Bitmap qrBitmap = QrCodeUtils.getInstance().getQrCodeBitmap(str, qr.getMeasuredWidth(), qr.getMeasuredHeight(), null, App.mContext.getResources(), R.drawable.app_launcher);
        qr.setImageBitmap(qrBitmap);
    }

    @Override
    public void showQRCode(QRCodeBaseInfo entity, int code) {
        // Dismissed first so that every outcome, including a null entity, ends the loader started
        // in initData.
        dismissLoadingProgress();
        if (entity != null) {
            // A body code other than 200 shows the server message and leaves the code display as
            // it was.
            if (entity.code != 200) {
                ToastUtil.showToast(this, entity.msg);
            } else {
                QRCodeBaseInfo.QRCodeInfo qList = entity.getData();
                saveInviteCode(qList);
                // shareView may still be null if its build hasn't run yet. In that
                // case the shared image lacks the code and picture.
                if (shareView != null) {
                    ((TextView) shareView.findViewById(R.id.ahz)).setText(getString(R.string.ii, qList.getInviteCode()));
                    ImageUtil.loadImg((ImageView) shareView.findViewById(R.id.su), qList.getInvitePicture());
                }
                showInviteCode(qList.getInviteCode());
            }

        } else {//使用本地的code
            // Falls back to the code stored by saveInviteCode. An empty cache leaves the code row
            // unchanged.
            String mmkvCode = MMKV.defaultMMKV().decodeString("ivt_cd_" + App.myAccount.data.user_id, "");
            if (mmkvCode.length() > 0) {
                showInviteCode(mmkvCode);
            }
        }
    }

}
