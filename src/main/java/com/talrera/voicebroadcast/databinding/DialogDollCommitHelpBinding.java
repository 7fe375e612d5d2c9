/*
 * Binds layout R.layout.e1 to a ConstraintLayout root, one ImageView and six TextViews. inflate
 * creates the views and hands the root to bind, while bind alone can wrap a view that already
 * holds the layout. bind looks up each child in a fixed order, throws on the first one it cannot
 * find, and otherwise stores every reference once in the private constructor. The binding sets no
 * text or listeners.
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

public final class DialogDollCommitHelpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    /**
     * The four numbered help TextViews and the title use consecutive ids agq through agu, but
     * alphabetical by name, so agq is Four and agr is One, not the order their names suggest.
     */
    @NonNull
    public final TextView tvDolllistHelpFour;

    @NonNull
    public final TextView tvDolllistHelpOne;

    @NonNull
    public final TextView tvDolllistHelpThree;

    @NonNull
    public final TextView tvDolllistHelpTitle;

    @NonNull
    public final TextView tvDolllistHelpTwo;

    @NonNull
    public final TextView tvOk;

    private DialogDollCommitHelpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvDolllistHelpFour, @NonNull TextView tvDolllistHelpOne,
            @NonNull TextView tvDolllistHelpThree, @NonNull TextView tvDolllistHelpTitle,
            @NonNull TextView tvDolllistHelpTwo, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvDolllistHelpFour = tvDolllistHelpFour;
        this.tvDolllistHelpOne = tvDolllistHelpOne;
        this.tvDolllistHelpThree = tvDolllistHelpThree;
        this.tvDolllistHelpTitle = tvDolllistHelpTitle;
        this.tvDolllistHelpTwo = tvDolllistHelpTwo;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDollCommitHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy
        // and no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDollCommitHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays false during inflation; addView then attaches at most once, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.e1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDollCommitHelpBinding bind(@NonNull View rootView) {
        int id;
        // The check order is ivBg, Four, One, Three, Title, Two, tvOk; if both tvDolllistHelpThree
        // and tvDolllistHelpTwo are absent, the error names R.id.ags because it comes first.
        missingId: {
            id = R.id.pe;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.agq;
            TextView tvDolllistHelpFour = rootView.findViewById(id);
            if (tvDolllistHelpFour == null) {
                break missingId;
            }

            id = R.id.agr;
            TextView tvDolllistHelpOne = rootView.findViewById(id);
            if (tvDolllistHelpOne == null) {
                break missingId;
            }

            id = R.id.ags;
            TextView tvDolllistHelpThree = rootView.findViewById(id);
            if (tvDolllistHelpThree == null) {
                break missingId;
            }

            id = R.id.agt;
            TextView tvDolllistHelpTitle = rootView.findViewById(id);
            if (tvDolllistHelpTitle == null) {
                break missingId;
            }

            id = R.id.agu;
            TextView tvDolllistHelpTwo = rootView.findViewById(id);
            if (tvDolllistHelpTwo == null) {
                break missingId;
            }

            // R.id.ak1 is the same id DialogDollListHelpBinding uses for its tvOk.
            id = R.id.ak1;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed; the root must be a ConstraintLayout
            // for the cast.
            return new DialogDollCommitHelpBinding((ConstraintLayout) rootView, ivBg, tvDolllistHelpFour,
                    tvDolllistHelpOne, tvDolllistHelpThree, tvDolllistHelpTitle, tvDolllistHelpTwo, tvOk);
        }
        // id holds the resource of the lookup that failed, and getResourceName turns it into the
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
