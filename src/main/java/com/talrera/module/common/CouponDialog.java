/*
 * Shows a reminder that a coupon is about to expire. newInstance hands the coupon to the fragment
 * directly, and onViewCreated fills the title, amount, expiry date and minimum-charge condition
 * from it. For any type other than "express" or "charge" the dialog dismisses at once. The confirm
 * button opens CouponActivity and then closes the dialog.
 */
package com.talrera.module.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.frgment.app.ExposedDialogFragment;

import com.talrera.fastwawa.R;
import com.talrera.module.coupon.CouponActivity;
import com.talrera.module.myinfo.act.ExpireCoupon;
import com.talrera.view.ComposeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponDialog extends ExposedDialogFragment {
    /**
     * Set only through newInstance and not put into the arguments Bundle, so onViewCreated reads
     * it straight from this field.
     */
    private ExpireCoupon coupon;
    //对应layout：dx

    public CouponDialog() {
    }

    public static CouponDialog newInstance(ExpireCoupon coupon) {
        Bundle args = new Bundle();
        CouponDialog fragment = new CouponDialog();
        fragment.setArguments(args);
        fragment.coupon = coupon;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.hg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dx, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if ("express".equals( coupon.getType()) || "charge".equals( coupon.getType())){
            ComposeTextView composeTextView = view.findViewById(R.id.afi);
            TextView tvExpireTime = view.findViewById(R.id.amz);
            TextView tvCondition = view.findViewById(R.id.message);
            TextView tvTitle = view.findViewById(R.id.title);
            // The title is the coupon name followed by the words "about to expire".
            tvTitle.setText(coupon.getName() + "即将到期");
            composeTextView.setLeftText(coupon.getExtra() + "");
            composeTextView.setRightText("乐币");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("使用期限：yyyy年M月d日");
            // getEnd() is treated as seconds and scaled to milliseconds for Date, so 86400 becomes
            // 86400000.
            tvExpireTime.setText(simpleDateFormat.format(new Date(1000L * coupon.getEnd())));
            // The condition is stored in hundredths of a yuan. A value of 5000 gives 50.00, which
            // is shown as "top up 50.00 yuan to use".
            float minChargeYuan = coupon.getCondition() * 1.0f / 100;
            if ("charge".equals(coupon.getType())){
                tvCondition.setText(String.format("充值满%.2f元使用",minChargeYuan));
            }else{
                // Express coupons have no top-up condition. INVISIBLE rather than GONE keeps the
                // row's space, so the layout does not shift.
                tvCondition.setVisibility(View.INVISIBLE);
            }
            view.findViewById(R.id.a1i).setOnClickListener(v -> {
                startActivity(new Intent(getContext(), CouponActivity.class));
                dismiss();
            });
        }else{
            // Unsupported coupon types close the dialog as soon as its view exists, so no content
            // is filled in.
            dismiss();
        }

    }
}
