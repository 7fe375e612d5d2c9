/*
 * Bottom-sheet payment dialog with two panels: one shows the amount and the payment buttons, the
 * other a coupon list, and animations slide between them. The host must call setData before the
 * view is created, because initViews reads amountText, couponCount and the adapter that setData
 * builds. setAmount and updateCoupon write to views, so they need the view to exist first. A click
 * on a payment row passes a type code and the confirmed coupon id to the OnGoToPay listener and
 * starts the OrderCreateLoadingManager, which is stopped on pause and destroyed with the view.
 */
package com.talrera.view.dialog.handledialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.fastwawa.R;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.util.APPUtils;
import com.talrera.util.OrderCreateLoadingManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PayDialogFragment extends ExposedDialogFragment implements View.OnClickListener {

    private TextView loadingTextView;
    private ConstraintLayout consCoupon, consPay;
    private RecyclerView rvCoupon;
    private TextView tvCouponAction, tvPayTitle, tvAmount, tvEmptyHint;
    private TextView bnHuaweiPay;
    private ImageView ivClose, ivBack, ivEmpty;
    private LinearLayout llCoupon;
    private List<CouponBean.DataBean.ChargeCouponBean> coupons = new ArrayList<>();
    private TextView tvCountCoupon;
    private View rlAlipay, rlWxpay, wxPayContainer;
    /**
     * The coupon confirmed with the action button. It stays null until then, and every payment
     * click sends its id, or 0 when it is null.
     */
    private CouponBean.DataBean.ChargeCouponBean selectedCoupon;
    private PayDialogAdapter couponAdapter;
    /**
     * Amount as passed to setData; initViews copies it into tvAmount unchanged, so the field shows
     * empty text if setData was not called first.
     */
    private String amountText = "";
    private PercentFrameLayout huaweiFrame;
    /**
     * Coupon mode read by initViews and by the action button: above 0 means real coupons exist, -1
     * disables the coupon row, and 0 or any other value shows the empty state.
     */
    private int couponCount = 0;
    private OrderCreateLoadingManager loadingManager;

    private void initViews(View view) {
        // Some fields hold views whose IDs the binding class names differently: agm is stored here
        // as tvPayTitle, and qq, used here as the back button, is ivClose2 there.
        tvPayTitle = view.findViewById(R.id.agm);
        llCoupon = view.findViewById(R.id.x3);
        tvCountCoupon = view.findViewById(R.id.ag3);
        rlAlipay = view.findViewById(R.id.a5b);
        rlWxpay = view.findViewById(R.id.a6o);
        wxPayContainer = view.findViewById(R.id.xo);
        consPay = view.findViewById(R.id.hv);
        rvCoupon = view.findViewById(R.id.a78);
        consCoupon = view.findViewById(R.id.hp);
        tvCouponAction = view.findViewById(R.id.agb);
        ivClose = view.findViewById(R.id.qn);
        ivBack = view.findViewById(R.id.qq);
        ivEmpty = view.findViewById(R.id.rf);
        tvEmptyHint = view.findViewById(R.id.anc);
        tvAmount = view.findViewById(R.id.amk);
        bnHuaweiPay = view.findViewById(R.id.de);
        huaweiFrame = view.findViewById(R.id.nt);
        loadingTextView = view.findViewById(R.id.al6);

        // 初始化OrderCreateLoadingManager
        loadingManager = new OrderCreateLoadingManager(loadingTextView, getString(R.string.ls), 10);

        // The dialog opens on the payment panel; only a click on the coupon row reveals the coupon
        // panel.
        consPay.setVisibility(View.VISIBLE);
        consCoupon.setVisibility(View.GONE);

        // 设置点击事件
        tvCouponAction.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rlAlipay.setOnClickListener(this);
        rlWxpay.setOnClickListener(this);
        bnHuaweiPay.setOnClickListener(this);

        // 初始化RecyclerView
        rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setData builds couponAdapter only for a non-empty list; otherwise null is attached here
        // and the list shows nothing.
        rvCoupon.setAdapter(couponAdapter);

        // 设置金额显示
        tvAmount.setText(amountText);

        // 根据优惠券数量设置标题
        if (couponCount > 0) { // 有实际可用优惠券
            // Title resource tv is formatted with the count as text, e.g. 3 real coupons gives the
            // argument "3".
            tvPayTitle.setText(getString(R.string.tv, String.valueOf(couponCount)));
            llCoupon.setEnabled(true);
            rvCoupon.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            tvEmptyHint.setVisibility(View.GONE);
        } else if (couponCount == -1) {
            tvPayTitle.setText(getString(R.string.lk));
            // With -1 the coupon row ignores clicks, so the coupon panel cannot be opened; list
            // and empty-view visibility keep whatever the layout defines.
            llCoupon.setEnabled(false);
        } else { // 无可用优惠券
            tvPayTitle.setText(getString(R.string.li));
            llCoupon.setEnabled(true);
            if (couponCount > 0) {
                rvCoupon.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);
                tvEmptyHint.setVisibility(View.GONE);
                tvCouponAction.setText(getString(R.string.tp));
            } else { // 完全无优惠券
                // With zero coupons the list is hidden, the empty image and hint are shown, and
                // the action button gets text fe; a click on it then opens the VIP page in
                // onClick.
                rvCoupon.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
                tvEmptyHint.setVisibility(View.VISIBLE);
                tvCouponAction.setText(getString(R.string.fe));
            }
        }

        // Both arguments are the same literal, so the Huawei frame is shown and the WeChat
        // container hidden; the else branch is not taken.
        if (TextUtils.equals("huawei", "huawei")) {
            huaweiFrame.setVisibility(View.VISIBLE);
            wxPayContainer.setVisibility(View.GONE);
        } else {
            huaweiFrame.setVisibility(View.GONE);
            wxPayContainer.setVisibility(View.VISIBLE);

            APPUtils.showWxButton(rlWxpay);
        }
    }

    @Override
    public void onClick(View v) {
        // All four animations are loaded on every click, whichever view was pressed, even the
        // close button that uses none of them.
        Animation inBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.n);
        Animation outBottom = AnimationUtils.loadAnimation(getActivity(), R.anim.o);
        Animation inRightToLeft = AnimationUtils.loadAnimation(getActivity(), R.anim.s);
        Animation outLeftToRight = AnimationUtils.loadAnimation(getActivity(), R.anim.t);
        switch (v.getId()) {
            case R.id.qn:
                getDialog().dismiss();
                break;
            case R.id.qq: // 返回按钮
                // 切换回支付界面
                consPay.startAnimation(inBottom);
                consPay.setVisibility(View.VISIBLE);
                consCoupon.startAnimation(outLeftToRight);
                consCoupon.setVisibility(View.GONE);

                // 恢复选中状态
                if (couponAdapter != null) {
                    List<CouponBean.DataBean.ChargeCouponBean> data = couponAdapter.getData();
                    for (CouponBean.DataBean.ChargeCouponBean coupon : data) {
                        if (selectedCoupon != null && selectedCoupon.getId() == coupon.getId()) {
                            coupon.isSelect = true;
                        } else {
                            coupon.isSelect = false;
                        }
                    }
                    couponAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.x3: // 选择优惠券
                // 切换到优惠券界面
                consCoupon.startAnimation(inRightToLeft);
                consCoupon.setVisibility(View.VISIBLE);
                consPay.startAnimation(outBottom);
                consPay.setVisibility(View.GONE);
                break;
            case R.id.a5b: // 支付宝支付
                if (payListener != null) {
                    // This row sends type 200, the WeChat row 100 and the Huawei button 300. The
                    // coupon id is 0 both when nothing was confirmed and when the no-coupon entry
                    // was confirmed. The loading timer starts only if a listener is set.
                    payListener.gotoPay(200, selectedCoupon != null ? selectedCoupon.getId() : 0);
                    loadingManager.startTiming();
                }
                break;
            case R.id.a6o: // 微信支付
                if (payListener != null) {
                    payListener.gotoPay(100, selectedCoupon != null ? selectedCoupon.getId() : 0);
                    loadingManager.startTiming();
                }
                break;
            case R.id.de: // 华为支付
                // This is the same constant comparison as in initViews, so this button always
                // sends 300.
                if (TextUtils.equals("huawei", "huawei")) {
                    if (payListener != null) {
                        payListener.gotoPay(300, selectedCoupon != null ? selectedCoupon.getId() : 0);
                        loadingManager.startTiming();
                    }
                } else {
                    if (payListener != null) {
                        payListener.gotoPay(200, selectedCoupon != null ? selectedCoupon.getId() : 0);
                        loadingManager.startTiming();
                    }
                }
                break;
            case R.id.agb: // 使用优惠券/返回
                // With coupons, this button confirms the pick: it slides back to the payment panel
                // and takes the adapter's current pick as selectedCoupon. Without coupons, it
                // opens the VIP page URL through APPUtils.dealUrl and closes the dialog.
                if (couponCount > 0) {
                    consPay.startAnimation(inBottom);
                    consPay.setVisibility(View.VISIBLE);
                    consCoupon.startAnimation(outLeftToRight);
                    consCoupon.setVisibility(View.GONE);
                    // If getBean returns null, the title keeps its previous text and later
                    // payments send coupon id 0.
                    selectedCoupon = couponAdapter.getBean();
                    // 更新标题显示选中的优惠券
                    if (selectedCoupon != null) {
                        if (selectedCoupon.getId() == 0) {
                            tvPayTitle.setText(getString(R.string.tw));
                        } else {
                            // The condition is divided by 100 as a float, e.g. 1000 becomes
                            // "10.0"; the award is shown as stored.
                            tvPayTitle.setText(getString(R.string.dj,
                                    String.valueOf(selectedCoupon.getCondition() / 100f),
                                    String.valueOf(selectedCoupon.getAward())));
                        }
                    }
                } else {
                    APPUtils.dealUrl(getContext(), "app://myVipPage");
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; style iv is applied to the dialog window.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.iv);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is the same layout dm that DialogBottomPayAnimationBinding inflates, but views are
        // looked up here by ID through initViews.
        View view = inflater.inflate(R.layout.dm, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //移除所有任务
        loadingManager.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止定时器任务
        loadingManager.stopTiming();
    }

    public void setAmount(String amount) {
        // Prefixes the U+00A5 currency sign. tvAmount is assigned only in onCreateView, so this
        // must come after the view is created.
        tvAmount.setText("\u00A5" + amount);
    }

    public void setData(List<CouponBean.DataBean.ChargeCouponBean> list, String amount, int couponCount) {
        amountText = amount;
        this.couponCount = couponCount;
        // A null or empty list leaves couponAdapter as it was, while amountText and couponCount
        // are still overwritten.
        if (list != null && !list.isEmpty()) {
            for (CouponBean.DataBean.ChargeCouponBean bean : list) {
                // Clears selection flags left from an earlier call, so the list opens with nothing
                // ticked.
                bean.isSelect = false;
            }
            // 添加“不使用优惠券”选项
            CouponBean.DataBean.ChargeCouponBean noCoupon = new CouponBean.DataBean.ChargeCouponBean();
            noCoupon.setId(0);

            // The no-coupon entry with id 0 is appended to the caller's own list, so passing the
            // same list twice adds a second entry.
            list.add(noCoupon);
            // 初始化适配器
            couponAdapter = new PayDialogAdapter(R.layout.i3, list);
            // The new adapter is not attached yet; initViews or updateCoupon attaches it to
            // rvCoupon.
            couponAdapter.notifyDataSetChanged();
        }
    }

    private OnGoToPay payListener;

    public void setOnGoToPay(OnGoToPay listener) {
        this.payListener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Both names are looked up on the direct superclass only. Setting mDismissed false and
            // mShownByMe true marks the fragment as shown by this call. If either field is
            // missing, the exception is printed and the fragment is still added below.
            Field dismissedField = getClass().getSuperclass().getDeclaredField("mDismissed");
            Field shownByMeField = getClass().getSuperclass().getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // commitAllowingStateLoss lets the add go through even after the host's state was saved;
        // the add is then not part of that saved state.
        transaction.commitAllowingStateLoss();
    }

    public void updateCoupon(List<CouponBean.DataBean.ChargeCouponBean> chargeCoupon, String i) {
        // size() is evaluated before setData appends the no-coupon entry, so 3 coupons give
        // couponCount 3 and an adapter of 4 items. The list must not be null, since size() is
        // called on it.
        setData(chargeCoupon, i, chargeCoupon.size());
        tvAmount.setText("\u00A5" + i);
        // Reattaching is needed because setData replaced couponAdapter. The title and empty-state
        // views set in initViews are not refreshed here.
        rvCoupon.setAdapter(couponAdapter);
    }

    public interface OnGoToPay {
        /**
         * type is the payment code that onClick passes (100, 200 or 300); couponId is the
         * confirmed coupon's id, or 0.
         */
        void gotoPay(int type, int couponId);
    }
}
