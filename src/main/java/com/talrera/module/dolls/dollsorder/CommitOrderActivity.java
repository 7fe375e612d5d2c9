/*
 * Lets the user choose prizes to ship and submit a delivery request, sent free, with a shipping
 * coupon, paid in coins, or paid as a separate postage order. Loading is chained: initData fetches
 * the default address, then reqExpress2 fetches the shipping configuration (applyExpress sets
 * selectedExpress and the limits), then the shared callback loads the shippable prizes. That
 * callback splits them into the grouped main list (groupAdapter) and the separate activity-reward
 * list (dollAdapter). Each selection change in either list ends in verifyPostage2, whose server
 * answer applyPostageType turns into postageStatus and the price labels. submitOrder and
 * submitActivityOrder check address and selection, then route by postageStatus to a confirm dialog
 * and payDirect, or to payOrder and a payment dialog; a completed order ends in handleSetAddress.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrera.bean.DollKind;
import com.talrera.bean.DollWrap;
import com.talrera.bean.PhoneBind;
import com.talrera.bean.QuickPayInfo;
import com.talrera.bean.StyleDollWrap;
import com.talrera.bean.im.Message;
import com.talrera.bean.others.PayPostageTypeEntity;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReq;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.compose.util.LUtils;
import com.talrera.fastwawa.R;
import com.talrera.module.address.AddressChecker;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.MyContext;
import com.talrera.module.coin.buycoin.PurchaseEntity;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.Group;
import com.talrera.module.common.adapter.GroupAdapter;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.dolls.Express;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.module.main.PhoneLoginActivity;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.net.DollService;
import com.talrera.repository.AppExecutors;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.NoFastClickUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.TransitionTime;
import com.talrera.view.ShapeView;
import com.talrera.view.dialog.EasyDialog;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.litepal.LitePal;

/**
 * 提交发货界面
 */
