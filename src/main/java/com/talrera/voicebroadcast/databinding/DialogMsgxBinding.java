/*
 * Binds R.layout.en to a ConstraintLayout root and six children: three ShapeText buttons, a close
 * image and two text views. inflate inflates the layout and calls bind. bind looks up the children
 * in field order and throws a NullPointerException naming the first one that is absent. The fields
 * match DialogMsgBinding without cl, llContent and pic, so this layout binds without those views.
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
import com.talrera.view.ShapeText;

public final class DialogMsgxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ShapeText, like bnSingle in DialogMsgBinding. A view of another class at R.id.dx makes
     * the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ShapeText bnSingle;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView message;

    @NonNull
    public final ShapeText negative;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final TextView title;

    private DialogMsgxBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText bnSingle,
            @NonNull ImageView close, @NonNull TextView message, @NonNull ShapeText negative,
            @NonNull ShapeText positive, @NonNull TextView title) {
        this.rootView = rootView;
        this.bnSingle = bnSingle;
        this.close = close;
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
    public static DialogMsgxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMsgxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates unattached so bind receives the layout's root. parent is used for LayoutParams
        // and is added to only on request.
        View root = inflater.inflate(R.layout.en, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMsgxBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order and stop at the first null. title is checked last, so a
        // missing title is reported only when the other five views exist.
        missingId: {
            id = R.id.dx;
            ShapeText bnSingle = rootView.findViewById(id);
            if (bnSingle == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.a03;
            ShapeText negative = rootView.findViewById(id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.a1i;
            ShapeText positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            // The id constant comes from another package's R class; findViewById compares only its
            // integer value.
            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast after all checks, so a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new DialogMsgxBinding((ConstraintLayout) rootView, bnSingle, close, message, negative, positive,
                    title);
        }
        // The message names the id whose lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
