/*
 * Gives typed access to a layout whose root is a RelativeLayout and to five views found inside it.
 * inflate always finishes in bind, which looks up each id in order, stops at the first absent one
 * and throws a NullPointerException naming it; otherwise it hands all five views to the private
 * constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class ChangeDollsDialogItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Declared as plain View, so any view class under this id passes the lookup without a cast
     * failure.
     */
    @NonNull
    public final View cbDoll;

    @NonNull
    public final CusImageView ivWawa;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDollName;

    @NonNull
    public final TextView tvOtherName;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ChangeDollsDialogItemBinding(@NonNull RelativeLayout root, @NonNull View cbDoll,
                                         @NonNull CusImageView ivWawa, @NonNull TextView tvDesc, @NonNull TextView tvDollName,
                                         @NonNull TextView tvOtherName) {
        this.root = root;
        this.cbDoll = cbDoll;
        this.ivWawa = ivWawa;
        this.tvDesc = tvDesc;
        this.tvDollName = tvDollName;
        this.tvOtherName = tvOtherName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangeDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params; attaching is left to
        // addView so bind still gets the inflated root.
        View root = inflater.inflate(R.layout.co, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeDollsDialogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.f1;
            View cbDoll = rootView.findViewById(id);
            if (cbDoll == null) {
                break missingId;
            }

            id = R.id.ue;
            CusImageView ivWawa = rootView.findViewById(id);
            if (ivWawa == null) {
                break missingId;
            }

            id = R.id.agg;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.agm;
            TextView tvDollName = rootView.findViewById(id);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.aka;
            TextView tvOtherName = rootView.findViewById(id);
            if (tvOtherName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other class throws ClassCastException here.
            return new ChangeDollsDialogItemBinding((RelativeLayout) rootView, cbDoll, ivWawa,
                    tvDesc, tvDollName, tvOtherName);
        }
        // For example, if R.id.f1, R.id.ue and R.id.agg resolve but R.id.agm does not, id still
        // holds R.id.agm and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
