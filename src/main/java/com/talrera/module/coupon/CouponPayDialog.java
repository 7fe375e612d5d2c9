/*
 * Shows a dialog listing charge coupons with an extra "don't use a charge coupon" row, and reports
 * the user's choice through a listener. newInstance stores the list in static state and builds one
 * shared dialog. It appends that row (id -1) to the list and creates a SparseBooleanArray of
 * per-row check flags. cleanUp drops the shared dialog and removes that row. onViewCreated binds
 * an adapter that draws each row's check icon from the static flags and records the checked row's
 * item as selectedCoupon; when the list is null or empty it shows an alternate panel instead.
 */
package com.talrera.module.coupon;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.fastwawa.R;
import com.talrera.module.coin.buycoin.CouponBean;
import com.talrera.module.coin.buycoin.CouponBean.DataBean.ChargeCouponBean;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;

import java.util.List;

public class CouponPayDialog extends ExposedDialogFragment {

    /**
     * Shared dialog returned by every newInstance call until cleanUp sets it back to null.
     */
    private static CouponPayDialog instance;
    /**
     * List the adapter displays. newInstance replaces the reference on every call, and the extra
     * row is added to the caller's own list object.
     */
    private static List<ChargeCouponBean> coupons;
    private static ChargeCouponBean noCouponOption;
    private OnCouponPayChildClick childClickListener;
    /**
     * Check flags keyed by adapter position. Created only when a dialog is first built with a
     * non-empty list; otherwise it stays null and rows draw unchecked.
     */
    static SparseBooleanArray selectedPositions;
    /**
     * Adapter position of the row the user last checked, or -1 before any click.
     */
    int selectedPosition = -1;
    /**
     * Set during row binding whenever a checked row is drawn, so it holds the most recently bound
     * checked item; null until then.
     */
    ChargeCouponBean selectedCoupon;

    /**
     * Needed before newInstance can build a new dialog. Removing the extra row stops a reused list
     * from gaining a second "don't use" entry on the next build.
     */
    public static void cleanUp() {
        if (instance != null) {
            instance = null;
            if (coupons != null) coupons.remove(noCouponOption);
        }
    }

    /**
     * The list reference is always replaced, but the extra row and flags are created only when no
     * dialog exists yet. A repeat call returns the existing dialog with the new list and the old
     * flags. Example: a 2-coupon list becomes size 3, with the extra row at position 2, and flags
     * sized 3.
     */
    public static CouponPayDialog newInstance(Context con, List<ChargeCouponBean> coupons) {

        Bundle bd = new Bundle();

        CouponPayDialog.coupons = coupons;
        if (null == instance) {
            instance = new CouponPayDialog();
            instance.setArguments(bd);
            LayoutInflater.from(con);

            if (CouponPayDialog.coupons != null && coupons.size() > 0) {
                // 添加一个选项 不使用充值券
                noCouponOption = new ChargeCouponBean();
                noCouponOption.setName("不使用充值券");
                noCouponOption.setId(-1);
                coupons.add(noCouponOption);
                selectedPositions = new SparseBooleanArray(coupons.size());
            }
        }
        return instance;
    }

    public CouponBean.DataBean.ChargeCouponBean getmBean() {
        return selectedCoupon;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.ff);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f2, container, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView rv = (RecyclerView) view.findViewById(R.id.a52);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Because of the appended row, a non-empty list here has at least two rows.
        if (coupons != null && coupons.size() > 0) {
            view.findViewById(R.id.a3m).setVisibility(View.GONE);
            view.findViewById(R.id.w6).setVisibility(View.VISIBLE);
            rv.setAdapter(new BaseQuickAdapter<ChargeCouponBean, BaseViewHolder>(R.layout.iz, coupons) {
                @Override
                protected void convert(final BaseViewHolder holder, final ChargeCouponBean item) {
                    final ImageView tvDel = (ImageView) holder.getView(R.id.sv);
                    TextView tvTitle = (TextView) holder.getView(R.id.acx);
                    // The extra row (id -1) shows its name. Real coupons show a threshold of
                    // condition / 100. Below 100 float division keeps the fraction (50 gives 0.5);
                    // from 100 up, integer division drops it (1050 gives 10).
                    if (item.getId() != -1) {
                        if (item.getCondition() < 100) {
                            tvTitle.setText("满" + item.getCondition() / 100f + "元加送" + item.getExtra() + "乐币");
                        } else {
                            tvTitle.setText("满" + item.getCondition() / 100 + "元加送" + item.getExtra() + "乐币");
                        }
                    } else {
                        tvTitle.setText(item.getName());
                    }

                    // Binding both draws the icon and updates selectedCoupon, so the confirm
                    // button depends on the checked row having been bound after the click.
                    if (selectedPositions != null && selectedPositions.get(holder.getAdapterPosition())) {
                        tvDel.setImageResource(R.drawable.a2m);
                        selectedCoupon = item;
                    } else {
                        tvDel.setImageResource(R.drawable.r2);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Re-clicking the checked row does nothing. Otherwise the new flag is
                            // set, the old one cleared and redrawn, and the whole list refreshed
                            // so convert reassigns selectedCoupon. Example: row 0 checked, tap row
                            // 2 → flags {0:false, 2:true}, selectedPosition 2.
                            int cp = holder.getAdapterPosition();
                            if (selectedPosition == cp) {
                                return;
                            }
                            if (selectedPositions != null) {
                                selectedPositions.put(cp, true);
                            }
                            //设置之前的选中不被选中
                            if (selectedPosition > -1) {
                                selectedPositions.put(selectedPosition, false);
                                rv.getAdapter().notifyItemChanged(selectedPosition);
                            }

                            rv.getAdapter().notifyDataSetChanged();
                            selectedPosition = cp;


                        }
                    });
                }
            });
        } else {
            view.findViewById(R.id.a3m).setVisibility(View.VISIBLE);
            view.findViewById(R.id.w6).setVisibility(View.GONE);
            // Empty-state button opens the in-app VIP page route and closes the dialog.
            view.findViewById(R.id.aez).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    APPUtils.dealUrl(getContext(), "app://myVipPage");
                    dismiss();
                }
            });
        }

        // First button reports index 0 with no coupon; it passes the shared static dialog, not
        // necessarily this one.
        view.findViewById(R.id.q_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null) {
                    childClickListener.onClick(instance, null, 0);
                }
            }
        });
        // Confirm reports index 1 with the checked coupon. If no checked row has been bound yet,
        // it shows a "please choose" toast instead.
        view.findViewById(R.id.ahd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childClickListener != null) {
                    if (selectedCoupon != null) {
                        childClickListener.onClick(instance, selectedCoupon, 1);
                    } else {
                        ToastUtil.showToast(getContext(), "请选择");
                    }

                }
            }
        });
    }

    /**
     * Callback for both buttons: btnIndex 0 comes with a null bean, 1 with the chosen coupon
     * (possibly the id -1 row).
     */
    public interface OnCouponPayChildClick {
        public void onClick(CouponPayDialog dialog, ChargeCouponBean bean, int btnIndex);
    }

    /**
     * Both setters act on or return the shared static dialog, which allows chaining after
     * newInstance.
     */
    public CouponPayDialog setCouponCancelable(boolean flag) {
        instance.setCancelable(flag);
        return instance;
    }

    public CouponPayDialog setOnCouponPayChildClick(OnCouponPayChildClick onBottomBackCrushChildClick) {
        childClickListener = onBottomBackCrushChildClick;
        return instance;
    }
}
