/*
 * Binds the layout R.layout.f9: inflate creates the tree and passes its root to bind, which
 * requires one child, llRecharging, and casts the root to ConstraintLayout. If that child is not
 * found, bind throws with the child's resource name instead of returning a binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogRechargingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llRecharging;

    private DialogRechargingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llRecharging) {
        this.rootView = rootView;
        this.llRecharging = llRecharging;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRechargingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRechargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With parent given but false passed, the inflater uses parent only for the root's
        // LayoutParams; the addView below adds the root when asked and needs a non-null parent
        // then.
        View root = inflater.inflate(R.layout.f9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRechargingBinding bind(@NonNull View rootView) {
        int id;
        // The block exits early only if the lookup fails, and id still holds R.id.x0 for the
        // message below.
        missingId: {
            id = R.id.x0;
            LinearLayout llRecharging = (LinearLayout) rootView.findViewById(id);
            if (llRecharging == null) {
                break missingId;
            }

            return new DialogRechargingBinding((ConstraintLayout) rootView, llRecharging);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