public class CommitOrderActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    /**
     * Public pay-channel constants; the payType field below is set to 1 or 2 directly by the
     * payment dialog rather than through these names.
     */
    public static final int ALIPAY = 1;
    public static final int WXPAY = 2;

    /**
     * Result extra key, set to true in handleSetAddress when the screen was opened from a notice
     * (orderType 1).
     */
    public static final String IS_FINISH = "isFinish";//是否需要处理后关闭当前页面
    public static final String TYPE = "type";//1表示从通知消息进入，2表示从我的娃娃里面进入

    /**
     * Values of the "type" extra, stored in orderType; initData falls back to 2 when the extra is
     * missing.
     */
    public static final int FromNotice = 1;
    public static final int FromDolls = 2;

    /**
     * Values for expressType; getPostageId maps ExpressNormal to the first configuration not named
     * "SF" and ExpressFast to the one named "SF".
     */
    public static final int ExpressNormal = 10;//普通快递
    public static final int ExpressFast = 20;//特快

    @BindView(R.id.ga)
    ConstraintLayout clCatch;//游戏娃娃部分
    @BindView(R.id.g0)
    ConstraintLayout clActivity;//活动奖励部分

    @BindView(R.id.a69)
    RecyclerView rvDoll;
    @BindView(R.id.a6d)
    RecyclerView rvFree;
    @BindView(R.id.ade)
    TextView tvAnnounce;

    @BindView(R.id.apk)
    View vLine1;
    @BindView(R.id.alb)
    TextView tvRealName;
    @BindView(R.id.akj)
    TextView tvPhoneNumber;
    @BindView(R.id.ald)
    TextView tvReceiveAddr;
    @BindView(R.id.aic)
    TextView tvInputReceiveAddr;
    @BindView(R.id.afd)
    TextView tvControl;

    @BindView(R.id.anf)
    TextView tvTitleFree;//包邮活动标题
    @BindView(R.id.aho)
    TextView tvFree;
    @BindView(R.id.ahp)
    TextView tvFreeCount;
    @BindView(R.id.s9)
    ImageView iv_notify;

    @BindView(R.id.apd)
    ImageView vExpressIndy;//选择快递的图标
    @BindView(R.id.le)
    TextView vExpressFree;//顶部文字部分
    @BindView(R.id.d3)
    RelativeLayout bnChooseExpress;
    @BindView(R.id.ac6)
    TextView tokenMail;//运费部分
    @BindView(R.id.ac7)
    TextView tokenTotal;
    @BindView(R.id.afi)
    TextView tvTotalFee;
    @BindView(R.id.alp)
    TextView tvRmb;
    @BindView(R.id.alq)
    TextView tvRmbMoney;//底部的支付费用
    @BindView(R.id.g7)
    ConstraintLayout clBottom;
    @BindView(R.id.agg)
    TextView tvDesc;
    @BindView(R.id.sm)
    ImageView ivProblem;
    @BindView(R.id.a17)
    ConstraintLayout perNormal;
    @BindView(R.id.hn)
    ConstraintLayout conSelectPay;
    @BindView(R.id.aoz)
    ShapeView shapeCheck;

    @BindView(R.id.am3)
    TextView tvSelectAll;//全选按键
    @BindView(R.id.ak5)
    TextView tvOrderCommit;//底部提交发货按键

    @BindView(R.id.ap3)
    View vAnnounce;//公告栏的整体view

    /**
     * Copied from the express response in applyExpress; when non-null the paid-shipping panel
     * (conSelectPay) replaces perNormal and submitActivityOrder pays with its productId and rmb.
     */
    private UserDollsEntity.PurchaseItems purchaseItems;//付费发货的支付配置信息，不为空时显示付费发货
    /**
     * Set the first time submitOrder shows the blind-box prompt, so the prompt appears at most
     * once per screen instance.
     */
    private boolean groupDialogShown;//仅弹一次提示
    /**
     * Held only while the free-shipping purchase dialog is open; its dismiss listener clears it.
     */
    TowFreeShippingChargeDialog freeShippingDialog;
    private final int initialFlag = 0;

    /**
     * Id from the launching intent, used to mark the matching stored messages as clicked when a
     * notice-opened screen has nothing left to submit.
     */
    private String orderId;
    /**
     * orderType=1，表示从通知进入
     * orderType=2，表示从我的娃娃进入，
     * 区别在于提交成功后是否回传结果再finish
     */
    private int orderType;

    /**
     * Stored into defaultExpressType by applyExpress when the configuration lists more than one
     * carrier.
     */
    public final int ExpressMultiple = 30;//有多个快递
    /**
     * 当前的快递服务方式：
     * ExpressType=10：表示普通快递
     * ExpressType=20：表示特快
     */
    private int expressType;

    /**
     * Shipping configuration from reqExpress2; applyExpress guarantees expressConfList is
     * non-empty, and getPostageId, the express dialog and the coupon lookups read it, so they need
     * it loaded first.
     */
    private Express express;//快递信息
    private String pendingParam = "";

    /**
     * Carrier entry whose price, dollAmount, activityDollFree and defaultPayType drive the labels,
     * the list split and payment; set in applyExpress and replaced by the express dialog.
     */
    private ExpressEntity selectedExpress;//当前选择的支付的快递方式
    private String phone, toName, province, city, area, addr;//地址和收件人，手机号
    /**
     * Index inside expressConfList last chosen in the express dialog, handed back to the dialog so
     * it reopens on the same entry.
     */
    private int expressIndex;
    /**
     * Threshold for free shipping; refreshExpressText overwrites it from selectedExpress, and the
     * load callback compares it with the listed prize count to decide whether to offer the
     * free-shipping purchase dialog.
     */
    private int dollAmount = 2;//需要免邮包邮的数量，需要从服务端获取，默认值2，


    /**
     * Adapter for activity-reward prizes (source == 2) that are listed separately when the
     * selected carrier has activityDollFree == 0.
     */
    private RecyclerAdapter<UserDollsEntity.Dolls> dollAdapter;
    /**
     * Address used for every request; null means the request sends no address id (or an empty one
     * in verifyPostage2).
     */
    private AddressEntity.DataBean.AddrsBean address;//此订单使用的地址
    private PopupWindow popupWindow;
    /**
     * Refilled by collectSelectedIds (main-list prizes only) and by verifyPostage2 (main and
     * reward prizes); markAllMessagesClicked walks it after a successful submit.
     */
    private ArrayList<UserDollsEntity.Dolls> selectedDolls = new ArrayList<>();//所有选择的娃娃
    private ArrayList<UserDollsEntity.Dolls> selectedActivityDolls = new ArrayList<>();//活动奖娃娃
    /**
     * Pay method chosen in the payment dialog: option 0 stores 2 and option 1 stores 1; when the
     * order is built, 2 becomes request payType 1 and anything else 0.
     */
    private int payType = 1;
    /**
     * Comma-terminated catch ids, for example "a,b," for two selected prizes, rebuilt by
     * collectSelectedIds before each payment.
     */
    private String orderIdList;
    /**
     * Value substituted into the popup hint text in initPopup.
     */
    private String hintText = "10";//弹窗的描述
    private String activityOrderIdList = "";//活动奖订单号
    /**
     * Read inside the payment dialog callback to send product type "4" for a reward-only payment
     * instead of "2".
     */
    private boolean activityPay = false;//是否为活动奖励的付费发货

    /**
     * useCoupon picks the coupon path in the express dialog and in verifyPostage2; couponAvailable
     * is set when the configuration reports a coupon; showCouponHint lets refreshExpressText
     * switch to the coupon display once until a prize click resets it.
     */
    private boolean useCoupon = false;//标志当前情况下是否是使用免邮券
    private boolean couponAvailable = false;//是否有可用的免邮券
    private boolean showCouponHint = true;//是否提示下次使用免邮券
    /**
     * Per-package limits, default 4, replaced from the express configuration; catch limits count
     * whole sets, see countSelectedCatches.
     */
    private int maxActivityDollNum = 4;
    private int maxCatchDollNum = 4;

    /**
     * Declaration order is significant: isAtLeast compares ordinals, so Free < UseCoupon < Coin <
     * Rmb.
     */
    private enum PostageStatus {
        Free, UseCoupon, Coin, Rmb
    }

    /**
     * Set by applyPostageType from the server's postage type; submitOrder branches on it.
     */
    private PostageStatus postageStatus = PostageStatus.Rmb;

    /**
     * 当前的运费类型是否不低于给定类型
     *
     * @param type
     * @return
     */
    public boolean isAtLeast(@NonNull PostageStatus type) {
        // Ordinal comparison; for example isAtLeast(Coin) is true for Coin and Rmb and false for
        // Free and UseCoupon.
        return this.postageStatus.compareTo(type) >= 0;
    }

    /**
     * Starts this screen with the order id and the entry type (FromNotice or FromDolls) read back
     * in initData.
     */
    public static void launch(Context context, String orderId, int type) {
        Intent intent = new Intent(context, CommitOrderActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.ae;
    }


    /**
     * Sets up both adapters before any request can complete, then runs address, shipping
     * configuration and prize list in sequence so the prize request carries the address id and
     * selectedExpress exists when the list is split.
     */
    @Override
    protected void initData() {

        // Persisted flag written when the help icon is tapped; once set, the notification dot
        // stays hidden on later visits.
        boolean ifChickNotify = MMKV.defaultMMKV().decodeBool("ifChickNotify", false);
        if (ifChickNotify)
            iv_notify.setVisibility(View.GONE);
        else iv_notify.setVisibility(View.VISIBLE);


        Intent intent = getIntent();
        // Missing extra falls back to 2, the my-dolls entry, so the screen finishes without
        // returning a result.
        orderType = intent.getIntExtra("type", 2);
        initDollAdapter();
        orderId = intent.getStringExtra("orderId");


        //请求微信配置
        APPUtils.reqWxConfig();


        initGroupAdapter();


        showLoadingProgress();
        // Select-all starts on, so the first list load calls selectAll(true) and pre-selects
        // prizes up to the limits.
        tvSelectAll.setSelected(true);
        // Success applies the default address; reqExpress2 runs in both cases so the list still
        // loads without an address.
        getApi().getDefaulAddr().enqueue(new Tcallback<BaseEntity<AddressEntity.DataBean.AddrsBean>>() {
            @Override
            public void onCallback(BaseEntity<AddressEntity.DataBean.AddrsBean> entity, int code) {
                if (code > 0) {
                    AddressEntity.DataBean.AddrsBean addrsBeans = entity.data;
                    applyAddress(addrsBeans);

                }

                reqExpress2();
            }

        });

        reqAnnouncement();
        initPopup();
    }

    /**
     * Tri-state: null means no check has run; false blocks submission until AddressChecker reports
     * success through onEventMainThread.
     */
    private Boolean addressValid = null;

    /**
     * Request 0 comes back from address management with a new address, 3001 from phone binding; on
     * 1002 the list is reloaded while keeping earlier choices.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any cancelled result is ignored, so the current address and selection stay unchanged.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 0) {

            AddressEntity.DataBean.AddrsBean addressBean = (AddressEntity.DataBean.AddrsBean) data.getSerializableExtra("addressbean");
            if (addressBean == null)
                return;

            // Setting the address and then reloading prizes matters because shippability
            // (addressStatus) depends on the address id sent.
            address = addressBean;
            applyAddress(addressBean);

            reqCommitDolls();
        } else if (requestCode == 1002) {

            // Reloads the list for the current address; selection is carried over by catchId from
            // the old dollList before that list is cleared.
            String addrId;
            if (address != null)
                addrId = "" + address.addressId;//有地址时传地址ID，否则传null

            else addrId = null;

            getApi().getCommitDolls(addrId).enqueue(new Tcallback<BaseEntity<DollWrap>>() {

                @Override
                public void onCallback(BaseEntity<DollWrap> entity, int code) {
                    if (code <= 0) {
                        return;
                    }
                    if (entity.data.chooseDollList != null && !entity.data.chooseDollList.isEmpty()) {
                        entity.data.dollList.addAll(0, entity.data.chooseDollList);
                    }
                    //保留之前的选择状态
                    for (UserDollsEntity.Dolls item : dollList) {
                        if (item.isSelected()) {
                            for (UserDollsEntity.Dolls newItem : entity.data.dollList) {
                                if (item.catchId.equals(newItem.catchId)) {
                                    newItem.setSelected(true);
                                    break;
                                }
                            }
                        }
                    }

                    // Cleared only after the matching loop above has read the old selection;
                    // clearing first would lose every previous choice.
                    dollList.clear();
                    List<UserDollsEntity.Dolls> dollsList = new ArrayList<>();
                    // Same split as the shared callback: reward prizes go to their own list only
                    // when the carrier does not ship them free.
                    if (selectedExpress.activityDollFree == 0) {
                        for (UserDollsEntity.Dolls doll : entity.data.dollList) {
                            if (doll.source == 2) {
                                dollsList.add(doll);
                            } else {
                                dollList.add(doll);
                            }
                        }
                    } else {
                        dollList.addAll(entity.data.dollList);
                    }
                    dollAdapter.clear();
                    groupAdapter.clear();

                    // Groups are rebuilt from scratch, so group selection is restored from the
                    // doll flags carried over above.
                    groupAdapter.addData(groupDolls(dollList));
                    groupAdapter.setHasMore(false);

                    for (Group<DollKind, UserDollsEntity.Dolls> group : groupAdapter.getData()) {
                        if (isGroupSelected(group)) {
                            groupAdapter.setSelectItem(group);
                        }
                    }

                    groupAdapter.notifyDataSetChanged();

                    // Reward prizes come from the new response objects and are re-registered as
                    // selected in the adapter only if their flag is already set.
                    setActivityDolls(dollsList);
                    if (dollAdapter.getDataSize() > 0) {
                        for (UserDollsEntity.Dolls item : dollAdapter.getData()) {
                            if (item.isSelected()) {
                                dollAdapter.setSelectItem(item);
                            }
                        }
                    }
                    // With select-all still on, newly listed prizes are also selected up to the
                    // limits.
                    if (tvSelectAll.isSelected()) {
                        selectAll(true);
                    }
                }
            });
        } else if (requestCode == 3001) {

            // Back from phone binding: the postage is recalculated, since selection and coupon
            // state may need a fresh server answer.
            verifyPostage2();
        }
    }

    /**
     * 监测地址
     *
     * @param validate
     */
    public void onEventMainThread(AddressChecker.AddressValidate validate) {
        // Posted after AddressChecker runs off the main thread for an address with no town; its
        // result unblocks or keeps blocking submitOrder.
        addressValid = validate.isValidate();
    }

    /**
     * Returns the number of listed main-list prizes, selected or not; the load callback compares
     * it with dollAmount.
     */
    private int getSelectedDollCount() {
        return dollList.size();
    }

    /**
     * Main-list prizes in display order before grouping; created lazily by the shared callback and
     * read by verifyPostage2, so it is null until the first list load.
     */
    private List<UserDollsEntity.Dolls> dollList;

    /**
     * Builds orderIdList from selected main-list prizes and activityOrderIdList from the reward
     * adapter's selection; payOrder and payDirect call it first so the request matches the screen.
     */
    private void collectSelectedIds() {
        StringBuilder orderIdBuffer = new StringBuilder();
        selectedDolls.clear();
        selectedActivityDolls.clear();

        for (UserDollsEntity.Dolls item : dollList) {
            //只有选择的娃娃才计算
            if (item.isSelected()) {
                selectedDolls.add(item);
                orderIdBuffer.append(item.catchId).append(",");
            }
        }
        orderIdList = orderIdBuffer.toString();

        StringBuilder activityDollList = new StringBuilder();
        // Reward prizes are taken from the adapter's selection set rather than each item's flag.
        for (UserDollsEntity.Dolls dolls : dollAdapter.getSelectItems()) {
            selectedActivityDolls.add(dolls);
            activityDollList.append(dolls.catchId).append(",");
        }
        activityOrderIdList = activityDollList.toString();

    }

    //初始化和地址变化之后请求可发货的娃娃列表
    private Tcallback<BaseEntity<DollWrap>> callback = new Tcallback<BaseEntity<DollWrap>>() {

        // Shared handler for the prize list: it puts chosen prizes first, splits reward prizes out
        // when needed, rebuilds both adapters and then checks whether the free-shipping threshold
        // is met.
        @Override
        public void onCallback(BaseEntity<DollWrap> entity, int code) {
            dismissLoadingProgress();
            // Only negative codes stop here; the loading indicator is already dismissed.
            if (code <= -1) {
                return;
            }
            // Prizes in chooseDollList are inserted at the head, so they come first in the list
            // and become the earliest groups.
            if (entity.data.chooseDollList != null && !entity.data.chooseDollList.isEmpty()) {
                entity.data.dollList.addAll(0, entity.data.chooseDollList);
            }
            List<UserDollsEntity.Dolls> newList = new ArrayList<>();
            List<UserDollsEntity.Dolls> activityDollList = new ArrayList<>();
            // Reads selectedExpress, which applyExpress must have set; with activityDollFree
            // non-zero reward prizes stay mixed into the main list.
            if (selectedExpress.activityDollFree == 0) {
                for (UserDollsEntity.Dolls dolls : entity.data.dollList) {
                    //活动奖励分开显示
                    if (dolls.source == 2) {
                        activityDollList.add(dolls);
                    } else {
                        newList.add(dolls);
                    }
                }
            } else {
                newList.addAll(entity.data.dollList);
            }

            if (dollAdapter != null) {
                dollAdapter.clear();
            }

            if (groupAdapter != null) {
                groupAdapter.clear();
            }

            // Reused list cleared in place, or created on the first load.
            if (dollList != null) {
                dollList.clear();
            } else {
                dollList = new ArrayList<>();
            }

            dollList.addAll(newList);


            //从通知进入且已没有可提交的娃娃时直接关闭
            if (orderType == 1 && dollList.isEmpty() && activityDollList.isEmpty()) {
                ToastUtil.show("此娃娃已填写收货信息");
                // Marks the stored messages for this order as clicked so the notice is not acted
                // on again, then closes.
                markMessagesClicked(orderId);
                finish();
                return;
            }
            // An empty reward list hides the reward section instead of replacing the adapter data.
            setActivityDolls(activityDollList);

            groupAdapter.onLoadSuccess(groupDolls(dollList), false);

            // Limits are refreshed from the configuration here too, so selectAll below uses the
            // server's values.
            if (express != null) {
                maxActivityDollNum = express.maxActivityDollNum;
                maxCatchDollNum = express.maxCatchDollNum;
            }

            if (tvSelectAll.isSelected()) {
                selectAll(true);
            }

            //检测发货的
            int count = getSelectedDollCount();
            LogUtil.dx(String.format("提交订单界面:娃娃的可包邮数量=%d,后台配置包邮=%d", count, dollAmount));
            // For example with dollAmount 2 and one listed prize, the purchase dialog opens with
            // count 1 and freeCount 2; with two or more it stays closed.
            if (count < dollAmount) {
                showFreeShippingDialog(count, dollAmount);
            }

        }
    };


    /**
     * Sends the address id when one is set and null otherwise; the result always lands in the
     * shared callback.
     */
    private void reqCommitDolls() {
        String addrId;
        if (address != null)
            addrId = address.getAddressId() + "";//有地址时传地址ID，否则传null
        else addrId = null;
        getApi().getCommitDolls(addrId).enqueue(callback);
    }


    /**
     * 请求后台的公告显示
     */
    private void reqAnnouncement() {

        // Stores the full bulletin list globally, then shows the entry matching this page's route
        // or hides the bar when there is none.
        App.retrofit.create(DollService.class).reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> entity, int code) {
                if (code <= -1) {
                    return;
                }
                MyContext.announcement = entity.data.getBulletinList();
                Announcement.Bean value = Announcement.getAnnounce("app://submitOrderPage", entity.data.getBulletinList());
                if (value != null) {
                    showAnnouncement(value);
                } else {
                    vAnnounce.setVisibility(View.GONE);
                }
            }
        });


    }


    /**
     * 请求快递配置
     */
    private void reqExpress2() {
        // On failure the loading indicator is dismissed and the prize list is not requested; on
        // success the configuration is applied before the list request, since the list callback
        // needs selectedExpress.
        getApi().reqExpress().enqueue(new Tcallback<BaseEntity<Express>>() {
            @Override
            public void onCallback(BaseEntity<Express> entity, int code) {
                if (code <= 0) {
                    dismissLoadingProgress();
                    return;
                }
                express = entity.data;

                applyExpress();
                reqCommitDolls();
            }

        });
    }


    /**
     * 娃娃的全选按钮
     *
     * @param select
     */
    private void selectAll(boolean select) {
        // For selecting, each group is filled doll by doll, skipping pre-sale prizes that cannot
        // be submitted and those with stock or address problems, and stopping a group when
        // reachedCatchLimit says the package is full; reward prizes are then filled up to
        // maxActivityDollNum.
        tvSelectAll.setSelected(select);
        for (Group<DollKind, UserDollsEntity.Dolls> group : groupAdapter.getData()) {
            if (select) {//全选

                for (UserDollsEntity.Dolls doll : group.getList()) {
                    if (doll.isSelected())
                        continue;
                    //预售不能提交的跳过
                    if (doll.preSaleTime > 0 && doll.canSubmit == 0) {
                        continue;
                    }

                    if (doll.storageStatus == 1 || doll.addressStatus == 1) {
                        continue;
                    }
                    // Recomputed before every doll, because each selection can close a set and
                    // change the number of package slots used.
                    int totalGroup = countSelectedCatches();
                    // break leaves only the current group; later groups are still tried, so a
                    // partly selected suit can still gain members once the limit is reached.
                    if (reachedCatchLimit(group, isSuitGroup(group), totalGroup)) {
                        break;
                    }

                    selectDoll(group, doll);
                }
            } else {//全不选
                for (UserDollsEntity.Dolls doll : group.getList()) {
                    if (!doll.isSelected())
                        continue;
                    //预售不能提交的跳过
                    if (doll.preSaleTime > 0 && doll.canSubmit == 0) {
                        continue;
                    }

                    if (doll.storageStatus == 1 || doll.addressStatus == 1) {
                        continue;
                    }
                    // Deselection skips the same ineligible prizes, which could not have been
                    // selected through the UI in the first place.
                    setDollSelected(group, doll, false);
                }
            }
        }
        // One full refresh after the loop instead of per-row updates.
        groupAdapter.notifyDataSetChanged();

        //活动奖励全选
        for (UserDollsEntity.Dolls item : dollAdapter.getData()) {
            if (select) {
                // Reward selection stops once the adapter holds maxActivityDollNum items, for
                // example 4 by default.
                if (dollAdapter.getSelectItems().size() >= maxActivityDollNum)
                    break;

                //预售不能提交的跳过
                if (item.preSaleTime > 0 && item.canSubmit == 0) {
                    continue;
                }

                // Unlike the main list, storageStatus is not checked for reward prizes here, only
                // pre-sale and addressStatus.
                if (item.addressStatus == 1) {
                    continue;
                }
                if (item.isSelected())
                    continue;
                dollAdapter.setSelectItem(item);
            } else {
                if (item.isSelected()) {
                    dollAdapter.unSelectItem(item);
                }
            }

        }
        dollAdapter.notifyDataSetChanged();
        // Selection changed in bulk, so the postage type is requested again.
        verifyPostage2();
    }

    private void selectDoll(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls dolls) {
        setDollSelected(group, dolls, true);
    }

    /**
     * 选中或取消选中组内的娃娃
     *
     * @param group
     */
    private void setDollSelected(Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls curDoll, boolean select) {
        // On select the group is registered before the doll is flagged, because isGroupSelected
        // tests the flags; on deselect the flag is cleared first so the same test can tell whether
        // the group is now empty. Suit groups also keep their kind's selectCount in step.
        if (select) {
            if (!isGroupSelected(group)) {
                groupAdapter.setSelectItem(group);
            }
            curDoll.setSelected(true);
            if (isSuitGroup(group)) {
                group.getKind().setSelectCount(group.getKind().getSelectCount() + 1);
            }
        } else {
            curDoll.setSelected(false);
            if (!isGroupSelected(group)) {
                groupAdapter.unSelectItem(group);
            }
            if (isSuitGroup(group)) {
                group.getKind().setSelectCount(group.getKind().getSelectCount() - 1);
            }
        }

    }

    /**
     * A suit group has a header item and a positive dollType; the status -1 group gets dollType -1
     * and is not treated as a suit.
     */
    private boolean isSuitGroup(Group<DollKind, UserDollsEntity.Dolls> group) {
        return group.hasGroupItem() && group.getKind().getDollType() > 0;
    }

    /**
     * 设置活动奖娃娃
     *
     * @param dollsList
     */
    private void setActivityDolls(List<UserDollsEntity.Dolls> dollsList) {
        // Null or empty lists hide the reward section; the old adapter data is left as it was.
        if (dollsList == null || dollsList.isEmpty()) {
            hideView(clActivity);
        } else {
            dollAdapter.setNewData(dollsList);
        }
    }

    private GroupAdapter<DollKind, UserDollsEntity.Dolls> groupAdapter;

    /**
     * 初始化活动奖recyclerview
     */
    private void initDollAdapter() {
        // Reward list rows: pre-sale prizes that cannot be submitted show the pre-sale label
        // instead of a countdown, and prizes in pre-sale or with stock or address problems lose
        // their checkbox and ignore taps.
        dollAdapter = new RecyclerAdapter<UserDollsEntity.Dolls>(this, R.layout.k8) {
            @Override
            protected void convert(BaseViewHolder holder, final UserDollsEntity.Dolls dolls) {

                TextView textView = (TextView) holder.getView(R.id.ah7);
                if (dolls.preSaleTime > 0 && dolls.canSubmit == 0) {
                    textView.setText("预售");
                    holder.setVisible(R.id.ahq, false);
                } else {
                    textView.setText(FormatUtils.countdownDay(dolls.leftTime));
                    holder.setVisible(R.id.ahq, dolls.freeExpress());
                }

                holder.setText(R.id.ajm, dolls.dollName);
                holder.setImageUrl(R.id.qj, dolls.dollImage);

                // Pre-sale lock uses canSubmit <= 0 here while the label above uses == 0, so a
                // negative canSubmit disables the row but still shows the countdown.
                boolean enable = true;
                if (dolls.preSaleTime > 0 && dolls.canSubmit <= 0) {
                    enable = false;
                }
                //  库存紧张，可入仓：1
                if (dolls.storageStatus == 1 || dolls.addressStatus == 1) {
                    enable = false;
                }
                holder.setEnabled(R.id.f1, enable);
                holder.setVisible(R.id.f1, enable);
                holder.setActivated(R.id.f1, dolls.isSelected());

                final boolean enableCopy = enable;
                holder.setOnItemClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The enable flag is captured at bind time; rebinding after a data change
                        // recomputes it.
                        if (!enableCopy) {
                            return;
                        }
                        if (dolls.isSelected()) {
                            unSelectItem(dolls);
                            tvSelectAll.setSelected(false);
                        } else {
                            // Tapping beyond the limit shows the toast and leaves the selection
                            // unchanged.
                            if (getSelectItems().size() >= maxActivityDollNum) {
                                ToastUtil.show(String.format("一个包裹中随寄的活动奖励不可超过%d个", maxActivityDollNum));
                                return;
                            }
                            setSelectItem(dolls);

                            // Select-all turns on only when every eligible reward prize is chosen
                            // (or the limit is hit) and canSelectAll agrees for the main list.
                            if (dolls.isSelected() && !tvSelectAll.isSelected() && isAllActivitySelected()) {
                                if (canSelectAll()) {
                                    tvSelectAll.setSelected(true);
                                }
                            }
                        }
                        notifyItemChanged(holder.getLayoutPosition());
                        // Each tap asks the server for the postage again.
                        verifyPostage2();
                    }
                });
            }
        };
        // Lets the adapter keep a set of selected items, which getSelectItems returns for payment.
        dollAdapter.setMultiChoiceMode(true);

        // Row spacing scaled to screen width through APPUtils.getWidth.
        int decorationLeftRight = APPUtils.getWidth(this, 4.266667f);
        int decorationTopBottom = APPUtils.getWidth(this, 3.2f);

        rvFree.setItemAnimator(null);
        rvFree.setAdapter(dollAdapter);
        rvFree.addItemDecoration(new LinearDivider(decorationLeftRight, decorationTopBottom));
    }


    /**
     * 显示公告
     *
     * @param bean
     */
    private void showAnnouncement(Announcement.Bean bean) {
        // Marquee scrolling is set so a long title plus message scrolls on one line.
        vAnnounce.setVisibility(View.VISIBLE);
        tvAnnounce.setText(bean.getTitle() + "：" + bean.getMessage());
        tvAnnounce.setEllipsize(TextUtils.TruncateAt.MARQUEE);

    }


    /**
     * 检测用户是否绑定了手机号
     */
    private void checkPhoneBind(View view) {
        // Asks the server whether a phone is bound; when bound it resumes the submit the clicked
        // view stands for, otherwise it offers binding with the coin bonus in the button text, for
        // example "去绑定 +5乐币" when the award is 5 and just "去绑定" when it is 0.
        getApi().reqBindAward().enqueue(new Tcallback<BaseEntity<PhoneBind>>() {
            @Override
            public void onCallback(BaseEntity<PhoneBind> entity, int code) {
                if (code <= 0) {
                    return;
                }

                if (entity.data.bind) {
                    if (view.getId() == R.id.aoz) {
                        submitActivityOrder();
                    } else {
                        submitOrder(false);
                    }
                } else {
                    int score = entity.data.bindingPhoneAward;
                    String scoreText = "去绑定" + (score > 0 ? String.format(" +%d乐币", score) : "");
                    // Binding starts PhoneLoginActivity with request 3001; its result leads to
                    // verifyPostage2, and the user must tap submit again.
                    MessageDialog.newInstance().setTitle("温馨提示")
                            .setMsg("根据国家快递管制要求，您的账号需要绑定手机号后才能提交发货申请")
                            .setButton("暂不绑定", scoreText)
                            .setOnClickListener(dialogView -> startActivityForResult(new Intent(CommitOrderActivity.this, PhoneLoginActivity.class)
                                    .putExtra("orderBind", true), 3001)
                            ).showAllowingLoss(getSupportFragmentManager(), null);
                }

            }
        });
    }


    /**
     * Central click handler; both submit buttons (ak5 and alp) share the normal path while aoz is
     * the reward-only paid shipping path.
     */
    @OnClick({R.id.d3, R.id.ak5, R.id.am3, R.id.sm, R.id.alp, R.id.aoz, R.id.a55})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.d3:
                // Needs express loaded, since the dialog is given express.expressConfList.
                final ExpressDialog dialog = ExpressDialog.newInstance(express.expressConfList, expressType, expressIndex, couponAvailable, useCoupon);
                dialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Pay type 0 in the dialog means the coupon; the carrier choice is then
                        // kept and only expressType and useCoupon change.
                        if (dialog.getPay_type() == 0) {
                            expressType = dialog.getExpressType();
                            useCoupon = true;
                        } else {
                            // Choosing a paid carrier turns the coupon off and stops the one-time
                            // coupon hint from switching it back on.
                            useCoupon = false;
                            showCouponHint = false;
                            expressType = dialog.getExpressType();
                            expressIndex = dialog.getIndex();
                            selectedExpress = dialog.getExpress();
                        }
                        // Labels first, then a fresh postage request for the new carrier or coupon
                        // choice.
                        refreshExpressText();
                        verifyPostage2();
                    }
                }).show(getSupportFragmentManager(), null);

                break;
            case R.id.ak5:
            case R.id.alp:
                // No phone on the account means the server check runs first and decides whether
                // submission may go on.
                if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                    checkPhoneBind(view);
                } else
                    submitOrder(false);
                break;
            case R.id.am3:
                selectAll(!tvSelectAll.isSelected());
                break;
            case R.id.sm:
                // Persists the flag that initData reads to keep the dot hidden.
                MMKV.defaultMMKV().encode("ifChickNotify", true);
                iv_notify.setVisibility(View.GONE);
                DialogUtils.showDollCommitHelpDialog(this);
                break;
            case R.id.aoz:
                if (TextUtils.isEmpty(App.myAccount.data.phone)) {
                    checkPhoneBind(view);
                } else
                    submitActivityOrder();
                break;
            case R.id.a55:
                //地址管理
                Intent intent = new Intent(this, OrderAddrManagementActivity.class)
                        .putExtra("enter", 3001);
                // Result arrives as request 0 in onActivityResult with the chosen address.
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化pop
     */
    private void initPopup() {
        View mMenuView = LayoutInflater.from(this).inflate(R.layout.n0, null, false);
        TextView tvHintNum = mMenuView.findViewById(R.id.amw);
        // Html.fromHtml parses markup in the string resource after hintText is substituted in.
        tvHintNum.setText(Html.fromHtml(getString(R.string.mp, hintText)));
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Measured with unspecified specs so its natural size is known before it is shown.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    /**
     * 提交发货
     *
     * @param isJump 是否跳过确认弹窗直接提交
     */
    private void submitOrder(boolean isJump) {

        // Checks run in order: complete address, address validated, at least one prize selected,
        // optional blind-box prompt, then routing by postageStatus.
        if (TextUtils.isEmpty(toName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
            ToastUtil.show(getString(R.string.mn));
            return;
        }
        // A null addressValid lets submission through; only an explicit false from
        // checkAddressTown or AddressChecker blocks it.
        if (addressValid != null && !addressValid) {
            ToastUtil.show("当前地址没有填写4级地址，请规范修改地址");
            return;
        }
        final List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = groupAdapter.getSelectItems();
        final List<UserDollsEntity.Dolls> smallDollList = dollAdapter.getSelectItems();
        if (selectItems.isEmpty() && smallDollList.isEmpty()) {
            ToastUtil.show("请先选择一个娃娃");
            return;
        }

        // isJump true (coming back from the prompt's cancel button) still passes this check
        // because groupDialogShown is already set.
        if (!groupDialogShown) {
            for (Group<DollKind, UserDollsEntity.Dolls> group : selectItems) {
                if (group.hasGroupItem() && group.getKind().getDollType() == 1) {//勾选的有盲盒娃娃，一起提交
                    DollKind dollKind = group.getKind();
                    // Prompts when the selected blind-box group does not cover a full set that
                    // could be formed: with suitCount 3 and 5 owned, selecting 2 prompts; with 2
                    // owned, selecting 1 of 2 prompts; selecting all 2 does not.
                    if ((dollKind.getCount() >= dollKind.getSuitCount() && dollKind.getSelectCount() < dollKind.getSuitCount()) || (dollKind.getCount() < dollKind.getSuitCount() && dollKind.getSelectCount() < dollKind.getCount())) {
                        groupDialogShown = true;
                        MessageDialog.newInstance()
                                .setMsg("盲盒商品一起提交，更容易组成一套哦，是否继续选择？")
                                .setButton("随机发货", "继续选择")
                                .msgBold().bigTextSize()
                                .setOnCancelListener(view -> onCancelSubmit())
                                .show(getSupportFragmentManager(), null);
                        // The cancel button calls onCancelSubmit, which resubmits with isJump true
                        // and skips the confirm dialog; the other button just dismisses.
                        return;
                    }
                }
            }
        }

        // Free and UseCoupon go straight to confirmation: Free passes (true, false), UseCoupon
        // passes (false, true).
        if (!isAtLeast(PostageStatus.Coin)) {
            confirmSubmit(postageStatus == PostageStatus.Free, postageStatus != PostageStatus.Free, null, isJump);
        } else {
            // Rmb opens the payment dialog; Coin shows a confirm dialog with the coin price,
            // whatever isJump says.
            if (postageStatus == PostageStatus.Rmb) {
                //足额支付
                payNormalOrder();
            } else {
                confirmSubmit(false, false, "是否确认扣除" + APPUtils.subZeroAndDot(selectedExpress.getPrice()) + "乐币提交发货申请？", false);
            }
        }
    }


    /**
     * Same address and selection checks as submitOrder, but no blind-box prompt and no postage
     * routing; it always goes to the paid reward shipping.
     */
    private void submitActivityOrder() {

        if (TextUtils.isEmpty(toName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(addr)) {
            ToastUtil.show(getString(R.string.mn));
            return;
        }
        if (addressValid != null && !addressValid) {
            ToastUtil.show("当前地址没有填写4级地址，请规范修改地址");
            return;
        }
        final List<Group<DollKind, UserDollsEntity.Dolls>> selectItems = groupAdapter.getSelectItems();
        final List<UserDollsEntity.Dolls> smallDollList = dollAdapter.getSelectItems();
        if (selectItems.isEmpty() && smallDollList.isEmpty()) {
            ToastUtil.show("请先选择一个娃娃");
            return;
        }

        payOrder(true);
    }


    /**
     * Normal paid postage: payOrder with the carrier's postage id and price.
     */
    private void payNormalOrder() {
        payOrder(false);
    }

    /**
     * 应用地址
     *
     * @param addrsBeans
     */
    private void applyAddress(AddressEntity.DataBean.AddrsBean addrsBeans) {

        // Copies the address fields used by the submit checks, shows them, shows or hides the
        // carrier-control notice, then validates the town level.
        toName = addrsBeans.getToname();
        addr = addrsBeans.getAddr();
        phone = addrsBeans.getPhone();
        province = addrsBeans.getProvince();
        city = addrsBeans.getCity();
        area = addrsBeans.getArea();

        address = addrsBeans;
        //显示地址
        tvReceiveAddr.setText(APPUtils.getAddress(addrsBeans));
        if (!TextUtils.isEmpty(toName))
            tvRealName.setText(toName);
        tvPhoneNumber.setText(phone);

        showView(tvRealName, tvPhoneNumber, tvReceiveAddr);

        tvInputReceiveAddr.setVisibility(View.GONE);

        // A non-empty controlled text is displayed as a notice; otherwise the notice view is
        // hidden.
        if (!TextUtils.isEmpty(addrsBeans.controlled)) {
            showView(tvControl);
            tvControl.setText(addrsBeans.controlled);
        } else {
            hideView(tvControl);
        }


        checkAddressTown(addrsBeans);
    }

    private void markMessagesClicked(String orderId) {
        ContentValues values = new ContentValues();
        values.put("isClick", true);
        // Asynchronous LitePal update on every stored Message whose orderid column equals the
        // given id.
        LitePal.updateAllAsync(Message.class, values, "orderid = ?", orderId);
    }


    /**
     * Maps the server code: 0 is Free, 2 is UseCoupon, 3 is Rmb and any other value Coin; 0 and 2
     * both show the free labels and lock the carrier chooser.
     */
    private void applyPostageType(int payPostageType) {

        boolean free = payPostageType == 0 || payPostageType == 2;

        if (payPostageType == 0) {
            this.postageStatus = PostageStatus.Free;
        } else if (payPostageType == 2) {
            this.postageStatus = PostageStatus.UseCoupon;
        } else if (payPostageType == 3) {
            this.postageStatus = PostageStatus.Rmb;
        } else {
            this.postageStatus = PostageStatus.Coin;
        }

        if (free) {
            tvTotalFee.setText("免邮费");
            tvRmb.setText("免邮费");
            vExpressFree.setText("免邮费");
            bnChooseExpress.setEnabled(false);
            hideView(vExpressIndy);
        } else {
            showView(vExpressIndy);
            bnChooseExpress.setEnabled(true);
            // Rmb formats the price with Float.parseFloat, so a non-numeric price would throw;
            // coins go through subZeroAndDot to drop trailing zeros, for example "10.0" shown as
            // "10".
            if (payPostageType == 3) {
                tvTotalFee.setText(String.format(getString(R.string.ee), Float.parseFloat(selectedExpress.getPrice())));
                vExpressFree.setText(String.format(getString(R.string.ee), Float.parseFloat(selectedExpress.getPrice())));
                tvRmb.setText(getString(R.string.mr, selectedExpress.getPrice()));
            } else {
                tvTotalFee.setText(String.format(getString(R.string.ef), APPUtils.subZeroAndDot(selectedExpress.getPrice())));
                vExpressFree.setText(String.format(getString(R.string.ef), APPUtils.subZeroAndDot(selectedExpress.getPrice())));
                tvRmb.setText(getString(R.string.mq, APPUtils.subZeroAndDot(selectedExpress.getPrice())));
            }
        }
        // The check mark in the paid panel is toggled only while that panel is visible.
        if (conSelectPay.getVisibility() == View.VISIBLE) {
            if (free) {
                hideView(shapeCheck);
            } else {
                showView(shapeCheck);
            }
        }
    }


    /**
     * Copies limits and the paid-shipping item, makes sure there is at least one carrier entry,
     * picks the selected carrier, switches the bottom panel, and turns on the coupon when the
     * configuration reports one.
     */
    private void applyExpress() {
        this.purchaseItems = express.purchaseItems;
        this.maxActivityDollNum = express.maxActivityDollNum;
        this.maxCatchDollNum = express.maxCatchDollNum;
        expressType = ExpressNormal;//默认的使用普通快递价格
        // With no configuration list, a single entry is built from the top-level price and
        // dollAmount, so later code can always take entry 0.
        if (APPUtils.isListEmpty(express.expressConfList)) {
            List<ExpressEntity> conf = new ArrayList<>();
            ExpressEntity expressEntity = new ExpressEntity();
            expressEntity.setPrice(express.price);
            expressEntity.setPayType(1);
            expressEntity.setDollAmount(express.dollAmount);
            expressEntity.setPostName("YTO");
            conf.add(expressEntity);
            express.expressConfList = conf;
        }
        // Defaults to the first entry; with several entries the one marked isDefault == 1 wins,
        // and the first stays when none is marked.
        selectedExpress = express.expressConfList.get(0);

        if (express.expressConfList.size() != 1) {
            for (ExpressEntity entity : express.expressConfList) {
                if (entity.getIsDefault() == 1) {//取默认快递
                    selectedExpress = entity;
                    break;
                }
            }
            defaultExpressType = ExpressMultiple;
        } else {
            // A single carrier named "SF" (case-insensitive) counts as fast, anything else as
            // normal.
            defaultExpressType = "SF".equalsIgnoreCase(selectedExpress.getPostName()) ? ExpressFast : ExpressNormal;
        }

        if (purchaseItems != null) {
            perNormal.setVisibility(View.GONE);
            conSelectPay.setVisibility(View.VISIBLE);
            tvRmb.setText(getString(R.string.mr, String.valueOf(selectedExpress.getPrice())));
            if (TextUtils.isEmpty(purchaseItems.desc)) {
                hideView(tvDesc);
            } else {
                showView(tvDesc);
                tvDesc.setText(purchaseItems.desc);
            }
            tvRmbMoney.setText(getString(R.string.lr, purchaseItems.rmb));
        } else {
            perNormal.setVisibility(View.VISIBLE);
            conSelectPay.setVisibility(View.GONE);
        }
        // A reported coupon forces normal express and coupon mode and shows the coupon labels
        // before the server has answered.
        if (express != null && express.hasCouponCheck()) {
            couponAvailable = true;
            expressType = ExpressNormal;
            useCoupon = true;
            applyPostageType(2);
        }
        refreshExpressText();
    }

    private int defaultExpressType;

    /**
     * dollAmount is refreshed from the selected carrier; with normal express and a 3-prize
     * threshold the label reads "(3件及以上包邮,普通快递)" unless the coupon text applies.
     */
    private void refreshExpressText() {
        dollAmount = selectedExpress.getDollAmount();
        // Label depends on postageStatus at call time, which verifyPostage2 may change afterwards
        // without calling this again.
        String used = postageStatus == PostageStatus.Free ? "（未使用）" : "（已使用）";
        if (expressType == ExpressNormal) {
            tvTitleFree.setText(getString(R.string.tm, dollAmount));
            if (useCoupon) {
                tvFreeCount.setText(used);
                tokenMail.setText("包邮券");
            } else {
                tokenMail.setText("邮费");
                tvFreeCount.setText(String.format("(%d件及以上包邮,普通快递)", dollAmount));
                // With a coupon available and the hint still pending, the coupon labels are shown,
                // useCoupon is flipped and the hint is cleared, so this happens once until a prize
                // tap sets showCouponHint again.
                if (couponAvailable && showCouponHint) {
                    tvFreeCount.setText(used);
                    tokenMail.setText("包邮券");
                    useCoupon = !useCoupon;
                    showCouponHint = false;
                }
            }

        } else if (expressType == ExpressFast) {
            // Fast express shows a different title and no free-shipping threshold.
            tvTitleFree.setText("请选择一起寄送的活动奖励");
            tokenMail.setText("邮费");
            tvFreeCount.setText("(特快快递)");
        }
    }

    /**
     * Rebuilds the selected ids from both lists, skips the call when nothing is selected, and
     * otherwise asks the server for the postage type, which applyPostageType applies.
     */
    private void verifyPostage2() {

        StringBuilder orderBakIdBuilder = new StringBuilder();
        // selectedDolls here gains reward prizes too, unlike collectSelectedIds.
        selectedDolls.clear();

        for (UserDollsEntity.Dolls item : dollList) {
            //只有选择的娃娃才计算
            if (item.isSelected()) {
                selectedDolls.add(item);
                orderBakIdBuilder.append(item.catchId).append(",");
            }
        }

        StringBuilder activeIdBuilder = new StringBuilder();

        for (UserDollsEntity.Dolls dolls : dollAdapter.getSelectItems()) {
            selectedDolls.add(dolls);
            activeIdBuilder.append(dolls.catchId).append(",");
        }

        String addrId = address != null ? String.valueOf(address.addressId) : "";

        //没有选择活动奖励，也没有选择娃娃，就不请求计算
        if (TextUtils.isEmpty(orderBakIdBuilder.toString()) && TextUtils.isEmpty(activeIdBuilder.toString())) {
            // Returns before the request, so labels keep the last answer when everything is
            // deselected.
            LogUtil.dx("未选择娃娃，不请求计算");
            return;
        }

        // Coupon id is sent only for normal express with a coupon in the list and coupon mode on;
        // it is the first coupon's record id.
        boolean cc = expressType == ExpressNormal && hasCouponAvailable();
        String couponRecordId = "";
        if (cc) {
            couponRecordId = "" + express.couponList.get(0).couponRecordId;
        }

        String postId = getPostageId();

        // The request names the postage entry from getPostageId with product type "2" and channel
        // 0.
        PayReqV2 payReqV2 = new PayReqV2(postId + "", "2", 0);
        payReqV2.couponRecordId = couponRecordId;
        payReqV2.addressId = addrId;
        payReqV2.activityOrderIdList = activeIdBuilder.toString();
        payReqV2.orderIdList = orderBakIdBuilder.toString();

        HashMap map = LUtils.toMap(payReqV2);
        // Request id is the current millis plus two random characters; session and app details
        // come from global App state.
        map.put("requestId", System.currentTimeMillis() + "_" + APPUtils.getRandomCharAndNumr(2));
        map.put("version", App.curVersion);
        map.put("downFrom", App.downLoadUrl);
        map.put("appname", getString(R.string.kx));
        map.put("sessionId", App.myAccount.data.sessionId);


        getApi().verifyPostage(map).enqueue(new Tcallback<BaseEntity<PayPostageTypeEntity>>() {
            @Override
            public void onCallback(BaseEntity<PayPostageTypeEntity> entity, int code) {
                if (code > 0) {
                    // Only successful answers update the postage; failures keep the previous
                    // status.
                    int payPostageType = entity.data.getPayPostageType();
                    applyPostageType(payPostageType);
                } else {
                    int i = entity.code;
                }
            }
        }.showToast(false));
    }


    /**
     * An address that already has a town is valid immediately; otherwise it is marked invalid and
     * AddressChecker runs on the disk executor, reporting back by event.
     */
    private void checkAddressTown(AddressEntity.DataBean.AddrsBean addressBean) {
        if (!TextUtils.isEmpty(addressBean.getTown())) {
            addressValid = true;
            return;
        }
        addressValid = false;
        AppExecutors.diskIO().execute(new AddressChecker(this, addressBean));
    }


    /**
     * 支付,活动和非活动是分开支付的
     */
    private void payOrder(boolean isActivity) {
        // Ids are collected first because both branches below read orderIdList and
        // activityOrderIdList.
        collectSelectedIds();

        // Reset on each call so a previous reward payment does not leave the flag on.
        activityPay = false;
        if (TextUtils.equals("wawaji", "huawei")) {
            PayReqV2 payReqV2 = new PayReqV2(isActivity ? purchaseItems.productId : getPostageId(), isActivity ? "4" : "2", 4);
            payReqV2.orderIdList = orderIdList;
            payReqV2.activityOrderIdList = activityOrderIdList;
            if (address != null) {
                payReqV2.addressId = address.getAddressId() + "";
            }
            ComposeManager.payV2(this, payReqV2, payCallback);
        } else {
            // The flag is read later inside the payment dialog callback to choose product type "4"
            // (reward) or "2" (postage).
            activityPay = isActivity;
            // The dialog opens preset to the carrier's default pay method.
            payType = selectedExpress.defaultPayType;
            // Reward shipping pays purchaseItems.productId at its rmb price; normal shipping pays
            // getPostageId at the carrier price.
            if (isActivity) {
                showPayPostage(purchaseItems.productId, getString(R.string.cq), purchaseItems.rmb, purchaseItems.desc, purchaseItems.zfbAward);
            } else {
                showPayPostage(getPostageId(), null, selectedExpress.getPrice(), getString(R.string.lz, selectedExpress.getPrice()), selectedExpress.zfbAward);
            }
        }
    }


    /**
     * On a completed order opens the my-dolls screen and closes this one.
     */
    PayAdapter payCallback = new PayAdapter() {
        @Override
        public void onPayDone(boolean hasOrder, @Nullable String orderId, @Nullable QueryOrderResp queryOrderResp) {
            super.onPayDone(hasOrder, orderId, queryOrderResp);
            if (hasOrder) {
                MyDollActivity.start(CommitOrderActivity.this);
                finish();
            }
        }
    };

    /**
     * 邮费不足额时弹出购买包邮的弹窗
     */
    private void showFreeShippingDialog(int count, int freeCount) {
        // Fetches quick-pay offers and shows the purchase dialog only when the amount list is
        // non-empty; new users also get a reported event.
        App.retrofit.create(DollService.class).requestQuickPay(3).enqueue(new Tcallback<BaseEntity<QuickPayInfo>>() {
            @Override
            public void onCallback(BaseEntity<QuickPayInfo> entity, int code) {
                if (code > 0 && entity.data != null) {
                    List<PurchaseEntity> amountPrice = entity.data.fastAmountPriceVo.amountPrice;
                    if (amountPrice != null && !amountPrice.isEmpty()) {
                        freeShippingDialog = TowFreeShippingChargeDialog.newInstance(entity.data.fastAmountPriceVo, count, freeCount);
                        // Clearing the field on dismiss keeps it non-null only while the dialog is
                        // open.
                        freeShippingDialog.setOnDismissListening(dialog -> freeShippingDialog = null);
                        freeShippingDialog.showAllowingLoss(getSupportFragmentManager(), "");
                        if (APPUtils.isNewUser()) {
                            APPUtils.reportEvent("postage_purchase");
                        }
                    }
                }
            }
        });
    }


    /**
     * 支付
     *
     * @param free      是否是免邮，是的话表示当前仅仅是提交不支付
     * @param useCoupon 是否是免邮券的提交
     */
    private void payDirect(boolean free, boolean useCoupon) {
        // Creates the order without a payment dialog for the free, coupon and coin paths, and
        // calls handleSetAddress when the order is done.
        showLoadingProgress();
        // Ids are collected before the request so it reflects the current selection.
        collectSelectedIds();
        int couponRecordId = 0;//包邮券的ID
        // Takes the first coupon's record id; requires express.couponList to be non-empty.
        if (!free && useCoupon) {//使用免邮券的时候，传递券的id到后台
            couponRecordId = express.couponList.get(0).couponRecordId;
        }
        if (address == null) {
            return;
        }
        String postId = getPostageId();


        int channelType = TextUtils.equals("wawaji", "huawei") ? 4 : 0;

        PayReqV2 payReqV2 = new PayReqV2(postId, "2", channelType);
        payReqV2.couponRecordId = "" + couponRecordId;
        payReqV2.orderIdList = orderIdList;
        payReqV2.activityOrderIdList = activityOrderIdList;
        // The adult check is skipped for free shipping or when a coupon id is present.
        payReqV2.isJumpAdultCheck = free || couponRecordId > 0;

        if (address != null) {
            payReqV2.addressId = address.getAddressId() + "";
        }

        ComposeManager.payV2(this, payReqV2, new PayAdapter() {

            @Override
            public void onCreateOrder(@NonNull PayReq payReq, @Nullable String msg, boolean orderSucess) {
                super.onCreateOrder(payReq, msg, orderSucess);
                // Failed order creation hides the loading indicator; successful creation leaves it
                // until onPayDone.
                if (!orderSucess) {
                    dismissLoadingProgress();
                }
            }

            @Override
            public void onPayDone(boolean hasOrder, @Nullable String orderId, @Nullable QueryOrderResp queryOrderResp) {
                super.onPayDone(hasOrder, orderId, queryOrderResp);
                dismissLoadingProgress();
                if (hasOrder) {
                    handleSetAddress(null);
                }
            }
        });
    }

    /**
     * Scans the configuration list in order, not selectedExpress: normal express returns the first
     * entry whose name is not "SF", fast express the first named "SF", and "0" when nothing
     * matches.
     */
    private String getPostageId() {
        for (ExpressEntity item : express.expressConfList) {
            if ((expressType == ExpressNormal) && (!"SF".equalsIgnoreCase(item.getPostName()))) {
                return TextUtils.equals("wawaji", "huawei") ? item.postageThirdId : item.postageId;
            } else if ((expressType == ExpressFast) && ("SF".equalsIgnoreCase(item.getPostName()))) {
                return TextUtils.equals("wawaji", "huawei") ? item.postageThirdId : item.postageId;
            }
        }
        return "0";
    }

    /**
     * 计算已选择的娃娃占用的发货数量，套装按整套计
     */
    private int countSelectedCatches() {
        // Counts package slots used: prizes in non-suit groups count one each, suit groups count
        // started sets; for example 5 selected with suitCount 3 gives 5 / 3 = 1 plus 1 for the
        // remainder, so 2.
        int totalGroup = 0;
        for (Group<DollKind, UserDollsEntity.Dolls> itemGroup : groupAdapter.getSelectItems()) {
            DollKind curKind = itemGroup.getKind();
            // A null kind or a negative dollType (the status -1 group) counts selected prizes one
            // by one.
            if (curKind != null && curKind.getDollType() < 0 || curKind == null) {
                totalGroup += countSelectedInGroup(itemGroup);
            } else {
                int curSelect = curKind.getSelectCount();
                int suitCount = curKind.getSuitCount();
                // Needs a non-zero suitCount; integer division by zero would throw.
                int count = curSelect / suitCount;
                if (curSelect % suitCount > 0) {
                    count++;
                }
                totalGroup += count;
            }
        }
        return totalGroup;
    }

    private void showPayPostage(String productId, String desc, String pay, String postageText, int award) {
        // The dialog reports option changes and the pay action through one callback; only the last
        // case starts a payment.
        DialogUtils.showPayPostage(this, desc, getString(R.string.lr, pay), postageText, payType, award, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int which) {
                // Options 0 and 1 only record the chosen method; no request is made.
                if (which == 0) {
                    payType = 2;
                } else if (which == 1) {
                    payType = 1;
                } else {
                    // Product type follows activityPay set in payOrder; the address id is attached
                    // when an address exists.
                    PayReqV2 payReqV2 = new PayReqV2(productId, activityPay ? "4" : "2", 0);
                    payReqV2.orderIdList = orderIdList;
                    payReqV2.activityOrderIdList = activityOrderIdList;
                    if (address != null) {
                        payReqV2.addressId = address.getAddressId() + "";
                    }
                    // Internal payType 2 becomes request payType 1, everything else 0.
                    if (payType == 2) {//微信
                        payReqV2.payType = 1;
                    } else {
                        payReqV2.payType = 0;
                    }

                    ComposeManager.payV2(CommitOrderActivity.this, payReqV2, new PayAdapter() {
                        @Override
                        public void onPayDone(boolean hasOrder, @Nullable String orderId, @Nullable QueryOrderResp queryOrderResp) {
                            super.onPayDone(hasOrder, orderId, queryOrderResp);
                            if (hasOrder) {
                                handleSetAddress(null);
                            }
                        }
                    });
                    // The dialog is toggled right after the pay request is started, without
                    // waiting for its result.
                    dialog.toggleDialog();
                }
            }
        });
    }


    /**
     * 初始化娃娃的adapter
     */
    private void initGroupAdapter() {

        // Formats expected send dates; sendTime is in seconds, so it is multiplied by 1000 before
        // formatting.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Grouped list with a header layout for set groups and an item layout for prizes; all
        // taps, style choice and exchange actions are handled inside.
        groupAdapter = new GroupAdapter<DollKind, UserDollsEntity.Dolls>(this, R.layout.k3, R.layout.ke) {


            // Opens the exchange dialog for the prize, passing an empty address id when none is
            // set.
            private void showChangeDolls(UserDollsEntity.Dolls dolls, View view) {
                String addressId = address != null ? address.addressId + "" : "";
                ChangeDollsNewDialog dialog = ChangeDollsNewDialog.newInstance(dolls.dollId, dolls.orderId, null, addressId);
                dialog.showAllowingLoss(getSupportFragmentManager(), null);
            }

            /**
             * 切换奖品样式
             * @param dolls
             * @param holder
             */
            private void chooseStyle(UserDollsEntity.Dolls dolls, final BaseViewHolder holder, View view) {
                // Only prizes with supportSelect == 1 can change style; taps within 1000 ms of the
                // previous one are ignored.
                if (dolls.supportSelect == 1) {
                    if (NoFastClickUtils.isFastClickNoDelay(1000)) {
                        return;
                    }
                    showLoadingProgress();
                    getApi().reqRoomStyleList(dolls.dollId).enqueue(new Tcallback<BaseEntity<StyleDollWrap>>() {

                        // Stores the chosen style on the prize and redraws its row; the label
                        // reads "随机" when chooseId is empty or "0".
                        private void applyStyle(UserDollsEntity.Dolls doll, BaseViewHolder holder, StyleDollWrap.Bean data) {
                            if (data != null) {
                                doll.chooseId = data.getDollId();
                                doll.chooseName = data.getName();
                                notifyItemChanged(holder.getLayoutPosition());
                            }
                        }

                        @Override
                        public void onCallback(BaseEntity<StyleDollWrap> entity, int code) {
                            dismissLoadingProgress();
                            if (code > 0) {
                                if (entity.data.list != null && !entity.data.list.isEmpty()) {
                                    // Sums stock over all styles; for example stocks 2 and 3 give
                                    // a random entry with stock 5 placed at index 0 with id "0".
                                    int count = 0;
                                    for (StyleDollWrap.Bean item : entity.data.list) {
                                        count += item.getStock();
                                    }
                                    int selectedIndex = 0;
                                    if (count > 0) {
                                        StyleDollWrap.Bean bean = new StyleDollWrap.Bean();
                                        bean.setIcon(dolls.dollImage);
                                        bean.setCatchId(dolls.catchId);
                                        bean.setDollId("0");
                                        bean.setStock(count);
                                        bean.setName("随机");
                                        entity.data.list.add(0, bean);

                                        // The dialog opens on the style matching chooseId, falling
                                        // back to index 0, the random entry; with the entry
                                        // inserted, the second real style sits at index 2.
                                        for (int i = 0; i < entity.data.list.size(); i++) {
                                            if (TextUtils.equals(dolls.chooseId, entity.data.list.get(i).getDollId())) {
                                                selectedIndex = i;
                                                break;
                                            }
                                        }
                                        ChooseStyleDialog
                                                .newInstance(entity.data.list, selectedIndex)
                                                .setListener(data -> applyStyle(dolls, holder, data))
                                                .showAllowingLoss(getSupportFragmentManager(), null);
                                    } else {
                                        // No style has stock, so no choice is offered.
                                        ToastUtil.show("小主,很抱歉,该奖品只能选择该款式~");
                                    }
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.show("小主,很抱歉,该奖品只能选择该款式~");
                }
            }

            // Ignores disabled rows; otherwise toggles the prize, enforcing the package limit on
            // selection, keeps the suit count and header in step, updates select-all and asks for
            // new postage.
            private void onDollClick(boolean enable, Group<DollKind, UserDollsEntity.Dolls> group, UserDollsEntity.Dolls dolls, BaseViewHolder holder, Pair<Integer, Integer> positions, View view) {
                if (!enable) {
                    return;
                }
                boolean isSuitGroup = CommitOrderActivity.this.isSuitGroup(group);
                // Deselecting always turns select-all off.
                if (dolls.isSelected()) {
                    dolls.setSelected(false);
                    if (!CommitOrderActivity.this.isGroupSelected(group)) {
                        unSelectItem(group);
                    }
                    tvSelectAll.setSelected(false);
                } else {
                    LogUtil.d("已点击:" + getSelectItems().size());
                    //单个选择 或者超过单个选择的配置
                    int totalGroup = countSelectedCatches();
                    // Selection is refused with a toast once reachedCatchLimit says the package is
                    // full.
                    if (reachedCatchLimit(group, isSuitGroup, totalGroup)) {
                        ToastUtil.show(mContext.getString(R.string.j5, maxCatchDollNum));
                        return;
                    }
                    // Group is registered before the doll flag is set, matching setDollSelected.
                    if (!isGroupSelected(group)) {
                        setSelectItem(group);
                    }
                    dolls.setSelected(true);
                }
                // selectCount is recounted from the flags instead of adjusted by one, so it cannot
                // drift.
                if (isSuitGroup) {
                    DollKind curGroup = group.getKind();
                    curGroup.setSelectCount(countSelectedInGroup(group));
                    // Refreshes the row at the holder position minus positions.second, which the
                    // code uses as the group row.
                    notifyItemChanged(holder.getLayoutPosition() - positions.second);   //刷新分组
                }
                if (dolls.isSelected() && !tvSelectAll.isSelected()) {

                    // With reward prizes listed separately, select-all also needs every eligible
                    // reward prize selected.
                    if (selectedExpress.activityDollFree == 0) {//活动奖励单独显示时，还需活动奖励已全选
                        if (isAllActivitySelected()) {
                            if (canSelectAll()) {
                                tvSelectAll.setSelected(true);
                            }
                        }
                    } else {
                        if (canSelectAll()) {
                            tvSelectAll.setSelected(true);
                        }
                    }
                }
                // Any prize tap lets refreshExpressText offer the coupon hint again.
                showCouponHint = true;

                notifyItemChanged(holder.getLayoutPosition());
                verifyPostage2();
            }

            private void onGroupToggle(Pair<Integer, Integer> positions, View view) {
                toggleGroup(positions);
                rvDoll.requestLayout(); // 刷新
            }

            // Binds one prize row: image, name, free-shipping badge, exchange button, storage
            // icon, style label, countdown and a tip whose text and colour follow address, storage
            // and stock state.
            @Override
            protected void convertItem(BaseViewHolder holder, UserDollsEntity.Dolls dolls, Pair<Integer, Integer> positions) {
                LogUtil.d("提交发货加载" + holder.getLayoutPosition());
                Group<DollKind, UserDollsEntity.Dolls> group = mData.get(positions.first);
                holder.setImageUrl(R.id.qj, dolls.dollImage);
                holder.setText(R.id.agj, dolls.dollName);
                holder.setVisible(R.id.aho, dolls.freeExpress());
                View handle = holder.getView(R.id.f1);
                handle.setActivated(dolls.isSelected());

                //  0：常规
                //  1：库存紧张，可入仓
                int mStatus = 0;
                holder.setVisible(R.id.d_, dolls.exchangeButton > 0);  // 是否需要显示兑换按钮
                mStatus = dolls.storageStatus;
                // Icon shows for storageStatus 1 or 2, with one drawable for 1 and another for 2.
                holder.setVisible(R.id.ru, dolls.storageStatus == 2 || dolls.storageStatus == 1);
                holder.setImageResource(R.id.ru, mStatus == 1 ? R.drawable.p5 : R.drawable.p7);

                holder.setVisible(R.id.du, dolls.status == -1);
                holder.setText(R.id.du, String.format("已选：%s", TextUtils.isEmpty(dolls.chooseId) || TextUtils.equals(dolls.chooseId, "0") ? "随机" : dolls.chooseName));

                // Pre-sale prizes that cannot be submitted are disabled first and get the pre-sale
                // time as their tip.
                boolean enable = true;
                if (dolls.preSaleTime > 0 && dolls.canSubmit <= 0) {
                    enable = false;
                }

                holder.setVisible(R.id.ah_, dolls.status != 7);
                String tips = "";
                int tipsColor = 0xFF909090;
                // Tip priority: unsupported address (red), then expected send date when
                // storageStatus is 2 with a send time, then a red low-stock warning when
                // storageStatus is 0 and stock is 10 or less.
                if (enable) {
                    if (dolls.addressStatus == 1) {
                        tips = "该地区不支持发货，请更换地址";
                        tipsColor = 0xFFFF5E5E;
                    } else {
                        if (dolls.storageStatus == 2 && dolls.sendTime > 0) {
                            tips = "预计发货时间：" + sdf.format(dolls.sendTime * 1000L);
                        } else if (dolls.storageStatus == 0 && dolls.stock <= 10) {
                            tips = "库存紧张，请尽快提交发货";
                            tipsColor = 0xFFFF5E5E;
                        }
                    }
                } else {
                    tips = getString(R.string.o0, TransitionTime.formartPreSaleTime(dolls.preSaleTime, true));
                }

                holder.setVisible(R.id.age, !TextUtils.isEmpty(tips));
                holder.setText(R.id.age, tips);
                holder.setTextColor(R.id.age, tipsColor);
                // Disabled only after the tip is chosen, so a prize in an unsupported area still
                // shows its address tip.
                if (dolls.storageStatus == 1 || dolls.addressStatus == 1) {
                    enable = false;
                }
                holder.setEnabled(R.id.f1, enable);

                if (dolls.status != 7) {
                    holder.setText(R.id.ah_, FormatUtils.countdownDay(dolls.leftTime));
                }
                // 普通娃娃的首个标记
                holder.setVisible(R.id.a8y, dolls.isCustomFirst);

                // Divider only under the last prize of a group that has a header.
                boolean isLastItem = positions.second == group.getCount(1) - 1;
                // 组内最后一项显示分割线
                holder.setVisible(R.id.divider, group.hasGroupItem() && isLastItem);

                holder.setOnClickListener(R.id.d_, (view) -> showChangeDolls(dolls, view));    // 切换奖品的点击
                holder.setOnClickListener(R.id.du, (view -> chooseStyle(dolls, holder, view)));
                final boolean enableCopy = enable;
                // Enable state captured at bind time, as in the reward adapter.
                holder.setOnItemClickListener((view) -> onDollClick(enableCopy, group, dolls, holder, positions, view));

            }

            // Header title depends on dollType: 2 and other types use their suit size, -1 uses a
            // fixed text and hides the counts and arrow; others show owned and selected counts and
            // toggle collapse on tap.
            @Override
            protected void convertGroupHeader(BaseViewHolder holder, final DollKind item, Pair<Integer, Integer> positions) {
                Group<DollKind, UserDollsEntity.Dolls> group = mData.get(positions.first);
                String title = mContext.getString(R.string.bi, item.getSuitCount());
                if (item.getDollType() == 2) {
                    title = mContext.getString(R.string.bj, item.getSuitCount());
                } else if (item.getDollType() == -1) {
                    title = mContext.getString(R.string.bk);
                }
                holder.setText(R.id.ank, title);

                if (item.getDollType() == -1) {
                    holder.setVisible(R.id.afi, false);
                    holder.setVisible(R.id.alj, false);
                    holder.setVisible(R.id.ov, false);

                } else {
                    holder.setVisible(R.id.ov, true);
                    holder.setVisible(R.id.afi, true);
                    holder.setText(R.id.afi, mContext.getString(R.string.d7, item.getCount(), item.getSelectCount()));
                    holder.setVisible(R.id.alj, item.getDollType() == 2);
                    holder.setVisible(R.id.a94, item.getDollType() == 2);

                    // Arrow rotated 180 degrees while the group is collapsed.
                    holder.getView(R.id.ov).setRotation(group.isCollapsed() ? 180 : 0);
                    holder.setOnItemClickListener((view) -> onGroupToggle(positions, view));
                }


            }
        };
        groupAdapter.setMultiChoiceMode(true);
        groupAdapter.setRefresh(true);
        // Collapse count 1 for each group; onGroupToggle expands or collapses it.
        groupAdapter.setCollapseCount(1);
        rvDoll.setHasFixedSize(true);
        // Run after setHasFixedSize and before the adapter is attached, on the default animator.
        closeDefaultAnimator();
        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(groupAdapter);

    }


    /**
     * 判断活动奖励是否已全选
     */
    private boolean isAllActivitySelected() {
        // An empty reward list counts as fully selected; otherwise it is true when every eligible
        // reward prize is selected, or when the limit is reached, for example 4 selected out of 6
        // with a limit of 4.
        if (dollAdapter.getDataSize() == 0) return true;
        int count = 0, groupSize = 0;
        for (UserDollsEntity.Dolls curDoll : dollAdapter.getData()) {
            // Pre-sale prizes that cannot be submitted and prizes with address problems are left
            // out of both counts.
            if (curDoll.preSaleTime > 0 && curDoll.canSubmit == 0) {
                continue;
            }
            if (curDoll.addressStatus == 1) {
                continue;
            }
            if (curDoll.isSelected()) {
                ++count;
            }
            ++groupSize;
        }
        if (count < maxActivityDollNum)
            return groupSize == count;
        return true;
    }

    /**
     * 判断娃娃是否已达到全选状态
     *
     * @return
     */
    private boolean canSelectAll() {
        // Decides whether the main list counts as fully selected: nothing selectable counts as
        // full; singles only need all eligible singles or maxCatchDollNum; with sets, the sets
        // selected must fill the slots left.
        int availableSingleCount = 0, availableBoxCount = 0, totalGroup = 0;
        int selectedSingleCount = 0, selectedBoxCount = 0;

        for (Group<DollKind, UserDollsEntity.Dolls> group : groupAdapter.getData()) {

            // A suit group counts as available only if none of its prizes is locked by pre-sale,
            // stock or address.
            if (isSuitGroup(group)) {
                boolean hasAvailable = true;//标志该组是否可选

                for (UserDollsEntity.Dolls catchDoll : group.getList()) {

                    if (catchDoll.preSaleTime > 0 && catchDoll.canSubmit == 0) {
                        hasAvailable = false;
                    }

                    if (catchDoll.storageStatus == 1 || catchDoll.addressStatus == 1) {
                        hasAvailable = false;
                    }

                    if (!hasAvailable) {
                        break;
                    }
                }

                if (hasAvailable) {
                    availableBoxCount++;
                }

                if (isGroupSelected(group)) {
                    selectedBoxCount++;
                }

                int suitCount = group.getKind().getCount();
                int onceSelect = group.getKind().getSuitCount();
                // totalGroup adds the number of sets each group could form, rounding up; 5 prizes
                // with suitCount 3 add 2.
                totalGroup += suitCount % onceSelect == 0 ? suitCount / onceSelect : suitCount / onceSelect + 1;

            } else {
                for (UserDollsEntity.Dolls catchDoll : group.getList()) {
                    if (!(catchDoll.preSaleTime > 0 && catchDoll.canSubmit == 0)
                            && catchDoll.storageStatus != 1
                            && catchDoll.addressStatus != 1) {
                        availableSingleCount++;
                    }
                    if (catchDoll.isSelected())
                        selectedSingleCount++;
                }
            }
        }
        // Example: only singles, 3 eligible, limit 4; selecting all 3 returns true, selecting 2
        // returns false.
        if (availableSingleCount == 0 && availableBoxCount == 0) {
            return true;
        } else if (selectedBoxCount == 0 && selectedSingleCount > 0) {
            //选满最大数或者选择了所有的单个
            return selectedSingleCount == maxCatchDollNum || selectedSingleCount == availableSingleCount;
        } else if (selectedBoxCount > 0) {
            //有箱子,算总共的可以选择箱子
            int maxBox = Math.min(totalGroup + availableSingleCount, maxCatchDollNum) - selectedSingleCount;

            // maxBox is the slots left for sets, e.g. min(2 sets + 3 singles, 4) - 1 selected
            // single = 3; none left means full.
            if (maxBox <= 0) {
                return true;
            } else {
                int count = 0;
                boolean add = false;
                for (Group<DollKind, UserDollsEntity.Dolls> group : groupAdapter.getSelectItems()) {
                    if (!isSuitGroup(group)) continue;
                    int onceSelect = group.getKind().getSuitCount();

                    // A group with whole sets selected adds its sets and sets the result to
                    // whether the count has reached maxBox.
                    if (group.getKind().getSelectCount() % onceSelect == 0) {
                        count += group.getKind().getSelectCount() / onceSelect;
                        add = count == maxBox;
                    } else {
                        // A group with a partial set must have every owned prize selected, or the
                        // answer is false; with slots still free and not every available set group
                        // selected, it is not full either.
                        count += group.getKind().getCount() / onceSelect + 1;
                        add = group.getKind().getSelectCount() == group.getKind().getCount();
                        if (!add) {
                            return false;
                        }
                        if (count < maxBox && selectedBoxCount != availableBoxCount) {
                            add = false;
                        }
                    }
                }
                // The result comes from the last selected set group examined.
                return add;
            }
        }
        return false;
    }


    /**
     * 当前订单是否有可用的免邮券
     *
     * @return true 有可用，false，无可用
     */
    private boolean hasCouponAvailable() {
        // Requires express loaded; true only when a coupon exists and coupon mode is on.
        return express.couponList.size() > 0 && useCoupon;
    }

    /**
     * 判断是否选中此组
     *
     * @param group
     * @return
     */
    private boolean isGroupSelected(Group<DollKind, UserDollsEntity.Dolls> group) {
        // A group counts as selected while any of its prizes is flagged.
        for (UserDollsEntity.Dolls doll : group.getList()) {
            if (doll.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private int countSelectedInGroup(Group<DollKind, UserDollsEntity.Dolls> group) {
        int count = 0;
        for (UserDollsEntity.Dolls doll : group.getList()) {
            if (doll.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 根据dolls分组，计算每组的个数
     *
     * @return
     */
    private List<Group<DollKind, UserDollsEntity.Dolls>> groupDolls(List<UserDollsEntity.Dolls> dolls) {
        // Works on a copy of the list; each pass takes the first remaining prize as the group's
        // seed and removes every prize it takes, so the loop ends when all are placed.
        List<UserDollsEntity.Dolls> temp = new ArrayList<>();
        temp.addAll(dolls);
        List<Group<DollKind, UserDollsEntity.Dolls>> result = new ArrayList<>();
        int firstIndex = 0;
        while (!temp.isEmpty()) {
            Group<DollKind, UserDollsEntity.Dolls> curGroup = new Group<>();
            final UserDollsEntity.Dolls curDoll = temp.get(0);

            for (ListIterator<UserDollsEntity.Dolls> iterator = temp.listIterator(); iterator.hasNext(); ) {
                UserDollsEntity.Dolls doll = iterator.next();
                // A status -1 seed collects every status -1 prize into one group.
                if (curDoll.status == -1 && curDoll.status == doll.status) {
                    curGroup.addItem(doll);
                    iterator.remove();
                } else if (curDoll.dollId.equals(doll.dollId) && curDoll.specialCategory == doll.specialCategory) {
                    // Same doll id and same specialCategory join the seed's group; for
                    // specialCategory 0 only one prize is taken, so each ordinary prize is its own
                    // group, and the first such group marks its prize isCustomFirst.
                    curGroup.addItem(doll);
                    iterator.remove();
                    if (curDoll.specialCategory == 0) {//普通娃娃每个单独成组，只标记第一个
                        if (firstIndex == 0) {
                            curDoll.isCustomFirst = true;
                        }
                        firstIndex++;
                        break;
                    }
                }
            }
            // Only set prizes (specialCategory > 0) and the status -1 group get a kind; its
            // dollType is -1 or the category and suitCount is groupCount.
            if (curDoll.specialCategory > 0 || curDoll.status == -1) {  // 有一个大于0 则为盲盒
                DollKind curKind = new DollKind();
                curKind.setCount(curGroup.getList().size());
                curKind.setDollType(curDoll.status == -1 ? curDoll.status : curDoll.specialCategory);
                curKind.setSuitCount(curDoll.groupCount);
                curGroup.setKind(curKind);
            }
            if (curGroup.getKind() == null) {
                result.add(curGroup);
            } else {
                result.add(0, curGroup);
            }
        }
        // Kinded groups first in ascending dollType, so -1 precedes 1 and 2; kindless groups go
        // last, keeping their order since the sort is stable.
        Collections.sort(result, new Comparator<Group<DollKind, UserDollsEntity.Dolls>>() {
            @Override
            public int compare(Group<DollKind, UserDollsEntity.Dolls> o1, Group<DollKind, UserDollsEntity.Dolls> o2) {
                boolean catch1 = o1.getKind() == null;
                boolean catch2 = o2.getKind() == null;
                boolean catchFlag = catch1 && catch2;
                return catchFlag ? 0 : catch1 ? 1 : catch2 ? -1 : o1.getKind().getDollType() - o2.getKind().getDollType();
            }
        });
        return result;
    }

    /**
     * Marks the shipped prizes' messages as clicked off the main thread, then returns a result to
     * the notice path (orderType 1) or posts event 1014, and closes in both cases.
     */
    @Override
    public void handleSetAddress(OrderEntity orderResult) {
        ToastUtil.show("提交发货成功");
        AppExecutors.diskIO().execute(() -> markAllMessagesClicked());
        if (orderType == 1) {
            Intent intent = new Intent();
            intent.putExtra(IS_FINISH, true);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            EventBus.getDefault().post(MsgEvent.obtain(1014));
            finish();
        }
    }

    /**
     * Singles are refused once the used slots reach maxCatchDollNum; a suit group is refused only
     * when no slot is left and its selection ends on a full set, so a partial set can still be
     * completed: limit 4, 4 used, suitCount 3 and 2 selected gives 2 % 3 = 2, so it is allowed.
     */
    private boolean reachedCatchLimit(Group<DollKind, UserDollsEntity.Dolls> selectItem, boolean isSuitGroup, int totalGroup) {
        if (!isSuitGroup) {
            //单个选择
            if (totalGroup >= maxCatchDollNum) {
                return true;
            }
        } else {
            //已达到限定值
            int subDet = maxCatchDollNum - totalGroup;
            int selectCountInCurkind = countSelectedInGroup(selectItem) % selectItem.getKind().getSuitCount();
            if (subDet <= 0 && (selectCountInCurkind) == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Confirm button of the submit dialog; always goes to payDirect with the flags chosen by
     * submitOrder.
     */
    private void onConfirmSubmit(boolean free, boolean useCoupon, View view) {
        payDirect(free, useCoupon);
    }

    /**
     * Synchronous LitePal update, one per prize in selectedDolls, so it is run on the disk
     * executor.
     */
    private void markAllMessagesClicked() {
        for (UserDollsEntity.Dolls item : selectedDolls) {
            ContentValues values = new ContentValues();
            values.put("isClick", true);
            LitePal.updateAll(Message.class, values, "orderid = ?", item.orderId);
        }
    }

    /**
     * The prompt's cancel button submits again with the confirm dialog skipped.
     */
    private void onCancelSubmit() {
        submitOrder(true);
    }

    /**
     * isJump skips the dialog and submits at once; otherwise the given message or a default one is
     * shown and confirming calls payDirect.
     */
    private void confirmSubmit(boolean free, boolean useCoupon, String alertMsg, boolean isJump) {
        if (isJump) {
            payDirect(free, useCoupon);
            return;
        }
        String text = !TextUtils.isEmpty(alertMsg) ? alertMsg : "是否确认提交发货申请？";
        MessageDialog.newInstance().setMsg(text).setButton(getString(R.string.c9), getString(R.string.tt)).msgBold().bigTextSize()
                .setOnClickListener(view -> onConfirmSubmit(free, useCoupon, view)).show(getSupportFragmentManager(), null);
    }


    /**
     * Zero durations and no change animations let notifyItemChanged redraw rows at once; the cast
     * relies on the RecyclerView's default animator being a SimpleItemAnimator.
     */
    public void closeDefaultAnimator() {
        rvDoll.getItemAnimator().setAddDuration(0);
        rvDoll.getItemAnimator().setChangeDuration(0);
        rvDoll.getItemAnimator().setMoveDuration(0);
        rvDoll.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvDoll.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    @Override
    public void showAddrInfo(List<UserDollsEntity.Dolls> list) {

    }


    /**
     * Address events: when the address in use is deleted (2028) the fields are cleared and the
     * list reloads without an address; 2038 just reloads with the current address.
     */
    @Override
    public void onEventMainThread(MsgEvent event) {
        switch (event.what) {
            case 2028:
                //地址被删除
                Integer addrId = (Integer) event.obj;
                // The event payload is the deleted address id as an Integer; other ids leave this
                // screen unchanged.
                if (address != null && address.getAddressId() == addrId.intValue()) {

                    tvInputReceiveAddr.setVisibility(View.VISIBLE);
                    hideView(tvRealName, tvPhoneNumber, tvReceiveAddr);
                    addr = "";
                    address = null;
                    reqCommitDolls();
                }

                break;
            case 2038:
                reqCommitDolls();
                break;

        }
    }
}
