/*
 * Lets the user swap each unit of an ordered doll for an exchange plan and submit the choices.
 * initDollsList expands the doll passed in the intent into one list row per order id, each paired
 * by index with a placeholder entry in sendGoodsList. Tapping a row stores its index in position
 * and opens ChangeDollsDialog. The ExchangePlan.Bean later delivered to onEventMainThread replaces
 * that row and its send entry. onViewClicked checks that a plan was chosen and warns about rows
 * without a plan before submitExchange posts the filled entries as JSON.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.OrderInfo;
import com.talrera.bean.SendChangeGoodsInfo;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.dolls.ChangeDollsDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public class ChangeDollsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.a4o)
    RecyclerView rv;
    @BindView(R.id.aj2)
    TextView tvSend;

    private ChangeDollsAdapter adapter;

    /**
     * Kept index-aligned with dollsList: the row at index i has its submission entry at index i,
     * which onEventMainThread relies on when it sets both at the same position.
     */
    private ArrayList<SendChangeGoodsInfo> sendGoodsList = new ArrayList<>();
    private ArrayList<OrderInfo.Data.Order.OrderDolls> dollsList;
    private String submitId;
    /**
     * Index of the most recently tapped row; a plan event is applied to whatever row this points
     * at when the event arrives.
     */
    private int position;
    private boolean planSelected;

    private void initDollsList() {
        OrderDetailsInfo.Data.OrderDolls mdoll = (OrderDetailsInfo.Data.OrderDolls) getIntent().getSerializableExtra("dolls");
        submitId = getIntent().getStringExtra("submitId");
        if (mdoll == null) return;
        dollsList = new ArrayList<>();
        List<String> orderIds = mdoll.orderIds;
        // A doll with two order ids, for example, yields two rows, each with dollnum 1 and its own
        // orderId, plus two blank send entries.
        if (orderIds != null && orderIds.size() > 0) {
            for (String orderId : orderIds) {
                OrderInfo.Data.Order.OrderDolls doll = new OrderInfo.Data.Order.OrderDolls();
                doll.doll_id = "" + mdoll.dollId;
                doll.original_doll_id = "" + mdoll.dollId;
                doll.storage_status = mdoll.storageStatus;
                doll.exchange_button = mdoll.exchangeButton;
                doll.dollname = mdoll.name;
                doll.dollnum = 1;
                doll.orderId = orderId;
                doll.image1 = mdoll.image;
                doll.send_time = "" + mdoll.sendTime;
                dollsList.add(doll);
                SendChangeGoodsInfo sendInfo = new SendChangeGoodsInfo();
                sendGoodsList.add(sendInfo);
            }
        }
    }

    public static void start(Context context, OrderDetailsInfo.Data.OrderDolls dolls, String submitId) {
        Intent intent = new Intent(context, ChangeDollsActivity.class);
        intent.putExtra("dolls", dolls);
        intent.putExtra("submitId", submitId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        initDollsList();
        adapter = new ChangeDollsAdapter(this, R.layout.ab, dollsList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.aa;
    }

    @Override
    public void onBackPressed() {
        MessageDialog.newInstance().setMsg("确认取消换货申请？").setButton("取消换货", "继续换货")
                .msgBold().bigTextSize().setOnCancelListener(v -> {
                    onCancelClicked(v);
                }).show(getSupportFragmentManager(), null);
    }

    private void onCancelClicked(View v) {
        super.onBackPressed();
    }

    /**
     * Builds a fresh row rather than editing the old one, carrying over only original_doll_id and
     * orderId, so a later tap on this row still passes the original doll and order to the dialog.
     */
    public void onEventMainThread(ExchangePlan.Bean bean) {
        planSelected = true;
        OrderInfo.Data.Order.OrderDolls odoll = dollsList.get(position);
        OrderInfo.Data.Order.OrderDolls doll = new OrderInfo.Data.Order.OrderDolls();
        doll.original_doll_id = odoll.original_doll_id;
        doll.doll_id = bean.getExcDollId();
        doll.dollname = bean.getExcDollName();
        doll.image1 = bean.getExcDollIcon();
        doll.extraComStr = bean.getExtraComStr();
        doll.orderId = odoll.orderId;
        doll.planId = bean.getPlanId();
        doll.imgShowIndex = bean.getImgShowIndex();
        doll.isSelectedScheme = bean.isSelectedScheme;
        dollsList.set(position, doll);
        adapter.notifyItemChanged(position);
        SendChangeGoodsInfo sendInfo = new SendChangeGoodsInfo();
        sendInfo.doll_id = doll.doll_id;
        sendInfo.order_id = odoll.orderId;
        sendInfo.plan_id = bean.getPlanId();
        sendInfo.setting_id = bean.settingId;
        sendGoodsList.set(position, sendInfo);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        // Passes the row's original_doll_id rather than its current doll_id, so even after a plan
        // has replaced the row the dialog receives the doll the row started with.
        ChangeDollsDialog.newInstance(dollsList.get(position).original_doll_id, dollsList.get(position).orderId, dollsList.get(position).planId, 1)
                .showAllowingLoss(getSupportFragmentManager(), "change");
    }

    @OnClick(R.id.aj2)
    public void onViewClicked() {
        // planSelected turns true on the first plan event and is never reset here, so this only
        // blocks submitting before any row has a plan.
        if (!planSelected) {
            MessageDialog.newInstance().setMsg("您还未选择换货方案，无法提交换货").setButton("", "继续换货")
                    .msgBold().bigTextSize().setOnClickListener(v -> {
            }).show(getSupportFragmentManager(), null);
            return;
        }
        boolean allSend = true;
        for (OrderInfo.Data.Order.OrderDolls doll : dollsList) {
            // A planId of -1 marks a row without a plan; one such row is enough to ask for
            // confirmation, and the listener passed to setOnClickListener submits anyway.
            if (doll.planId == -1) {
                allSend = false;
                break;
            }
        }
        if (!allSend) {
            MessageDialog.newInstance().setMsg("部分缺货商品还未换货，是否继续？").setButton("暂不换货", "继续换货")
                    .msgBold().bigTextSize().setOnClickListener(v -> {
                onContinueClicked(v);
            }).show(getSupportFragmentManager(), null);
            return;
        }
        submitExchange();
    }

    private void onContinueClicked(View v) {
        submitExchange();
    }

    private void submitExchange() {
        if (APPUtils.isFastClick()) return;
        // Filters a shallow copy so sendGoodsList keeps its placeholders and index alignment if
        // the submission fails and the user tries again.
        ArrayList<SendChangeGoodsInfo> mList = (ArrayList<SendChangeGoodsInfo>) sendGoodsList.clone();
        Iterator<SendChangeGoodsInfo> iterator = mList.iterator();
        while (iterator.hasNext()) {
            SendChangeGoodsInfo info = iterator.next();
            // Entries with no order_id are dropped; onEventMainThread copies order_id from the row
            // it replaces, so what remains are rows that received a plan and carry an order id.
            if (TextUtils.isEmpty(info.order_id)) {
                iterator.remove();
            }
        }
        String data = JSON.toJSONString(mList);
        getApi().exchangeGoods(App.myAccount.data.sid, submitId, data).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
            @Override
            public void onCallback(BaseEntity<DollsExchangeInfo> responseData, int id) {
                // Only a positive id with a non-null data payload counts as success; otherwise
                // this method leaves the screen open.
                if (id > 0 && null != responseData.data) {
                    int counts = responseData.data.count;
                    ToastUtil.showToast(ChangeDollsActivity.this, responseData.msg);
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    // A positive count posts a second event and just finishes; a count of zero
                    // opens MyDollActivity before finishing.
                    if (counts > 0) {
                        EventBus.getDefault().post(2022);
                    } else {//没有换货的，跳到列表
                        MyDollActivity.start(ChangeDollsActivity.this);
                    }
                    finish();
                }
            }
        });
    }
}
