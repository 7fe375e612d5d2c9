/*
 * Gives field access to seven named views in one layout whose root is a ConstraintLayout: a nested
 * ConstraintLayout, an image, a LinearLayout, a RelativeLayout and three texts. Inflating through
 * either inflate overload ends in bind, which can also be given a view inflated elsewhere. bind
 * finds each view in order and only then builds the instance, so its fields are never null. The
 * first view not found ends the call with a NullPointerException that names that resource.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogGetBenifitsCopyBinding implements ViewBinding {
    /**
     * Private root reference; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvHead2;

    @NonNull
    public final TextView tvWx;

    /**
     * Reachable only from bind, which passes in views it has already found.
     */
    private DialogGetBenifitsCopyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull ImageView ivPic, @NonNull LinearLayout llWx,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvHead, @NonNull TextView tvHead2,
            @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivPic = ivPic;
        this.llWx = llWx;
        this.rlRoot = rlRoot;
        this.tvHead = tvHead;
        this.tvHead2 = tvHead2;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetBenifitsCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller receives a root with no layout
        // params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetBenifitsCopyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when a parent is given it only supplies layout params,
        // and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.eb, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws a NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetBenifitsCopyBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Searches run in this fixed order; the first null result breaks out with id still set
            // to that search's id.
            id = R.id.fv;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.sf;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.xl;
            LinearLayout llWx = rootView.findViewById(id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.a57;
            RelativeLayout rlRoot = rootView.findViewById(id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.ai7;
            TextView tvHead = rootView.findViewById(id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.ai8;
            TextView tvHead2 = rootView.findViewById(id);
            if (tvHead2 == null) {
                break missingId;
            }

            id = R.id.aoa;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only at this point, so a root of another type
            // fails with a ClassCastException rather than the missing-view error.
            return new DialogGetBenifitsCopyBinding((ConstraintLayout) rootView, cl, ivPic, llWx,
                    rlRoot, tvHead, tvHead2, tvWx);
        }
        // getResourceName maps the failed id to its package:type/name form, which becomes the end
        // of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
