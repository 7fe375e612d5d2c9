/*
 * Keeps a reference to the single OverShapeImage child of a list-row layout whose root is a
 * PercentFrameLayout. Inflation builds the tree from a layout in com.talrera.fastwawa.R and hands
 * its root to bind, which finds the image by an ID from the imported com.bun.miitmdid.R. bind
 * returns a binding only when that child is found, and otherwise throws with the ID's resource
 * name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.bun.miitmdid.R;
import com.talrera.view.OverShapeImage;

public final class ListInviteGuyBinding implements ViewBinding {
    @NonNull
    public final OverShapeImage image;
    @NonNull
    private final PercentFrameLayout rootView;

    private ListInviteGuyBinding(@NonNull PercentFrameLayout rootView, @NonNull OverShapeImage image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PercentFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListInviteGuyBinding bind(@NonNull View view) {
        // This ID comes from com.bun.miitmdid.R, while the layout comes from
        // com.talrera.fastwawa.R. The lookup succeeds only if the layout's view carries this same
        // ID value.
        OverShapeImage image = (OverShapeImage) view.findViewById(R.id.image);
        if (image != null) {
            // The root must be a PercentFrameLayout, and the image view must be an OverShapeImage,
            // for the casts in bind to succeed; otherwise ClassCastException is thrown.
            return new ListInviteGuyBinding((PercentFrameLayout) view, image);
        }
        // There is only one lookup, so no tracking variable is needed and the message always names
        // R.id.image.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }

    @NonNull
    public static ListInviteGuyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListInviteGuyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Fully qualified because the imported R here is com.bun.miitmdid.R, which is used only
        // for the image ID.
        View root = layoutInflater.inflate(com.talrera.fastwawa.R.layout.k_, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
