/*
 * Holds typed references to the eight children of a ConstraintLayout-rooted item layout: four
 * ImageViews, three TextViews and a plain View. Both inflate methods hand the new root to bind,
 * which resolves each child once and throws if any is absent, so a returned binding never has a
 * null field. Several ids here also appear in the other item bindings. That works because each
 * lookup only searches under the root it is given.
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

public final class ItemTopicNewGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final ImageView ivItemPic1;

    @NonNull
    public final ImageView ivItemPic2;

    @NonNull
    public final TextView tvItemDesc;

    @NonNull
    public final TextView tvItemSubhead;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final View viewLine;

    /**
     * Only bind calls this, after checking every argument for null.
     */
    private ItemTopicNewGoodsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivArrow,
            @NonNull ImageView ivItemBg, @NonNull ImageView ivItemPic1,
            @NonNull ImageView ivItemPic2, @NonNull TextView tvItemDesc,
            @NonNull TextView tvItemSubhead, @NonNull TextView tvItemTitle, @NonNull View viewLine) {
        this.rootLayout = rootLayout;
        this.ivArrow = ivArrow;
        this.ivItemBg = ivItemBg;
        this.ivItemPic1 = ivItemPic1;
        this.ivItemPic2 = ivItemPic2;
        this.tvItemDesc = tvItemDesc;
        this.tvItemSubhead = tvItemSubhead;
        this.tvItemTitle = tvItemTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTopicNewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the three-argument form with no parent and no attaching; the
        // caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicNewGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that
        // container while still returning the root itself, which bind needs. Returning the parent
        // instead would make every lookup search the wrong tree.
        View root = inflater.inflate(R.layout.jb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicNewGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null one breaks out with id still set to it.
        // For example, a missing second picture leaves id equal to R.id.ri.
        missingId: {
            id = R.id.ov;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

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

            id = R.id.ri;
            ImageView ivItemPic2 = rootView.findViewById(id);
            if (ivItemPic2 == null) {
                break missingId;
            }

            id = R.id.aik;
            TextView tvItemDesc = rootView.findViewById(id);
            if (tvItemDesc == null) {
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

            id = R.id.aqd;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemTopicNewGoodsBinding((ConstraintLayout) rootView, ivArrow, ivItemBg,
                    ivItemPic1, ivItemPic2, tvItemDesc, tvItemSubhead, tvItemTitle, viewLine);
        }
        // Turns the failing id into its resource name so the NullPointerException message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
