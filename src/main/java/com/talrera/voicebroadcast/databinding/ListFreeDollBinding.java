/*
 * Keeps direct references to the five child views of one list-row layout whose root is a
 * ConstraintLayout. Two of those views are custom widget types, CusImageView and ShapeText, so
 * bind casts the looked-up views to those classes. Inflation passes the fresh root to bind, which
 * checks every required ID in turn and either builds the instance or throws, naming the first
 * missing view. All fields are final and set once.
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
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public final class ListFreeDollBinding implements ViewBinding {
    @NonNull
    public final View cbDoll;
    @NonNull
    public final CusImageView ivDoll;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvExpire;
    @NonNull
    public final ShapeText tvFreeShipping;
    @NonNull
    public final TextView tvName;

    private ListFreeDollBinding(@NonNull ConstraintLayout rootView, @NonNull View cbDoll, @NonNull CusImageView ivDoll, @NonNull TextView tvExpire, @NonNull ShapeText tvFreeShipping, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbDoll = cbDoll;
        this.ivDoll = ivDoll;
        this.tvExpire = tvExpire;
        this.tvFreeShipping = tvFreeShipping;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListFreeDollBinding bind(@NonNull View view) {
        // id follows the current lookup so the final exception names the first missing child; with
        // tvExpire absent, id is R.id.ah7 when the throw runs.
        int id = R.id.f1;
        View cbDoll = view.findViewById(R.id.f1);
        if (cbDoll != null) {
            id = R.id.qj;
            // The cast requires the view with this ID to be a CusImageView (or a subclass); any
            // other widget type throws ClassCastException instead of the missing-view exception.
            CusImageView ivDoll = (CusImageView) view.findViewById(R.id.qj);
            if (ivDoll != null) {
                id = R.id.ah7;
                TextView tvExpire = (TextView) view.findViewById(R.id.ah7);
                if (tvExpire != null) {
                    id = R.id.ahq;
                    // As with ivDoll, this view must be a ShapeText in the layout for the cast to
                    // succeed.
                    ShapeText tvFreeShipping = (ShapeText) view.findViewById(R.id.ahq);
                    if (tvFreeShipping != null) {
                        id = R.id.ajm;
                        TextView tvName = (TextView) view.findViewById(R.id.ajm);
                        if (tvName != null) {
                            return new ListFreeDollBinding((ConstraintLayout) view, cbDoll, ivDoll, tvExpire, tvFreeShipping, tvName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListFreeDollBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListFreeDollBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent false, inflate returns the row's own root for bind, and the parent
        // only shapes layout params; a true flag with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.k8, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
