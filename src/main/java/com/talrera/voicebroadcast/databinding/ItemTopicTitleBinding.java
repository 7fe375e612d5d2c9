/*
 * Binds a two-child item layout, an ImageView and a TextView under a ConstraintLayout root. It
 * follows the same inflate-then-bind path as the other item bindings and throws if either child is
 * missing.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemTopicTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ivItemTopicTitle;

    @NonNull
    public final TextView tvItemTopicAll;

    /**
     * Private, so instances come only from bind and both child references are already checked
     * non-null.
     */
    private ItemTopicTitleBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView ivItemTopicTitle, @NonNull TextView tvItemTopicAll) {
        this.rootLayout = rootLayout;
        this.ivItemTopicTitle = ivItemTopicTitle;
        this.tvItemTopicAll = tvItemTopicAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching, when
        // requested, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.jc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTitleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that was not found,
        // R.id.rk or R.id.aio.
        missingId: {
            id = R.id.rk;
            ImageView ivItemTopicTitle = rootView.findViewById(id);
            if (ivItemTopicTitle == null) {
                break missingId;
            }

            id = R.id.aio;
            TextView tvItemTopicAll = rootView.findViewById(id);
            if (tvItemTopicAll == null) {
                break missingId;
            }

            // The root is cast, not searched for, so it must be a ConstraintLayout or a
            // ClassCastException is thrown.
            return new ItemTopicTitleBinding((ConstraintLayout) rootView, ivItemTopicTitle,
                    tvItemTopicAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
