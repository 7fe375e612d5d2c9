/*
 * Gives typed access to the views of R.layout.fa, whose root is a ConstraintLayout. inflate builds
 * the tree and calls bind. bind finds six required children by id (base, gl, ivGo, stCoin, tvDesc,
 * tvTitle) and builds the binding through the private constructor. A missing child makes bind
 * throw with its resource name.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogRegisterPaySuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView base;

    /**
     * A Guideline is a layout-only helper of ConstraintLayout, yet it is bound like any other view
     * and must be present for bind to succeed.
     */
    @NonNull
    public final Guideline gl;

    @NonNull
    public final ImageView ivGo;

    @NonNull
    public final TextView stCoin;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private DialogRegisterPaySuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
            @NonNull Guideline gl, @NonNull ImageView ivGo, @NonNull TextView stCoin, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.base = base;
        this.gl = gl;
        this.ivGo = ivGo;
        this.stCoin = stCoin;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRegisterPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only if attachToParent is true, in
     * which case parent must not be null.
     */
    @NonNull
    public static DialogRegisterPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and stop at the first missing view; the cast of rootView to
     * ConstraintLayout happens only after all six succeed.
     */
    @NonNull
    public static DialogRegisterPaySuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup records its id first, so the throw below names this view if it is
            // absent; a view of another class with this id throws ClassCastException instead.
            id = R.id.ck;
            ImageView base = (ImageView) rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.mh;
            Guideline gl = (Guideline) rootView.findViewById(id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.r0;
            ImageView ivGo = (ImageView) rootView.findViewById(id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.a9u;
            TextView stCoin = (TextView) rootView.findViewById(id);
            if (stCoin == null) {
                break missingId;
            }

            id = R.id.agg;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogRegisterPaySuccessBinding((ConstraintLayout) rootView, base, gl, ivGo, stCoin, tvDesc,
                    tvTitle);
        }
        // Only a break reaches here; id then holds the last id tried, and its resource name is
        // added to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
