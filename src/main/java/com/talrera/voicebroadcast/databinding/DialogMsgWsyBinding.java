/*
 * Keeps typed references into R.layout.em: a ConstraintLayout root, a close image and four text
 * views. inflate runs the inflater and hands the result to bind. bind checks the five children in
 * field order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class DialogMsgWsyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses the same ids as DialogMsgBinding's bnSingle, negative and positive (R.id.dx, R.id.a03,
     * R.id.a1i), but typed as TextView, so any TextView subclass at those ids is accepted.
     */
    @NonNull
    public final TextView bnSingle;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView negative;

    @NonNull
    public final TextView positive;

    private DialogMsgWsyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnSingle,
            @NonNull ImageView close, @NonNull TextView message, @NonNull TextView negative,
            @NonNull TextView positive) {
        this.rootView = rootView;
        this.bnSingle = bnSingle;
        this.close = close;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMsgWsyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgWsyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added to parent only when attachToParent is true. A
        // true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.em, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMsgWsyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the most recent lookup, so after a break it identifies the view that was
        // missing.
        missingId: {
            id = R.id.dx;
            TextView bnSingle = rootView.findViewById(id);
            if (bnSingle == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            // This id is taken from another package's R class and matched by integer value.
            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.a03;
            TextView negative = rootView.findViewById(id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.a1i;
            TextView positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            // Reached only when all five lookups are non-null. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new DialogMsgWsyBinding((ConstraintLayout) rootView, bnSingle, close, message, negative, positive);
        }
        // getResourceName converts the failed id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
