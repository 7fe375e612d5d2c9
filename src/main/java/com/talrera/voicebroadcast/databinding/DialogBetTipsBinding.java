/*
 * Binds a constraint-layout tips dialog to a base view, a close image, a content text and a title
 * text. The inflate overloads inflate the layout, attach it to the parent only on request, and
 * pass the root to bind. bind finds the four children in order and throws with the first missing
 * view's name if any lookup returns null.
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

public final class DialogBetTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView tvTipsContent;

    @NonNull
    public final TextView tvTitle;

    private DialogBetTipsBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull TextView tvTipsContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.tvTipsContent = tvTipsContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBetTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBetTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. The parent only shapes layout params, and
        // addView is called below when attachToParent is true, so a non-null parent is required in
        // that case.
        View root = inflater.inflate(R.layout.dl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBetTipsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a break out of the labeled block leaves it at the
        // ID of the child that came back null, and later children are not searched.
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

            id = R.id.ana;
            TextView tvTipsContent = rootView.findViewById(R.id.ana);
            if (tvTipsContent == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(R.id.anb);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the root view to be a
            // ConstraintLayout.
            return new DialogBetTipsBinding((ConstraintLayout) rootView, base, close, tvTipsContent,
                    tvTitle);
        }
        // The missing ID is turned into its resource name, so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
