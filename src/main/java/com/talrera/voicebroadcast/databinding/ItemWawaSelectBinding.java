/*
 * Binds a LinearLayout-rooted list item with two ImageViews and three TextViews. Every path goes
 * through bind, which resolves the five children in field order and throws on the first missing
 * one. A binding that is returned therefore has no null fields. Lookups search only under the
 * given root, so ids shared with other item layouts do not collide.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemWawaSelectBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as LinearLayout so callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView cvAvatar;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so instances come only from bind after all five lookups have succeeded.
     */
    private ItemWawaSelectBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView cvAvatar,
            @NonNull ImageView ivArrow, @NonNull TextView tvDate, @NonNull TextView tvName,
            @NonNull TextView tvStatus) {
        this.rootLayout = rootLayout;
        this.cvAvatar = cvAvatar;
        this.ivArrow = ivArrow;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWawaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToParent false, so the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWawaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params. Attaching is done by addView below, so the
        // returned root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.jg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWawaSelectBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. A break leaves it on the first missing view, for
        // example R.id.ajm when the name TextView is absent, and the code after the block reports
        // that id.
        missingId: {
            id = R.id.cv_avatar;
            ImageView cvAvatar = rootView.findViewById(id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.ov;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ag8;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.ajm;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.amn;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new ItemWawaSelectBinding((LinearLayout) rootView, cvAvatar, ivArrow, tvDate,
                    tvName, tvStatus);
        }
        // Looks up the resource name for the id left in id so the NullPointerException message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
