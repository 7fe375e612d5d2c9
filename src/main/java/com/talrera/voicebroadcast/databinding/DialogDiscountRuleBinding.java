/*
 * Binds layout R.layout.e0 to a ConstraintLayout root, a ShapeView and three TextViews. inflate
 * creates the view tree and passes its root to bind, and bind can also wrap an already inflated
 * view. bind checks the children in the order base, message, sure, title and throws on the first
 * one absent; otherwise every reference is fixed in the new holder.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogDiscountRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeView base;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    private DialogDiscountRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
            @NonNull TextView message, @NonNull TextView sure, @NonNull TextView title) {
        this.rootView = rootView;
        this.base = base;
        this.message = message;
        this.sure = sure;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscountRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root gets no container layout params and stays detached until
        // the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscountRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params during inflation; the addView below performs the
        // single attach and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.e0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscountRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ck;
            // The view under R.id.ck must be a ShapeView, or the assignment throws
            // ClassCastException before any null check.
            ShapeView base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            // message and title take their ids from other packages' R classes, so the layout's
            // views must carry those same id values to be found.
            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.a_x;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root must be a ConstraintLayout for
            // the cast.
            return new DialogDiscountRuleBinding((ConstraintLayout) rootView, base, message, sure,
                    title);
        }
        // If message is found but sure is not, id holds R.id.a_x here, and getResourceName turns
        // it into the name shown in the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
