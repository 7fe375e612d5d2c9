/*
 * Binds a layout whose root is a FrameLayout to ten required descendants, including a nested
 * ConstraintLayout, a RecyclerView and three views typed only as View. inflate always hands its
 * result to bind; bind resolves the ids in a fixed order, constructs the binding only if every
 * lookup returned a view, and otherwise throws a NullPointerException naming the first missing
 * resource. The root is held privately and exposed through getRoot.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ChooseExpressListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView bnComfirm;

    /**
     * cbNormal, view1 and view2 are typed as plain View, so any class under their ids is accepted.
     */
    @NonNull
    public final View cbNormal;

    /**
     * This ConstraintLayout is a descendant found by id, not the root, so its absence fails bind
     * like any other child.
     */
    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final RecyclerView rvExpress;

    @NonNull
    public final TextView tvExpress;

    @NonNull
    public final TextView tvExpressName;

    @NonNull
    public final TextView tvNormal;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Called only from bind, which has null-checked each of the ten views first.
     */
    private ChooseExpressListBinding(@NonNull FrameLayout root, @NonNull TextView bnComfirm,
            @NonNull View cbNormal, @NonNull ConstraintLayout clCoupon, @NonNull ImageView close,
            @NonNull RecyclerView rvExpress, @NonNull TextView tvExpress,
            @NonNull TextView tvExpressName, @NonNull TextView tvNormal, @NonNull View view1,
            @NonNull View view2) {
        this.root = root;
        this.bnComfirm = bnComfirm;
        this.cbNormal = cbNormal;
        this.clCoupon = clCoupon;
        this.close = close;
        this.rvExpress = rvExpress;
        this.tvExpress = tvExpress;
        this.tvExpressName = tvExpressName;
        this.tvNormal = tvNormal;
        this.view1 = view1;
        this.view2 = view2;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChooseExpressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent no layout params come from the root's layout_ attributes, and the
        // returned root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseExpressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated layout root as the return value; a parent only affects
        // its layout params.
        View root = inflater.inflate(R.layout.cr, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseExpressListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.d4;
            TextView bnComfirm = rootView.findViewById(id);
            if (bnComfirm == null) {
                break missingId;
            }

            id = R.id.f2;
            View cbNormal = rootView.findViewById(id);
            if (cbNormal == null) {
                break missingId;
            }

            id = R.id.gb;
            ConstraintLayout clCoupon = rootView.findViewById(id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.a6a;
            // The RecyclerView is only found here; nothing in this class sets an adapter or layout
            // manager on it.
            RecyclerView rvExpress = rootView.findViewById(id);
            if (rvExpress == null) {
                break missingId;
            }

            id = R.id.ahb;
            TextView tvExpress = rootView.findViewById(id);
            if (tvExpress == null) {
                break missingId;
            }

            id = R.id.ahe;
            TextView tvExpressName = rootView.findViewById(id);
            if (tvExpressName == null) {
                break missingId;
            }

            id = R.id.ajv;
            TextView tvNormal = rootView.findViewById(id);
            if (tvNormal == null) {
                break missingId;
            }

            id = R.id.aq3;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.aq4;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            return new ChooseExpressListBinding((FrameLayout) rootView, bnComfirm, cbNormal,
                    clCoupon, close, rvExpress, tvExpress, tvExpressName, tvNormal, view1, view2);
        }
        // id is the id whose lookup returned null; if everything up to R.id.ajv resolves and
        // R.id.aq3 is missing, the message names R.id.aq3 and R.id.aq4 is never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
