/*
 * Binds the views of R.layout.fb, whose root is a ConstraintLayout, to typed fields. Both inflate
 * overloads inflate the tree and call bind. bind looks up seventeen required children by id, takes
 * the root itself as root, and passes them all to the private constructor. The first lookup that
 * returns null ends binding with an exception naming that view's resource, so no looked-up field
 * is null. Two space fields use android.widget.Space and one uses androidx.legacy.widget.Space, so
 * each id must resolve to the matching class or its cast throws.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;

public final class DialogRegisterPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public root field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView base;

    @NonNull
    public final ComposeTextView ctvCoin;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivReduce;

    /**
     * Not found by id: bind gets it by casting rootView, so it aliases the private rootView field.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Space space;

    /**
     * Typed as androidx.legacy.widget.Space, unlike space and spaceRight; the fully qualified name
     * keeps it apart from the imported android.widget.Space.
     */
    @NonNull
    public final androidx.legacy.widget.Space spaceAli;

    @NonNull
    public final Space spaceRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvRecomend;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView vAlipay;

    /**
     * vMore is bound as a TextView, while vAlipay, vPay and vWxpay are ImageViews.
     */
    @NonNull
    public final TextView vMore;

    @NonNull
    public final ImageView vPay;

    @NonNull
    public final ImageView vWxpay;

    /**
     * Stores references already checked by bind; the constructor itself checks nothing.
     */
    private DialogRegisterPurchaseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
            @NonNull ComposeTextView ctvCoin, @NonNull ImageView ivClose, @NonNull ImageView ivReduce,
            @NonNull ConstraintLayout root, @NonNull Space space, @NonNull androidx.legacy.widget.Space spaceAli,
            @NonNull Space spaceRight, @NonNull TextView tvContent, @NonNull TextView tvDesc,
            @NonNull TextView tvOriginal, @NonNull AppCompatTextView tvPrice, @NonNull TextView tvRecomend,
            @NonNull TextView tvTime, @NonNull ImageView vAlipay, @NonNull TextView vMore, @NonNull ImageView vPay,
            @NonNull ImageView vWxpay) {
        this.rootView = rootView;
        this.base = base;
        this.ctvCoin = ctvCoin;
        this.ivClose = ivClose;
        this.ivReduce = ivReduce;
        this.root = root;
        this.space = space;
        this.spaceAli = spaceAli;
        this.spaceRight = spaceRight;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvOriginal = tvOriginal;
        this.tvPrice = tvPrice;
        this.tvRecomend = tvRecomend;
        this.tvTime = tvTime;
        this.vAlipay = vAlipay;
        this.vMore = vMore;
        this.vPay = vPay;
        this.vWxpay = vWxpay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a null parent with no attach, so the root gets no LayoutParams from a parent at
     * inflation.
     */
    @NonNull
    public static DialogRegisterPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRegisterPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for LayoutParams here; the explicit addView below adds the root
        // once, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, but the cast to root comes after four lookups, so a
     * root of another type throws ClassCastException only if those four views are found first.
     */
    @NonNull
    public static DialogRegisterPurchaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step assigns id before its lookup, so a break leaves id naming the missing view
            // for the message below.
            id = R.id.ck;
            ImageView base = (ImageView) rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.i9;
            ComposeTextView ctvCoin = (ComposeTextView) rootView.findViewById(id);
            if (ctvCoin == null) {
                break missingId;
            }

            id = R.id.pz;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.t7;
            ImageView ivReduce = (ImageView) rootView.findViewById(id);
            if (ivReduce == null) {
                break missingId;
            }

            // This cast has no lookup and no null check, so it cannot lead to the missing-view
            // path; it can only throw ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.a8y;
            Space space = (Space) rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.a93;
            // The view with this id must be of the androidx.legacy Space class for this cast to
            // pass.
            androidx.legacy.widget.Space spaceAli = (androidx.legacy.widget.Space) rootView.findViewById(id);
            if (spaceAli == null) {
                break missingId;
            }

            id = R.id.a99;
            Space spaceRight = (Space) rootView.findViewById(id);
            if (spaceRight == null) {
                break missingId;
            }

            id = R.id.afa;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.agg;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.ak9;
            TextView tvOriginal = (TextView) rootView.findViewById(id);
            if (tvOriginal == null) {
                break missingId;
            }

            id = R.id.akq;
            AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.alf;
            TextView tvRecomend = (TextView) rootView.findViewById(id);
            if (tvRecomend == null) {
                break missingId;
            }

            id = R.id.amz;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.ap1;
            ImageView vAlipay = (ImageView) rootView.findViewById(id);
            if (vAlipay == null) {
                break missingId;
            }

            id = R.id.apm;
            TextView vMore = (TextView) rootView.findViewById(id);
            if (vMore == null) {
                break missingId;
            }

            id = R.id.apn;
            ImageView vPay = (ImageView) rootView.findViewById(id);
            if (vPay == null) {
                break missingId;
            }

            id = R.id.apt;
            ImageView vWxpay = (ImageView) rootView.findViewById(id);
            if (vWxpay == null) {
                break missingId;
            }

            // root is passed twice, as the private rootView and as the public root field, so both
            // refer to the same ConstraintLayout.
            return new DialogRegisterPurchaseBinding(root, base, ctvCoin, ivClose, ivReduce, root,
                    space, spaceAli, spaceRight, tvContent, tvDesc, tvOriginal, tvPrice, tvRecomend, tvTime, vAlipay,
                    vMore, vPay, vWxpay);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
