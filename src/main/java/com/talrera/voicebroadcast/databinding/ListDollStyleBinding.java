/*
 * Keeps direct references to the eight child views of one list-row layout whose root is a
 * ConstraintLayout, so callers can reach each view without searching again. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up each
 * required child by ID in a fixed order and creates an instance only when all of them are found.
 * Every reference is set once in the private constructor and never changes, and getRoot returns
 * the same view that was passed to bind.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ListDollStyleBinding implements ViewBinding {
    @NonNull
    public final View anchor;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final RoundedImageView ivIcon;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvContentLabel1;
    @NonNull
    public final TextView tvName;

    /**
     * Private, so an instance can only come from bind or the inflate overloads, which check that
     * every argument was actually found in the tree.
     */
    private ListDollStyleBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor, @NonNull View divider, @NonNull ImageView ivCheck, @NonNull RoundedImageView ivIcon, @NonNull TextView tvContent, @NonNull TextView tvContentLabel1, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.divider = divider;
        this.ivCheck = ivCheck;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvContentLabel1 = tvContentLabel1;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListDollStyleBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup being tried, so the exception at the end names the
        // view that is missing; for example, if ivCheck is absent, id is R.id.px when control
        // falls out of the nested ifs.
        int id = R.id.bu;
        View anchor = view.findViewById(R.id.bu);
        if (anchor != null) {
            id = R.id.divider;
            View divider = view.findViewById(R.id.divider);
            if (divider != null) {
                id = R.id.px;
                ImageView ivCheck = (ImageView) view.findViewById(R.id.px);
                if (ivCheck != null) {
                    id = R.id.rc;
                    RoundedImageView ivIcon = (RoundedImageView) view.findViewById(R.id.rc);
                    if (ivIcon != null) {
                        id = R.id.afa;
                        TextView tvContent = (TextView) view.findViewById(R.id.afa);
                        if (tvContent != null) {
                            id = R.id.afb;
                            TextView tvContentLabel1 = (TextView) view.findViewById(R.id.afb);
                            if (tvContentLabel1 != null) {
                                id = R.id.ajm;
                                TextView tvName = (TextView) view.findViewById(R.id.ajm);
                                if (tvName != null) {
                                    // The cast requires the view given to bind to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here, after all seven child lookups have
                                    // already succeeded.
                                    return new ListDollStyleBinding((ConstraintLayout) view, anchor, divider, ivCheck, ivIcon, tvContent, tvContentLabel1, tvName);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored integer ID
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListDollStyleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListDollStyleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so that inflate returns the layout's own root rather
        // than the parent, which bind needs to search from; the parent only supplies layout
        // params, and the view is added by hand below. When attachToParent is true, viewGroup must
        // be non-null or addView throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.k4, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
