/*
 * Gives typed access to a dialog layout rooted in a RelativeLayout: two images, a percent-relative
 * background container and three text views. Callers use one of the inflate overloads, which
 * inflates without attaching, attaches by hand on request and then calls bind, or call bind on an
 * existing root. bind requires all six children, checks them in declaration order, and throws on
 * the first one missing.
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
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBgImageOneBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDialog;

    /**
     * The only container child here is a PercentRelativeLayout, while the root itself is a plain
     * RelativeLayout.
     */
    @NonNull
    public final PercentRelativeLayout prlBg;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTip;

    private DialogBgImageOneBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivDialog, @NonNull PercentRelativeLayout prlBg,
            @NonNull TextView tvGo, @NonNull TextView tvText, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDialog = ivDialog;
        this.prlBg = prlBg;
        this.tvGo = tvGo;
        this.tvText = tvText;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBgImageOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root is not part of any view tree until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBgImageOneBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView yourself gives the same
        // result as letting the inflater attach, but bind always receives the inflated root rather
        // than the parent. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBgImageOneBtnBinding bind(@NonNull View rootView) {
        // The labeled block gives all six null checks one exit. id is assigned just before each
        // search, so it always names the child whose lookup failed.
        int id;
        missingId: {
            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(R.id.pz);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.qh;
            ImageView ivDialog = rootView.findViewById(R.id.qh);
            if (ivDialog == null) {
                break missingId;
            }

            id = R.id.a1m;
            PercentRelativeLayout prlBg = rootView.findViewById(R.id.a1m);
            if (prlBg == null) {
                break missingId;
            }

            id = R.id.ahy;
            TextView tvGo = rootView.findViewById(R.id.ahy);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.amw;
            TextView tvText = rootView.findViewById(R.id.amw);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.an4;
            TextView tvTip = rootView.findViewById(R.id.an4);
            if (tvTip == null) {
                break missingId;
            }

            // All children were found. The root must be a RelativeLayout for this cast to succeed.
            return new DialogBgImageOneBtnBinding((RelativeLayout) rootView, ivClose, ivDialog,
                    prlBg, tvGo, tvText, tvTip);
        }
        // Resolving the ID to its name makes the error readable. An ID with no resource name would
        // make getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
