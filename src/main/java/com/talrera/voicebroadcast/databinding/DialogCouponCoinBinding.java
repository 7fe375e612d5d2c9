/*
 * Binds layout R.layout.dy to a ConstraintLayout root and eleven typed child fields, among them a
 * RecyclerView and a nested ConstraintLayout. Callers either inflate, which creates the views and
 * passes the root on, or call bind on a view that already holds the layout. bind performs eleven
 * lookups in a fixed order and stops at the first missing one, reporting it by name; on success
 * the private constructor stores every reference once. The class only looks views up and sets no
 * listeners, adapters or text.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogCouponCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ShapeView, so the view under R.id.ck must be that class; DialogCouponBinding reads
     * the same id as a plain View.
     */
    @NonNull
    public final ShapeView base;

    @NonNull
    public final ConstraintLayout clSure;

    @NonNull
    public final ImageView ivClose2;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final View line;

    /**
     * Only the RecyclerView reference is held; this class attaches no adapter or layout manager,
     * so the caller must supply both before any items appear.
     */
    @NonNull
    public final RecyclerView rvCoupon;

    /**
     * A androidx.legacy Space, so the layout's view under R.id.a8y must be of that exact class for
     * the typed lookup to succeed.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvTitle;

    private DialogCouponCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
            @NonNull ConstraintLayout clSure, @NonNull ImageView ivClose2, @NonNull ImageView ivEmpty,
            @NonNull View line, @NonNull RecyclerView rvCoupon, @NonNull Space space, @NonNull TextView tvConfirm,
            @NonNull TextView tvCoupon, @NonNull TextView tvShow, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.base = base;
        this.clSure = clSure;
        this.ivClose2 = ivClose2;
        this.ivEmpty = ivEmpty;
        this.line = line;
        this.rvCoupon = rvCoupon;
        this.space = space;
        this.tvConfirm = tvConfirm;
        this.tvCoupon = tvCoupon;
        this.tvShow = tvShow;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; getRoot() must be
        // added to a hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so that the addView below is the only attach, run
        // only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.dy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponCoinBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order base, clSure, ivClose2, ivEmpty, line, rvCoupon, space,
        // tvConfirm, tvCoupon, tvShow, tvTitle; if both R.id.qq and R.id.amh are absent, the error
        // names R.id.qq because it is checked first.
        missingId: {
            id = R.id.ck;
            ShapeView base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.h4;
            // A view that exists but has the wrong class throws ClassCastException on assignment
            // rather than taking the missing-id branch.
            ConstraintLayout clSure = rootView.findViewById(id);
            if (clSure == null) {
                break missingId;
            }

            id = R.id.q2;
            ImageView ivClose2 = rootView.findViewById(id);
            if (ivClose2 == null) {
                break missingId;
            }

            id = R.id.qq;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.vg;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.a67;
            RecyclerView rvCoupon = rootView.findViewById(id);
            if (rvCoupon == null) {
                break missingId;
            }

            id = R.id.a8y;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.af8;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.afr;
            TextView tvCoupon = rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.amh;
            TextView tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups return non-null, and the root itself must be a
            // ConstraintLayout for the cast.
            return new DialogCouponCoinBinding((ConstraintLayout) rootView, base, clSure, ivClose2, ivEmpty, line,
                    rvCoupon, space, tvConfirm, tvCoupon, tvShow, tvTitle);
        }
        // id still holds the value of the lookup that failed, and getResourceName turns it into
        // the readable name placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
