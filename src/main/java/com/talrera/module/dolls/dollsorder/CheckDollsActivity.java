/*
 * Shows the details of one doll order, looked up by a submit id that comes from the launching
 * intent or from the first doll of a passed UserDollsEntity. initData resolves that id, then
 * starts three independent async requests: an ad banner, the announcement list and the order
 * details. When the order arrives, requestData stores it in the order field, splits stackable
 * dolls into single rows, fills the header views and rebuilds the doll list. Click handlers and
 * later refreshes all read that shared order field, so they depend on the first successful fetch.
 * EventBus events and the address dialog trigger requestData again to redraw the page.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.OrderDetailsInfo;
import com.talrera.bean.others.TryOrderInfo;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.net.Tcallback;
import com.talrera.fastwawa.R;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.CancelOrderDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.kefuweb.KefuWeb;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.module.order.OrderListBean;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.util.image.ImageUtil;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the MVP view for the dolls-order presenter, although the two view callbacks at the
 * bottom are empty; all loading here goes straight through getApi() or App.retrofit.
 */
public class CheckDollsActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {
    /**
     * Values of the TYPE extra that choose what the back button and back key do before finishing.
     */
    public static final int NOTICE_ACTIVITY = 1;
    public static final int USERDOLLS_ACTIVITY = 2;

    /**
     * Result extra key; it is set to false in the result when the screen was opened with
     * NOTICE_ACTIVITY.
     */
    public static final String IS_FINISH = "isFinish";
    public static final String TYPE = "type";

    @BindView(R.id.a7z)         View send_layout;        //发货时间
    @BindView(R.id.bm)          View address_layout;        //物流
    @BindView(R.id.kg)          TextView ems_no;        //物流信息
    @BindView(R.id.i2)          TextView copy_ems_no;        //复制ems单号
    @BindView(R.id.bl)          TextView address_content;    //物流内容
    @BindView(R.id.bn)          TextView address_time;        //物流时间
    @BindView(R.id.a77)         View sa_layout;        //收货信息
    @BindView(R.id.acm)         View tracking_number;         //物流单号
    @BindView(R.id.ap3)         PercentFrameLayout vAnnounce;          //公告
    @BindView(R.id.ade)         TextView tvAnnounce;          //公告文字
    @BindView(R.id.ld)          View express;         //物流信息
    @BindView(R.id.dj)          TextView bnLogistics;         //物流按钮
    @BindView(R.id.a69)         RecyclerView rvDoll;          //商品详情
    @BindView(R.id.mm)          View goto_logistics;         //查看物流
    @BindView(R.id.vg)          View line;         //分割线
    @BindView(R.id.vk)          View lineBottom;         //分割线
    @BindView(R.id.a3m)         TextView resubmit;          //重发订单号
    @BindView(R.id.a3o)         TextView resubmit_tag;          //重发订单号
    @BindView(R.id.a3n)         View resubmit_layout;          //重发订单
    @BindView(R.id.a_k)         ImageView state_coin;
    @BindView(R.id.a_l)         TextView state_content;
    @BindView(R.id.afz)         TextView tv_credits;
    @BindView(R.id.i7)          View credits_layout;
    @BindView(R.id.am9)         TextView tv_send_time;          //发货时间
    @BindView(R.id.ak8)         TextView tvOrderNo;         //订单号
    @BindView(R.id.aeq)         TextView tvCatchTime;           //抓娃时间
    @BindView(R.id.adn)         TextView tvArrivalTime;         //到达时间
    @BindView(R.id.ag0)         TextView tvCurState;            //状态
    @BindView(R.id.ahc)         TextView tvExpressDesc;         //邮费说明
    @BindView(R.id.ahd)         TextView tvFee;                 //邮费
    @BindView(R.id.alb)         TextView tvRealName;            //真实姓名
    @BindView(R.id.akj)         TextView tvPhoneNumber;         //电话号码
    @BindView(R.id.ald)         TextView tvReceiveAddr;         //接收地址
    @BindView(R.id.l1)          TextView etNote;
    @BindView(R.id.aj9)         TextView tvModifyAddr;          //修改地址
    @BindView(R.id.aks)         TextView tvProblemDesc;          //出错说明
    @BindView(R.id.aej)
    TextView tvCancelOrder;         //取消订单
    @BindView(R.id.g7)
    ConstraintLayout clBottom;         //底部栏
    @BindView(R.id.aiq)
    TextView tvKefu;         //联系客服
    @BindView(R.id.p5)
    View bnBack;
    @BindView(R.id.h8)
    ConstraintLayout clWelfare;
    @BindView(R.id.ui)
    ImageView ivWelfare;

