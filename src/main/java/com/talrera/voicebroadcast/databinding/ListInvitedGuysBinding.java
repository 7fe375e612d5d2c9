/*
 * Keeps direct references to the three child views of one list-row layout whose root is a
 * PercentFrameLayout. The inflate overloads create the tree and give its root to bind. bind looks
 * up the head and name views with IDs from com.talrera.fastwawa.R and the time view with an ID
 * from butterknife.R, and builds the binding only when all three are found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListInvitedGuysBinding implements ViewBinding {
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView name;
    @NonNull
    private final PercentFrameLayout rootView;
    @NonNull
    public final TextView time;

    private ListInvitedGuysBinding(@NonNull PercentFrameLayout rootView, @NonNull ImageView head, @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.head = head;
        this.name = name;
        this.time = time;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public PercentFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListInvitedGuysBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so if name is missing the throw reports R.id.zv, and
        // if only time is missing it reports butterknife.R.id.time.
        int id = R.id.n2;
        ImageView head = (ImageView) view.findViewById(R.id.n2);
        if (head != null) {
            id = R.id.zv;
            TextView name = (TextView) view.findViewById(R.id.zv);
            if (name != null) {
                // This ID is taken from butterknife.R rather than the layout's own R, so the
                // lookup finds the view only if the inflated layout assigns it this same integer
                // value.
                id = butterknife.R.id.time;
                TextView time = (TextView) view.findViewById(butterknife.R.id.time);
                if (time != null) {
                    // A root that is not a PercentFrameLayout throws ClassCastException here,
                    // after all three lookups have passed.
                    return new ListInvitedGuysBinding((PercentFrameLayout) view, head, name, time);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ListInvitedGuysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListInvitedGuysBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToParent false returns the row root that bind searches; the parent,
        // if any, only supplies layout params until addView attaches the view on request.
        View root = layoutInflater.inflate(R.layout.ka, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
