/*
 * Binds a layout with a ConstraintLayout root to seven required views: a ShapeView, an EditText
 * and five TextViews. Both inflate methods end in bind, and bind can also be given a view inflated
 * elsewhere. bind checks the ids one after another and builds the binding only when all are
 * present; the first absent id is reported by resource name in a NullPointerException.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class ConvertTicketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ShapeView base;

    @NonNull
    public final TextView bnConvert;

    /**
     * The only editable view in this binding; the other text fields are plain TextViews.
     */
    @NonNull
    public final EditText etCoin;

    @NonNull
    public final TextView labelConvert;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvConvertRatio;

    @NonNull
    public final TextView tvCurrentTips;

    /**
     * Only bind calls this, after each view has passed its null check.
     */
    private ConvertTicketBinding(@NonNull ConstraintLayout root, @NonNull ShapeView base,
            @NonNull TextView bnConvert, @NonNull EditText etCoin,
            @NonNull TextView labelConvert, @NonNull TextView tvCoin,
            @NonNull TextView tvConvertRatio, @NonNull TextView tvCurrentTips) {
        this.root = root;
        this.base = base;
        this.bnConvert = bnConvert;
        this.etCoin = etCoin;
        this.labelConvert = labelConvert;
        this.tvCoin = tvCoin;
        this.tvConvertRatio = tvConvertRatio;
        this.tvCurrentTips = tvCurrentTips;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConvertTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes yield no layout params and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConvertTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the layout root, which is what bind needs;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.ct, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConvertTicketBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.ck;
            // The found view is cast to ShapeView on assignment; a view of another class under
            // R.id.ck throws ClassCastException.
            ShapeView base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.d7;
            TextView bnConvert = rootView.findViewById(id);
            if (bnConvert == null) {
                break missingId;
            }

            id = R.id.kt;
            EditText etCoin = rootView.findViewById(id);
            if (etCoin == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView labelConvert = rootView.findViewById(id);
            if (labelConvert == null) {
                break missingId;
            }

            id = R.id.aew;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.aff;
            TextView tvConvertRatio = rootView.findViewById(id);
            if (tvConvertRatio == null) {
                break missingId;
            }

            id = R.id.ag4;
            TextView tvCurrentTips = rootView.findViewById(id);
            if (tvCurrentTips == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new ConvertTicketBinding((ConstraintLayout) rootView, base, bnConvert, etCoin,
                    labelConvert, tvCoin, tvConvertRatio, tvCurrentTips);
        }
        // For example, with R.id.ck, R.id.d7 and R.id.kt found but R.id.v1 absent, the message
        // names R.id.v1 and the last three views go unchecked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
