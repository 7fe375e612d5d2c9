/*
 * Wraps a layout whose root view is itself a single TextView, so one view fills both the root and
 * tvCode. Inflation hands the root to bind, which casts it and returns a binding with no child
 * lookups.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListInviteCodeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvCode;

    private ListInviteCodeBinding(@NonNull TextView rootView, @NonNull TextView tvCode) {
        this.rootView = rootView;
        this.tvCode = tvCode;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListInviteCodeBinding bind(@NonNull View view) {
        // No findViewById happens here; the same TextView instance is stored as both the root and
        // tvCode, so a change made through either reference shows in both.
        if (view != null) {
            // A root that is not a TextView throws ClassCastException here.
            TextView textView = (TextView) view;
            return new ListInviteCodeBinding(textView, textView);
        }
        // Reached only when bind is given null; the message names the missing root rather than a
        // child ID.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ListInviteCodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListInviteCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.k9, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
