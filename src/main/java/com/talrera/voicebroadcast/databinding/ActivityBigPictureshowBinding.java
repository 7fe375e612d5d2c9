/*
 * Binds a layout whose root is a RelativeLayout and which must contain an ImageView at R.id.pi.
 * inflate builds R.layout.bp, optionally attaches it to a parent, and hands it to bind. bind finds
 * the image, throws a NullPointerException naming the id if it is absent, and otherwise casts the
 * root and builds the binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Activity big pictureshow binding.
 */
public final class ActivityBigPictureshowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivBigPicture;

    private ActivityBigPictureshowBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivBigPicture) {
        this.rootLayout = rootLayout;
        this.ivBigPicture = ivBigPicture;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityBigPictureshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBigPictureshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBigPictureshowBinding bind(@NonNull View rootView) {
        // A view with this id that is not an ImageView throws ClassCastException at the assignment
        // rather than the missing-view exception.
        int id = R.id.pi;
        ImageView ivBigPicture = rootView.findViewById(id);
        if (ivBigPicture == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only after the image lookup succeeds, so a missing image is reported
        // before a wrong root type.
        return new ActivityBigPictureshowBinding((RelativeLayout) rootView, ivBigPicture);
    }
}
