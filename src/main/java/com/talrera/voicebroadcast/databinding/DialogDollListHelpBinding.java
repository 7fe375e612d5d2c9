/*
 * Binds layout R.layout.e2 to a ConstraintLayout root, two ImageViews and three TextViews. inflate
 * creates the views and passes the root to bind, and bind can also wrap a view that already holds
 * the layout. bind checks the children in the order ivBg, ivClose, tvDolllistHelpOne,
 * tvDolllistHelpTwo, tvOk and throws naming the first missing one; otherwise it returns a holder
 * whose references never change.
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

public final class DialogDollListHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    /**
     * Shares ids pe, agr, agu and ak1 with DialogDollCommitHelpBinding but reads them from its own
     * layout, and adds ivClose at R.id.pz.
     */
    @NonNull
    public final TextView tvDolllistHelpOne;

    @NonNull
    public final TextView tvDolllistHelpTwo;

    @NonNull
    public final TextView tvOk;

    private DialogDollListHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull TextView tvDolllistHelpOne, @NonNull TextView tvDolllistHelpTwo,
            @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.tvDolllistHelpOne = tvDolllistHelpOne;
        this.tvDolllistHelpTwo = tvDolllistHelpTwo;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDollListHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached; the caller
        // must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDollListHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params; the addView below is the single attach
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.e2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDollListHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pe;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            // If ivBg is found but this lookup fails, id keeps R.id.pz and the error names it.
            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.agr;
            TextView tvDolllistHelpOne = rootView.findViewById(id);
            if (tvDolllistHelpOne == null) {
                break missingId;
            }

            id = R.id.agu;
            TextView tvDolllistHelpTwo = rootView.findViewById(id);
            if (tvDolllistHelpTwo == null) {
                break missingId;
            }

            id = R.id.ak1;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new DialogDollListHelpBinding((ConstraintLayout) rootView, ivBg, ivClose, tvDolllistHelpOne,
                    tvDolllistHelpTwo, tvOk);
        }
        // getResourceName turns the failing numeric id into its full resource name, which is
        // appended to the fixed prefix of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
