/*
 * Binds a RelativeLayout item built from R.layout.it to seven children, among them a RecyclerView
 * and an SDAdaptiveTextView, exposed as public final fields. The inflate overloads inflate without
 * attaching, optionally add the root to parent, then hand it to bind, which checks every child by
 * id before building the instance. A binding therefore exists only when all seven were found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.SDAdaptiveTextView;

public final class ItemOrderLinkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llShowData;

    @NonNull
    public final RecyclerView rvDoll;

    @NonNull
    public final SDAdaptiveTextView tvOrderNo;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvWawaCount;

    @NonNull
    public final TextView tvWawaExpress;

    @NonNull
    public final ImageView vIcon;

    /**
     * Called only from bind, so every argument has already passed its null check.
     */
    private ItemOrderLinkBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llShowData,
            @NonNull RecyclerView rvDoll, @NonNull SDAdaptiveTextView tvOrderNo,
            @NonNull TextView tvStatus, @NonNull TextView tvWawaCount,
            @NonNull TextView tvWawaExpress, @NonNull ImageView vIcon) {
        this.rootView = rootView;
        this.llShowData = llShowData;
        this.rvDoll = rvDoll;
        this.tvOrderNo = tvOrderNo;
        this.tvStatus = tvStatus;
        this.tvWawaCount = tvWawaCount;
        this.tvWawaExpress = tvWawaExpress;
        this.vIcon = vIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the return value is the item root
        // and not parent; the addView that follows requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.it, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderLinkBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one to report.
        int id;
        missingId: {
            id = R.id.x_;
            LinearLayout llShowData = rootView.findViewById(R.id.x_);
            if (llShowData == null) {
                break missingId;
            }

            id = R.id.a69;
            // findViewById takes its type from the variable, so a view with this id that is not a
            // RecyclerView raises ClassCastException here instead of taking the missing-view path.
            RecyclerView rvDoll = rootView.findViewById(R.id.a69);
            if (rvDoll == null) {
                break missingId;
            }

            id = R.id.ak8;
            SDAdaptiveTextView tvOrderNo = rootView.findViewById(R.id.ak8);
            if (tvOrderNo == null) {
                break missingId;
            }

            id = R.id.amn;
            TextView tvStatus = rootView.findViewById(R.id.amn);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.ao0;
            TextView tvWawaCount = rootView.findViewById(R.id.ao0);
            if (tvWawaCount == null) {
                break missingId;
            }

            id = R.id.ao1;
            TextView tvWawaExpress = rootView.findViewById(R.id.ao1);
            if (tvWawaExpress == null) {
                break missingId;
            }

            id = R.id.aph;
            ImageView vIcon = rootView.findViewById(R.id.aph);
            if (vIcon == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the cast requires the root
            // itself to be a RelativeLayout.
            return new ItemOrderLinkBinding((RelativeLayout) rootView, llShowData, rvDoll, tvOrderNo,
                    tvStatus, tvWawaCount, tvWawaExpress, vIcon);
        }
        // id still holds the last id tried, which is the one that came back null; its resource
        // name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
