/*
 * Turns one inflated dialog layout into typed references to its ten required child views and its
 * ConstraintLayout root. Both inflate methods end in bind, and bind may also be called directly on
 * a view inflated elsewhere. bind looks the ids up in a fixed order and calls the private
 * constructor only when each lookup returned a view, so every field of a returned binding is
 * non-null. The first missing id ends the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class BuyPurchaseDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view object that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageButton ivClose;

    @NonNull
    public final ImageView ivReduce;

    @NonNull
    public final Space spaceAli;

    @NonNull
    public final TextView tvOrderGenerating;

    @NonNull
    public final TextView tvRecomend;

    @NonNull
    public final ImageView vAlipay;

    @NonNull
    public final ImageView vBg;

    @NonNull
    public final ImageView vHuawei;

    @NonNull
    public final TextView vMore;

    @NonNull
    public final ImageView vWxpay;

    /**
     * Reachable only from bind, which passes views that have each passed a null check.
     */
    private BuyPurchaseDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ImageButton ivClose, @NonNull ImageView ivReduce,
            @NonNull Space spaceAli, @NonNull TextView tvOrderGenerating,
            @NonNull TextView tvRecomend, @NonNull ImageView vAlipay,
            @NonNull ImageView vBg, @NonNull ImageView vHuawei, @NonNull TextView vMore,
            @NonNull ImageView vWxpay) {
        this.root = root;
        this.ivClose = ivClose;
        this.ivReduce = ivReduce;
        this.spaceAli = spaceAli;
        this.tvOrderGenerating = tvOrderGenerating;
        this.tvRecomend = tvRecomend;
        this.vAlipay = vAlipay;
        this.vBg = vBg;
        this.vHuawei = vHuawei;
        this.vMore = vMore;
        this.vWxpay = vWxpay;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are built from the root's layout_ attributes in the
        // XML, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BuyPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even with a parent: the parent only supplies matching layout
        // params and attaching is done by addView below, so bind receives the layout's root rather
        // than the parent.
        View root = inflater.inflate(R.layout.cm, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BuyPurchaseDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.pz;
            // findViewById searches rootView and everything under it; the result is cast to
            // ImageButton on assignment, so a view of another class under this id throws
            // ClassCastException instead of reaching the null check.
            ImageButton ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.t7;
            ImageView ivReduce = rootView.findViewById(id);
            if (ivReduce == null) {
                break missingId;
            }

            id = R.id.a93;
            Space spaceAli = rootView.findViewById(id);
            if (spaceAli == null) {
                break missingId;
            }

            id = R.id.ak6;
            TextView tvOrderGenerating = rootView.findViewById(id);
            if (tvOrderGenerating == null) {
                break missingId;
            }

            id = R.id.alf;
            TextView tvRecomend = rootView.findViewById(id);
            if (tvRecomend == null) {
                break missingId;
            }

            id = R.id.ap1;
            ImageView vAlipay = rootView.findViewById(id);
            if (vAlipay == null) {
                break missingId;
            }

            id = R.id.ap4;
            ImageView vBg = rootView.findViewById(id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.apg;
            ImageView vHuawei = rootView.findViewById(id);
            if (vHuawei == null) {
                break missingId;
            }

            id = R.id.apm;
            TextView vMore = rootView.findViewById(id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.apt;
            ImageView vWxpay = rootView.findViewById(id);
            if (vWxpay == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even after all
            // ten children were found.
            return new BuyPurchaseDialogBinding((ConstraintLayout) rootView, ivClose, ivReduce,
                    spaceAli, tvOrderGenerating, tvRecomend, vAlipay, vBg, vHuawei, vMore, vWxpay);
        }
        // Reached only by a break, with id holding the id just tried: if R.id.pz resolves but
        // R.id.t7 is null, the message carries the package:type/entry name of R.id.t7 and the
        // remaining eight views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
