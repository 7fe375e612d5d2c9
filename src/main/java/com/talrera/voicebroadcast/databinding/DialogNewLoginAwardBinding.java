/*
 * Binds R.layout.eo: a ConstraintLayout root with a background image, a close image, a
 * RecyclerView, a Space and a day text view. inflate inflates the layout and passes it to bind.
 * bind requires all five children and throws with the first missing id's resource name. The
 * RecyclerView is only located here; no adapter or layout manager is set, so the caller has to
 * supply them before it shows items.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * 新签到
 */
public final class DialogNewLoginAwardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvSign;

    /**
     * The Space is still required: if the layout drops it, bind throws even though nothing reads
     * it here.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvDay;

    private DialogNewLoginAwardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvSign, @NonNull Space space, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.rvSign = rvSign;
        this.space = space;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewLoginAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewLoginAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.eo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewLoginAwardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each break leaves id on the failed lookup, so the message names the right view. For
        // example, if only rvSign is missing, it names R.id.a71.
        missingId: {
            id = R.id.pe;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.a71;
            RecyclerView rvSign = rootView.findViewById(id);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.a8y;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.ag_;
            TextView tvDay = rootView.findViewById(id);
            if (tvDay == null) {
                break missingId;
            }

            // The root is cast only after the five lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new DialogNewLoginAwardBinding((ConstraintLayout) rootView, ivBg, ivClose, rvSign, space, tvDay);
        }
        // getResourceName maps the failed id back to its name for the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
