/*
 * Binds a RelativeLayout-rooted dialog to three images, two nested RelativeLayouts and a text
 * view. inflate creates the layout detached, adds it to the parent only when attachToParent is
 * true, and calls bind, which fetches each child in order and returns the binding or throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBroughtGoldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnimGuang;

    @NonNull
    public final ImageView ivCatch;

    @NonNull
    public final ImageView ivClose;

    /**
     * Held as a RelativeLayout, which is the class the lookup in bind assigns to.
     */
    @NonNull
    public final RelativeLayout llContent;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView tvSign;

    private DialogBroughtGoldBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAnimGuang, @NonNull ImageView ivCatch, @NonNull ImageView ivClose,
            @NonNull RelativeLayout llContent, @NonNull RelativeLayout relativeLayout,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivAnimGuang = ivAnimGuang;
        this.ivCatch = ivCatch;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.relativeLayout = relativeLayout;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBroughtGoldBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches, so the root comes back on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBroughtGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied through addView below, not by the inflater, so passing true
        // with a null parent fails there.
        View root = inflater.inflate(R.layout.dn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBroughtGoldBinding bind(@NonNull View rootView) {
        // id is updated before each findViewById, so on a break it holds the ID of the first child
        // not found, and no later children are looked up.
        int id;
        missingId: {
            id = R.id.om;
            ImageView ivAnimGuang = rootView.findViewById(R.id.om);
            if (ivAnimGuang == null) {
                break missingId;
            }

            id = R.id.pw;
            ImageView ivCatch = rootView.findViewById(R.id.pw);
            if (ivCatch == null) {
                break missingId;
            }

            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(R.id.pz);
            if (ivClose == null) {
                break missingId;
            }

            // The lookup is assigned to RelativeLayout, so a view with this ID of another class
            // fails with a ClassCastException rather than a null.
            id = R.id.w7;
            RelativeLayout llContent = rootView.findViewById(R.id.w7);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.a3j;
            RelativeLayout relativeLayout = rootView.findViewById(R.id.a3j);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.amj;
            TextView tvSign = rootView.findViewById(R.id.amj);
            if (tvSign == null) {
                break missingId;
            }

            // Every child is present. The cast requires the root view to be a RelativeLayout.
            return new DialogBroughtGoldBinding((RelativeLayout) rootView, ivAnimGuang, ivCatch,
                    ivClose, llContent, relativeLayout, tvSign);
        }
        // The stored ID is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
