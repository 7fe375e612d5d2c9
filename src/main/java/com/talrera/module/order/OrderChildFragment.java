/*
 * Shows one filtered, paged list of orders with pull-to-refresh and load-more, and lets the user
 * act on each order from its row. The adapter built once in onCreate binds each order row, a
 * nested list of its dolls, and the buttons that cancel, track, confirm receipt, delete, contact
 * customer service or change the address. Refresh, load-more, the type-change hook and event 2038
 * all go through request(), with the adapter's refresh flag set first. The EventBus registration
 * and the adapter last from onCreate to onDestroy, while views and bindings are rebuilt for each
 * view and released in onDestroyView.
 */
package com.talrera.module.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.others.TryOrderInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.RefreshFragment;
import com.talrera.module.common.CancelOrderDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.OnLoadMoreListener;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.dollsorder.CheckDollsActivity;
import com.talrera.module.dolls.dollsorder.LogisticsActivity;
import com.talrera.module.dolls.dollsorder.OrderModifyAddrDialog;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.SDAdaptiveTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderChildFragment extends RefreshFragment implements OnLoadMoreListener {
    /**
     * Order type values; onEventMainThread compares orderType with ORDEREXCHANGE, so only types at
     * or below 1 reload on event 2038.
     */
    public final static int ORDERGRAB = 0;
    public final static int ORDEREXCHANGE = 1;
    @BindView(R.id.aac)
    SmartRefreshLayout mSwipe;
    @BindView(R.id.a3e)
    RecyclerView mRecycle;
    @BindView(R.id.apc)
    RelativeLayout mVEmpty;
    private Unbinder unbinder;
    /**
     * The orders from each successful response are appended here as well as handed to the adapter.
     */
    private List<OrderListBean.Orderlist> orderItems;
    RecyclerAdapter<OrderListBean.Orderlist> adapter;
    @BindView(R.id.afa)
    TextView mTvContent;
    /**
     * Holds the data object from the latest successful response.
     */
    private OrderListBean orderListBean;
    /**
     * Sent as filters in every request(); newInstance overwrites the constructor defaults.
     */
    private int orderType;
    private int orderStatus;

    /**
     * Defaults of orderType 4 and orderStatus 0 apply whenever the fragment is built without
     * newInstance.
     */
    public OrderChildFragment() {
        orderItems = new ArrayList<>();
        orderType = 4;
        orderStatus = 0;
    }

    /**
     * The dialog's click listener calls confirmReceipt with the same submit id.
     */
    private void showConfirmReceiptDialog(String submitId) {
        MessageDialog.newInx().setTitle("确认收货").setMsg("确认收货后，订单交易完成。").setButton("取消", "确认收货")
                .setOnClickListener(v -> confirmReceipt(submitId, v)).show(getChildFragmentManager(), null);
    }

    /**
     * The filters are written straight into the fields, and the arguments Bundle stays empty.
     */
    public static OrderChildFragment newInstance(int orderType, int orderStatus) {

        Bundle args = new Bundle();
        OrderChildFragment fragment = new OrderChildFragment();
        fragment.orderType = orderType;
        fragment.orderStatus = orderStatus;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A code above 0 counts as success, and on success the whole list reloads from the first page
     * through onRefresh.
     */
    private void confirmReceipt(String submitId, View v) {
        getApi().confirmOrder(submitId).enqueue(new Tcallback<BaseEntity<String>>() {
            @Override
            public void onCallback(BaseEntity<String> entity, int code) {
                if (code > 0) {
                    ToastUtil.show("确认收货成功");
                    onRefresh(refreshLayout);
                }
            }
        }.acceptNullData(true));
    }

    /**
     * Each click on the dialog's know listener reloads the list, so the row shows the address
     * state held by the server.
     */
    private void showModifyAddressDialog(String submitId) {
        OrderModifyAddrDialog.newInstance(submitId).setOnKownClickListener(new OrderModifyAddrDialog.OnKnowClickListener() {
            @Override
            public void onClick() {
                onRefresh(refreshLayout);
            }
        }).show(getChildFragmentManager(), null);
    }

    /**
     * Registering here and unregistering in onDestroy ties event delivery to the fragment's
     * lifetime, not to its view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Built once per fragment, so it keeps its data and paging state across view recreation;
        // each row uses layout iq.
        adapter = new RecyclerAdapter<OrderListBean.Orderlist>(getContext(), R.layout.iq) {
            // The same aj2 button reads "取消订单" at status 0 and "查看物流" otherwise, and this method
            // follows that split. At status 0 it asks the server before cancelling and opens
            // CancelOrderDialog with the returned state. At any other status it opens the
            // logistics screen.
            private void handleOrderAction(OrderListBean.Orderlist order, View view) {
                if (order.status == 0) {
                    getApi().reqTryOrderCancel(order.relatedOrderId, order.getSubmitId())
                            .enqueue(new Tcallback<BaseEntity<TryOrderInfo>>() {
                                @Override
                                public void onCallback(BaseEntity<TryOrderInfo> entity, int code) {
                                    if (code > 0) {
                                        CancelOrderDialog.newInstance(
                                                order.getSubmitId(),
                                                entity.data.state,
                                                order.relatedOrderId
                                        ).showAllowingLoss(getChildFragmentManager(), null);
                                    }
                                }
                            });
                } else {
                    // Only the shipping fields and the submit id are copied, and LogisticsActivity
                    // receives them under the "doll" extra.
                    UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                    doll.sendId = order.getSendId();
                    doll.sendName = order.getSendName();
                    doll.sendCode = order.getSendCode();
                    doll.submitId = order.getSubmitId();
                    Intent intent = new Intent(getContext(), LogisticsActivity.class);
                    intent.putExtra("doll", doll);
                    startActivity(intent);
                }
            }

            // Formats string m2 with the submit id before handing it to the adaptive text view.
            private void setSubmitIdText(SDAdaptiveTextView textView, OrderListBean.Orderlist order) {
                textView.setAdaptiveText(getContext().getResources().getString(R.string.m2, order.getSubmitId()));
            }

            // Binds the empty-state row: verticalBias 0.2 puts the image about a fifth of the way
            // down the parent.
            @Override
            protected void convertEmpty(BaseViewHolder holder) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((ImageView) holder.getView(R.id.kf)).getLayoutParams();
                params.verticalBias = 0.2f;
                holder.setImageResource(R.id.kf, R.drawable.p8);
                holder.setText(R.id.afa, "还没有订单哦");
            }

            @Override
            protected void convert(final BaseViewHolder holder, final OrderListBean.Orderlist order) {
                // An orderType above 0 marks an exchange order, which sets the row's activated
                // state and selects the price branch near the end.
                final boolean isExchangeOrder = order.getOrderType() > 0;
                // The address button shows only for unpaid status 0 with modifyAddress 0, and
                // status 6 later hides it again.
                holder.getView(R.id.aph).setActivated(isExchangeOrder);

                // 修改地址按钮
                holder.setVisible(R.id.amt, order.status == 0 && order.getModifyAddress() == 0);

                // 管控标签显示、文本和样式设置
                holder.setVisible(R.id.ad6, !TextUtils.isEmpty(order.controlled));
                // The tag view is styled only when controlled is non-empty, and it is hidden
                // otherwise.
                TextView tvTag = (TextView) holder.getView(R.id.ad6);
                if (!TextUtils.isEmpty(order.controlled)) {
                    // Only the exact string "#FF6144" switches to orange text and drawable w1.
                    // TextUtils.equals is case-sensitive, so "#ff6144" or any other colour keeps
                    // grey and p9.
                    Drawable drawable;
                    // 默认灰色
                    int textColor = 0xFF777777;
                    drawable = mContext.getResources().getDrawable(R.drawable.p9);
                    if (TextUtils.equals(order.controlledColor, "#FF6144")) {
                        textColor = 0xFFFF6144;
                        drawable = mContext.getResources().getDrawable(R.drawable.w1);
                    }
                    tvTag.setTextColor(textColor);
                    tvTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    holder.setText(R.id.ad6, order.controlled);
                }

                // 按钮事件
                if (order.status == 6) {
                    // Status 6 turns af8 into a delete button and hides the customer service, aj2
                    // and address buttons.
                    holder.setVisible(R.id.af8, true);
                    holder.setVisible(R.id.aiq, false);
                    holder.setVisible(R.id.aj2, false);
                    holder.setVisible(R.id.amt, false);
                    holder.setText(R.id.af8, "删除订单");
                } else {
                    // Outside status 6, af8 means confirm receipt and shows only at status 1,
                    // while the customer service button follows the account's switch.
                    holder.setText(R.id.af8, "确认收货");
                    holder.setVisible(R.id.aiq, App.myAccount.data.switchData.customerService);
                    holder.setVisible(R.id.af8, order.status == 1);
                    if (order.status == 0) {
                        holder.setVisible(R.id.aj2, true);
                        holder.setText(R.id.aj2, "取消订单");
                    } else {
                        // In this branch the status is neither 0 nor 6, so visibility depends only
                        // on goodsType being at most 1.
                        holder.setText(R.id.aj2, "查看物流");
                        holder.setVisible(R.id.aj2, order.goodsType <= 1 && order.getStatus() != 0 && order.getStatus() != 6);
                    }
                }

                // A single listener serves both of aj2's labels, and handleOrderAction picks the
                // action by the order's status.
                holder.setOnClickListener(R.id.aj2, v -> handleOrderAction(order, v));

                // The whole order goes to customer service as a Serializable under "order", which
                // needs mContext to be a BaseActivity.
                holder.setOnClickListener(R.id.aiq, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundles = new Bundle();
                        bundles.putSerializable("order", order);
                        KefuWeb.newInstance((BaseActivity) mContext).launchKefu(bundles);
                    }
                });
                holder.setOnClickListener(R.id.amt, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showModifyAddressDialog(order.getSubmitId());
                    }
                });
                // Marks which order this recycled row view currently shows, and each rebind
                // overwrites it; the delete callback compares against it.
                holder.itemView.setTag(R.id.af8, order);
                holder.setOnClickListener(R.id.af8, new View.OnClickListener() {

                    // Runs from the delete confirmation dialog and acts only when the server
                    // returns a code above 0.
                    private void confirmDelete(OrderListBean.Orderlist orderlist, BaseViewHolder holder, View v) {
                        getApi().orderDelete(orderlist.getSubmitId()).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
                            @Override
                            public void onCallback(BaseEntity<JSONObject> entity, int code) {
                                if (code > 0) {
                                    ToastUtil.show("删除订单成功");
                                    // The position is taken when the response arrives, so it follows
                                    // any rows moved since the tap. If the row now shows another
                                    // order, the list reloads instead.
                                    int position = holder.getAdapterPosition();
                                    if (position != RecyclerView.NO_POSITION && holder.itemView.getTag(R.id.af8) == orderlist) {
                                        adapter.remove(position);
                                    } else {
                                        onRefresh(refreshLayout);
                                    }
                                }
                            }
                        }.acceptNullData(true));
                    }

                    @Override
                    public void onClick(View v) {
                        // af8 has a different meaning by status: 6 asks to confirm deletion, and
                        // any other status asks to confirm receipt.
                        OrderListBean.Orderlist or = order;
                        // 删除订单
                        if (or.status == 6) {
                            MessageDialog.newInx().setTitle("是否删除订单？").setMsg("删除之后将无法查看该订单")
                                    .setButton("取消删除", "确定删除")
                                    .setOnClickListener(vX -> confirmDelete(order, holder, vX))
                                    .showAllowingLoss(getChildFragmentManager(), null);
                        } else {// 确认收货
                            showConfirmReceiptDialog(or.getSubmitId());
                        }

                    }
                });

                // Row views are recycled with their nested list, so the layout manager and divider
                // are added only the first time. Without the null check, each rebind would stack
                // one more divider.
                RecyclerView rvDoll = (RecyclerView) holder.getView(R.id.a69);
                if (rvDoll.getLayoutManager() == null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    rvDoll.setNestedScrollingEnabled(false);
                    rvDoll.setLayoutManager(layoutManager);
                    rvDoll.addItemDecoration(
                            new LinearDivider(getResources().getDimensionPixelSize(R.dimen.pt)));
                }

                // A new formatter is made per bind and formats in the device's default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Each bind sets a fresh adapter over this order's dolls, so the nested rows
                // always match the current order.
                rvDoll.setAdapter(new RecyclerAdapter<OrderListBean.Orderlist.OrderDolls>(getContext(), R.layout.jz, order.getOrderDolls()) {

                    @Override
                    protected void convert(BaseViewHolder holder2, OrderListBean.Orderlist.OrderDolls orderDolls) {
                        // A tap on any doll opens CheckDollsActivity with every doll in the order,
                        // not just the tapped one, and each doll carries the order-level price,
                        // status and shipping fields.
                        holder2.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserDollsEntity dollsInfo = new UserDollsEntity();

                                ArrayList<UserDollsEntity.Dolls> dollsList = new ArrayList<>();

                                for (int i = 0; i < order.getOrderDolls().size(); i++) {
                                    UserDollsEntity.Dolls doll = new UserDollsEntity.Dolls();
                                    doll.submitId = order.getSubmitId();
                                    doll.sendMoney = order.getPrice();
                                    doll.finished = -1;
                                    doll.status = order.getStatus();
                                    doll.sendId = order.getSendId();
                                    doll.sendCode = order.getSendCode();
                                    doll.sendName = order.getSendName();
                                    doll.dollName = order.getOrderDolls().get(i).getName();
                                    doll.dollImage = order.getOrderDolls().get(i).getImage();
                                    // The stored count is one less than the ordered count, so an
                                    // order line of ×3 gives 2.
                                    doll.groupCountLocal = order.getOrderDolls().get(i).getCount() - 1;
                                    dollsList.add(doll);
                                }

                                dollsInfo.dollList = dollsList;
                                final Context cxt = getContext();
                                Intent intent = new Intent(cxt, CheckDollsActivity.class);
                                intent.putExtra("dolls", dollsInfo);
                                cxt.startActivity(intent);
                            }
                        });

                        holder2.setImageUrl(R.id.qj, orderDolls.getImage());
                        holder2.setText(R.id.agj, orderDolls.getName());
                        holder2.setText(R.id.afi, "×" + orderDolls.getCount());
                        holder2.setText(R.id.d_, "去换货");
                        // The exchange button shows only when exchangeButton is positive.
                        holder2.setVisible(R.id.d_, orderDolls.exchangeButton > 0);

                        int storageStatus = orderDolls.storageStatus;
                        // Status 1 shows icon p5 and status 2 shows p7, while any other storage
                        // status hides the icon.
                        holder2.setVisible(R.id.ru, storageStatus == 2 || storageStatus == 1);
                        holder2.setImageResource(R.id.ru, orderDolls.storageStatus == 1 ? R.drawable.p5 : R.drawable.p7);

                        // The text starts empty so that a hidden label does not keep text from a
                        // recycled row.
                        String timeStr = "";
                        // A ship-time note shows only when status 2 comes with a positive
                        // sendTime. The value is treated as seconds, and the L suffix makes the
                        // millisecond product a long.
                        if (storageStatus == 2 && orderDolls.sendTime > 0) {
                            holder2.setVisible(R.id.amz, true);
                            timeStr = "预计发货时间：" + dateFormat.format(orderDolls.sendTime * 1000L);
                        } else if (storageStatus == 1) {
                            holder2.setVisible(R.id.amz, true);
                            timeStr = "商品已断货，请选择更换方案";
                        } else {
                            holder2.setVisible(R.id.amz, false);
                        }
                        holder2.setText(R.id.amz, timeStr);
                    }
                });
                // The status label comes from the shared status-to-text mapping in
                // OrderDetailsInfo.
                holder.setText(R.id.amn, OrderDetailsInfo.getStatusString(order.getStatus()));
                SDAdaptiveTextView subOrder = (SDAdaptiveTextView) holder.getView(R.id.ak8);
                // The text is set in a later main-thread message after this bind returns, not
                // during binding.
                subOrder.post(() -> {

                    setSubmitIdText(subOrder, order);
                });

                // Exchange orders hide the freight line and show only the price, formatted with
                // string d5.
                if (isExchangeOrder) {
                    holder.setVisible(R.id.ao1, false);
                    holder.setText(R.id.ao0, getContext().getString(R.string.d5, APPUtils.subZeroAndDot(order.getPrice() + "")));
                } else {
                    holder.setVisible(R.id.ao1, true);
                    holder.setText(R.id.ao0, getContext().getResources().getString(R.string.lx, String.valueOf(order.getCount())));
                    // The checks run in order, so payType 1 with price 0 shows "免运费" because the
                    // earlier price test wins. payType 3 shows the price through string ls wrapped
                    // in ly.
                    if (order.getPayType() == 3) {
                        holder.setText(R.id.ao1, getContext().getResources().getString(R.string.ly, getString(R.string.ls, APPUtils.subZeroAndDot(order.getPrice() + ""))));
                    } else if (order.getPayType() == 2) {//包邮券抵扣
                        holder.setText(R.id.ao1, getContext().getResources().getString(R.string.ly, "包邮券抵扣"));
                    } else if (order.getPayType() == 0 || order.getPrice() == 0) {//免运费
                        holder.setText(R.id.ao1, getContext().getResources().getString(R.string.ly, "免运费"));
                    } else if (order.getPayType() == 1) {// 乐币支付
                        holder.setText(R.id.ao1, getContext().getResources().getString(R.string.ly, APPUtils.subZeroAndDot(order.getPrice() + "") + "乐币"));
                    }
                }
            }
        };
    }

    /**
     * Inflates layout hl and keeps the Unbinder so onDestroyView can release the bound fields.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hl, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Undoes the registration made in onCreate before the base class tears down.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The view bindings and the list's hold on the adapter are released; the adapter and its
        // data survive for the next view.
        mRecycle.setAdapter(null);
        // The adapter must be detached before unbind, because ButterKnife's unbind clears the
        // bound view fields, including mRecycle.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Event 2038 reloads from the first page, but only for orderType at or below ORDEREXCHANGE;
     * other events go only to the base class.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {
        super.onEventMainThread(event);
        if (event.what == 2038 && orderType <= ORDEREXCHANGE) {
            adapter.setRefresh(true);
            request();
        }
    }

    /**
     * Clearing the refresh flag makes the next request fetch the adapter's next page instead of
     * starting over.
     */
    @Override
    public void onLoadMoreRequested() {
        adapter.setRefresh(false);
        request();
    }

    /**
     * The passed layout is not used; the flag marks a full reload before request() runs.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        adapter.setRefresh(true);
        request();
    }

    /**
     * The same adapter is reattached to each newly created RecyclerView, so rows already loaded
     * show again without a request.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycle.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    /**
     * Reloads with the current orderType and orderStatus, and nothing here changes them, so any
     * new filter must already be in place.
     */
    public void refreshOnTypeChanged() {
        onRefresh(refreshLayout);
    }

    /**
     * The page number and page size come from the adapter, so setRefresh must be called first to
     * choose between a reload and the next page.
     */
    protected void request() {
        getApi().requestAllNewOrder(null, orderType, orderStatus, adapter.getNextPage(), adapter.getPageSize())
                .enqueue(new Tcallback<BaseEntity<OrderListBean>>() {
                    @Override
                    public void onCallback(BaseEntity<OrderListBean> entity, int code) {
                        // The refresh indicator is stopped before the result is checked, so it
                        // ends on both success and failure.
                        finishRefresh();
                        // Here any code from 0 upward counts as success, while the other callbacks
                        // in this class need a code above 0.
                        if (code > -1) {
                            if (entity.data != null && entity.data.afterSales != null) {
                                // After-sales data is sent to other screens as event 2100 only
                                // when it is present.
                                EventBus.getDefault().post(MsgEvent.obtain(2100, entity.data.afterSales));
                            }
                            orderItems.addAll(entity.data.getOrderlist());
                            orderListBean = entity.data;
                            adapter.onLoadSuccess(entity.data.getOrderlist());
                        } else {
                            adapter.onLoadError();
                        }
                    }
                });
    }

    /**
     * Marks one row's address as confirmed. The position and fragment fields must be set before
     * the callback fires.
     */
    static class ConfirmAddressCallback extends Tcallback<BaseEntity<String>> {

        int position;
        OrderChildFragment fragment;

        @Override
        public void onCallback(BaseEntity<String> entity, int code) {
            if (code > 0) {
                ToastUtil.show("确认地址成功");
                // Setting modifyAddress to 1 and redrawing that row hides its address button,
                // which shows only when modifyAddress is 0.
                fragment.adapter.getData().get(position).setModifyAddress(1);
                fragment.adapter.notifyItemChanged(position);
            }
        }
    }
}
