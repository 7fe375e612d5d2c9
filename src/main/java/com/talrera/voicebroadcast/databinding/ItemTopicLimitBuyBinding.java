/*
 * Holds direct references to the thirteen child views of a list-item layout whose root is a
 * ConstraintLayout. The children include hour, minute and second count-down TextViews, two colon
 * TextViews and a RelativeLayout that contains them. Both inflate methods end in bind, which looks
 * up every child by id once and builds the holder. After that, callers read the public final
 * fields instead of calling findViewById again. getRoot returns the view to place in a list or
 * parent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemTopicLimitBuyBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
     * type so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout flCountDown;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final ImageView ivItemPic1;

    @NonNull
    public final TextView tvColonLeft;

    @NonNull
    public final TextView tvColonRight;

    @NonNull
    public final TextView tvCountDownHour;

    @NonNull
    public final TextView tvCountDownMinute;

    @NonNull
    public final TextView tvCountDownSecond;

    @NonNull
    public final TextView tvItemSubhead;

    @NonNull
    public final TextView tvItemTag;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to get an instance, and every instance it returns has all
     * fourteen references non-null.
     */
    private ItemTopicLimitBuyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RelativeLayout flCountDown, @NonNull ImageView ivArrow,
            @NonNull ImageView ivItemBg, @NonNull ImageView ivItemPic1,
            @NonNull TextView tvColonLeft, @NonNull TextView tvColonRight,
            @NonNull TextView tvCountDownHour, @NonNull TextView tvCountDownMinute,
            @NonNull TextView tvCountDownSecond, @NonNull TextView tvItemSubhead,
            @NonNull TextView tvItemTag, @NonNull TextView tvItemTitle, @NonNull View viewLine) {
        this.rootLayout = rootLayout;
        this.flCountDown = flCountDown;
        this.ivArrow = ivArrow;
        this.ivItemBg = ivItemBg;
        this.ivItemPic1 = ivItemPic1;
        this.tvColonLeft = tvColonLeft;
        this.tvColonRight = tvColonRight;
        this.tvCountDownHour = tvCountDownHour;
        this.tvCountDownMinute = tvCountDownMinute;
        this.tvCountDownSecond = tvCountDownSecond;
        this.tvItemSubhead = tvItemSubhead;
        this.tvItemTag = tvItemTag;
        this.tvItemTitle = tvItemTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is passed, so nothing is attached and the inflater has no container to derive the
     * root's layout params from.
     */
    @NonNull
    public static ItemTopicLimitBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicLimitBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested. Parent is passed only so the
        // inflater can build matching layout params, and the manual addView below ensures bind
        // receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.ja, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        // When it is false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicLimitBuyBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so an early exit from the labeled block
        // leaves it naming the first missing view in lookup order.
        int id;
        // Any break skips straight to the exception after the block, so a binding is returned only
        // when all thirteen lookups succeed. For example, if the arrow is absent, id is still
        // R.id.ov at the break and the message names that resource.
        missingId: {
            id = R.id.m1;
            RelativeLayout flCountDown = rootView.findViewById(id);
            if (flCountDown == null) {
                break missingId;
            }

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

            id = R.id.af3;
            TextView tvColonLeft = rootView.findViewById(id);
            if (tvColonLeft == null) {
                break missingId;
            }

            id = R.id.af4;
            TextView tvColonRight = rootView.findViewById(id);
            if (tvColonRight == null) {
                break missingId;
            }

            id = R.id.afm;
            TextView tvCountDownHour = rootView.findViewById(id);
            if (tvCountDownHour == null) {
                break missingId;
            }

            id = R.id.afn;
            TextView tvCountDownMinute = rootView.findViewById(id);
            if (tvCountDownMinute == null) {
                break missingId;
            }

            id = R.id.afo;
            TextView tvCountDownSecond = rootView.findViewById(id);
            if (tvCountDownSecond == null) {
                break missingId;
            }

            id = R.id.ail;
            TextView tvItemSubhead = rootView.findViewById(id);
            if (tvItemSubhead == null) {
                break missingId;
            }

            id = R.id.aim;
            TextView tvItemTag = rootView.findViewById(id);
            if (tvItemTag == null) {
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

            // The root is cast rather than looked up, so a root that is not a ConstraintLayout
            // throws ClassCastException here even when every child was found.
            return new ItemTopicLimitBuyBinding((ConstraintLayout) rootView, flCountDown, ivArrow,
                    ivItemBg, ivItemPic1, tvColonLeft, tvColonRight, tvCountDownHour,
                    tvCountDownMinute, tvCountDownSecond, tvItemSubhead, tvItemTag, tvItemTitle,
                    viewLine);
        }
        // Converts the numeric id into its readable package:type/entry resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