    private String orderId;

    /**
     * Null until the first reqOrderInfo succeeds, and replaced on each reload;
     * splitMultiCountDolls edits its orderDolls list in place before any view reads it.
     */
    public OrderDetailsInfo.Data order;
    private RecyclerAdapter<OrderDetailsInfo.Data.OrderDolls> adapter;

    /**
     * Read from the TYPE extra with a default of 0, which matches neither constant, so back just
     * finishes.
     */
    private int openType;
    /**
     * First ad from loadAdService; the ad image click opens its link only once this is set.
     */
    private AdServiceInfo.AdServiceInnerInfo adInfo;

    private UserDollsEntity userDolls;          // 我的娃娃列表传进来的

    /**
     * Key for every order request, deletion, cancel check and customer service launch on this
     * screen.
     */
    String submitId;

    @Override
    protected int getContentView() {
        return R.layout.bn;
    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    /**
     * Called by the delete confirmation dialog as a method reference, so the view argument is not
     * read; on a positive code it shows a toast, posts integer event 2033 and closes the screen.
     */
    private void deleteOrder(View view) {
        getApi().orderDelete(submitId).enqueue(new Tcallback<BaseEntity<JSONObject>>() {
            @Override
            public void onCallback(BaseEntity<JSONObject> jsonObjectBaseEntity, int code) {
                if (code > 0) {
                    ToastUtil.show("删除订单成功");
                    EventBus.getDefault().post(2033);
                    finish();
                }
            }
        }.acceptNullData(true));
    }

    /**
     * Order of steps matters: the submit id must be resolved before any request uses it, and an
     * empty id closes the screen before any network call is made.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("dolls");
        if (serializable != null) {
            userDolls = (UserDollsEntity) serializable;
        }
        submitId = intent.getStringExtra("submitId");
        // 我的娃娃列表需要的订单详情
        if (userDolls != null && !APPUtils.isListEmpty(userDolls.dollList)) {
            // An explicit submitId extra wins; for example, with no extra and a doll list whose
            // first doll has submitId "S1", the id becomes "S1".
            submitId = TextUtils.isEmpty(submitId) ? userDolls.dollList.get(0).submitId : submitId;
        }
        if (TextUtils.isEmpty(submitId)) {
            LogUtil.d("数据异常");
            finish();
            return;
        }
        orderId = intent.getStringExtra("order_id");
        openType = intent.getIntExtra(TYPE, 0);
        // The ad and order requests are started together and finish in any order, since each fills
        // separate views.
        loadAdService();
        requestData();
        // 返回键  结束该界面
        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openType == NOTICE_ACTIVITY) {
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra(IS_FINISH, false);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else if (openType == USERDOLLS_ACTIVITY) {
                    EventBus.getDefault().post(2026);
                    finish();
                }
                finish();
            }
        });

        // Stores the bulletin list in the static MyContext.announcement so it is shared beyond
        // this screen, then shows the matching bulletin here.
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> announcementBaseEntity, int code) {
                if (code > -1) {
                    MyContext.announcement = announcementBaseEntity.data.getBulletinList();
                    showAnnouncement();
                }
            }
        });
    }

    /**
     * Requests ads for the order-detail position in the page scene, passing the enum ordinals;
     * only the first ad is used, and the welfare banner appears only when that ad has a big image
     * URL.
     */
    private void loadAdService() {
        App.retrofit.create(DollService.class)
            .reqAdService("lm", AdLiteral.Position.OrderDetail.ordinal(), AdLiteral.Scene.Page.ordinal(), null)
            .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
            @Override
            public void onCallback(BaseEntity<AdServiceInfo> entity, int code) {
                if (code > 0) {
                    List<AdServiceInfo.AdServiceInnerInfo> adList = entity.data.adList;
                    if (adList == null || adList.isEmpty()) {
                        return;
                    }

                    adInfo = adList.get(0);
                    if (TextUtils.isEmpty(adInfo.adBigImage)) {
                        return;
                    }
                    showView(clWelfare);
                    ImageUtil.loadInto(CheckDollsActivity.this, adInfo.adBigImage, ivWelfare);
                }
            }
        });
    }

    /**
     * 显示公告
     */
    private void showAnnouncement() {
        if (APPUtils.isListEmpty(MyContext.announcement)) {
            return;
        }

        for (Announcement.Bean announ : MyContext.announcement) {
            if ("app://orderInfoPage".equals(announ.getDisplayPage())) {
                vAnnounce.setVisibility(View.VISIBLE);
                tvAnnounce.setText(announ.getTitle() + "：" + announ.getMessage());
                tvAnnounce.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                return;
            }
        }
    }

    /**
     * Runs at start, on refresh events and after an address change; each success replaces order,
     * redraws the header and builds a fresh adapter.
     */
    private void requestData() {
        getApi().reqOrderInfo(submitId).enqueue(new Tcallback<BaseEntity<OrderDetailsInfo.Data>>() {
            @Override
            public void onCallback(BaseEntity<OrderDetailsInfo.Data> dataBaseEntity, int code) {
                if (code > 0) {
                    order = dataBaseEntity.data;
                    // A failed split is only logged, so the page still renders with the unsplit
                    // list.
                    try {
                        splitMultiCountDolls(); // 拆分订单里面的多个娃娃
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshOrderInfo();
                    setupDollList();
                }
            }
        });
    }

    /**
     * 将订单里面count>1的娃娃 拆分成单个， 必须是状态为存储状态，并且可兑换
     */
    private void splitMultiCountDolls() throws Exception {
        List<OrderDetailsInfo.Data.OrderDolls> newDolls = new ArrayList<>();

        for (OrderDetailsInfo.Data.OrderDolls doll : order.orderDolls) {
            if ((doll.storageStatus == 1 || doll.storageStatus == 2) && doll.exchangeButton > 0) {
                int count = doll.count;
                if (count > 1) {
                    doll.count = 1;
                    for (int i = 1; i < count; i++) {
                        OrderDetailsInfo.Data.OrderDolls newDoll = doll.clone();
                        String orderId = doll.orderIds.get(i);
                        List<String> idArray = new ArrayList<>();
                        idArray.add(orderId);
                        newDoll.orderIds = idArray;
                        newDolls.add(newDoll);
                    }
                }
            }
        }
        // Sorting only runs when something was split; Collections.sort is stable, so rows with the
        // same dollId keep the order original, [b], [c].
        if (!newDolls.isEmpty()) {
            order.orderDolls.addAll(newDolls);
            //按照娃娃id降序排序
            Collections.sort(order.orderDolls, (o1, o2) -> o2.dollId - o1.dollId);
        }
    }

    /**
     * Builds a new adapter over order.orderDolls on every load, so the list always shows the
     * latest order.
     */
    private void setupDollList() {
        adapter = new RecyclerAdapter<OrderDetailsInfo.Data.OrderDolls>(this, R.layout.jz, order.orderDolls) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailsInfo.Data.OrderDolls item) {
                helper.setImageUrl(R.id.qj, item.image);
                int state = item.storageStatus;
                // Storage status 1 and 2 show the badge with different drawables, and status 0
                // hides the exchange button and the status text.
                helper.setVisible(R.id.ru, state == 2 || state == 1);
                helper.setImageResource(R.id.ru, item.storageStatus == 1 ? R.drawable.p5 : R.drawable.p7);
                helper.setText(R.id.agj, item.name);
                helper.setText(R.id.afi, "x" + item.count);
                int exchangeType = item.exchangeButton;
                if (item.storageStatus == 0) {
                    helper.setVisible(R.id.d_, false);
                    helper.setVisible(R.id.amz, false);
                } else {
                    helper.setVisible(R.id.agj, true);
                    helper.setVisible(R.id.d_, exchangeType > 0);
                    helper.setText(R.id.agj, item.name);
                    if (item.storageStatus == 1) {
                        helper.setText(R.id.amz, getString(R.string.m4));
                    } else {
                        // sendTime is in seconds, so it is multiplied by 1000 to get milliseconds;
                        // 1000L keeps the product in long arithmetic.
                        helper.setText(R.id.amz, getString(R.string.co, TransitionTime.formartTime(item.sendTime * 1000L)));
                    }
                    helper.setOnClickListener(R.id.d_, view -> showExchangeDialog(item, view));
                }
                // After-sales status 1 to 5 picks the label; only status 1 gets the highlighted
                // style and opens the apply flow, and every other positive status opens the
                // after-sales detail page by afterSalesOrderSn.
                if (item.afterSalesStatus > 0) {
                    helper.setVisible(R.id.ad7, true);
                    switch (item.afterSalesStatus) {
                        case 1:
                            // 开放售后
                            helper.setText(R.id.ad7, "申请售后");
                            break;
                        case 2:
                            helper.setText(R.id.ad7, "售后中");
                            break;
                        case 3:
                            helper.setText(R.id.ad7, "售后成功");
                            break;
                        case 4:
                            helper.setText(R.id.ad7, "售后关闭");
                            break;
                        case 5:
                            helper.setText(R.id.ad7, "申请中");
                            break;
                    }
                    if (item.afterSalesStatus == 1) {
                        helper.setBackgroundRes(R.id.ad7, R.drawable.gb);
                        helper.setTextColor(R.id.ad7, getResources().getColor(R.color.b_));
                    } else {
                        helper.setBackgroundRes(R.id.ad7, R.drawable.fq);
                        helper.setTextColor(R.id.ad7, getResources().getColor(R.color.sj));
                    }

                    helper.setOnClickListener(R.id.ad7, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.afterSalesStatus == 1) {
                                // 申请售后
                                if (item.orderIds != null) {
                                    // Several ids are joined with a trailing comma, for example
                                    // [a, b] becomes "a,b,", and go to a dialog; a single id opens
                                    // the apply page directly.
                                    if (item.orderIds.size() > 1) {
                                        String ids = "";
                                        for (String id : item.orderIds) {
                                            ids += (id + ",");
                                        }
                                        OrderAfterSaleDialog.newInstance(ids).showAllowingLoss(getSupportFragmentManager(), null);
                                    } else {
                                        String orderId = item.orderIds.get(0);
                                        WebViewActivity.toWebView(CheckDollsActivity.this, AppConfig.APPLY_SALE_URL + orderId);
                                    }
                                }
                            } else {
                                // 售后详情
                                WebViewActivity.toWebView(CheckDollsActivity.this, AppConfig.APPLY_SALE_Detail_URL + item.afterSalesOrderSn);
                            }
                        }
                    });
                } else {
                    helper.setVisible(R.id.ad7, false);
                }
            }

            // Exchange always uses the first order id of the row, which after a split is the row's
            // own id for the clones. The view argument is not read.
            private void showExchangeDialog(OrderDetailsInfo.Data.OrderDolls item, View view) {
                ChangeDollsNewDialog.newInstance("" + item.dollId, item.orderIds.get(0), order.submitId, null).showAllowingLoss(getSupportFragmentManager(), null);
            }
        };

        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(adapter);
        // Without this check, every reload would add one more divider to the same RecyclerView.
        if (rvDoll.getItemDecorationCount() == 0) {
            rvDoll.addItemDecoration(new LinearDivider(getResources().getDimensionPixelSize(R.dimen.pt)));
        }
        rvDoll.setNestedScrollingEnabled(false);

    }

    /**
     * Fills the header from order; later steps depend on earlier ones, because the bottom-bar and
     * separator checks read visibilities set above them.
     */
    private void refreshOrderInfo() {
        if (order == null) {
            return;
        }
        tvOrderNo.setText(order.submitId);
        // addrTime is in seconds, like every time field formatted here.
        tvCatchTime.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.addrTime * 1000L));

        // Status 4 labels the related id as the resend order number, and any other status labels
        // it as the original order number; with no related id the row is hidden.
        if (!TextUtils.isEmpty(order.reSubmitId)) {
            if (order.status == 4) {
                resubmit_tag.setText("重发订单号：");
            }else{
                resubmit_tag.setText("原订单号：");
            }
            resubmit.setText(order.reSubmitId);
        } else {
            resubmit_layout.setVisibility(View.GONE);
        }

        // Example: priceStr "10" and returnPriceStr "5" give "10（5）"; pay type 4 relabels the fee
        // as points spent.
        String price = order.priceStr;
        if(!TextUtils.isEmpty(order.returnPriceStr)) {
            price += String.format("（%s）", order.returnPriceStr);
        }
        if(order.payType == 4) {
            tvExpressDesc.setText("消耗积分");
        }
        tvFee.setText(price);

        //状态3、5、6不显示物流信息
        if (order.status == 3 || order.status == 5 || order.status == 6) {
            if (order.goodsType != 0 || order.goodsType != 1 || order.goodsType != 10) {
                hideView(address_layout, line);
            }
        } else {
            // An "exchange" send code shows the send id as a redemption code with the send time;
            // any other code asks the express service and shows only the first tracking entry,
            // hiding the block when there is none or the code is not positive.
            if (TextUtils.equals("exchange", order.sendCode)) {
                tracking_number.setVisibility(View.VISIBLE);
                address_content.setVisibility(View.GONE);
                ems_no.setText("兑换码：" + order.sendId);
                address_time.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.sendTime * 1000L));
                showView(address_layout, line);

            } else {
                App.expressRetrofit.create(DollService.class)
                    .queryLogistics("lm", order.submitId, "", order.sendId)
                    .enqueue(new Tcallback<BaseEntity<Logistic>>(this) {
                    @Override
                    public void onCallback(BaseEntity<Logistic> dataBaseEntity, int code) {
                        if (code > 0) {
                            if (!APPUtils.isListEmpty(dataBaseEntity.data.getList())) {
                                showView(address_layout, line, address_content);
                                Logistic.Bean bean = dataBaseEntity.data.getList().get(0);
                                address_content.setText(bean.getAcceptStation());
                                address_time.setText(bean.getAcceptTime());
                            } else {
                                hideView(address_layout, line);
                            }
                        } else {
                            hideView(address_layout, line);
                        }
                    }
                });
            }
        }

        //发货单无发货时间
        if (order.sendTime == 0) {
            send_layout.setVisibility(View.GONE);
        } else {
            if (order.status == 6) {
                tvArrivalTime.setText("取消时间");
            } else {
                if (order.goodsType == 0 || order.goodsType == 1) {
                    tvArrivalTime.setText("发货时间");
                } else {
                    tvArrivalTime.setText("到账时间");
                }
            }
            tv_send_time.setText(FormatUtils.transformToDateY_M_D_H_M_S(order.sendTime * 1000L));
        }

        tvCurState.setText(OrderDetailsInfo.getStatusString(order.status));


        // A pending order (status 0) that has a related id gets a fixed resend label and icon
        // instead of the status-table text.
        if (order.status == 0 && !TextUtils.isEmpty(order.reSubmitId)) {
            tvCurState.setText("待发货 |  重发订单");
            state_content.setText("宝贝正在准备中，请留意系统消息");
            state_coin.setImageResource(R.drawable.l4);
        } else {
            state_coin.setImageResource(OrderDetailsInfo.getStatusIcon(order.status));
            state_content.setText(OrderDetailsInfo.getStatusStringInfo(order.status, order.goodsType, order.sendCode.equals("exchange")));
        }

        // Address change is offered only at status 0 when modifyAddress is 0; at any other status,
        // cancel is hidden except at status 6, where the same button becomes delete.
        if (order.status == 0) {
            if (order.modifyAddress != 0) {
                hideView(tvModifyAddr);
            } else {
                showView(tvModifyAddr);
            }
        } else {
            hideView(tvModifyAddr, tvCancelOrder);
            if (order.status == 6) {
                showView(tvCancelOrder);
                tvCancelOrder.setText("删除订单");
            }
        }

        if (order.status == 6) {
            hideView(tvKefu);
        } else {
            // Customer service follows the account's switch and is always hidden for status 6.
            tvKefu.setVisibility(App.myAccount.data.switchData.customerService ? View.VISIBLE : View.GONE);
        }

        // The bottom separator is hidden only when customer service is gone and the status is
        // between 1 and 5.
        if (tvKefu.getVisibility() == View.GONE && (order.status > 0 && order.status < 6)) {
            hideView(lineBottom);
        } else {
            showView(lineBottom);
        }

        // Goods type 2 shows the account nickname and the phone as the recharge account; other
        // types show the receiver name, phone and address, and hide the block when no receiver
        // name is present.
        if (TextUtils.isEmpty(order.toname) && order.goodsType != 2) {
            sa_layout.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        if (order.goodsType == 2) {
            tvRealName.setText(App.myAccount.data.nick);
        } else {
            tvRealName.setText(order.toname);
        }

        if (order.goodsType != 2) {
            tvPhoneNumber.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText(order.phone);
        } else {
            tvPhoneNumber.setVisibility(View.GONE);
        }

        if (order.goodsType == 2) {
            tvReceiveAddr.setText("充值账号："+order.phone);
        } else {
            tvReceiveAddr.setText(order.addr);
        }

        // Runs after the status text is set, so a non-empty controlled message replaces it.
        if (!TextUtils.isEmpty(order.controlled)) {
            state_content.setText(order.controlled);
        }

        // 修改地址、取消订单、客服都隐藏时隐藏底部栏
        if (tvModifyAddr.getVisibility() == View.GONE && tvCancelOrder.getVisibility() == View.GONE && tvKefu.getVisibility() == View.GONE) {
            hideView(clBottom);
        } else {
            showView(clBottom);
        }

        if (!TextUtils.isEmpty(order.statusExplain)) {
            tvProblemDesc.setText(order.statusExplain);
            showView(tvProblemDesc);
        } else {
            hideView(tvProblemDesc);
        }
    }

    /**
     * Both branches only dismiss the loading progress and ignore the response.
     */
    private Callback<BaseEntity<Logistic>> logisticsCallback = new Callback<BaseEntity<Logistic>>() {
        @Override
        public void onResponse(Call<BaseEntity<Logistic>> call, Response<BaseEntity<Logistic>> response) {
            dismissLoadingProgress();
        }

        @Override
        public void onFailure(Call<BaseEntity<Logistic>> call, Throwable t) {
            dismissLoadingProgress();
        }
    };

    /**
     * greenrobot EventBus delivers onEventMainThread on the main thread; integer event 2022
     * reloads the order.
     */
    public void onEventMainThread(Integer messageEvent) {
        if (messageEvent == 2022) { //娃娃刷新
            requestData();
        }
    }

    /**
     * MsgEvent with what 2038 also reloads the order.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {
        if (event.what == 2038) { //娃娃刷新
            requestData();
        }
    }

    /**
     * The copy buttons copy the text of the order number, resend number or tracking views and show
     * a toast when that text is empty. The handlers read order, so they rely on a completed load.
     */
    @OnClick({R.id.bm, R.id.i2, R.id.i3, R.id.i4, R.id.ui, R.id.dj, R.id.aej, R.id.aj9, R.id.aiq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.i2:
                if (!TextUtils.isEmpty(ems_no.getText())) {
                    FormatUtils.copyText(this, ems_no.getText().toString());
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            case R.id.i3:
                if (!TextUtils.isEmpty(tvOrderNo.getText())) {
                    FormatUtils.copyText(this, tvOrderNo.getText().toString());
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            case R.id.i4:
                if (!TextUtils.isEmpty(resubmit.getText())) {
                    FormatUtils.copyText(this, resubmit.getText().toString());
                } else {
                    ToastUtil.showToast(this, "复制异常");
                }
                break;
            // Passes only the send and goods fields that the logistics screen needs, packed into a
            // Dolls object.
            case R.id.bm:               // 跳转到物流界面
            case R.id.dj:
                UserDollsEntity.Dolls dolls = new UserDollsEntity.Dolls();
                dolls.sendCode = order.sendCode;
                dolls.sendId = order.sendId;
                dolls.sendName = order.sendName;
                dolls.goodsType = order.goodsType;
                dolls.submitId = order.submitId;
                Intent intent = new Intent(this, LogisticsActivity.class);
                intent.putExtra("doll", dolls);
                startActivity(intent);
                break;
            case R.id.ui:
                if (adInfo != null) {
                    APPUtils.dealUrl(this, adInfo.link);
                }
                break;
            case R.id.aej:
                // Status 6 asks for confirmation and then deletes; any other status first asks the
                // server through reqTryOrderCancel, then opens the cancel dialog with the returned
                // state.
                if (order.status == 6) {
                    MessageDialog.newInx().setTitle("是否删除订单？").setMsg("删除之后将无法查看该订单").setButton("取消删除", "确定删除").setOnClickListener(this::deleteOrder).showAllowingLoss(getSupportFragmentManager(), null);
                } else {
                    getApi().reqTryOrderCancel(order.relatedOrderId, submitId).enqueue(new Tcallback<BaseEntity<TryOrderInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<TryOrderInfo> tryOrderInfoBaseEntity, int code) {
                            if (code > 0) {
                                CancelOrderDialog.newInstance(submitId, tryOrderInfoBaseEntity.data.state, order.relatedOrderId).showAllowingLoss(getSupportFragmentManager(), null);
                            }
                        }
                    });
                }
                break;
            case R.id.aj9:
                // After the dialog's confirm, reloads this order and posts event 2033.
                OrderModifyAddrDialog.newInstance(order.submitId).setOnKownClickListener(new OrderModifyAddrDialog.OnKnowClickListener() {
                    @Override
                    public void onClick() {
                        requestData();
                        EventBus.getDefault().post(2033);
                    }
                }).show(getSupportFragmentManager(), null);
                break;
            case R.id.aiq:
                // Customer service gets only the submit id, wrapped in an Orderlist.
                Bundle bundle = new Bundle();
                OrderListBean.Orderlist orderlist = new OrderListBean.Orderlist();
                orderlist.setSubmitId(submitId);
                bundle.putSerializable("order", orderlist);
                KefuWeb.newInstance(CheckDollsActivity.this).launchKefu(bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Consumes the back key by returning true, so super is not called; the branches match the back
     * button in initData.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (openType == NOTICE_ACTIVITY) {
                Intent intent = new Intent();
                intent.putExtra(IS_FINISH, false);
                setResult(RESULT_OK, intent);
                finish();
            } else if (openType == USERDOLLS_ACTIVITY) {
                EventBus.getDefault().post(2026);
                finish();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Required by the view interface; this screen does nothing here.
     */
    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> dollsOrderEntity) {

    }

    @Override
    public void handleSetAddress(OrderEntity entity) {

    }
}
