/*
 * Binds a ConstraintLayout row built from R.layout.is to its five child views, held as public
 * final fields so callers skip their own lookups. Both inflate overloads funnel into bind, which
 * either returns a binding with every child found or throws, so no instance ever holds a missing
 * child.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOrderDollBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bnExchange;

    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDollName;

    private ItemOrderDollBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bnExchange,
            @NonNull RoundedImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvDesc,
            @NonNull TextView tvDollName) {
        this.rootView = rootView;
        this.bnExchange = bnExchange;
        this.ivIcon = ivIcon;
        this.tvCount = tvCount;
        this.tvDesc = tvDesc;
        this.tvDollName = tvDollName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row gets no parent layout parameters and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only lends layout parameters, and the returned
        // root stays the row itself. Attaching is done by addView below, which needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.is, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDollBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one to report.
        int id;
        missingId: {
            id = R.id.d_;
            // Children are looked up in field order and the first miss ends the chain, so with
            // both tvCount and tvDesc absent the error names R.id.afi.
            TextView bnExchange = rootView.findViewById(R.id.d_);
            if (bnExchange == null) {
                break missingId;
            }

            id = R.id.rc;
            RoundedImageView ivIcon = rootView.findViewById(R.id.rc);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.afi;
            TextView tvCount = rootView.findViewById(R.id.afi);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.agg;
            TextView tvDesc = rootView.findViewById(R.id.agg);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.agm;
            TextView tvDollName = rootView.findViewById(R.id.agm);
            if (tvDollName == null) {
                break missingId;
            }

            // The cast needs the bound view itself to be a ConstraintLayout; another root type
            // fails with a ClassCastException even when every child exists.
            return new ItemOrderDollBinding((ConstraintLayout) rootView, bnExchange, ivIcon,
                    tvCount, tvDesc, tvDollName);
        }
        // Reached only through a break; getResourceName turns the int id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
