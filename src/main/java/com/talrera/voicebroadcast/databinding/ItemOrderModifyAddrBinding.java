/*
 * Binds a ConstraintLayout item built from R.layout.iu to seven children: a Space, two ImageViews,
 * a LinearLayout and three TextViews. Instances are created only through bind, reached directly or
 * from either inflate overload. bind resolves the children in field order and throws on the first
 * one that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemOrderModifyAddrBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * base is a Space, yet bind treats it as required like every other child: a layout without
     * R.id.ck cannot be bound.
     */
    @NonNull
    public final Space base;

    @NonNull
    public final ImageView ivDefault;

    @NonNull
    public final LinearLayout llAddr;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final ImageView vCheck;

    private ItemOrderModifyAddrBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
            @NonNull ImageView ivDefault, @NonNull LinearLayout llAddr, @NonNull TextView tvAddress,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull ImageView vCheck) {
        this.rootView = rootView;
        this.base = base;
        this.ivDefault = ivDefault;
        this.llAddr = llAddr;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.vCheck = vCheck;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderModifyAddrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is the item's own root view; when
        // attachToParent is true the root is added to parent explicitly, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.iu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderModifyAddrBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one to report.
        int id;
        missingId: {
            id = R.id.ck;
            // This is the first lookup, so a layout lacking R.id.ck reports that name even if
            // later children are missing too.
            Space base = rootView.findViewById(R.id.ck);
            if (base == null) {
                break missingId;
            }

            id = R.id.qd;
            ImageView ivDefault = rootView.findViewById(R.id.qd);
            if (ivDefault == null) {
                break missingId;
            }

            id = R.id.vu;
            LinearLayout llAddr = rootView.findViewById(R.id.vu);
            if (llAddr == null) {
                break missingId;
            }

            id = R.id.ad5;
            TextView tvAddress = rootView.findViewById(R.id.ad5);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.ajm;
            TextView tvName = rootView.findViewById(R.id.ajm);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.aki;
            TextView tvPhone = rootView.findViewById(R.id.aki);
            if (tvPhone == null) {
                break missingId;
            }

            // vCheck is the last required child; if only it is absent, every earlier lookup
            // succeeds and the error names R.id.ap8.
            id = R.id.ap8;
            ImageView vCheck = rootView.findViewById(R.id.ap8);
            if (vCheck == null) {
                break missingId;
            }

            // Arguments go in the constructor's positional order; ivDefault and vCheck share the
            // ImageView type, so swapping them would still compile. The cast requires a
            // ConstraintLayout root.
            return new ItemOrderModifyAddrBinding((ConstraintLayout) rootView, base, ivDefault,
                    llAddr, tvAddress, tvName, tvPhone, vCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
