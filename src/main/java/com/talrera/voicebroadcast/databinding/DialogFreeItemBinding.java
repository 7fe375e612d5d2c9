/*
 * Binds seven named child views of one item layout, rooted in a ConstraintLayout, to public final
 * fields so callers can set text and images directly. Both inflate overloads end in bind, and bind
 * can also be called on a view inflated elsewhere. Because bind checks each lookup before it
 * constructs the object, every field of a returned binding is non-null. A missing view aborts the
 * call with a NullPointerException whose message carries that view's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class DialogFreeItemBinding implements ViewBinding {
    /**
     * Held privately and handed out unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView base;

    @NonNull
    public final Space spaceLeft;

    @NonNull
    public final ShapeText stCount;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTop;

    /**
     * Only bind calls this constructor, and only after all seven lookups have succeeded.
     */
    private DialogFreeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
            @NonNull Space spaceLeft, @NonNull ShapeText stCount, @NonNull TextView tvBottom,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.base = base;
        this.spaceLeft = spaceLeft;
        this.stCount = stCount;
        this.tvBottom = tvBottom;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate: no parent supplies layout params, and the returned
        // root is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root pick up layout params that
        // suit that parent, while the addView call stays with this method.
        View root = inflater.inflate(R.layout.e_, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then needs a non-null parent; otherwise a
            // NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeItemBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Each lookup sets id before it searches, so when a search returns null the break
            // leaves id pointing at exactly that view; if several views are missing, the first one
            // in this order is reported.
            id = R.id.ck;
            ImageView base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            id = R.id.a96;
            Space spaceLeft = rootView.findViewById(id);
            if (spaceLeft == null) {
                break missingId;
            }

            id = R.id.a9v;
            ShapeText stCount = rootView.findViewById(id);
            if (stCount == null) {
                break missingId;
            }

            id = R.id.aeb;
            TextView tvBottom = rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.agg;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.anh;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // Casting rootView here means a layout whose root is not a ConstraintLayout fails with
            // a ClassCastException, not with the missing-view exception.
            return new DialogFreeItemBinding((ConstraintLayout) rootView, base, spaceLeft, stCount,
                    tvBottom, tvDesc, tvTitle, tvTop);
        }
        // id still holds the failed lookup; getResourceName renders it as package:type/name, and
        // an id the resources do not know would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
