/*
 * Binds a RelativeLayout-rooted item with an icon ImageView and two TextViews. Both inflate
 * methods pass the new root to bind, which finds the three children once and throws naming the
 * first absent one. Callers then set content through the public fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemVipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and it passes non-null views only.
     */
    private ItemVipBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivIcon,
            @NonNull TextView tvExplain, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivIcon = ivIcon;
        this.tvExplain = tvExplain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item root that bind must search.
        // Attaching is done separately, and that needs parent to be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.jf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run icon, explanation, title. A break keeps the id of the first one that
        // returned null, for example R.id.aha if the explanation TextView is missing.
        missingId: {
            id = R.id.rc;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.aha;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, so it must be a RelativeLayout or a ClassCastException is thrown
            // even though all three children were found.
            return new ItemVipBinding((RelativeLayout) rootView, ivIcon, tvExplain, tvTitle);
        }
        // Converts the failing id into its resource name to build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
