/*
 * Binds an item layout with a RelativeLayout root and twelve typed references: a CardView, three
 * ImageViews, an inner RelativeLayout, six TextViews, and rlRoot, which is the root itself.
 * Inflation always goes through bind, which resolves the eleven looked-up children in field order.
 * bind throws on the first one that is absent. Once built, the holder lets callers update the
 * texts and images directly without further view searches.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemUserDollsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as rlRoot because bind passes the root view in
     * both positions.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final CardView cvDolls;

    @NonNull
    public final ImageView ivDollPic;

    @NonNull
    public final RelativeLayout ivDollPicRoot;

    @NonNull
    public final ImageView ivLack;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it can never be missing and
     * always equals getRoot.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDollName;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvPreSale;

    @NonNull
    public final TextView tvSendStatus;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ImageView xkButton;

    /**
     * Private, so instances come only from bind, after every looked-up child has been checked
     * non-null.
     */
    private ItemUserDollsBinding(@NonNull RelativeLayout rootLayout, @NonNull CardView cvDolls,
            @NonNull ImageView ivDollPic, @NonNull RelativeLayout ivDollPicRoot,
            @NonNull ImageView ivLack, @NonNull RelativeLayout rlRoot, @NonNull TextView tvDate,
            @NonNull TextView tvDollName, @NonNull TextView tvExpire, @NonNull TextView tvPreSale,
            @NonNull TextView tvSendStatus, @NonNull TextView tvType, @NonNull ImageView xkButton) {
        this.rootLayout = rootLayout;
        this.cvDolls = cvDolls;
        this.ivDollPic = ivDollPic;
        this.ivDollPicRoot = ivDollPicRoot;
        this.ivLack = ivLack;
        this.rlRoot = rlRoot;
        this.tvDate = tvDate;
        this.tvDollName = tvDollName;
        this.tvExpire = tvExpire;
        this.tvPreSale = tvPreSale;
        this.tvSendStatus = tvSendStatus;
        this.tvType = tvType;
        this.xkButton = xkButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDollsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params for that container
        // but returns the root itself. A non-null parent is needed when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.je, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDollsBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out with id still holding that lookup's id. For example, a
        // missing expiry TextView leaves id at R.id.ah7, and the exception names it.
        missingId: {
            id = R.id.ik;
            CardView cvDolls = rootView.findViewById(id);
            if (cvDolls == null) {
                break missingId;
            }

            id = R.id.ql;
            ImageView ivDollPic = rootView.findViewById(id);
            if (ivDollPic == null) {
                break missingId;
            }

            id = R.id.qm;
            RelativeLayout ivDollPicRoot = rootView.findViewById(id);
            if (ivDollPicRoot == null) {
                break missingId;
            }

            id = R.id.ru;
            ImageView ivLack = rootView.findViewById(id);
            if (ivLack == null) {
                break missingId;
            }

            // Cast instead of searched for because this reference is the root. A root that is not
            // a RelativeLayout throws ClassCastException here, before the remaining lookups run.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.ag8;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.agm;
            TextView tvDollName = rootView.findViewById(id);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.ah7;
            TextView tvExpire = rootView.findViewById(id);
            if (tvExpire == null) {
                break missingId;
            }

            id = R.id.akp;
            TextView tvPreSale = rootView.findViewById(id);
            if (tvPreSale == null) {
                break missingId;
            }

            id = R.id.am8;
            TextView tvSendStatus = rootView.findViewById(id);
            if (tvSendStatus == null) {
                break missingId;
            }

            id = R.id.ank;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.ara;
            ImageView xkButton = rootView.findViewById(id);
            if (xkButton == null) {
                break missingId;
            }

            // The root appears twice, as rootLayout and as rlRoot, so both fields refer to one
            // view.
            return new ItemUserDollsBinding((RelativeLayout) rootView, cvDolls, ivDollPic,
                    ivDollPicRoot, ivLack, rlRoot, tvDate, tvDollName, tvExpire, tvPreSale,
                    tvSendStatus, tvType, xkButton);
        }
        // Resolves the numeric id left in id into its resource name so the message shows which
        // required view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
