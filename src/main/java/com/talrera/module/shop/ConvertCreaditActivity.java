/*
 * Lets the user pick won dolls and trade them for credit points. initData builds the list adapter
 * and starts loadWelfareAd, whose callback always chains into loadConvertableDolls. Because of
 * that order, welfareInfo is already settled when the dolls callback decides on the banner. Each
 * row tap flips that doll's boxChecked flag and reruns updateCreditTotal. The convert button then
 * gathers the checked order ids, asks for confirmation and sends them through convertDolls.
 */
package com.talrera.module.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.DollWrap;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.main.HomeActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.ShapeText;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConvertCreaditActivity extends BaseActivity {

    @BindView(R.id.a68)
    RecyclerView rvCredit;
    @BindView(R.id.afw)
    TextView tvCredit;
    @BindView(R.id.afe)
    TextView bnConvert;
    @BindView(R.id.apf)
    View vFrame;

    @BindView(R.id.ao8)
    TextView tvWelfare;
    @BindView(R.id.h8)
    ConstraintLayout clWelfare;
    @BindView(R.id.ui)
    ImageView ivWelfare;
    @BindView(R.id.uj)
    View ivWelfareBg;
    @BindView(R.id.a_c)
    ShapeText stWelfare;

    private RecyclerAdapter<UserDollsEntity.Dolls> dollsAdapter;

    /**
     * First ad of the ad response. It stays null when the request fails or returns no ads, which
     * the banner and empty view check before reading it.
     */
    private AdServiceInfo.AdServiceInnerInfo welfareInfo;

    @Override
    protected int getContentView() {
        return R.layout.bb;
    }

    @Override
    protected void initData() {
        // Each row reflects boxChecked through the activated state of its check view, so a toggle
        // only needs a redraw of that row. The countdown is hidden once leftTime is no longer
        // positive.
        dollsAdapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.k1) {
            @Override
            protected void convert(BaseViewHolder h, UserDollsEntity.Dolls t) {
                h.setImageUrl(R.id.qj, t.dollImage);
                h.setText(R.id.agj, t.dollName);
                h.setVisible(R.id.ah9, t.leftTime > 0);
                h.setText(R.id.ah9, FormatUtils.countdownDay(t.leftTime));
                h.setText(R.id.afw, t.score + "积分");
                h.getView(R.id.ap8).setActivated(t.boxChecked);
                // The divider is drawn under every row but the last: with 3 rows, indexes 0 and 1
                // show it and index 2 does not.
                h.setVisible(R.id.divider, getItemIndex(t) < getItemCount() - 1);

                h.setOnItemClickListener(v -> toggleChecked(t, v));
            }

            @Override
            protected void convertEmpty(BaseViewHolder h) {
                super.convertEmpty(h);
                h.setImageResource(R.id.kf, R.drawable.l1);
                h.setText(R.id.afa, "没有可兑换的娃娃");
                h.setVisible(R.id.dh, true);
                h.setOnClickListener(R.id.dh, v -> openHome(v));
                boolean hasImage = welfareInfo != null && !TextUtils.isEmpty(welfareInfo.adBigImage);
                h.setVisible(R.id.ui, hasImage);
                if (hasImage) {
                    h.setImageUrl(R.id.ui, welfareInfo.adBigImage);
                }
                h.setOnClickListener(R.id.ui,v->openAdLink(v));
            }

            private void openAdLink(View v) {
                APPUtils.dealUrl(mContext, welfareInfo.link);
            }

            private void openHome(View v) {
                Intent intent = new Intent(ConvertCreaditActivity.this, HomeActivity.class);
                ConvertCreaditActivity.this.startActivity(intent);
            }

            // Flips the flag on the shared data item itself, so updateCreditTotal and the convert
            // button see the new state without extra bookkeeping.
            private void toggleChecked(UserDollsEntity.Dolls t, View v) {
                t.boxChecked = !t.boxChecked;
                dollsAdapter.notifyItemChanged(getItemIndex(t));
                updateCreditTotal();
            }
        };
        rvCredit.setLayoutManager(new LinearLayoutManager(this));
        rvCredit.setAdapter(dollsAdapter);
        // Without an item animator, notifyItemChanged redraws a toggled row in place instead of
        // running the default change animation.
        rvCredit.setItemAnimator(null);
        loadWelfareAd();
    }

    private void loadWelfareAd() {
        App.retrofit.create(DollService.class)
                .reqAdService("lm", AdLiteral.Position.ConvertPoint.ordinal(), AdLiteral.Scene.Page.ordinal(), null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> t, int code) {
                        // A positive code counts as success here and in the other callbacks; only
                        // then is the first ad kept.
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> list = t.data.adList;
                            if (list != null && !list.isEmpty()) {
                                welfareInfo = list.get(0);
                            }
                        }
                        // Runs whatever the ad result, so a failed ad request still loads the
                        // list.
                        loadConvertableDolls();
                    }
                });
    }

    private void loadConvertableDolls() {
        getApi().reqConvertPointDoll().enqueue(new Tcallback<BaseEntity<DollWrap>>() {
            @Override
            public void onCallback(BaseEntity<DollWrap> t, int code) {
                if (code > 0) {
                    dollsAdapter.onLoadSuccess(t.data.dollList, false);
                    // The banner stays hidden when the list is empty or no ad was found.
                    if (dollsAdapter.getDataSize() <= 0 || welfareInfo == null) return;

                    showView(clWelfare);
                    // An ad image hides the background and the ShapeText label; without one, the
                    // ad text is shown instead.
                    if (!TextUtils.isEmpty(welfareInfo.adImage)) {
                        ImageUtil.loadInto(ConvertCreaditActivity.this, welfareInfo.adImage, ivWelfare);
                        hideView(ivWelfareBg, stWelfare);
                    } else {
                        tvWelfare.setText(welfareInfo.adText);
                    }
                }
            }
        });
    }

    /**
     * Sums score over checked dolls and marks the credit label and convert button as selected only
     * when the sum is not zero. For example, checked scores 30 and 50 give 80积分 with both views
     * selected.
     */
    private void updateCreditTotal() {
        int total = 0;
        List<UserDollsEntity.Dolls> data = dollsAdapter.getData();
        for (UserDollsEntity.Dolls doll : data) {
            if (doll.boxChecked) {
                total += doll.score;
            }
        }
        if (total == 0) {
            tvCredit.setSelected(false);
            bnConvert.setSelected(false);
        } else {
            tvCredit.setSelected(true);
            bnConvert.setSelected(true);
        }
        tvCredit.setText(total + "积分");
    }

    @OnClick({R.id.afe, R.id.ui, R.id.a_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.afe:
                // Builds the id list as each checked orderId followed by a comma, so ids 7 and 9
                // give "7,9,". With nothing checked it stays empty and no dialog opens.
                String orderIds = "";
                List<UserDollsEntity.Dolls> data = dollsAdapter.getData();
                for (UserDollsEntity.Dolls doll : data) {
                    if (doll.boxChecked) {
                        orderIds += doll.orderId + ",";
                    }
                }
                if (!TextUtils.isEmpty(orderIds)) {
                    // The lambda needs an effectively final copy because orderIds is reassigned in
                    // the loop.
                    String finalOrderIds = orderIds;
                    // The message is formatted from the total currently shown in tvCredit, which
                    // updateCreditTotal keeps in step with the checked set.
                    MessageDialog.newInstance().setMsg(getString(R.string.r2, tvCredit.getText()))
                            .setButton(getString(R.string.c9), getString(R.string.tt)).msgBold().bigTextSize()
                            .setOnClickListener(v -> onConvertConfirmed(finalOrderIds, v))
                            .show(getSupportFragmentManager(), null);
                }
                break;
            case R.id.ui:
            case R.id.a_c:
                APPUtils.dealUrl(this, welfareInfo.link);
                break;
        }
    }

    private void onConvertConfirmed(String orderIds, View v) {
        convertDolls(orderIds);
    }

    /**
     * Sends the comma-joined order ids with app, platform, version and session fields. requestId
     * joins the current time in milliseconds, an underscore and a two-character value from
     * getRandomCharAndNumr.
     */
    private void convertDolls(String orderIds) {
        showLoadingProgress();
        Map<String, String> map = new HashMap<>();
        map.put("catchDolls", orderIds);
        map.put("appname", getString(R.string.kx));
        map.put("downFrom", App.downLoadUrl);
        map.put("platform", App.platForm);
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("sessionId", Account.curSid());
        map.put("system", "phone");
        map.put("version", App.curVersion);
        getApi().reqConvertCredit(map).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> t, int code) {
                // The progress indicator is dismissed before the code check, so it closes on
                // failure too.
                dismissLoadingProgress();
                if (code > 0) {
                    // On success, other screens are notified through EventBus and
                    // MyContext.needUpdateCredit is set, then the activity closes.
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    MyContext.needUpdateCredit = true;
                    ToastUtil.showToast(ConvertCreaditActivity.this, "兑换成功");
                    finish();
                }

            }
        }.acceptNullData(true));
    }
}
