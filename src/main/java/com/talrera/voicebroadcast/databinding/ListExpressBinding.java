/*
 * Keeps direct references to the five child views of one list-row layout whose root is a
 * PercentRelativeLayout. Inflation passes the new root to bind, which finds each child by ID in
 * turn and builds the instance only when every one is present; otherwise it throws and names the
 * first ID it could not find. The references are final and set only in the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListExpressBinding implements ViewBinding {
    @NonNull
    public final View divier;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final View line;
    @NonNull
    private final PercentRelativeLayout rootView;
    @NonNull
    public final TextView tvExpress;

    private ListExpressBinding(@NonNull PercentRelativeLayout rootView, @NonNull View divier, @NonNull ImageView ivEnd, @NonNull ImageView ivStart, @NonNull View line, @NonNull TextView tvExpress) {
        this.rootView = rootView;
        this.divier = divier;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.line = line;
        this.tvExpress = tvExpress;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PercentRelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListExpressBinding bind(@NonNull View view) {
        // id is updated before each lookup so the final throw can name the view that failed; for
        // example, with ivStart missing, divier and ivEnd are found, id becomes R.id.tw, and
        // control falls through to the exception.
        int id = R.id.jp;
        View divier = view.findViewById(R.id.jp);
        if (divier != null) {
            id = R.id.qs;
            ImageView ivEnd = (ImageView) view.findViewById(R.id.qs);
            if (ivEnd != null) {
                id = R.id.tw;
                ImageView ivStart = (ImageView) view.findViewById(R.id.tw);
                if (ivStart != null) {
                    id = R.id.vg;
                    View line = view.findViewById(R.id.vg);
                    if (line != null) {
                        id = R.id.ahb;
                        TextView tvExpress = (TextView) view.findViewById(R.id.ahb);
                        if (tvExpress != null) {
                            // Casting the root to PercentRelativeLayout assumes bind was given the
                            // layout's own root; a different root type throws ClassCastException
                            // even though every child was found.
                            return new ListExpressBinding((PercentRelativeLayout) view, divier, ivEnd, ivStart, line, tvExpress);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListExpressBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListExpressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false to inflate returns the layout root itself, which bind needs; the parent,
        // if given, is used only for layout params, and attachment happens below on request.
        View root = layoutInflater.inflate(R.layout.k6, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
