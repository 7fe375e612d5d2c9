/*
 * Collects ten named views of one layout with a ConstraintLayout root into public final fields:
 * three containers (a nested ConstraintLayout, a LinearLayout and a RelativeLayout) alongside
 * images and texts. The two inflate overloads inflate the layout and pass its root to bind, and
 * bind also accepts a view inflated by other means. bind performs all ten lookups before the
 * private constructor runs, so no field of a returned binding is null. The first absent view stops
 * the call with a NullPointerException that names its resource.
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

public final class DialogGetBenifitsBinding implements ViewBinding {
    /**
     * Not public; getRoot is the only way to reach it, and it yields the same object that was
     * passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final RelativeLayout rlDialogBg;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final TextView tvHead2;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvWx;

    /**
     * Private, so a binding exists only once bind has found all ten views, which keeps the public
     * fields non-null.
     */
    private DialogGetBenifitsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull ImageView ivPic,
            @NonNull LinearLayout llWx, @NonNull RelativeLayout rlDialogBg, @NonNull TextView tvCopy,
            @NonNull TextView tvHead, @NonNull TextView tvHead2, @NonNull TextView tvSave,
            @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivClose = ivClose;
        this.ivPic = ivPic;
        this.llWx = llWx;
        this.rlDialogBg = rlDialogBg;
        this.tvCopy = tvCopy;
        this.tvHead = tvHead;
        this.tvHead2 = tvHead2;
        this.tvSave = tvSave;
        this.tvWx = tvWx;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetBenifitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetBenifitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false even when the caller asks to attach: the parent only
        // shapes the layout params here, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.ea, parent, false);
        if (attachToParent) {
            // A caller that passes true with a null parent gets a NullPointerException at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetBenifitsBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups are sequential and stop early: if both ivPic and tvSave are absent, the
            // break after ivPic fires first, so the message names the id looked up for ivPic and
            // tvSave is never searched.
            id = R.id.fv;
            ConstraintLayout cl = rootView.findViewById(id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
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

            id = R.id.a4p;
            RelativeLayout rlDialogBg = rootView.findViewById(id);
            if (rlDialogBg == null) {
                break missingId;
            }

            id = R.id.afg;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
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

            id = R.id.alv;
            TextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.aoa;
            TextView tvWx = rootView.findViewById(id);
            if (tvWx == null) {
                break missingId;
            }

            // The root is not checked as a ConstraintLayout until this cast, so a root of another
            // view type fails with a ClassCastException after every lookup has passed.
            return new DialogGetBenifitsBinding((ConstraintLayout) rootView, cl, ivClose, ivPic,
                    llWx, rlDialogBg, tvCopy, tvHead, tvHead2, tvSave, tvWx);
        }
        // Reached only through a break, with id left at the failed lookup; getResourceName yields
        // a package:type/name string, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
