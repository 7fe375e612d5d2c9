/*
 * Keeps direct references to the five child views of one list-row layout whose root is a
 * ConstraintLayout. The inflate overloads create the tree and hand its root to bind, which
 * searches for each required child by ID and constructs the instance only when all are present.
 * The first child that cannot be found stops the search, and its resource name goes into a
 * NullPointerException. The fields are final and set once in the private constructor.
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

public final class ListExpressListBinding implements ViewBinding {
    @NonNull
    public final View cbNormal;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvExpressName;
    @NonNull
    public final TextView tvExpressNameTitle;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final View vExpressLine;

    private ListExpressListBinding(@NonNull ConstraintLayout rootView, @NonNull View cbNormal, @NonNull TextView tvExpressName, @NonNull TextView tvExpressNameTitle, @NonNull TextView tvNormal, @NonNull View vExpressLine) {
        this.rootView = rootView;
        this.cbNormal = cbNormal;
        this.tvExpressName = tvExpressName;
        this.tvExpressNameTitle = tvExpressNameTitle;
        this.tvNormal = tvNormal;
        this.vExpressLine = vExpressLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListExpressListBinding bind(@NonNull View view) {
        // The lookups run in field order, and id tracks the one in progress; if tvNormal is
        // missing, id is R.id.ajv when the nested checks end and that name is reported.
        int id = R.id.f2;
        View cbNormal = view.findViewById(R.id.f2);
        if (cbNormal != null) {
            id = R.id.ahe;
            TextView tvExpressName = (TextView) view.findViewById(R.id.ahe);
            if (tvExpressName != null) {
                id = R.id.ahf;
                TextView tvExpressNameTitle = (TextView) view.findViewById(R.id.ahf);
                if (tvExpressNameTitle != null) {
                    id = R.id.ajv;
                    TextView tvNormal = (TextView) view.findViewById(R.id.ajv);
                    if (tvNormal != null) {
                        id = R.id.ape;
                        View vExpressLine = view.findViewById(R.id.ape);
                        if (vExpressLine != null) {
                            // The root must be a ConstraintLayout for this cast to succeed; bind
                            // given any other view type throws ClassCastException rather than the
                            // missing-view exception.
                            return new ListExpressListBinding((ConstraintLayout) view, cbNormal, tvExpressName, tvExpressNameTitle, tvNormal, vExpressLine);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListExpressListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListExpressListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root for bind; when
        // the caller asks for attachment, viewGroup must not be null or addView throws.
        View root = layoutInflater.inflate(R.layout.k7, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
