/*
 * Wraps a layout with a ConstraintLayout root holding two required TextViews. inflate ends in
 * bind, which looks up R.id.aiu then R.id.alo and throws a NullPointerException naming the first
 * one missing, so a returned binding always has both.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ComposeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    private ComposeTextBinding(@NonNull ConstraintLayout root, @NonNull TextView tvLeft,
            @NonNull TextView tvRight) {
        this.root = root;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComposeTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching, so the root's layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComposeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cs, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeTextBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.aiu;
            // A view with this id that is not a TextView throws ClassCastException on assignment,
            // before the null check.
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.alo;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new ComposeTextBinding((ConstraintLayout) rootView, tvLeft, tvRight);
        }
        // If R.id.aiu is missing, id still holds it and R.id.alo is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
