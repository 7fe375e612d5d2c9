/*
 * Wraps one layout rooted in a ConstraintLayout and exposes eight named views: a plain View, two
 * images, a NestedScrollView and four texts. The inflate overloads inflate that layout and forward
 * its root to bind, which can equally be called on a view the caller inflated. bind resolves each
 * view before it constructs the binding, so every public field of a result is non-null. If a view
 * is absent, the method throws a NullPointerException carrying that view's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogGiveDollCoinBinding implements ViewBinding {
    /**
     * Private root, returned as is by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDollList;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after each of the eight lookups has
     * succeeded.
     */
    private DialogGiveDollCoinBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull ImageView ivIcon,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvBuy,
            @NonNull TextView tvContent, @NonNull TextView tvDollList, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.ivIcon = ivIcon;
        this.scrollView = scrollView;
        this.tvBuy = tvBuy;
        this.tvContent = tvContent;
        this.tvDollList = tvDollList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent to derive layout params from, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiveDollCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here whatever the caller asked for; the parent is used only for
        // layout params, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.ec, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then the parent must be non-null or a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiveDollCoinBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Each step sets id, searches, then breaks on null: with base and tvTitle both absent,
            // the break for base fires and tvTitle is never looked up.
            id = R.id.ck;
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.hi;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.rc;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.a7i;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.aee;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.afa;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.agl;
            TextView tvDollList = rootView.findViewById(id);
            if (tvDollList == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every lookup but fails on this cast
            // with a ClassCastException.
            return new DialogGiveDollCoinBinding((ConstraintLayout) rootView, base, close, ivIcon,
                    scrollView, tvBuy, tvContent, tvDollList, tvTitle);
        }
        // The break leaves id at the lookup that failed; getResourceName gives its
        // package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
