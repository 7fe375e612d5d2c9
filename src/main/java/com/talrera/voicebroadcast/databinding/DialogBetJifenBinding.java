/*
 * Binds a dialog layout rooted in a ConstraintLayout to a base view, a close image, three text
 * views and two ShapeView children. inflate creates the root without attaching it, attaches it
 * manually when asked, and then calls bind. bind resolves the seven children strictly in the order
 * they are declared. It returns a binding only when all seven exist, and otherwise throws a
 * NullPointerException naming the first one absent.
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
import com.talrera.view.ShapeView;

public final class DialogBetJifenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    /**
     * These two fields use the project's ShapeView type. Because findViewById infers its return
     * type from the assignment, a view with the same ID but another class fails with a
     * ClassCastException in bind, not with a null.
     */
    @NonNull
    public final ShapeView viewChange;

    @NonNull
    public final ShapeView viewExpect;

    private DialogBetJifenBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
            @NonNull TextView tvTitle, @NonNull ShapeView viewChange,
            @NonNull ShapeView viewExpect) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
        this.viewChange = viewChange;
        this.viewExpect = viewExpect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBetJifenBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, which never touches a parent, so the caller has
        // to attach the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBetJifenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. With a parent supplied, only its layout
        // params are used, and attaching happens through addView when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBetJifenBinding bind(@NonNull View rootView) {
        // Before each search, id is overwritten with the ID about to be looked up. On any break it
        // therefore points at the missing child, e.g. a missing tvTips2 leaves id at that view's
        // ID, not at tvTips1's.
        int id;
        missingId: {
            id = R.id.ck;
            View base = rootView.findViewById(R.id.ck);
            if (base == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(R.id.hi);
            if (close == null) {
                break missingId;
            }

            id = R.id.an9;
            TextView tvTips1 = rootView.findViewById(R.id.an9);
            if (tvTips1 == null) {
                break missingId;
            }

            // Each child is searched for from the root, so the order of these steps only decides
            // which missing view is reported first, not whether a lookup succeeds.
            id = R.id.an_;
            TextView tvTips2 = rootView.findViewById(R.id.an_);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(R.id.anb);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.aq8;
            ShapeView viewChange = rootView.findViewById(R.id.aq8);
            if (viewChange == null) {
                break missingId;
            }

            id = R.id.aq_;
            ShapeView viewExpect = rootView.findViewById(R.id.aq_);
            if (viewExpect == null) {
                break missingId;
            }

            // All seven references are known non-null here. The root cast requires a
            // ConstraintLayout.
            return new DialogBetJifenBinding((ConstraintLayout) rootView, base, close, tvTips1,
                    tvTips2, tvTitle, viewChange, viewExpect);
        }
        // The failing ID is resolved to its resource name so the error identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
