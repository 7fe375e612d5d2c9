/*
 * Binds a ConstraintLayout item built from R.layout.iw to its single ImageView child. Either
 * inflate overload ends in bind, which returns a binding only when that child is found and
 * otherwise throws.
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

public final class ItemRankShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView shareRankImg;

    private ItemRankShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView shareRankImg) {
        this.rootView = rootView;
        this.shareRankImg = shareRankImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind, not the shareRankImg child.
        return rootView;
    }

    @NonNull
    public static ItemRankShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.iw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankShareBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one to report.
        int id;
        missingId: {
            // With one child to look up, a missing-view error always names R.id.a85.
            id = R.id.a85;
            ImageView shareRankImg = rootView.findViewById(R.id.a85);
            if (shareRankImg == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout for this cast to succeed.
            return new ItemRankShareBinding((ConstraintLayout) rootView, shareRankImg);
        }
        // Reached only after the single lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
