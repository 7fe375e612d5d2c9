/*
 * Binds layout R.layout.dx to a ConstraintLayout root and eight typed child fields. inflate
 * creates the view tree and passes its root to bind, while bind alone can wrap a view that already
 * holds the layout. bind checks each child in a fixed order, keeps the id of the current lookup,
 * and throws naming the first one that is absent; otherwise it returns a holder whose references
 * never change.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public final class DialogCouponBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView message;

    @NonNull
    public final ShapeText positive;

    @NonNull
    public final TextView title;

    @NonNull
    public final ComposeTextView tvCount;

    @NonNull
    public final TextView tvTime;

    private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull ImageView ivIcon, @NonNull TextView message,
            @NonNull ShapeText positive, @NonNull TextView title, @NonNull ComposeTextView tvCount,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.ivIcon = ivIcon;
        this.message = message;
        this.positive = positive;
        this.title = title;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no container layout params are
        // applied and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens once through
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ck;
            View base = rootView.findViewById(id);
            if (base == null) {
                break missingId;
            }

            // R.id.hi is the same id DialogConfirmWidthdrawBinding reads as an ImageButton; here
            // it is read as an ImageView.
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

            id = com.bun.miitmdid.R.id.message;
            TextView message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = R.id.a1i;
            // findViewById casts to the declared type on assignment, so the view with R.id.a1i
            // must be a ShapeText or this line throws ClassCastException instead of the
            // missing-view error.
            ShapeText positive = rootView.findViewById(id);
            if (positive == null) {
                break missingId;
            }

            id = butterknife.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.afi;
            // The same cast rule applies: the view at R.id.afi must be a ComposeTextView.
            ComposeTextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.amz;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root must also be a
            // ConstraintLayout for the cast to succeed.
            return new DialogCouponBinding((ConstraintLayout) rootView, base, close, ivIcon, message,
                    positive, title, tvCount, tvTime);
        }
        // getResourceName turns the numeric id left by the failing lookup into its full resource
        // name, which is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
