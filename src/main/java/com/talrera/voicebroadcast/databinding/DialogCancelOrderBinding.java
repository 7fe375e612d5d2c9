/*
 * Holds typed references to a constraint-layout dialog with a base ShapeView, a close image, an
 * editable text field, a message, negative and positive ShapeText buttons and a title. Both
 * inflate overloads funnel into bind after an optional manual attach. bind looks up the seven
 * children in a fixed order, stops at the first one not found, and throws with that view's
 * resource name, so a binding only exists when all seven are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class DialogCancelOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeView base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final TextView message;

    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final TextView title;

    private DialogCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
            @NonNull ImageView close, @NonNull EditText etReason, @NonNull TextView message,
            @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull TextView title) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.etReason = etReason;
        this.message = message;
        this.negative = negative;
        this.positive = positive;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is given as a literal int instead of a named constant. It must equal the ID
        // of the layout whose children bind expects, or the lookups below fail with a missing-view
        // error. As in the other bindings, a true attachToParent requires a non-null parent.
        View root = inflater.inflate(2131493026, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being searched for, so breaking out of the labeled
        // block leaves it at the first missing child.
        int id;
        missingId: {
            id = R.id.ck;
            ShapeView base = rootView.findViewById(R.id.ck);
            if (base == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(R.id.hi);
            if (close == null) {
                break missingId;
            }

            id = R.id.l7;
            EditText etReason = rootView.findViewById(R.id.l7);
            if (etReason == null) {
                break missingId;
            }

            // The message ID is taken from a different package's resource class than most IDs
            // here, and the title ID below from yet another. Each must match the ID actually set
            // in the layout.
            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(com.bun.miitmdid.R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.a03;
            // Both buttons are assigned to ShapeText, so a view with the right ID but another
            // class throws a ClassCastException here.
            ShapeText negative = rootView.findViewById(R.id.a03);
            if (negative == null) {
                break missingId;
            }

            id = R.id.a1i;
            ShapeText positive = rootView.findViewById(R.id.a1i);
            if (positive == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(butterknife.R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only with all seven views found. The root must be a ConstraintLayout for the
            // cast.
            return new DialogCancelOrderBinding((ConstraintLayout) rootView, base, close, etReason,
                    message, negative, positive, title);
        }
        // The failing ID is resolved to its name so the exception identifies the view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
