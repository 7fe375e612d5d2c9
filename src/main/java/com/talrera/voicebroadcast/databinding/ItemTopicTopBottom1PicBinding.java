/*
 * Binds an item layout with a ConstraintLayout root and four children: a background ImageView, one
 * picture ImageView, and title and subhead TextViews. Callers inflate through one of the inflate
 * methods or pass an existing root to bind. Either way, bind resolves every child once and either
 * returns a fully populated holder or throws naming the first missing id.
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

public final class ItemTopicTopBottom1PicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final ImageView ivItemPic1;

    @NonNull
    public final TextView tvItemSubhead;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Called only from bind once all four lookups have succeeded, so no field is ever null.
     */
    private ItemTopicTopBottom1PicBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivItemBg, @NonNull ImageView ivItemPic1,
            @NonNull TextView tvItemSubhead, @NonNull TextView tvItemTitle) {
        this.rootLayout = rootLayout;
        this.ivItemBg = ivItemBg;
        this.ivItemPic1 = ivItemPic1;
        this.tvItemSubhead = tvItemSubhead;
        this.tvItemTitle = tvItemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTopicTopBottom1PicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params at
        // this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTopBottom1PicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. Attaching happens below so that the returned
        // root, not the parent, is what bind searches.
        View root = inflater.inflate(R.layout.jd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTopBottom1PicBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id first, so a break carries the failing id to the error below.
        // For example, a layout lacking the subhead stops at R.id.ail before the title is
        // searched.
        missingId: {
            id = R.id.rf;
            ImageView ivItemBg = rootView.findViewById(id);
            if (ivItemBg == null) {
                break missingId;
            }

            id = R.id.rh;
            ImageView ivItemPic1 = rootView.findViewById(id);
            if (ivItemPic1 == null) {
                break missingId;
            }

            id = R.id.ail;
            TextView tvItemSubhead = rootView.findViewById(id);
            if (tvItemSubhead == null) {
                break missingId;
            }

            id = R.id.ain;
            TextView tvItemTitle = rootView.findViewById(id);
            if (tvItemTitle == null) {
                break missingId;
            }

            // Only reachable with all four children found. Casting the root throws
            // ClassCastException if it is not a ConstraintLayout.
            return new ItemTopicTopBottom1PicBinding((ConstraintLayout) rootView, ivItemBg,
                    ivItemPic1, tvItemSubhead, tvItemTitle);
        }
        // Builds the exception message from the resource name of the id left in id, the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
