/*
 * Maps a layout with a ConstraintLayout root to eight required views, among them a Guideline and a
 * Space as well as images and texts. Callers use inflate, which always ends in bind, or call bind
 * on an existing view. bind resolves the ids one after another and builds the binding only when
 * none is missing, so the fields are never null; the first missing id becomes a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class ChargeHead2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView baseWard;

    /**
     * A Guideline is treated like any other child: if its id is absent from the layout, bind fails
     * the same way.
     */
    @NonNull
    public final Guideline gl;

    @NonNull
    public final CusImageView ivWardIcon;

    /**
     * Typed as the androidx.legacy Space, so the layout must use that class for this id or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Space spaceWard;

    @NonNull
    public final TextView tvWardDesc;

    @NonNull
    public final TextView tvWardDesc2;

    @NonNull
    public final TextView tvWardName;

    @NonNull
    public final TextView tvWardTime;

    /**
     * Private; bind is its only caller and passes the root together with views already checked for
     * null.
     */
    private ChargeHead2Binding(@NonNull ConstraintLayout root, @NonNull ImageView baseWard,
            @NonNull Guideline gl, @NonNull CusImageView ivWardIcon,
            @NonNull Space spaceWard, @NonNull TextView tvWardDesc, @NonNull TextView tvWardDesc2,
            @NonNull TextView tvWardName, @NonNull TextView tvWardTime) {
        this.root = root;
        this.baseWard = baseWard;
        this.gl = gl;
        this.ivWardIcon = ivWardIcon;
        this.spaceWard = spaceWard;
        this.tvWardDesc = tvWardDesc;
        this.tvWardDesc2 = tvWardDesc2;
        this.tvWardName = tvWardName;
        this.tvWardTime = tvWardTime;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChargeHead2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes get no layout params, and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChargeHead2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; when asked, the root is added with addView, which
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.cp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChargeHead2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.co;
            ImageView baseWard = rootView.findViewById(id);
            if (baseWard == null) {
                break missingId;
            }

            id = R.id.mh;
            Guideline gl = rootView.findViewById(id);
            if (gl == null) {
                break missingId;
            }

            id = R.id.ud;
            CusImageView ivWardIcon = rootView.findViewById(id);
            if (ivWardIcon == null) {
                break missingId;
            }

            id = R.id.a9e;
            Space spaceWard = rootView.findViewById(id);
            if (spaceWard == null) {
                break missingId;
            }

            id = R.id.anw;
            TextView tvWardDesc = rootView.findViewById(id);
            if (tvWardDesc == null) {
                break missingId;
            }

            id = R.id.anx;
            TextView tvWardDesc2 = rootView.findViewById(id);
            if (tvWardDesc2 == null) {
                break missingId;
            }

            id = R.id.any;
            TextView tvWardName = rootView.findViewById(id);
            if (tvWardName == null) {
                break missingId;
            }

            id = R.id.anz;
            TextView tvWardTime = rootView.findViewById(id);
            if (tvWardTime == null) {
                break missingId;
            }

            // Succeeds only if rootView is a ConstraintLayout; otherwise ClassCastException, even
            // though all eight children were found.
            return new ChargeHead2Binding((ConstraintLayout) rootView, baseWard, gl, ivWardIcon,
                    spaceWard, tvWardDesc, tvWardDesc2, tvWardName, tvWardTime);
        }
        // For example, if the first three ids resolve and R.id.a9e is missing, the message names
        // R.id.a9e and the four text views are not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
