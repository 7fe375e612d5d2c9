/*
 * Wraps one inflated dialog view tree and keeps typed references to ten of its views, so callers
 * read fields instead of searching by id. Both inflate overloads inflate R.layout.ej and pass the
 * root to bind. bind looks up each child in field order and builds the instance only when every
 * lookup succeeds; otherwise it throws with the resource name of the first id that was not found.
 * The root is stored twice, as rootView for getRoot and as rlSignReward.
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

/**
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class DialogLoginAwardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAnimGuang;

    @NonNull
    public final ImageView ivCatch;

    @NonNull
    public final ImageView ivClose22;

    @NonNull
    public final TextView ivQiandaoTitle;

    @NonNull
    public final ImageView ivSignInBg;

    @NonNull
    public final RelativeLayout llContent;

    /**
     * rlSignReward is not looked up by id: bind assigns the root view itself, so it is the same
     * object getRoot returns, and changes made through it apply to the whole dialog.
     */
    @NonNull
    public final RelativeLayout rlSignReward;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTip1;

    private DialogLoginAwardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnimGuang,
                                    @NonNull ImageView ivCatch, @NonNull ImageView ivClose22, @NonNull TextView ivQiandaoTitle,
                                    @NonNull ImageView ivSignInBg, @NonNull RelativeLayout llContent,
                                    @NonNull RelativeLayout rlSignReward, @NonNull TextView tvSign, @NonNull TextView tvTip,
                                    @NonNull TextView tvTip1) {
        this.rootView = rootView;
        this.ivAnimGuang = ivAnimGuang;
        this.ivCatch = ivCatch;
        this.ivClose22 = ivClose22;
        this.ivQiandaoTitle = ivQiandaoTitle;
        this.ivSignInBg = ivSignInBg;
        this.llContent = llContent;
        this.rlSignReward = rlSignReward;
        this.tvSign = tvSign;
        this.tvTip = tvTip;
        this.tvTip1 = tvTip1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the result is the layout's own root rather than parent.
        // parent, when given, only supplies LayoutParams, and attaching is done by hand below.
        // Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.ej, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginAwardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every break leaves id set to the lookup that just failed, and the code after the block
        // reads it to name the missing view, so any new check must assign id before its break.
        // Lookups stop at the first null: if both ivCatch and tvTip are absent, only R.id.pw is
        // reported.
        missingId: {
            id = R.id.om;
            ImageView ivAnimGuang = rootView.findViewById(id);
            if (ivAnimGuang == null) {
                break missingId;
            }

            id = R.id.pw;
            ImageView ivCatch = rootView.findViewById(id);
            if (ivCatch == null) {
                break missingId;
            }

            id = R.id.q1;
            ImageView ivClose22 = rootView.findViewById(id);
            if (ivClose22 == null) {
                break missingId;
            }

            id = R.id.so;
            TextView ivQiandaoTitle = rootView.findViewById(id);
            if (ivQiandaoTitle == null) {
                break missingId;
            }

            id = R.id.ts;
            ImageView ivSignInBg = rootView.findViewById(id);
            if (ivSignInBg == null) {
                break missingId;
            }

            id = R.id.w7;
            RelativeLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, but only after the
            // six lookups above have succeeded, so a view missing above is reported first.
            RelativeLayout rlSignReward = (RelativeLayout) rootView;

            id = R.id.amj;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.an4;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.an7;
            TextView tvTip1 = rootView.findViewById(id);
            if (tvTip1 == null) {
                break missingId;
            }

            return new DialogLoginAwardBinding((RelativeLayout) rootView, ivAnimGuang, ivCatch, ivClose22,
                    ivQiandaoTitle, ivSignInBg, llContent, rlSignReward, tvSign, tvTip, tvTip1);
        }
        // getResourceName turns the failed integer id back into its resource name for the message,
        // which is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
