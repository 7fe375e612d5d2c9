/*
 * Binds the view tree of R.layout.ek to six typed child fields and a ConstraintLayout root.
 * inflate inflates without attaching, adds the view to parent only when asked, then calls bind.
 * bind resolves the views in field order and constructs the binding only if all six exist. A
 * missing view ends in a NullPointerException that names its id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogLoginShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvGetLebi;

    @NonNull
    public final TextView tvShare;

    /**
     * Private, so bind is the only way to create an instance. The constructor only stores
     * references and checks nothing, relying on bind's null tests.
     */
    private DialogLoginShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivContent, @NonNull RelativeLayout rlBg, @NonNull TextView tvFree,
                                    @NonNull TextView tvGetLebi, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivContent = ivContent;
        this.rlBg = rlBg;
        this.tvFree = tvFree;
        this.tvGetLebi = tvGetLebi;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent lets the root get LayoutParams even though attachToRoot is false. The view is
        // added afterwards only on request, and a null parent combined with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.ek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginShareBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of the labeled block with id still holding the id that
        // failed. The return inside the block is reached only when all six lookups are non-null.
        missingId: {
            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.q9;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.a4i;
            RelativeLayout rlBg = rootView.findViewById(id);
            if (rlBg == null) {
                break missingId;
            }

            id = R.id.aho;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.ahs;
            TextView tvGetLebi = rootView.findViewById(id);
            if (tvGetLebi == null) {
                break missingId;
            }

            id = R.id.amd;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups, so a root of
            // another type passes every check and then throws ClassCastException.
            return new DialogLoginShareBinding((ConstraintLayout) rootView, ivClose, ivContent, rlBg, tvFree,
                    tvGetLebi, tvShare);
        }
        // Only the first missing view in lookup order is named: with rlBg and tvShare both absent,
        // the message carries the name of R.id.a4i.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
