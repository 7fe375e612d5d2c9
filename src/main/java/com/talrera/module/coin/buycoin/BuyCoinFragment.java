/*
 * Runs the coin-purchase screen: a balance header, a vertical list of purchase items, a two-column
 * card grid, and ad, announcement, turntable and task banners. Each part is filled by its own
 * Retrofit call started from initData. Tapping an item, after a tip dialog for some charge types,
 * goes through selectPurchase. That method filters the coupons by price and opens PayCoinDialog,
 * whose gotoPay callback builds a PayReqV2 for ComposeManager.payV2. A successful payment reloads
 * coupons, products, balance and task banners. The balance is shared through App.myAccount and
 * EventBus, exit-page dialogs depend on per-user MMKV keys and MyContext.notData, and two
 * CountDownTimer subclasses drive the on-screen countdowns.
 */
package com.talrera.module.coin.buycoin;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.ChargeWardInfo;
import com.talrera.bean.NotRechargeDataEntity;
import com.talrera.bean.others.ZpInfo;
import com.talrera.bean.wawaji.AdLiteral;
import com.talrera.bean.wawaji.AdServiceInfo;
import com.talrera.compose.bean.BaseEntity;
import com.talrera.compose.bean.PayReqV2;
import com.talrera.compose.bean.QueryOrderResp;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.Tcallback;
import com.talrera.compose.pay.PayAdapter;
import com.talrera.fastwawa.R;
import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseFragment;
import com.talrera.module.base.MyContext;
import com.talrera.module.common.MessageDialog;
import com.talrera.module.common.adapter.GridSpacingDecoration;
import com.talrera.module.common.adapter.LinearDivider;
import com.talrera.module.dolls.Announcement;
import com.talrera.module.main.WebViewActivity;
import com.talrera.module.myinfo.act.IActCenterModel;
import com.talrera.net.DollService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.QuickShare;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;
import com.talrera.view.UPMarqueeView;
import com.talrera.view.dialog.EasyDialog;
import com.talrera.view.dialog.handledialog.PayCoinDialog;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as the MVP view, the click listener of the vertical buy list and the OnGoToPay target of
 * PayCoinDialog, so a payment chosen in the dialog comes back into gotoPay on this instance.
 */
