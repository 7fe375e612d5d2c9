/*
 * Holds typed references to the views of one inflated dialog layout: a percent-based frame root, a
 * percent-relative content container and two text views. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind on a root they already have. bind looks up each
 * child once, and because every field is final the references never change afterwards.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBanBinding implements ViewBinding {
    @NonNull
    private final PercentFrameLayout rootView;

    @NonNull
    public final PercentRelativeLayout contentFrame;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView positive;

    private DialogBanBinding(@NonNull PercentFrameLayout rootView,
            @NonNull PercentRelativeLayout contentFrame, @NonNull TextView message,
            @NonNull TextView positive) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.message = message;
        this.positive = positive;
    }

    @Override
    @NonNull
    public PercentFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must add the returned root to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent is passed only so the root gets layout params
        // for that parent, and attaching is done by hand below. If attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.dh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBanBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID of the first view that
        // was not found. Lookups run in a fixed order and stop at the first miss, so only one
        // missing view is ever reported.
        int id;
        missingId: {
            id = R.id.hw;
            PercentRelativeLayout contentFrame = rootView.findViewById(R.id.hw);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(com.bun.miitmdid.R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.a1i;
            TextView positive = rootView.findViewById(R.id.a1i);
            if (positive == null) {
                break missingId;
            }

            // The cast requires the root of the bound hierarchy to be a PercentFrameLayout. Any
            // other root type fails here with a ClassCastException, not with the missing-view
            // exception.
            return new DialogBanBinding((PercentFrameLayout) rootView, contentFrame, message,
                    positive);
        }
        // The numeric ID is turned into its resource name, so the error message names the view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
