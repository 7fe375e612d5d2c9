/*
 * Holds typed references to the four child views of the item layout R.layout.a7, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which finds each child by id. bind
 * throws, naming the id, at the first child that is absent, and otherwise hands them all to the
 * private constructor. Calling bind alone is enough for a tree inflated elsewhere.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcAppealListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivButton;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as plain View, so any view class under R.id.apj passes the check.
     */
    @NonNull
    public final View vLine;

    private AcAppealListItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull ImageView ivButton, @NonNull TextView tvContent, @NonNull View vLine) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivButton = ivButton;
        this.tvContent = tvContent;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcAppealListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppealListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the item root, not the parent, is returned. A given
        // parent only supplies layout parameters until it is added below, and it must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.a7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcAppealListItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        missingId: {
            id = R.id.kv;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.pp;
            ImageView ivButton = rootView.findViewById(id);
            if (ivButton == null) {
                break missingId;
            }

            // R.id.afa is the same id AcAppealBinding uses for its tvContent; each bind looks only
            // within the root it receives.
            id = R.id.afa;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.apj;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AcAppealListItemBinding((LinearLayout) rootView, etContent, ivButton,
                    tvContent, vLine);
        }
        // id still holds the failing lookup's id here; for example, it is R.id.pp when only
        // ivButton's view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