public class BuyCoinFragment extends BaseFragment<IBuyCoinMVP.Model, BuyCoinPresenter> implements
        IBuyCoinMVP.View, BaseQuickAdapter.OnItemClickListener, PayCoinDialog.OnGoToPay {

    Unbinder unbinder;
    @BindView(R.id.a_d)
    ShapeText stZpTime;
    @BindView(R.id.a_c)
    ShapeText stWelfare;
    @BindView(R.id.uj)
    View ivWelfareBg;
    @BindView(R.id.ui)
    ImageView ivWelfare;
    @BindView(R.id.ao8)
    TextView tvWelfare;
    @BindView(R.id.ug)
    ImageView ivWeek;
    @BindView(R.id.aqi)
    View view_top;

    @BindView(R.id.pj)
    ImageView ivBill;
    @BindView(R.id.lk)
    ImageView fanhui;//返回按钮
    @BindView(R.id.rc)
    ImageView ivIcon;
    @BindView(R.id.amz)
    TextView tvTime;
    @BindView(R.id.ae4)
    TextView tvBi;

    @BindView(R.id.xh)
    AutoToolbar llTitle;
    @BindView(R.id.ac8)
    AutoToolbar toolbar; // 标题栏
    @BindView(R.id.es)
    View buyicon; // 币的图标
    @BindView(R.id.ads)
    ComposeTextView tvBalanceValue;
    @BindView(R.id.ann)
    TextView tvValue;
    @BindView(R.id.a7a)
    ObservableScrollView mSc;
    @BindView(R.id.a61)
    RecyclerView rvBuy;
    @BindView(R.id.a62)
    RecyclerView rvCard;
    @BindView(R.id.ap3)
    AnnounceView vAnnounce;
    // 记录选中的位置
    private int checkedBuyPos = -1;
    /**
     * -1 means no card is selected; setItemChecked resets it to -1 whenever a list item is
     * checked, so the two selections do not stay marked together.
     */
    private int checkedCardPos = -1;
    private List<PurchaseEntity> buyItems;
    private BuyCoinAdapter buyAdapter;
    private List<PurchaseEntity> cardItems;
    private BuyCoinCardAdapter cardAdapter;

    /**
     * Marquee pages built by addHeadView, one per task; loadChargeWard clears and refills this
     * list on each successful reply.
     */
    private List<View> headViews = new ArrayList<>();
    /**
     * Countdowns attached to the head views; cancelCwTimers stops and forgets them all, so old
     * timers stop writing into views that were dropped.
     */
    private List<CWTimer> cwTimers = new ArrayList<>();
    /**
     * Product of the most recent selectPurchase; gotoPay sends it, so a payment only makes sense
     * after a selection.
     */
    private String productId;

    /**
     * Full coupon list from getUseCoupon; null until the first successful reply and left unchanged
     * when a later reply fails.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> chargeCoupons;
    private String couponId;
    /**
     * The same list object is handed to PayCoinDialog and is cleared and refilled by each
     * selectPurchase.
     */
    private List<CouponBean.DataBean.ChargeCouponBean> availableCoupons = new ArrayList<>();

    private AdServiceInfo.AdServiceInnerInfo adInfo;

    /**
     * Set to true by the first product reply, failed or not; refreshOnTabSelected does nothing
     * until then.
     */
    private boolean dataLoaded = false;
    /**
     * True after a successful payment here or when MyContext.notData reports a recharge; while
     * true, onBackPressed closes instead of showing the exit page.
     */
    private boolean recharged = false;

    /**
     * Copied from the selected PurchaseEntity and passed to the pay dialog as its preselected pay
     * type.
     */
    private int defaultPayType = 1;

    private ZpInfo zpInfo;
    private Timer zpTimer;

    private UPMarqueeView marqueeView;
    private int invitingAwards;
    /**
     * 1 when the server sent a non-empty alipay activity text, otherwise 0; showPayDialog turns it
     * into a boolean.
     */
    private int aliPayAct;
    private String aliPayActText, unionPayActText;

    @BindView(R.id.h8)
    ConstraintLayout clWelfare;
    @BindView(R.id.ha)
    ConstraintLayout clZp;

    @BindView(R.id.hq)
    View consDailyRechargeFloat;
    private ExitPageAwardDialog exitAwardDialog;
    private MessageDialog cancelPayDialog;


    /**
     * An empty Bundle is attached so getArguments returns a Bundle rather than null.
     */
    public static BuyCoinFragment newInstance() {
        Bundle args = new Bundle();
        BuyCoinFragment fragment = new BuyCoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.a9;
    }

    @Override
    protected void initData() {
        // The lists are created before the adapters that wrap them, because both adapters keep
        // these exact list objects and later updates only clear and refill them.
        APPUtils.reqWxConfig();
        buyItems = new ArrayList<>();
        cardItems = new ArrayList<>();

        // Only inside BuyActivity is the back arrow shown and the share view built on a worker
        // thread; as a tab page the toolbar's navigation icon is removed.
        if (getActivity() instanceof BuyActivity) {
            fanhui.setVisibility(View.VISIBLE);
            new Thread(shareRunnable).start();
        } else {
            toolbar.setNavigationIcon(null);
            fanhui.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvBuy.setLayoutManager(linearLayoutManager);
        int space = APPUtils.getWidth(getContext(), 3.2f);
        rvBuy.addItemDecoration(new LinearDivider(0, space, space));

        buyAdapter = new BuyCoinAdapter(R.layout.ia, buyItems);
        buyAdapter.setOnItemClickListener(this);
        rvBuy.setAdapter(buyAdapter);

        // Balance and coupons load in parallel; getUseCoupon's callback calls requestData, so the
        // product lists arrive after the coupon reply, successful or not.
        refreshBalance();
        getUseCoupon();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvCard.setLayoutManager(gridLayoutManager);
        int spaceTop = APPUtils.getWidth(getContext(), 3.2f);
        int spaceBottom = APPUtils.getWidth(getContext(), 3.5f);
        int spaceMargin = APPUtils.getWidth(getContext(), 2.9f);
        int spaceEdge = APPUtils.getWidth(getContext(), 5.2f);

        rvCard.addItemDecoration(new GridSpacingDecoration(spaceTop, spaceEdge, spaceBottom, spaceMargin, 0));
        cardAdapter = new BuyCoinCardAdapter(R.layout.i_, cardItems);
        cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onCardItemClick(position);
            }
        });
        rvCard.setAdapter(cardAdapter);

        // Nested scrolling is turned off so both lists move with the outer ObservableScrollView
        // instead of scrolling on their own.
        rvBuy.setNestedScrollingEnabled(false);
        rvCard.setNestedScrollingEnabled(false);
        // Pairs with the unregister in onDestroyView; the two onEventMainThread methods are the
        // receivers, run on the main thread by EventBus naming.
        EventBus.getDefault().register(this);

        // initMarquee must come before loadChargeWard, whose callback uses headView and
        // marqueeView.
        initMarquee();
        loadChargeWard();
        // Every scroll change goes to updateTitleAlpha, which swaps the visible title bar between
        // the top and scrolled states.
        mSc.setScrollViewListener((scrollView, x, y, oldx, oldy) -> updateTitleAlpha(scrollView, x, y, oldx, oldy));
        loadAnnouncement();
        // 加载广告服务
        loadAdService();

        loadZpData();

        // The key is a fixed prefix plus the current uid, so each account keeps its own date;
        // showExitPage writes it.
        String firstRechargeDate = MMKV.defaultMMKV().decodeString("save_not_recharge_first_date" + Account.curUid());
        LogUtil.dx("充值界面：新用户：" + APPUtils.isNewUser() + " 首次：" + firstRechargeDate);
        // Without a stored date the pay task is fetched to fill MyContext.notData; with one, the
        // claim float is shown right away if notData says the user already recharged.
        if (TextUtils.isEmpty(firstRechargeDate)) {
            loadPayTask();
        } else {
            if (MyContext.notData != null && MyContext.notData.isRecharged) {
                consDailyRechargeFloat.setVisibility(View.VISIBLE);
                tvTime.setText("点击领取>");
                recharged = MyContext.notData.isRecharged;
                tvBi.setText("x" + MyContext.notData.getCoin());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife binds the annotated views to the view built by the base class, so the bound
        // fields are null before this call.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroy() {
        // Drops the dialog reference and stops every countdown so no timer tick touches views
        // after destruction.
        super.onDestroy();
        payCoinDialog = null;
        cancelCwTimers();
        if (zpTimer != null) {
            zpTimer.cancel();
            zpTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops EventBus from delivering events to this fragment once its views
        // are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        super.onDestroyView();
    }

    public void onEventMainThread(MsgEvent event) {

        // Code 2017 closes any open pay dialog and reloads coupons, which also reloads the product
        // lists through getUseCoupon.
        if (event.what == 2017) { // 更新最新的优惠劵
            dismissPayDialog();
            getUseCoupon();
        } else if (event.what == 2050) {
            // For code 2050, event.obj must be a boxed Long: a positive count such as 15 shows a
            // "15s" disappear countdown, -2 switches to the claim prompt, and -1 hides the float
            // and refreshes the balance.
            if (consDailyRechargeFloat != null) {
                consDailyRechargeFloat.setVisibility(View.VISIBLE);
                tvTime.setText(event.obj + "s后消失");
                if (MyContext.notData != null) {
                    tvBi.setText("x" + MyContext.notData.getCoin());
                    // The icon tag marks the icon as loaded, so repeated events do not reload the
                    // same image.
                    if (ivIcon.getTag() == null) {
                        ImageUtil.loadImg(ivIcon, MyContext.notData.getIcon());
                        ivIcon.setTag(MyContext.notData.getIcon());
                    }
                }
                if ((long) event.obj == -2) {
                    tvTime.setText("点击领取>");
                } else if ((long) event.obj == -1) {
                    consDailyRechargeFloat.setVisibility(View.GONE);
                    refreshBalance();
                }
            }
        }
    }

    /**
     * Receives the Account that refreshBalance posts; the null checks cover events that arrive
     * while the views are unbound.
     */
    public void onEventMainThread(Account account) {
        if (tvBalanceValue != null) {
            tvBalanceValue.setLeftText(account.data.amount);
        }
        if (tvValue != null) {
            tvValue.setText(account.data.amount);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view re-reads the cached App.myAccount amount, because balance changes
        // made elsewhere are not pushed to hidden views otherwise.
        if (!hidden) {
            tvBalanceValue.setLeftText(App.myAccount.data.amount);
            tvValue.setText(App.myAccount.data.amount);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PurchaseEntity purchaseEntity = buyItems.get(position);
        // Charge type 10 first shows GiveDollTipDialog and only opens payment after its confirm
        // button; every other type goes straight to selectPurchase.
        if (purchaseEntity.getChargeType() == 10) {
            GiveDollTipDialog.newInstance(purchaseEntity)
                    .setOnKownClickListener(() -> onGiveDollConfirmed(purchaseEntity, position))
                    .showAllowingLoss(getChildFragmentManager(), "givedoll");
        } else {
            selectPurchase(purchaseEntity, position);
        }
    }


    @OnClick({R.id.ug, R.id.ui,R.id.a_c,R.id.pj, R.id.pk,R.id.hb,R.id.hq,R.id.lk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pj:
            case R.id.pk:
                String url = AppConfig.H5URL + "/view?name=record.html";
                WebViewActivity.toWebView(fragmentActivity, url);
                break;
            case R.id.ug:
                url = AppConfig.H5URL + "/view?name=recharge_card_bill.html";
                WebViewActivity.toWebView(fragmentActivity, url);
                break;
            case R.id.ui:
            case R.id.a_c:
                // Uses the first ad chosen by loadAdService, so it relies on that reply having set
                // adInfo.
                APPUtils.dealUrl(fragmentActivity, adInfo.link);
                break;
            case R.id.hb:
                // Opens the turntable page only after loadZpData stored zpInfo and the section is
                // not hidden; Timer.onFinish hides it when the countdown ends.
                if(zpInfo!=null && clZp.getVisibility()!=View.GONE) {
                    String turntableUrl = AppConfig.H5URL + "client/turntable_act/index?type=" + zpInfo.type;
                    WebViewActivity.toWebView(fragmentActivity, turntableUrl);
                }
                break;
            case R.id.hq:
                showExitPage();
                break;
            case R.id.lk:
                // The in-page back arrow follows the same rules as the system back key.
                onBackPressed();
                break;
        }
    }

    /**
     * Shows the exit page instead of closing while the user has not recharged, MyContext.notData
     * exists and no first date is stored; the plain branch of showExitPage stores that date, so a
     * later back press closes the host activity.
     */
    public void onBackPressed() {
        String firstRechargeDate = MMKV.defaultMMKV().decodeString("save_not_recharge_first_date" + Account.curUid());
        if ((!recharged && MyContext.notData != null &&
                TextUtils.isEmpty(firstRechargeDate))) {
            showExitPage();
        } else {
            dismissPayDialog();
            fragmentActivity.finish();
        }
    }


    /**
     * Builds the share view off the main thread and keeps the result in shareView.
     */
    private Runnable shareRunnable = new Runnable() {
        @Override
        public void run() {
            int[] mLoacalLayoutId = new int[]{R.layout.bf};
            shareView = QuickShare.newInstance().creatShareView(fragmentActivity, "wawa", mLoacalLayoutId, null);
        }
    };

    /**
     * The loading spinner exists only on BuyActivity; the callback dismisses it whatever the reply
     * code.
     */
    public void requestData() {
        if (fragmentActivity instanceof BuyActivity) {
            ((BuyActivity) fragmentActivity).showLoadingProgress();
        }

        Call<BaseEntity<PurchaseData>> call = App.retrofit.create(DollService.class)
                .reqPurchaseItem();
        if (call.isExecuted()) return;
        call.enqueue(new Tcallback<BaseEntity<PurchaseData>>() {
            @Override
            public void onCallback(BaseEntity<PurchaseData> entity, int code) {
                // Set before the code check, so even a failed reply allows refreshOnTabSelected to
                // reload.
                dataLoaded = true;
                if (fragmentActivity instanceof BuyActivity) {
                    ((BuyActivity) fragmentActivity).dismissLoadingProgress();
                }
                if (code > 0) {
                    // The grid shows the cardList entries first and the activityList entries after
                    // them; either part may be missing.
                    List<PurchaseEntity> cards = new ArrayList<>();
                    List<PurchaseEntity> list = entity.data.list;
                    List<PurchaseEntity> cardList = entity.data.cardList;
                    List<CardInfo> activityList = entity.data.activityList;

                    if (cardList != null) cards.addAll(cardList);
                    if (activityList != null) cards.addAll(activityList);

                    setCardList(cards);
                    showPurcharseItem(list);
                    // Both activity texts are stored now and read later by showPayDialog, so a
                    // dialog opened before this reply gets the earlier values.
                    aliPayAct = !TextUtils.isEmpty(entity.data.alipayActText) ? 1 : 0;
                    aliPayActText = entity.data.alipayActText;
                    unionPayActText = entity.data.unionPayActText;
                }
            }
        });

    }

    /**
     * Called by HomeActivity when this tab is selected: reloads the product lists once the first
     * load has answered (initData starts that one).
     */
    public void refreshOnTabSelected() {
        if (!dataLoaded) return;
        requestData();
    }

    private PayCoinDialog payCoinDialog;

    /**
     * Builds availableCoupons from chargeCoupons by price threshold, then opens the pay dialog for
     * this product.
     */
    private void selectPurchase(PurchaseEntity purchaseEntity, int position) {
        productId = purchaseEntity.getProductId();
        defaultPayType = purchaseEntity.defaultPayType;

        availableCoupons.clear();

        if (chargeCoupons != null && chargeCoupons.size() > 0) {
            for (int i = 0; i < chargeCoupons.size(); i++) {
                CouponBean.DataBean.ChargeCouponBean couponBean = chargeCoupons.get(i);
                // The coupon threshold is divided by 100 before it is compared with the price. A
                // condition of 2000 becomes 20.0, so it fits a product priced "30" but not one
                // priced "18". A price that is not a number makes Float.parseFloat throw.
                float condition = (float) couponBean.getCondition() / 100;

                if (condition <= Float.parseFloat(purchaseEntity.getRmb())) {
                    availableCoupons.add(couponBean);
                }

            }
            if (TextUtils.equals("wawaji", "huawei")) {
                List<CouponBean.DataBean.ChargeCouponBean> couponBeans = new ArrayList<>();
                for (int i = 0; i < availableCoupons.size(); i++) {
                    CouponBean.DataBean.ChargeCouponBean couponBean = availableCoupons.get(i);
                    if (couponBean.getIsHuaWei() == 0) {
                        couponBeans.add(couponBean);
                    }
                }
                availableCoupons.clear();
                availableCoupons.addAll(couponBeans);
            }
        }

        // The dialog gets the price as text, the number of usable coupons and the item's alipay
        // award.
        showPayDialog("" + purchaseEntity.getRmb(), availableCoupons.size(), purchaseEntity.zfbAward);

        Log.i("TAG", "productId == " + productId + "   rmb == " + purchaseEntity.getRmb());
    }

    /**
     * Stops each countdown, then empties the list, so a later rebuild starts from no timers.
     */
    private void cancelCwTimers() {
        if (cwTimers.size() > 0) {
            for (CWTimer cwTimer : cwTimers
            ) {
                cwTimer.cancel();
            }
        }
        cwTimers.clear();

    }

    @Override
    public void showPurcharseItem(List<PurchaseEntity> list) {
        buyItems.clear();
        if (list != null && list.size() > 0) {
            buyItems.addAll(list);
            mBooleanArray = new SparseBooleanArray(list.size());
        }
        buyAdapter.notifyDataSetChanged();

    }

    /**
     * Checks a buy item, unchecks the previous one, and clears any checked card, so only one
     * selection is marked across both lists; it needs mBooleanArray, and mBooleanCard when a card
     * is checked, to exist already.
     */
    public void setItemChecked(int position) {
        if (checkedBuyPos == position) return;

        mBooleanArray.put(position, true);
        if (checkedBuyPos > -1) {
            mBooleanArray.put(checkedBuyPos, false);
            buyAdapter.notifyItemChanged(checkedBuyPos);
        }
        buyAdapter.notifyDataSetChanged();
        checkedBuyPos = position;
        if (checkedCardPos > -1) {
            mBooleanCard.put(checkedCardPos, false);
            cardAdapter.notifyItemChanged(checkedCardPos);
            cardAdapter.notifyDataSetChanged();
            checkedCardPos = -1;
        }
    }

    /**
     * Only a position inside cardItems opens payment; an index at or past the end is ignored.
     */
    public void setItemCheckedCard(int position) {
        if (checkedCardPos == position) return;
        if (position != cardItems.size() && position < cardItems.size()) {
            selectPurchase(cardItems.get(position), position);
        }
    }

    /**
     * As with the buy list, the checked-state array is replaced only when a non-empty list
     * arrives.
     */
    private void setCardList(List<PurchaseEntity> list) {
        cardItems.clear();
        if (list != null && list.size() > 0) {
            cardItems.addAll(list);
            mBooleanCard = new SparseBooleanArray(list.size());
        }
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * The PAY_ values are the action codes PayCoinDialog passes to gotoPay.
     */
    public static final int SDK_PAY_FLAG = 21;
    public static final int PAY_WEIXIN = 100;
    public static final int PAY_ALIPAY = 200;
    public static final int PAY_HUAWEI = 300;
    public static final int PAY_VALBEDOR = 400;

    @Override
    public void gotoPay(int action, int couponTemplateId) {
        // The template id is stored and sent as text, so an id of 0 is sent as "0".
        couponId = couponTemplateId + "";

        PayReqV2 payReq = new PayReqV2(productId, "0", 0);
        payReq.couponRecordId = couponTemplateId + "";

        // Maps the dialog action to the server payType: WEIXIN gives 1, HUAWEI gives 4, VALBEDOR
        // gives 22. Any other action, PAY_ALIPAY included, keeps the payType set by the PayReqV2
        // constructor.
        if (action == PAY_WEIXIN) {
            // 启动微信支付
            payReq.payType = 1;
        } else if (action == PAY_HUAWEI) {
            //启动华为支付
            payReq.payType = 4;
        } else if (action == PAY_VALBEDOR) {
            payReq.payType = 22;
        }
        // The host must be a BaseActivity for this cast. On success, getUseCoupon also reloads the
        // product lists through requestData; on failure the cancel dialog may appear.
        ComposeManager.payV2(((BaseActivity) fragmentActivity), payReq, new PayAdapter() {
            @Override
            public void onPayDone(boolean success, @Nullable String channel, @Nullable QueryOrderResp orderResp) {
                super.onPayDone(success, channel, orderResp);
                if (success) {
                    recharged = true;
                    dismissPayDialog();
                    getUseCoupon();
                    refreshBalance();
                    loadChargeWard();
                } else {
                    showCancelPayDialog();
                }
            }
        });


    }

    /**
     * Shows the cancel dialog at most once per user and host type, because the MMKV flag is
     * written right after showing and checked first; BuyActivity and other hosts use separate
     * keys.
     */
    private void showCancelPayDialog() {
        if (getActivity() instanceof BuyActivity) {
            if (MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "_payed_buyActivity", false))
                return;
        } else if (MMKV.defaultMMKV().decodeBool(App.myAccount.data.userId + "_payed", false))
            return;

        cancelPayDialog = MessageDialog.newInstance().setTitle("取消支付~")
                .setMsg("充值优惠进行中，忍心错过？")
                .setButton("不差钱", "继续充值");
        cancelPayDialog.showAllowingLoss(getChildFragmentManager(), "");
        if (getActivity() instanceof BuyActivity)
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_payed_buyActivity", true);
        else
            MMKV.defaultMMKV().encode(App.myAccount.data.userId + "_payed", true);
    }

    // 获取到优惠券
    private void getUseCoupon() {
        // The callback calls requestData in both outcomes; a failure keeps the previous coupon
        // list.
        App.retrofit.create(IBuyCoinMVP.Model.class).getUserCoupon(App.myAccount.data.sessionId)
                .enqueue(new Tcallback<BaseEntity<CouponBean.DataBean>>() {
                    @Override
                    public void onCallback(BaseEntity<CouponBean.DataBean> entity, int code) {
                        if (code > 0) {
                            chargeCoupons = entity.data.chargeCoupon;
                        }
                        requestData();
                    }
                });
    }

    /**
     * On success, writes the new coin amount into both labels and App.myAccount, shows or hides
     * the week icon, then posts the account so every registered receiver updates.
     */
    private void refreshBalance() {
        App.retrofit.create(DollService.class).getMyLeBi().enqueue(new Tcallback<BaseEntity<MyLeBiBean.Data>>() {
            @Override
            public void onCallback(BaseEntity<MyLeBiBean.Data> entity, int code) {
                if (code > 0) {
                    tvBalanceValue.setLeftText(entity.data.getCoin());
                    tvValue.setText(entity.data.getCoin());
                    App.myAccount.data.amount = entity.data.getCoin();
                    invitingAwards = entity.data.getInvitingAwards();
                    if (entity.data.weekOrMonthCard) {
                        show(ivWeek);
                    } else {
                        hide(ivWeek);
                    }
                    EventBus.getDefault().post(App.myAccount);
                }
            }
        });
    }

    /**
     * Nulling the field after dismissing prevents a second dismiss on the same dialog.
     */
    private void dismissPayDialog() {
        if (payCoinDialog != null) {
            payCoinDialog.dismissAllowingStateLoss();
            payCoinDialog = null;
        }
    }

    private void showPayDialog(String rmb, int couponSize, int alipayAward) {
        // The dialog reads availableCoupons and productId as they stand, so selectPurchase must
        // fill them first.
        payCoinDialog = PayCoinDialog.newInstance(availableCoupons, getString(R.string.lr, APPUtils
                .subZeroAndDot(String.valueOf(rmb))), productId, couponSize);
        payCoinDialog.setAliPayAct(aliPayAct == 1)
                .setDefaultPayType(defaultPayType)
                .setAlipayAward(alipayAward)
                .setUnionPayActText(unionPayActText)
                .setAliPayActText(aliPayActText);

        // The close listener nulls the field so dismissPayDialog skips a dialog the user already
        // closed.
        payCoinDialog.setOnGoToPay(this).setOnCloseListener(new PayCoinDialog.OnCloseListener() {
            @Override
            public void close() {
                payCoinDialog = null;
            }
        }).showAllowingLoss(this.getFragmentManager(), "pay");
    }

    // 这里是记录是否选中的sparseBooleanArray
    public static SparseBooleanArray mBooleanArray;
    /**
     * Static, so it is shared by every instance of this class; setCardList replaces it whenever a
     * non-empty card list arrives.
     */
    public static SparseBooleanArray mBooleanCard;

    /**
     * Header for the card grid, inflated once by initMarquee and attached by loadChargeWard only
     * when tasks exist.
     */
    private View headView;
    private View shareView;

    private void onCardItemClick(int position) {
        // Charge types 4 and 5 show the week-card tip until App.weekCardTip is set, type 10 shows
        // GiveDollTipDialog, and the rest select directly; each path ends in setItemCheckedCard.
        if (cardItems.get(position).getChargeType() == 4 || cardItems.get(position).getChargeType() == 5) {
            if (!App.weekCardTip) {
                DialogUtils.showWeekCardTipDialog(getActivity(), cardItems.get(position),
                        (dialog, which) -> onWeekCardConfirm(position, dialog, which));
            } else {
                setItemCheckedCard(position);
            }
        } else if (cardItems.get(position).getChargeType() == 10) {
            GiveDollTipDialog.newInstance(cardItems.get(position))
                    .setOnKownClickListener(() -> selectCardAt(position))
                    .showAllowingLoss(getFragmentManager(), "givedoll");
        } else {
            setItemCheckedCard(position);
        }
    }

    private void initMarquee() {
        // Inflated with rvCard as parent only for layout params; attachToRoot is false, so the
        // view stays detached until it is set as the header.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.ac, rvCard, false);
        marqueeView = headView.findViewById(R.id.aow);

    }


    /**
     * Builds one marquee page from a task and adds it to headViews. lineOne falls back to
     * taskDesc, and the second line is hidden when empty. A positive leftTime, in seconds, starts
     * a CWTimer; 3725 becomes 3,725,000 ms ticking each second.
     */
    private View addHeadView(ZpInfo zpInfo) {
        View view = View.inflate(getContext(), R.layout.cp, null);
        View tvBgImage = view.findViewById(R.id.co);
        ImageView ivBgImage = view.findViewById(R.id.ud);
        TextView tvName = view.findViewById(R.id.any);
        TextView tvTextOne = view.findViewById(R.id.anw);
        TextView tvTextTwo = view.findViewById(R.id.anx);
        TextView tvTimer = view.findViewById(R.id.anz);
        tvName.setText(zpInfo.name);
        if (!TextUtils.isEmpty(zpInfo.lineOne)) {
            tvTextOne.setText(zpInfo.lineOne);
        } else {
            tvTextOne.setText(zpInfo.taskDesc);
        }
        if (!TextUtils.isEmpty(zpInfo.lineTwo)) {
            tvTextTwo.setVisibility(View.VISIBLE);
            tvTextTwo.setText(zpInfo.lineTwo);
        } else {
            tvTextTwo.setVisibility(View.GONE);
        }

        ImageUtil.loadInto(this, zpInfo.pic, ivBgImage);

        if (zpInfo.leftTime > 0) {
            show(tvTimer);
            CWTimer cWTimer = new CWTimer(zpInfo.leftTime * 1000, 1000);
            cWTimer.timeText = tvTimer;
            cWTimer.start();
            cwTimers.add(cWTimer);
        } else {
            hide(tvTimer);
        }

        // Tapping a page opens the task's link through APPUtils.dealUrl.
        tvBgImage.setOnClickListener(v -> onZpHeadClick(zpInfo, v));
        headViews.add(view);
        LogUtil.d("----headView---0000--");
        return view;
    }

    private void onZpHeadClick(ZpInfo zpInfo, View v) {
        APPUtils.dealUrl(getContext(), zpInfo.link);
    }

    private void onWeekCardConfirm(int position, EasyDialog dialog, int which) {
        setItemCheckedCard(position);
    }

    private void selectCardAt(int position) {
        setItemCheckedCard(position);
    }

    /**
     * The work is posted to run later, so it checks that mSc and the view still exist before using
     * them.
     */
    private void updateTitleAlpha(ObservableScrollView scrollview, int x, int y, int oldx, int oldy) {

        llTitle.post(new Runnable() {
            @Override
            public void run() {
                if (mSc == null || getView() == null) return;

                int del = mSc.getChildAt(0).getHeight() - mSc.getHeight();
                // At the very top (y 0) the toolbar is transparent and view_top opaque; any scroll
                // offset swaps them, with no gradual fade.
                llTitle.setAlpha(y == 0 ? 0 : 1);
                view_top.setAlpha(y == 0 ? 1 : 0);

                LogUtil.d("BuyCoinFragment" +
                        "scrollview的getChildAt(0)的高度：" + mSc.getChildAt(0).getHeight() + ",    " +
                        "scrollView的高度：" + mSc.getHeight() + "，" +
                        "   滑动的距离：" + y + ",    " +
                        "del:" + del + ",    " +
                        "y/Math.min(del,titlebar.getheight):"
                        + ((float) y / Math.min(del, getView().findViewById(R.id.ac8).getHeight())));
            }
        });
    }


    private void onGiveDollConfirmed(PurchaseEntity purchaseEntity, int position) {
        selectPurchase(purchaseEntity, position);
    }

    /**
     * Only the first ad is used; an image hides the fallback background and label, otherwise the
     * ad text is shown.
     */
    private void loadAdService() {
        App.retrofit.create(DollService.class)
                .reqAdService("lm", AdLiteral.Position.Charge.ordinal(), AdLiteral.Scene.Page.ordinal(), null)
                .enqueue(new Tcallback<BaseEntity<AdServiceInfo>>() {
                    @Override
                    public void onCallback(BaseEntity<AdServiceInfo> entity, int code) {
                        if (code > 0) {
                            List<AdServiceInfo.AdServiceInnerInfo> list = entity.data.adList;
                            if (list != null && !list.isEmpty()) {
                                adInfo = list.get(0);
                                show(clWelfare);
                                if (!TextUtils.isEmpty(adInfo.adImage)) {
                                    ImageUtil.loadInto(BuyCoinFragment.this, adInfo.adImage, ivWelfare);
                                    hide(ivWelfareBg, stWelfare);
                                } else {
                                    tvWelfare.setText(adInfo.adText);
                                }
                            }
                        }
                    }
                });
    }

    private void loadAnnouncement() {
        App.retrofit.create(DollService.class)
                .reqAnnounce().enqueue(new Tcallback<BaseEntity<Announcement>>() {
            @Override
            public void onCallback(BaseEntity<Announcement> entity, int code) {
                // Unlike the other loads, this accepts code 0. It stores the bulletin list in
                // MyContext and shows the entry for the wallet page, or hides the bar when none
                // matches.
                if (code > -1) {
                    MyContext.announcement = entity.data.getBulletinList();
                    Announcement.Bean anncment = Announcement.getAnnounce("app://myWallet",
                            entity.data.getBulletinList());
                    if (anncment != null) {
                        vAnnounce.setVisibility(View.VISIBLE);
                        vAnnounce.setText(anncment.getTitle() + "：" + anncment.getMessage());
                    } else {
                        vAnnounce.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * acceptNullData lets the callback run on failure too; the timers and headViews are only
     * rebuilt on success.
     */
    private void loadChargeWard() {
        App.retrofit.create(DollService.class)
                .reqChargeWardData().enqueue(new Tcallback<BaseEntity<ChargeWardInfo>>() {
            @Override
            public void onCallback(BaseEntity<ChargeWardInfo> entity, int code) {
                if (code > 0) {
                    cancelCwTimers();
                    headViews.clear();
                    List<ZpInfo> list = entity.data.taskList;
                    if (!list.isEmpty()) {
                        for (ZpInfo task : list
                        ) {
                            addHeadView(task);
                        }
                    }
                }
                // Runs for any reply, so a failure keeps showing the previous pages; the header is
                // attached when at least one page exists, otherwise hidden.
                marqueeView.setViews(headViews);
                if (headViews.size() > 0) {
                    LogUtil.d("----headView---1111--");
                    show(headView);
                    cardAdapter.setHeaderView(headView);
                } else {
                    hide(headView);
                    cardAdapter.notifyDataSetChanged();
                }
            }
        }.acceptNullData(true).showToast(false));
    }

    /**
     * Starts by cancelling every task countdown, so after a CWTimer finishes, the head-view timers
     * stay stopped until loadChargeWard rebuilds them.
     */
    private void loadZpData() {
        cancelCwTimers();
        App.retrofit.create(DollService.class).reqZpData(1).enqueue(new Tcallback<BaseEntity<ZpInfo>>() {
            @Override
            public void onCallback(BaseEntity<ZpInfo> entity, int code) {
                if (code > 0) {
                    zpInfo = entity.data;
                    // The section is visible only when the turntable has a non-empty id; any
                    // running countdown is cancelled before a new one starts.
                    if (!TextUtils.isEmpty(zpInfo.id)) {
                        show(clZp);
                    } else {
                        hide(clZp);
                    }
                    if (zpInfo.leftTime > 0) {
                        show(stZpTime);
                        if (zpTimer != null) {
                            zpTimer.cancel();
                        }
                        zpTimer = new Timer(zpInfo.leftTime * 1000, 1000);
                        zpTimer.start();
                    } else {
                        hide(stZpTime);
                    }
                }
            }
        }.showToast(false));
    }

    /**
     * Stores the task in MyContext.notData only when its status is 0 and it has a buy id;
     * otherwise notData keeps its earlier value.
     */
    private void loadPayTask() {
        App.retrofit.create(IActCenterModel.class).getPayTask().enqueue(new Tcallback<BaseEntity<NotRechargeDataEntity>>() {
            @Override
            public void onCallback(BaseEntity<NotRechargeDataEntity> entity, int code) {
                if (code > 0) {
                    if (entity.data != null && entity.data.getStatus() == 0 && !TextUtils.isEmpty(entity.data.getBuyId())) {
                        MyContext.notData = entity.data;
                    }
                }
            }
        });
    }

    private void showExitPage() {
        LogUtil.dx("新人首次没有充值促充：充值页点击进去");
        // The label holds the claim prompt when initData or event -2 set it. In that case the task
        // is fetched again: a non-empty buyIdTwo opens the expansion dialog, and any other reply
        // opens the award dialog with false.
        if (TextUtils.equals(tvTime.getText(), "点击领取>")) {
            //跳新页面
            App.retrofit.create(IActCenterModel.class).getPayTask().enqueue(new Tcallback<BaseEntity<NotRechargeDataEntity>>() {
                @Override
                public void onCallback(BaseEntity<NotRechargeDataEntity> t, int code) {
                    if (code > 0) {
                        if (!TextUtils.isEmpty(t.data.buyIdTwo)){
                            ExitPageExpansionDialog.newInstance(t.data).showAllowingLoss(getChildFragmentManager(),null);
                        }else {
                            ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), false).showAllowingLoss(getChildFragmentManager(), "");
                        }
                    }else {
                        ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), false).showAllowingLoss(getChildFragmentManager(), "");
                    }
                }
            });
        } else {
            // Otherwise the award dialog opens with true, today's date is stored under the
            // per-user key, and an event is reported; the stored date stops onBackPressed from
            // showing this page again.
            exitAwardDialog = ExitPageAwardDialog.newInstance(MyContext.notData, new ArrayList<>(), true);
            exitAwardDialog.showAllowingLoss(getChildFragmentManager(), "");
            MMKV.defaultMMKV().encode("save_not_recharge_first_date" + Account.curUid(), FormatUtils.transformToDateY_M_D(System.currentTimeMillis()));
            APPUtils.reportEvent("purchase_tastreward");
        }
    }

    /**
     * Countdown for one task page; it writes into timeText on each tick, and its end triggers
     * loadZpData.
     */
    private class CWTimer extends CountDownTimer {

        TextView timeText;


        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CWTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            loadZpData();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining seconds into hours, minutes and seconds. For 3725 s this gives
            // 1 h, a remainder of 125, then 2 min and 5 s, shown as "01:02:05".
            long second = millisUntilFinished / 1000;
            long hour = second / 3600;//计算相差小时数
            long hourleft = second % 3600;//计算小时数之后剩余的时间
            long minuete = hourleft / 60;//计算相差分钟数
            long minueteLeft = hourleft % 60;//计算分钟数之后剩余的时间
            long secondleft = minueteLeft % 60;//计算相差秒数

            timeText.setText(String.format("%02d", hour) + ":" + String.format("%02d", minuete) + ":"
                    + String.format("%02d", secondleft));

        }
    }

    /**
     * Countdown for the turntable section; the tick writes into stZpTime, and the end hides clZp.
     */
    private class Timer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public Timer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            hide(clZp);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            long hour = second / 3600;//计算相差小时数
            long hourleft = second % 3600;//计算小时数之后剩余的时间
            long minuete = hourleft / 60;//计算相差分钟数
            long minueteLeft = hourleft % 60;//计算分钟数之后剩余的时间
            long secondleft = minueteLeft % 60;//计算相差秒数
            // The same split as CWTimer in one format call, so 59 s shows as "00:00:59".
            stZpTime.setText(String.format("%02d:%02d:%02d", hour, minuete, secondleft));
        }
    }
}
