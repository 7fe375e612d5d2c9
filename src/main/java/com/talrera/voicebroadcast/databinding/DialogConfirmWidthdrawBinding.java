/*
 * Binds layout R.layout.dw to a PercentRelativeLayout root and seven typed child fields, so
 * callers reach those views without their own lookups. The inflate methods build the view tree and
 * hand its root to bind, and bind can also be called on a view that already holds the layout. bind
 * looks the children up in a fixed order and either builds the holder or throws on the first view
 * it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Every field is final and set only in the private constructor, so a binding always points at the
 * same views; each inflate call creates new views and a new binding.
 */
public final class DialogConfirmWidthdrawBinding implements ViewBinding {
    @NonNull
    private final PercentRelativeLayout rootView;

    @NonNull
    public final View anchor;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final PercentRelativeLayout contentFrame;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView negative;

    @NonNull
    public final TextView positive;

    @NonNull
    public final TextView title;

    private DialogConfirmWidthdrawBinding(@NonNull PercentRelativeLayout rootView, @NonNull View anchor,
            @NonNull ImageButton close, @NonNull PercentRelativeLayout contentFrame, @NonNull TextView message,
            @NonNull TextView negative, @NonNull TextView positive, @NonNull TextView title) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.close = close;
        this.contentFrame = contentFrame;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @Override
    @NonNull
    public PercentRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConfirmWidthdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached, so
        // the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmWidthdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets LayoutInflater take layout params from parent
        // without adding the view, so addView below attaches it at most once; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConfirmWidthdrawBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the failing
        // resource, so the error names the first missing view in this order; if anchor is found
        // but close is not, the message names R.id.hi.
        missingId: {
            id = R.id.bu;
            View anchor = rootView.findViewById(id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.hw;
            PercentRelativeLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.a03;
            TextView negative = rootView.findViewById(id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.a1i;
            TextView positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root to be a PercentRelativeLayout; any other root type throws
            // ClassCastException here even when all seven children were found.
            return new DialogConfirmWidthdrawBinding((PercentRelativeLayout) rootView, anchor, close, contentFrame,
                    message, negative, positive, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
