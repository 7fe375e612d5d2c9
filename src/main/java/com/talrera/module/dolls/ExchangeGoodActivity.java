/*
 * Full-screen flow for exchanging one doll. It shows the doll passed in the intent, loads that
 * doll's exchange plans into a single-selection list, and submits the chosen plan. initData reads
 * the extras, builds the adapter, fills the header and starts the plan request; the response
 * stores the setting id and selects the first plan. The commit button sends the selection as a
 * one-element JSON list, then sets RESULT_OK, broadcasts event 1014 and finishes. Back press asks
 * for confirmation before leaving.
 */
package com.talrera.module.dolls;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ConvertGoods;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExchangeGoodActivity extends BaseActivity {

    @BindView(R.id.a5g)
    RecyclerView rvList;
    @BindView(R.id.db)
    TextView bnCommit;
    @BindView(R.id.qq)
    ImageView ivDoll;
    @BindView(R.id.adk)
    TextView tvDoll;
    @BindView(R.id.ae6)
    TextView tvExpire;

    private RecyclerAdapter<ExchangePlan.Bean> planAdapter;

    private UserDollsEntity.Dolls doll;

    /**
     * Fallback plan icons indexed by the plan's image index; six entries, so indexes above 5 clamp
     * to the last one.
     */
    private int[] imageResIds = {R.drawable.a2k, R.drawable.a2j, R.drawable.a2e, R.drawable.a2f, R.drawable.a2i, R.drawable.a2l};
    /**
     * From the intent, default false. Together with a coin plan, it opens MyDollActivity after a
     * successful exchange.
     */
    private boolean onlyOne;

    private int settingId;

    @Override
    protected int getContentView() {
        return R.layout.bb;
    }

    /**
     * Cancel listener of the back-press dialog; closes the screen without submitting.
     */
    private void onCancelExchange(View context) {
        finish();
    }

    private void requestExchangePlans() {
        showLoadingProgress();
        getApi().reqExchangePlan(App.myAccount.data.user_id, doll.dollId, doll.orderId).enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
            @Override
            public void onCallback(BaseEntity<ExchangePlan> response, int code) {
                // On success the setting id is kept for commit, and the first plan is selected so
                // commit works without a tap. The progress indicator is dismissed whether or not
                // the call succeeded.
                if (code > 0) {
                    ExchangeGoodActivity.this.settingId = response.data.getSettingId();
                    planAdapter.onLoadSuccess(response.data.getPlans(), false);
                    planAdapter.setSelectItem(0);
                    planAdapter.notifyDataSetChanged();
                }
                dismissProgress();
            }
        });
    }

    @Override
    protected void initData() {
        doll = (UserDollsEntity.Dolls) getIntent().getSerializableExtra("doll");
        onlyOne = getIntent().getBooleanExtra("onlyOne", false);
        planAdapter = new RecyclerAdapter<ExchangePlan.Bean>(this, R.layout.l0) {

            // Tapping the already selected plan does nothing; otherwise selection moves and the
            // whole list redraws.
            private void onPlanSelected(ExchangePlan.Bean item, View v) {
                if (!item.isSelected()) {
                    setSelectItem(item);
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void convert(BaseViewHolder holder, ExchangePlan.Bean item) {
                holder.setVisible(R.id.agn, !TextUtils.isEmpty(item.getExcDollName()));
                holder.setVisible(R.id.adh, !TextUtils.isEmpty(item.getExtraComStr()));

                // The "+" is added only to the displayed text, so the stored plan text is
                // unchanged.
                if (!TextUtils.isEmpty(item.getExtraComStr())) {
                    holder.setText(R.id.adh, "+" + item.getExtraComStr());
                }
                if (!TextUtils.isEmpty(item.getExcDollName())) {
                    holder.setText(R.id.agn, item.getExcDollName());
                }

                holder.setActivated(R.id.alw, item.isSelected());
                // The local icon is used only when the URL is empty and the index is non-negative.
                // Example: index 9 → min(5, 9) = 5 → the last drawable. Otherwise the URL path
                // runs, even when it is empty.
                if (TextUtils.isEmpty(item.getExcDollIcon()) && item.getImgShowIndex() >= 0) {
                    int resId = imageResIds[Math.min(imageResIds.length - 1, item.getImgShowIndex())];
                    holder.setImageResource(R.id.qq, resId);
                } else {
                    holder.setImageUrl(R.id.qq, item.getExcDollIcon());
                }

                holder.setOnItemClickListener(v -> onPlanSelected(item, v));
            }
        };

        ImageUtil.loadInto(this, doll.dollImage, ivDoll);
        tvDoll.setText(doll.dollName);
        tvExpire.setText(FormatUtils.countdownDay(doll.leftTime));

        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(planAdapter);

        requestExchangePlans();
    }

    @Override
    public void onBackPressed() {
        MessageDialog.newInstance().setTitle("取消换货").setMsg("您还未完成换货申请，确认取消？").setButton("取消换货", "继续换货").setOnCancelListener(this::onCancelExchange).show(getSupportFragmentManager(), null);
    }


    @OnClick(R.id.db)
    public void onViewClicked() {
        ExchangePlan.Bean selectItem = planAdapter.getSelectItem();
        // Without a selected plan the click is silently ignored.
        if (selectItem == null) return;

        showLoadingProgress();
        List<ConvertGoods> convertGoods = new ArrayList<>();
        ConvertGoods goodsItem = new ConvertGoods();
        goodsItem.setDoll_id(selectItem.getExcDollId());
        goodsItem.setOrder_id(doll.orderId);
        goodsItem.setPlan_id(selectItem.getPlanId());
        goodsItem.setSetting_id(settingId);

        // A plan without an exchange doll id counts as a coin payout; the callback reads this
        // flag.
        boolean isCoin = TextUtils.isEmpty(selectItem.getExcDollId());
        convertGoods.add(goodsItem);

        getApi().exchangeGoods(App.myAccount.data.sid, "", JSON.toJSONString(convertGoods)).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
            @Override
            public void onCallback(BaseEntity<DollsExchangeInfo> response, int code) {
                // Progress is dismissed before the code check, so a failed call leaves the screen
                // open with no message.
                dismissProgress();
                if (code > 0) {
                    ToastUtil.showToast(ExchangeGoodActivity.this, response.msg);
                    setResult(RESULT_OK);
                    EventBus.getDefault().post(MsgEvent.obtain(1014));

                    // For a single-doll coin exchange it also opens MyDollActivity and broadcasts
                    // event 1022, then finishes as usual.
                    if (onlyOne && isCoin) {
                        MyDollActivity.start(ExchangeGoodActivity.this);
                        EventBus.getDefault().post(MsgEvent.obtain(1022));
                    }

                    finish();
                }

            }
        }.acceptNullData(true));
    }
}
