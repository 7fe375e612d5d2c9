/*
 * Lets the user pick a shipping option from a list and reports the choice through getters once
 * confirmed. newInstance stores the options, the starting index and two flags on fields.
 * onViewCreated may append a free-shipping-coupon entry, makes the first selection through
 * selectExpress, and binds the list to a RecyclerView whose row taps change the selection.
 * selectExpress keeps index, expressType, the copied price fields and the entries' select flags in
 * step. The confirm button calls the caller's listener before dismissing, so the listener can read
 * the getters.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.frgment.app.ExposedDialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrera.fastwawa.R;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.ExpressEntity;

import java.util.List;

public class ExpressDialog extends ExposedDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.a6a)
    RecyclerView rvExpress;
    @BindView(R.id.gb)
    ConstraintLayout cl_coupon;
    /**
     * This field and the three below it are copied from the selected entry by selectExpress and
     * read back through the getters after confirmation.
     */
    private int payType;
    private String returnBet;
    private String expressPrice;

    private View.OnClickListener confirmListener;
    private List<ExpressEntity> expresses;
    /**
     * Set to 20 when the selected entry's post name is "SF" in any letter case, otherwise to 10.
     * getExpress relies on exactly these two values.
     */
    private int expressType;
    private int index = 0;
    private int dollAmount;
    private RecyclerAdapter<ExpressEntity> adapter;
    private int productId;
    private boolean showPostageCoupon;
    private boolean selectLast;

    /**
     * position must be a valid index into expresses, or get throws. Only the chosen entry gets
     * select set to true, so afterwards exactly one row is marked as active.
     */
    private void selectExpress(int position) {
        index = position;
        if ("SF".equalsIgnoreCase(expresses.get(index).getPostName())) {
            expressType = 20;
        } else {
            expressType = 10;
        }
        for (int i = 0; i < expresses.size(); i++) {
            if (i == position) {
                payType = expresses.get(i).getPayType();
                returnBet = expresses.get(i).getReturnBet();
                expressPrice = expresses.get(i).getPrice();
                dollAmount = expresses.get(i).getDollAmount();
                expresses.get(i).setSelect(true);
            } else {
                expresses.get(i).setSelect(false);
            }
        }
    }

    public ExpressDialog() {
    }

    public static ExpressDialog newInstance(List<ExpressEntity> expresses, int expressType, int index, boolean showPostageCoupon,boolean selectLast) {
        Bundle args = new Bundle();
        ExpressDialog fragment = new ExpressDialog();
        fragment.setArguments(args);
        fragment.expresses = expresses;
        fragment.expressType = expressType;
        fragment.index = index;
        fragment.showPostageCoupon = showPostageCoupon;
        fragment.selectLast = selectLast;
        return fragment;
    }

    public int getDollAmount() {
        return dollAmount;
    }

    /**
     * With expressType 10 this returns the first entry whose post name is not exactly "SF", and
     * with 20 the first one named "SF". Any other type, or no match, falls back to the first
     * entry, which throws if the list is empty.
     */
    public ExpressEntity getExpress() {
        for (ExpressEntity express : expresses) {
            if (expressType == 10) {
                if (!"SF".equals(express.getPostName())) {
                    return express;
                }
            } else {
                if ("SF".equals(express.getPostName()) && expressType == 20) {
                    return express;
                }
            }
        }
        return expresses.get(0);
    }

    public String getExpressPrice() {
        return expressPrice;
    }

    public int getExpressType() {
        return expressType;
    }

    public int getIndex() {
        return index;
    }

    //0无，1乐币
    public int getPay_type() {
        return payType;
    }

    public int getProductId() {
        return productId;
    }

    public String getReturn_bet() {
        return returnBet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hh);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cr, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public ExpressDialog setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @OnClick(R.id.d4)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.d4:
                if (confirmListener != null) {
                    // The listener runs before dismiss, so it sees the fields set by the latest
                    // selection.
                    confirmListener.onClick(view);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The coupon entry is added to the same list object that was passed to newInstance. It is
        // added only when the last entry is not already a coupon, so recreating the view does not
        // add a second one.
        if (expresses.size() > 0 && showPostageCoupon){
            if (!"包邮券".equals(expresses.get(expresses.size()-1).getSendName())){
                ExpressEntity couponEntity = new ExpressEntity();
                couponEntity.setAppType(0);
                couponEntity.setDollAmount(0);
                couponEntity.postageId = "0";
                couponEntity.setPostName("BYQ");
                couponEntity.setPrice("");
                couponEntity.setSendName("包邮券");
                couponEntity.setIsDefault(0);
                couponEntity.setPayType(0);
                couponEntity.setReturnBet("");
                expresses.add(couponEntity);
                // Selecting it here makes the coupon the default whenever one is added. If
                // selectLast is false, the next block replaces this choice with index.
                selectExpress(expresses.size() -1);
            }
        }
        // When selectLast is true but showPostageCoupon is false, this block makes no selection
        // and the state set earlier stays.
        if (selectLast){
            if (showPostageCoupon){
                selectExpress(expresses.size() -1);
            }
        }else{
            selectExpress(index);
        }
        adapter = new RecyclerAdapter<ExpressEntity>(getContext(), R.layout.k7) {

            // selectExpress re-marks the entries by this row's position. notifyDataSetChanged then
            // rebinds every row, so both the old and the new selection redraw.
            private void selectItem(ExpressEntity express, BaseViewHolder holder, View itemView) {
                payType = express.getPayType();
                returnBet = express.getReturnBet();
                expressPrice = express.getPrice();
                dollAmount = express.getDollAmount();
                selectExpress(holder.getLayoutPosition());
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void convert(BaseViewHolder holder, ExpressEntity express) {
                if (express.isSelect()) {
                    // A row's activated state mirrors its select flag, which selectExpress keeps
                    // set on exactly one entry.
                    holder.getView(R.id.f2).setActivated(true);
                } else {
                    holder.getView(R.id.f2).setActivated(false);
                }
                holder.setOnItemClickListener(view -> {
                    selectItem(express, holder, view);
                });
                holder.setText(R.id.ahe, "(" + express.getSendName() + ")");
                // The last row hides the ape view, and every other row shows it.
                if (holder.getAdapterPosition() == expresses.size() - 1) {
                    holder.setVisible(R.id.ape, false);
                } else {
                    holder.setVisible(R.id.ape, true);
                }
                // Pay type 1 shows the price in coins with a freight label, and 0 shows free
                // postage with the coupon label. Any other value shows the price with a yuan sign
                // and the freight label.
                if (express.getPayType() == 1) {
                    holder.setText(R.id.ajv, express.getPrice() + "乐币");
                    holder.setText(R.id.ahf, "运费");

                } else if (express.getPayType() == 0) {
                    holder.setText(R.id.ajv, "免邮费");
                    holder.setText(R.id.ahf, "包邮券");

                } else {
                    holder.setText(R.id.ajv, "¥"+express.getPrice());
                    holder.setText(R.id.ahf, "运费");
                }
            }
        };
        rvExpress.setLayoutManager(new LinearLayoutManager(getContext()));
        rvExpress.setItemAnimator(new DefaultItemAnimator());
        rvExpress.setAdapter(adapter);
        adapter.onLoadSuccess(expresses, false);
    }
}
