/*
 * Holds typed references to seven named child views of one layout whose root is a
 * ConstraintLayout, so callers can reach those views without looking them up themselves. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called on
 * a view that was inflated elsewhere. bind resolves every view before it builds the instance, so a
 * returned binding never has a null field. If any view is absent, the call ends with a
 * NullPointerException that names that view's resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogFanshangEnterBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same view object that was passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final ImageView close;

    @NonNull
    public final Guideline glLine;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked that each argument
     * found a view.
     */
    private DialogFanshangEnterBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull ImageView close, @NonNull Guideline glLine, @NonNull RecyclerView rvList,
            @NonNull Space space, @NonNull TextView tvCount, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.base = base;
        this.close = close;
        this.glLine = glLine;
        this.rvList = rvList;
        this.space = space;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFanshangEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and not attaching: the inflated root comes back
        // detached, with no layout params from any parent, and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFanshangEnterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root from it,
        // but attaching is always left to the next step rather than to the inflater.
        View root = inflater.inflate(R.layout.e9, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws a
            // NullPointerException, so callers that ask to attach must supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFanshangEnterBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so the exception names the
            // earliest missing view even when several are absent.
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

            id = R.id.mi;
            Guideline glLine = rootView.findViewById(id);
            if (glLine == null) {
                break missingId;
            }

            id = R.id.a6m;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.a8y;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.afi;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.amz;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type fails here with
            // a ClassCastException, after all lookups have succeeded.
            return new DialogFanshangEnterBinding((ConstraintLayout) rootView, base, close, glLine,
                    rvList, space, tvCount, tvTime);
        }
        // Reached only through a break, when id still holds the id whose lookup returned null;
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
