/*
 * Gives typed access to four child views of one layout and to its ConstraintLayout root, which is
 * exposed a second time as clItem. Both inflate methods end in bind; bind checks the child ids in
 * order and throws on the first one absent, so a returned binding has no null fields.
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
import com.talrera.view.CusImageView;

public final class CDollsDialogItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView cbDoll;

    /**
     * Same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final CusImageView ivWawa;

    @NonNull
    public final TextView tvDollName;

    @NonNull
    public final TextView tvExtra;

    private CDollsDialogItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView cbDoll,
            @NonNull ConstraintLayout clItem, @NonNull CusImageView ivWawa,
            @NonNull TextView tvDollName, @NonNull TextView tvExtra) {
        this.root = root;
        this.cbDoll = cbDoll;
        this.clItem = clItem;
        this.ivWawa = ivWawa;
        this.tvDollName = tvDollName;
        this.tvExtra = tvExtra;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params are built from the root's layout_
        // attributes and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CDollsDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cn, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CDollsDialogItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.f1;
            ImageView cbDoll = rootView.findViewById(id);
            if (cbDoll == null) {
                break missingId;
            }

            // No lookup and no change to id here: the root itself is cast, so this step cannot
            // break out, but a root of another class throws ClassCastException.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.ue;
            CusImageView ivWawa = rootView.findViewById(id);
            if (ivWawa == null) {
                break missingId;
            }

            id = R.id.agm;
            TextView tvDollName = rootView.findViewById(id);
            if (tvDollName == null) {
                break missingId;
            }

            id = R.id.ahh;
            TextView tvExtra = rootView.findViewById(id);
            if (tvExtra == null) {
                break missingId;
            }

            return new CDollsDialogItemBinding((ConstraintLayout) rootView, cbDoll, clItem, ivWawa,
                    tvDollName, tvExtra);
        }
        // id is the last one tried; with R.id.f1 and R.id.ue found but R.id.agm missing, the
        // message names R.id.agm and R.id.ahh is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
