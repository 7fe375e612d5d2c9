/*
 * Binds a constraint-layout dialog with a base view, a close image, a picture, a message, a
 * positive button text and a tip text to typed final fields. Both inflate overloads inflate the
 * layout without attaching it, optionally add the root to the given parent, and hand the root to
 * bind. bind checks the six children in declaration order and either builds the binding or throws
 * naming the first child it could not find.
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

public final class DialogBaodiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView message;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final TextView positive;

    @NonNull
    public final TextView tip;

    private DialogBaodiBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull TextView message, @NonNull ImageView pic,
            @NonNull TextView positive, @NonNull TextView tip) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.message = message;
        this.pic = pic;
        this.positive = positive;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBaodiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached, and the caller is responsible for placing the root
        // in a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaodiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is honoured by the explicit addView below instead of by the inflater. A
        // true flag with a null parent therefore fails at addView.
        View root = inflater.inflate(R.layout.di, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBaodiBinding bind(@NonNull View rootView) {
        // The labeled block acts as a single exit for all six null checks. Each step stores its ID
        // in id before searching, so the code after the block always reports the ID that failed,
        // e.g. if close is absent, id still holds the close ID when the break happens.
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

            // The message ID comes from a different package's resource class than the other IDs.
            // The layout's view must carry exactly this ID, or the lookup returns null and binding
            // fails.
            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(com.bun.miitmdid.R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.a1a;
            ImageView pic = rootView.findViewById(R.id.a1a);
            if (pic == null) {
                break missingId;
            }

            id = R.id.a1i;
            TextView positive = rootView.findViewById(R.id.a1i);
            if (positive == null) {
                break missingId;
            }

            id = R.id.abt;
            TextView tip = rootView.findViewById(R.id.abt);
            if (tip == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast requires the root to be a
            // ConstraintLayout.
            return new DialogBaodiBinding((ConstraintLayout) rootView, base, close, message, pic,
                    positive, tip);
        }
        // getResourceName converts the remembered ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
