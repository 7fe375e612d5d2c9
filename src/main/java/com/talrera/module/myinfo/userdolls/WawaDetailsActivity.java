/*
 * Shows one doll's details and the actions its status allows. initData takes the doll from the
 * "doll" extra; otherwise it queries the doll by the "orderId" extra, which is what start()
 * supplies, and finishes with a toast when neither path yields a doll. bindDollInfo then fills the
 * views and picks the time label, the status text and which of the submit, credit and tips views
 * are visible. In parallel, a record-title request builds a share card on the diskIO executor.
 * That Runnable is kept in buildShareCard so the order query can run it again when the doll
 * arrives later. Clicks lead to credit conversion, the share dialog, order details or order
 * submission, and events 1014 and 2038 close the screen.
 */
package com.talrera.module.myinfo.userdolls;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.wawaji.RecordTitleInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.CommitOrderActivity;
import com.talrera.module.dolls.dollsorder.DollOrderInfoEntity;
import com.talrera.module.dolls.dollsorder.IDollsOrderMVP;
import com.talrera.module.inviteqrcode.ShareDialog;
import com.talrera.module.wawajiLive.IWawaMVP;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.QuickShare;
import com.talrera.util.ToastUtil;
import com.talrera.util.WebShareParam;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class WawaDetailsActivity extends BaseActivity {

    @BindView(R.id.amq)
    TextView tvSubmit;
    @BindView(R.id.tq)
    ImageView ivShare;
    @BindView(R.id.ue)
    CusImageView ivWawa;
    @BindView(R.id.ae5)
    TextView tvBianhao;
    @BindView(R.id.ao3)
    TextView tvWawaNo;
    @BindView(R.id.vi)
    View line2;
    @BindView(R.id.a95)
    Space spaceHead;
    @BindView(R.id.a8y)
    Space space;
    @BindView(R.id.a94)
    Space spaceBottom;
    @BindView(R.id.ga)
    ConstraintLayout clCatch;
    @BindView(R.id.an0)
    TextView tvTimeEnd;
    @BindView(R.id.an1)
    TextView tvTimeShow;
    @BindView(R.id.aek)
    TextView tvCatch;
    @BindView(R.id.ai4)
    TextView tvGrabTime;
    @BindView(R.id.ajo)
    TextView tvNameText;
    @BindView(R.id.ao2)
    TextView tvWawaName;
    @BindView(R.id.ao4)
    TextView tvWawaState;
    @BindView(R.id.afx)
    TextView tvCreditNo;
    @BindView(R.id.d8)
    ShapeText bnCredit;
    @BindView(R.id.gf)
    ConstraintLayout clExpire;
    @BindView(R.id.h2)
    ConstraintLayout clState;
    @BindView(R.id.gv)
    ConstraintLayout clPoint;
    @BindView(R.id.afy)
    TextView tvCreditTips;
    @BindView(R.id.v2)
    TextView labelCredit;
    @BindView(R.id.ge)
    ConstraintLayout clDesc;
    @BindView(R.id.alw)
    TextView tvScrapDesc;
    @BindView(R.id.alx)
    TextView tvScrapDescText;
    @BindView(R.id.vg)
    View line;
    /**
     * Stays null until the share Runnable inflates the card; the share click and shareWawa both
     * test it.
     */
    private View shareView;
    /**
     * Bitmap decoded for the card's triangle image; recycleBitmap releases it in onDestroy.
     */
    private Bitmap shareBitmap;

    private UserDollsEntity.Dolls doll;
    private ShareDialog shareDialog;
    // Builds the share card; kept so the order query can run it when its doll arrives last.
    private Runnable buildShareCard;

    /**
     * Set by bindDollInfo for statuses 1, 2, 3, 8 and 9. It makes tvSubmit open order details
     * instead of conversion or submission.
     */
    private boolean canCheckOrder;

    /**
     * Comes from the "dollType" extra with default 1, and only changes the time caption.
     */
    private int dollType;

    /**
     * Reached when neither a doll nor an orderId was passed, and when the order query returns no
     * doll.
     */
    private void finishWithNoDoll() {
        ToastUtil.showToast(this, "没有娃娃对象");
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.b2;
    }

    /**
     * Sends the doll's orderId as catchDolls, together with app, platform, session and version
     * fields. Only position decides the outcome: above 0, it posts 1014, sets
     * MyContext.needUpdateCredit and finishes; otherwise it just dismisses the progress.
     */
    private void convertCredit() {
        showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("catchDolls", doll.orderId);
        map.put("appname", getString(R.string.kx));
        map.put("downFrom", App.downLoadUrl);
        map.put("platform", App.platForm);
        // The request id is the current millis, an underscore and two random characters from
        // APPUtils.
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("sessionId", Account.curSid());
        map.put("system", "phone");
        map.put("version", App.curVersion);
        getApi().reqConvertCredit(map).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> data, int position) {
                dismissLoadingProgress();
                if (position > 0) {
                    // This event also reaches this activity's own onEventMainThread, which
                    // finishes it again.
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    ToastUtil.showToast(WawaDetailsActivity.this, "兑换成功");
                    MyContext.needUpdateCredit = true;
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    private void showConvertDialog() {
        // The message embeds doll.score, and the listener runs onConvertConfirmed, which calls
        // convertCredit.
        MessageDialog.newInstance().setMsg(getString(R.string.r2, "" + doll.score)).setButton(getString(R.string.c9), getString(R.string.tt)).msgBold()
                .bigTextSize().setOnClickListener(v -> onConvertConfirmed(v)).show(getSupportFragmentManager(), null);
    }

    /**
     * Only orderId is passed, so initData takes the query path.
     */
    public static void start(Context ctx, String orderId) {
        Intent intent = new Intent(ctx, WawaDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        ctx.startActivity(intent);
    }

    private void recycleBitmap() {
        // The field is nulled after recycling, so a second call does nothing.
        if (shareBitmap != null && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
            shareBitmap = null;
        }
    }

    @Override
    protected void initData() {
        dollType = getIntent().getIntExtra("dollType", 1);//1抓中
        // A doll passed in the Intent is bound at once, with no network call.
        doll = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        if (doll != null) {
            bindDollInfo();
        } else {
            String orderId = getIntent().getStringExtra("orderId");
            if (!TextUtils.isEmpty(orderId)) {
                App.retrofit.create(IDollsOrderMVP.Model.class).queryOrderInfo(orderId).enqueue(new Tcallback<BaseEntity<DollOrderInfoEntity>>() {
                    @Override
                    public void onCallback(BaseEntity<DollOrderInfoEntity> data, int position) {
                        // Uses the first entry of dollList; a non-positive position or an empty
                        // list closes the screen.
                        if (position > 0 && !APPUtils.isListEmpty(data.data.dollList)) {
                            doll = data.data.dollList.get(0);
                            bindDollInfo();
                            // If the title response came first, its Runnable returned early
                            // because doll was null. Running it again here builds the card now
                            // that doll is set.
                            if (buildShareCard != null) AppExecutors.diskIO().execute(buildShareCard);
                        } else {
                            finishWithNoDoll();
                        }
                    }
                });
            } else {
                finishWithNoDoll();
            }
        }
        // Runs whichever way the doll is obtained. A null response leaves shareView null, so
        // sharing stays unavailable.
        App.retrofit.create(IWawaMVP.Model.class).getRecordTitle().enqueue(new Tcallback<BaseEntity<RecordTitleInfo>>() {
            @Override
            public void onCallback(BaseEntity<RecordTitleInfo> data, int position) {
                if (data == null) return;
                RecordTitleInfo recordInfo = data.data;
                // The assignment happens before execute, so the order callback can reuse the same
                // Runnable.
                AppExecutors.diskIO().execute(buildShareCard = new Runnable() {
                    @Override
                    public void run() {
                        // When the doll is still being fetched by orderId, the order query runs
                        // this again once the doll is in.
                        if (doll == null) return;
                        // shareView is set before the card is filled, so the share dialog can open
                        // while the images are still loading.
                        shareView = QuickShare.newInstance().creatShareView(WawaDetailsActivity.this, "others", new int[]{R.layout.jr}, null);
                        if (WawaDetailsActivity.this == null) return;
                        if (shareView == null || recordInfo == null) {
                            ToastUtil.showToast(WawaDetailsActivity.this, "获取分享战绩信息失败!请重新获取");
                            return;
                        }
                        TextView tvNickName = shareView.findViewById(R.id.amf);
                        tvNickName.setText(App.myAccount.data.nick);
                        ImageView ivTriangle = shareView.findViewById(R.id.ph);
                        shareBitmap = ImageUtil.readBitMap(App.mContext, R.drawable.ke);
                        ivTriangle.setImageBitmap(shareBitmap);
                        TextView tvCatchPet = shareView.findViewById(R.id.aep);
                        ImageView ivWawaBg = shareView.findViewById(R.id.a84);
                        TextView tvWawaDesc = shareView.findViewById(R.id.aes);
                        // String rg is formatted with the doll name and the record's doll number;
                        // the name shown lower on the card is cut to 13 by substringText.
                        tvCatchPet.setText(App.mContext.getString(R.string.rg, doll.dollName, recordInfo.getDollNumber()));
                        tvWawaDesc.setText(recordInfo.getRecordTitle());
                        TextView tvWawa = shareView.findViewById(R.id.agm);
                        tvWawa.setText(APPUtils.substringText(doll.dollName, 13));
                        // The doll image loads asynchronously and is set when loading completes.
                        // The avatar below is fetched with loadOnlySync on this executor thread.
                        ImageLoader.getInstance().loadImage(App.LOADIMAGE_URL + doll.dollImage, new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                ivWawaBg.setImageBitmap(loadedImage);
                            }
                        });
                        CircleImageView civHead = shareView.findViewById(R.id.a83);
                        Bitmap bitmap = ImageUtil.loadOnlySync(WawaDetailsActivity.this, App.myAccount.data.avatar);
                        civHead.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /**
     * Requires a non-null doll. The tvCatch caption depends on dollType, and every server time is
     * converted from seconds to milliseconds before formatting.
     */
    private void bindDollInfo() {
        tvCatch.setText(dollType == 1 ? "抓中时间" : "获得时间");
        tvWawaName.setText(doll.dollName);
        // Room 0 hides the machine-number row; its text is still set.
        if (doll.roomId == 0) {
            hideView(tvBianhao, tvWawaNo, line2);
        } else {
            showView(tvBianhao, tvWawaNo, line2);
        }
        tvWawaNo.setText(String.valueOf(doll.machineId));
        ImageUtil.loadInto(this, doll.dollImage, ivWawa);
        tvGrabTime.setText(FormatUtils.transformToDateYMDHM(doll.catchTime * 1000));
        tvCreditNo.setText("" + doll.score);
        long currentTimeMills = System.currentTimeMillis();
        // leftTime is in seconds remaining. For example, leftTime 3600 puts finishTime one hour
        // after now; only the DEDUCTION branch and the final branch display it.
        long finishTime = currentTimeMills + doll.leftTime * 1000;
        int status = doll.status;
        // Covers 1, 2 and 3, which lie strictly between UnDeliver and Problem, plus 8 and 9, which
        // have no constant.
        if ((status > UserDollsEntity.UnDeliver && status < UserDollsEntity.Problem) || (status == 8) || (status == 9)) {//可查询订单详情
            canCheckOrder = true;
            tvTimeShow.setText("提交时间");
            tvSubmit.setText("查看订单详情");
            hideView(bnCredit, tvCreditTips);
            tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000));
        } else {
            // All three action views are hidden first; updateCreditButton or the final branch
            // reveals the one that applies.
            hideView(tvSubmit, bnCredit, tvCreditTips);
            // Presale means status 0 or below, a set preSaleTime and canSubmit 0. Conversion is
            // then offered through tvSubmit once 24 hours have passed.
            if (status <= UserDollsEntity.UnDeliver && doll.preSaleTime > 0 && doll.canSubmit == 0) {//预售
                tvTimeShow.setText("预售时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.preSaleTime * 1000));
                updateCreditButton(true);
            } else if (status == UserDollsEntity.INVALID) {// 已扣除
                tvTimeShow.setText("扣除时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000));
            } else if (status == UserDollsEntity.Problem || status == UserDollsEntity.RETRY) {//显示兑换
                tvTimeShow.setText("兑换时间");
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(doll.addrTime * 1000));
            } else if (status == UserDollsEntity.DEDUCTION) {

                // DEDUCTION keeps the layout's time caption, shows the leftTime deadline and
                // offers no action.
                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(finishTime));
            } else {

                // Fallback, for example status 0 with no presale time, or an unknown code such as
                // 10. It offers submission through tvSubmit, plus bnCredit once 24 hours have
                // passed.
                showView(tvSubmit);
                updateCreditButton(false);

                tvTimeEnd.setText(FormatUtils.transformToDateYMDHM(finishTime));
            }
        }

        // originalDesc is appended to the catch time after " | ". For status 6 or originalType 35,
        // it also fills tvScrapDesc below.
        if (!TextUtils.isEmpty(doll.originalDesc)) {
            String desc = tvGrabTime.getText() + " | " + doll.originalDesc;
            tvGrabTime.setText(desc);
        }

        String statusStr = UserDollsEntity.getStatusString(status);

        // Overrides getStatusString's text. Status -1 shows the UnDeliver label instead of its
        // own, 6 gets a backend-deduction label, and originalType 35 labels an exchange deduction
        // for any other status.
        if (status == UserDollsEntity.Expired) {
            statusStr = "寄存中";
        } else if (status == 6) {
            statusStr = "已扣除｜后台扣除";
        } else if (doll.originalType == 35) {  //换货扣除
            statusStr = "已扣除 | 换货扣除";
        }

        tvWawaState.setText(statusStr);

        // The points row appears for exchanged statuses 4 and 5 with a changed caption, or for
        // statuses 0 and below when the doll has a score.
        if (status == UserDollsEntity.Problem || status == UserDollsEntity.RETRY) {
            showView(clPoint);
            labelCredit.setText("已兑换积分");
        } else if (status <= UserDollsEntity.UnDeliver && doll.score > 0) {
            showView(clPoint);
        } else {
            hideView(clPoint);
        }

        // Shows the description block for status 6 or originalType 35; when both hold, status 6
        // decides the caption.
        if (doll.status == UserDollsEntity.INVALID || doll.originalType == 35) {
            showView(clDesc);
            if(doll.status == UserDollsEntity.INVALID){
                tvScrapDescText.setText("扣除说明");
            }else{
                tvScrapDescText.setText("换货说明");
            }
            tvScrapDesc.setText(doll.originalDesc);
        } else {
            hideView(clDesc);
        }
    }

    /**
     * The share text includes the invite reward cached in MMKV under "InviteReward_" plus the user
     * id, or an empty string when nothing is stored.
     */
    private void shareWawa() {
        if (shareView != null) {
            MobclickAgent.onEvent(this, "doll_share");
            WebShareParam param = new WebShareParam();
            param.setTitle(getString(R.string.ra));
            param.setContent(getString(R.string.re, App.myAccount.data.nick));
            param.setLinkurl(AppConfig.SHARE_DOWNLOAD);
            param.setIsPic("weixin,weixin_friend,qq,sina");
            param.setText(getString(R.string.ue, MMKV.defaultMMKV().decodeString("InviteReward_" + App.myAccount.data.userId, "")));
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(new String[]{"weixin", "weixin_friend", "sina", "qq"}));
            shareDialog = QuickShare.newInstance().showDialog(this, list, shareView, param, "others");
        } else {
            ToastUtil.showToast(this, "图片正在合成...");
        }
    }

    private void onConvertConfirmed(View v) {
        convertCredit();
    }

    /**
     * Does nothing when score is 0 or less. More than 24 hours after catchTime, presale relabels
     * tvSubmit for conversion and other statuses show bnCredit. Within 24 hours, no conversion is
     * offered: tvSubmit is constrained above tvCreditTips and the tips appear. For example, a doll
     * caught 30 hours ago with score 50 that is not presale shows bnCredit.
     */
    private void updateCreditButton(boolean preSale) {
        if (doll.score <= 0) return;
        long now = System.currentTimeMillis();
        long time = doll.catchTime * 1000;
        // 24 * 3600 * 1000 = 86,400,000, which fits in an int; the difference itself is computed
        // in long.
        boolean over24 = now - time > 24 * 3600 * 1000;
        if (over24) {
            if (preSale) {
                showView(tvSubmit);
                tvSubmit.setText("兑换积分");
            } else {
                showView(bnCredit);
            }
        } else {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvSubmit.getLayoutParams();
            lp.bottomToTop = tvCreditTips.getId();
            showView(tvCreditTips);
        }
    }

    @OnClick({R.id.d8, R.id.tq, R.id.amq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.d8:
                showConvertDialog();
                break;
            case R.id.tq:
                // The share click is ignored silently until the card exists, whereas shareWawa
                // itself would show a toast.
                if (shareView == null) {
                    return;
                } else
                    shareWawa();
                break;
            case R.id.amq:
                // The branches are checked in order: canCheckOrder first, then the "兑换积分" label
                // that updateCreditButton sets for presale, otherwise submission with type 2.
                // Changing that label string in either place breaks the second branch.
                if (canCheckOrder) {
                    Intent it = new Intent(this, CheckDollsActivity.class);
                    it.putExtra("submitId", doll.submitId);
                    startActivity(it);
                } else if (TextUtils.equals(tvSubmit.getText().toString(), "兑换积分")) {
                    showConvertDialog();
                } else
                    //去提交页面
                    if (doll != null) {
                        Intent it = new Intent(this, CommitOrderActivity.class);
                        it.putExtra("orderId", doll.orderId);
                        it.putExtra("type", 2);
                        startActivity(it);
                    }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the card's triangle bitmap and, if a share dialog was opened, that dialog's
        // share bitmap.
        recycleBitmap();
        if (shareDialog != null) {
            Bitmap bmp = shareDialog.getShareBmp();
            if (bmp != null) {
                bmp.recycle();
            }
        }
    }

    @Override
    public void onEventMainThread(MsgEvent msg) {
        // convertCredit posts 1014 on success; both codes close the screen.
        switch (msg.what) {
            case 1014:
            case 2038:
                finish();
                break;
        }
    }
}
