/*
 * Holds typed references to a ConstraintLayout root inflated from R.layout.a8 and its three
 * required children: a RecyclerView, a SmartRefreshLayout and an AutoToolbar. inflate builds the
 * tree and delegates to bind. bind looks the children up by id in the order listed, throws at the
 * first one absent and names it in the message. Otherwise the private constructor stores all of
 * them in final fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcAppealRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAppealRecord;

    /**
     * SmartRefreshLayout comes from the com.scwang refresh library, and the view under R.id.a8i
     * must be that class or a subclass of it.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final AutoToolbar toolbar;

    private AcAppealRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvAppealRecord, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull AutoToolbar toolbar) {
        this.rootView = rootView;
        this.rvAppealRecord = rvAppealRecord;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the root, not the parent, is returned. A non-null
        // parent still supplies layout parameters, and attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.a8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppealRecordBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        missingId: {
            id = R.id.a5z;
            RecyclerView rvAppealRecord = rootView.findViewById(id);
            if (rvAppealRecord == null) {
                break missingId;
            }

            id = R.id.a8i;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // R.id.ac8 is also the toolbar id in AcBuyCoinBinding; ids are app-wide, but each bind
            // searches only its own root.
            id = R.id.ac8;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even
            // though all three children were found.
            return new AcAppealRecordBinding((ConstraintLayout) rootView, rvAppealRecord,
                    smartRefreshLayout, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
