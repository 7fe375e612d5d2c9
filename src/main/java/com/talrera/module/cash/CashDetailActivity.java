/*
 * Shows the user's cash bill history as a paged list inside `InnerFragment`. Pull-to-refresh and
 * load-more both call `request`, which asks for `adapter.getNextPage()` with a page size of 20.
 * Results go to `onLoadSuccess` or `onLoadError`, and then `finishRefresh` runs. Each row shows an
 * amount text chosen by bill type, a signed amount, the date and a status label. A separate empty
 * view is inflated, and its button is wired to open a web page only once the invitation-switch
 * response arrives.
 */
package com.talrera.module.cash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.BaseEntity;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.cash.bean.CashBill;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.wawaList.InvitationSwitch;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashDetailActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.b8;
    }

    @Override
    protected void initData() {
        // Puts a new `InnerFragment` into the container each time `initData` runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.ia, new InnerFragment()).commit();
    }

    public static class InnerFragment extends RefreshFragment implements OnLoadMoreListener {

        /**
         * Formats with the device's default locale and time zone.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        /**
         * The array index is the status code; codes 0 to 9 each have a label.
         */
        private String[] statusTexts = new String[]{"待审核", "审核驳回", "发放成功", "发放失败", "发放中", "用户未领取", "审核通过", "审批驳回", "审批通过财务驳回", "过期扣除"};
        /**
         * The array index is the bill type, covering types 0 to 5.
         */
        private String[] cashTemplates = new String[]{"%s元", "支付宝红包提现%s元", "兑换乐币%s元", "师徒奖励%s元", "无门槛充值券%s元","过期"};
        View contentView;

        private RecyclerAdapter<CashBill.Bean> adapter;

        /**
         * Out-of-range codes fall back to the first label; for example, status 12 or -1 both show
         * the pending-review text.
         */
        private String getStatusText(int status) {
            if (status >= statusTexts.length || status < 0) {
                return statusTexts[0];
            }
            return statusTexts[status];
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Rows are bound in `c`, and pages hold 20 items; this page size is also sent by
            // `request`.
            adapter = new RecyclerAdapter<CashBill.Bean>(getContext(), R.layout.kc) {

                @Override
                protected void c(BaseViewHolder holder, CashBill.Bean bean) {
                    // A type past the end is rewritten to 1 on the bean itself, so later binds of
                    // the same bean also see type 1.
                    if (bean.getType() >= cashTemplates.length) {
                        bean.setType(1);
                    }
                    // Example: type 2 with cash 5 fills the third template with 5.
                    holder.setText(R.id.ak9, String.format(cashTemplates[bean.getType()], bean.getCash()));
                    // `dateline` is in seconds. Multiplying by the long 1000L yields milliseconds
                    // in long arithmetic, so large values do not overflow an int.
                    holder.setText(R.id.ad7, dateFormat.format(new Date(bean.getDateline() * 1000L)));
                    // Only type 3 gets a plus sign; every other type is shown with a minus.
                    holder.setText(R.id.aar, (bean.getType() == 3 ? "+" : "-") + bean.getCash() + "元");
                    // The activated state is on for every status except 2.
                    holder.getView(R.id.ajk).setActivated(bean.getStatus() != 2);
                    holder.setText(R.id.ajk, getStatusText(bean.getStatus()));
                    // The divider is hidden on the last row only.
                    holder.getView(com.huawei.hms.pay.R.id.divider).setVisibility(getItemIndex(bean) >= getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
                }
            }.setPageSize(20);
            adapter.setOnLoadMoreListener(this);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The empty view is kept in `contentView` so `loadInvitationSwitch` can later wire its
            // button; the view returned is a separate layout that holds the list.
            contentView = inflater.inflate(R.layout.fp, container, false);
            adapter.setEmptyView(contentView);
            return inflater.inflate(R.layout.me, container, false);
        }

        @Override
        public void onLoadMoreRequested() {
            // Load-more and refresh share `request`; this flag is the only thing that differs, and
            // it is set before the request starts.
            adapter.setRefresh(false);
            request();
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            adapter.setRefresh(true);
            request();
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            RecyclerView recyclerView = view.findViewById(R.id.a1z);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The invitation switch is fetched each time the view is created, and it affects only
            // the empty view's button.
            loadInvitationSwitch();
        }

        protected void request() {
            // Uses `App.economicRetrofit`, a different Retrofit instance from the one
            // `loadInvitationSwitch` uses.
            App.economicRetrofit
                    .create(DollService.class)
                    .reqCashDetail(App.myAccount.data.sid, adapter.getNextPage(), adapter.getPageSize())
                    .enqueue(new Tcallback<BaseEntity<CashBill>>() {
                        @Override
                        public void onCallback(BaseEntity<CashBill> entity, int id) {
                            // Only a positive id counts as success. Failures go to onLoadError,
                            // and finishRefresh runs after both outcomes.
                            if (id > 0) {
                                adapter.onLoadSuccess(entity.data.getList());
                            } else {
                                adapter.onLoadError();
                            }
                            finishRefresh();
                        }
                    });
        }

        private void loadInvitationSwitch() {
            App.retrofit
                    .create(IInviteQRCodeMVP.Model.class)
                    .invitation_switch(App.myAccount.data.sid, "android", App.curVersion).enqueue(new Callback<InvitationSwitch>() {
                @Override
                public void onResponse(Call<InvitationSwitch> call, Response<InvitationSwitch> response) {
                    // A null body or null data, like a network failure, leaves the button without
                    // a click listener.
                    if (response.body() != null && response.body().data != null) {
                        InvitationSwitch.Data data = response.body().data;
                        contentView.findViewById(R.id.dn).setOnClickListener(v -> openWebView(data, v));
                    }
                }

                @Override
                public void onFailure(Call<InvitationSwitch> call, Throwable t) {

                }
            });
        }

        private void openWebView(InvitationSwitch.Data data, View v) {
            // Opens the URL from the switch response in `WebViewActivity`, launched from the
            // hosting activity.
            WebViewActivity.toWebView(getActivity(), data.url);
        }
    }


}
