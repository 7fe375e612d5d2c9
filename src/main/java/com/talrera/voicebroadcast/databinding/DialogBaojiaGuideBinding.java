/*
 * Wraps a constraint-layout dialog that has a single required image view. inflate inflates the
 * layout, optionally attaches it, and delegates to bind, which looks up that one image and returns
 * the binding or throws if it is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBaojiaGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGuide;

    private DialogBaojiaGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide) {
        this.rootView = rootView;
        this.ivGuide = ivGuide;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaojiaGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaojiaGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaojiaGuideBinding bind(@NonNull View rootView) {
        // With only one required child, a plain null check replaces the labeled-block pattern
        // while still reporting the missing ID by name.
        int id = R.id.r4;
        ImageView ivGuide = rootView.findViewById(R.id.r4);
        if (ivGuide == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast to ConstraintLayout, so binding a hierarchy with a different root type
        // throws ClassCastException.
        return new DialogBaojiaGuideBinding((ConstraintLayout) rootView, ivGuide);
    }
}
