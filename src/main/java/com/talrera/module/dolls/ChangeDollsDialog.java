/*
 * Dialog that loads exchange plans for one doll order, lets the user pick one, then either submits
 * the exchange or hands the plan back over the event bus. newInstance packs doll id, order id, a
 * preselected plan id and a mode flag into arguments. onViewCreated reads them, binds the adapter
 * and requests the plans, marking the plan whose id matches and storing the server's setting id.
 * Tapping a row selects exactly that plan. Confirm with mode 0 posts it to the exchange endpoint
 * and broadcasts event 1014 on success; any other mode posts the plan object itself.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.ConvertGoods;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.dolls.dollsorder.ChangeDollsDialogAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeDollsDialog extends ExposedDialogFragment implements BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.a20)
    RecyclerView recycleView;
    Unbinder unbinder;

    private ChangeDollsDialogAdapter adapter;
    /**
     * Backing list shared with the adapter. The plan request fills it once, and row clicks change
     * its elements in place.
     */
    private List<ExchangePlan.Bean> plans = new ArrayList<>();

    @BindView(R.id.aj0)
    TextView tvSelectDolls;

    private String orderId;
    private String dollId;
    private int planId;
    /**
     * Mode flag from the arguments: 0 submits directly, any other value (including the
     * missing-argument default -1) posts the plan on the event bus.
     */
    private int form;
    /**
     * Setting id from the plan response; stays 0 until that response arrives.
     */
    private int settingId;

    /**
     * Set only by a row tap. A plan preselected from planId is drawn as selected but leaves this
     * null, so confirm still needs a tap.
     */
    ExchangePlan.Bean selectedPlan;
    public static ChangeDollsDialog newInstance(String dollid, String orderId,int planId,int form){
        Bundle bundle = new Bundle();
        bundle.putString("dollId",dollid);
        bundle.putString("orderId",orderId);
        bundle.putInt("planId",planId);
        bundle.putInt("form",form);
        ChangeDollsDialog changeDollsDialog = new ChangeDollsDialog();
        changeDollsDialog.setArguments(bundle);
        return changeDollsDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.fe);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.du, container,false);
        // Bound views are valid only until onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clears every other plan's flag so exactly one is selected, and stamps the chosen one
        // with the current setting id. Example: tapping position 1 of 3 gives [false, true,
        // false].
        for (int i = 0; i < plans.size(); i++) {
            ExchangePlan.Bean item = plans.get(i);
            if (position == i) {
                item.selected = true;
                item.settingId = settingId;
            } else {
                item.selected = false;
            }
        }

        selectedPlan = plans.get(position);
        adapter.notifyDataSetChanged();
    }
    @OnClick({R.id.i0, R.id.z5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.i0:
                dismissAllowingStateLoss();
                break;
            case R.id.z5: //换货
                if (selectedPlan == null){
                    ToastUtil.show("请选择一种换货方案!");
                    return;
                }
                // Mode 0 sends a one-element JSON list. An empty exchange doll id means the plan
                // carries no replacement doll.
                if(form == 0){
                    List<ConvertGoods> convertGoods = new ArrayList<>();
                    ConvertGoods goodsItem = new ConvertGoods();
                    goodsItem.setDoll_id(selectedPlan.getExcDollId());
                    goodsItem.setOrder_id(orderId);
                    goodsItem.setPlan_id(selectedPlan.getPlanId());
                    goodsItem.setSetting_id(settingId);

                    boolean isCoin = TextUtils.isEmpty(selectedPlan.getExcDollId());
                    convertGoods.add(goodsItem);

                    App.retrofit.create(DollService.class).exchangeGoods(App.myAccount.data.sid,"",JSON.toJSONString(convertGoods)).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<DollsExchangeInfo> response, int code) {
                            // Only a positive code closes the dialog and broadcasts 1014; on
                            // failure nothing happens and the dialog stays open.
                            if(code > 0){
                                ToastUtil.showToast(App.mContext,response.msg);
                                EventBus.getDefault().post(MsgEvent.obtain(1014));
                                dismissAllowingStateLoss();
                            }
                        }
                    }.acceptNullData(true));
                }else{
                    // The posted object is the same element held in plans, now flagged as the
                    // chosen scheme.
                    selectedPlan.isSelectedScheme = true;
                    EventBus.getDefault().post(selectedPlan);
                    dismissAllowingStateLoss();
                }

                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to empty ids and -1 for planId and form.
        dollId = getArguments().getString("dollId","");
        orderId = getArguments().getString("orderId","");
        planId = getArguments().getInt("planId",-1);
        form = getArguments().getInt("form",-1);
        adapter = new ChangeDollsDialogAdapter(R.layout.d1,plans);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        App.retrofit.create(DollService.class).reqExchangePlan(App.myAccount.data.user_id , dollId, orderId).enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
            @Override
            public void onCallback(BaseEntity<ExchangePlan> response, int code) {
                if (code > 0) {
                    // Null data or a null plan list returns without touching the list; the setting
                    // id is stored before the plan-list check.
                    if (response.data == null) return;

                    ChangeDollsDialog.this.settingId = response.data.getSettingId();
                    List<ExchangePlan.Bean> plans = response.data.getPlans();
                    if (plans == null) return;
                    for (ExchangePlan.Bean plan : plans) {
                        // Only plans with both an exchange doll id and extra text get the prefix,
                        // so "X" becomes "+X". Coin-only plans keep their text as sent.
                        if (!TextUtils.isEmpty(plan.getExcDollId())&&!TextUtils.isEmpty(plan.getExtraComStr())) {
                            plan.setExtraComStr("+" + plan.getExtraComStr());
                        }
                        // Preselects the plan matching the argument; with the default -1, only a
                        // plan whose id is -1 matches.
                        if(planId == plan.getPlanId()){
                            plan.selected = true;
                        }
                    }
                    ChangeDollsDialog.this.plans.addAll(plans);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
