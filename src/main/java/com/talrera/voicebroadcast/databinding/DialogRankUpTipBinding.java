/*
 * Holds direct references to the views of the layout R.layout.f8, whose root is a
 * ConstraintLayout, so callers reach them as fields instead of looking them up. Either inflate
 * overload builds the view tree and hands its root to bind. bind can also be called alone on a
 * tree that is already inflated. It finds each of fourteen required child views by id, checks it,
 * and passes them with the root to the private constructor. A lookup that returns null stops
 * binding and throws with that view's resource name, so every looked-up field of a returned
 * binding is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.BabushkaText;
import com.talrera.view.FrameAnimiImage;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private and bind is the only caller
 * shown.
 */
public final class DialogRankUpTipBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same object as clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind takes it by casting the root view itself, so it aliases rootView.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final FrameAnimiImage ivGuang;

    @NonNull
    public final CircleImageView ivMyAvatar;

    @NonNull
    public final CircleImageView ivOtherAvatar;

    @NonNull
    public final ImageView ivRankBg;

    @NonNull
    public final ImageView ivRankUpText;

    @NonNull
    public final LinearLayout llContentLayout;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llDefeatLayout;

    @NonNull
    public final TextView tvCountDown;

    @NonNull
    public final TextView tvDefeatText;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvNumOne;

    @NonNull
    public final TextView tvRankNum;

    @NonNull
    public final BabushkaText tvWawaTip;

    /**
     * Only stores the references; bind has already checked each looked-up view for null, so the
     * constructor does no checks of its own.
     */
    private DialogRankUpTipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull FrameAnimiImage ivGuang, @NonNull CircleImageView ivMyAvatar,
            @NonNull CircleImageView ivOtherAvatar, @NonNull ImageView ivRankBg, @NonNull ImageView ivRankUpText,
            @NonNull LinearLayout llContentLayout, @NonNull LinearLayout llCountDown,
            @NonNull LinearLayout llDefeatLayout, @NonNull TextView tvCountDown, @NonNull TextView tvDefeatText,
            @NonNull TextView tvNick, @NonNull TextView tvNumOne, @NonNull TextView tvRankNum,
            @NonNull BabushkaText tvWawaTip) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivGuang = ivGuang;
        this.ivMyAvatar = ivMyAvatar;
        this.ivOtherAvatar = ivOtherAvatar;
        this.ivRankBg = ivRankBg;
        this.ivRankUpText = ivRankUpText;
        this.llContentLayout = llContentLayout;
        this.llCountDown = llCountDown;
        this.llDefeatLayout = llDefeatLayout;
        this.tvCountDown = tvCountDown;
        this.tvDefeatText = tvDefeatText;
        this.tvNick = tvNick;
        this.tvNumOne = tvNumOne;
        this.tvRankNum = tvRankNum;
        this.tvWawaTip = tvWawaTip;
    }

    /**
     * Returns the root stored at construction, typed as ConstraintLayout; this is the view callers
     * add to a parent or show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout attributes are not turned
     * into LayoutParams until the view is added somewhere.
     */
    @NonNull
    public static DialogRankUpTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.f8, optionally adds the root to parent, then binds it; when attachToParent
     * is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static DialogRankUpTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's LayoutParams from parent
        // without adding it, so the add below happens once, and only when asked.
        View root = inflater.inflate(R.layout.f8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so if a child is missing the exception is thrown while
        // the root is already inside parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in a fixed order and throws on the first that is
     * absent; rootView must be a ConstraintLayout, or the first cast throws ClassCastException.
     */
    @NonNull
    public static DialogRankUpTipBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the labeled block it
        // names exactly the view that was missing.
        int id;
        // Labeled block: every failed lookup breaks out to the throw below, and only full success
        // reaches the return inside it.
        missingId: {
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // Each step sets id before its lookup; findViewById searches rootView and its
            // descendants, and the cast throws ClassCastException if the view with that id is of
            // another class.
            id = R.id.r3;
            FrameAnimiImage ivGuang = (FrameAnimiImage) rootView.findViewById(id);
            if (ivGuang == null) {
                break missingId;
            }

            id = R.id.s2;
            CircleImageView ivMyAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivMyAvatar == null) {
                break missingId;
            }

            id = R.id.sa;
            CircleImageView ivOtherAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivOtherAvatar == null) {
                break missingId;
            }

            id = R.id.su;
            ImageView ivRankBg = (ImageView) rootView.findViewById(id);
            if (ivRankBg == null) {
                break missingId;
            }

            id = R.id.sv;
            ImageView ivRankUpText = (ImageView) rootView.findViewById(id);
            if (ivRankUpText == null) {
                break missingId;
            }

            id = R.id.w8;
            LinearLayout llContentLayout = (LinearLayout) rootView.findViewById(id);
            if (llContentLayout == null) {
                break missingId;
            }

            id = R.id.w9;
            LinearLayout llCountDown = (LinearLayout) rootView.findViewById(id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.wa;
            LinearLayout llDefeatLayout = (LinearLayout) rootView.findViewById(id);
            if (llDefeatLayout == null) {
                break missingId;
            }

            id = R.id.afl;
            TextView tvCountDown = (TextView) rootView.findViewById(id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.agc;
            TextView tvDefeatText = (TextView) rootView.findViewById(id);
            if (tvDefeatText == null) {
                break missingId;
            }

            id = R.id.ajq;
            TextView tvNick = (TextView) rootView.findViewById(id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.ajy;
            TextView tvNumOne = (TextView) rootView.findViewById(id);
            if (tvNumOne == null) {
                break missingId;
            }

            id = R.id.al5;
            TextView tvRankNum = (TextView) rootView.findViewById(id);
            if (tvRankNum == null) {
                break missingId;
            }

            id = R.id.ao5;
            BabushkaText tvWawaTip = (BabushkaText) rootView.findViewById(id);
            if (tvWawaTip == null) {
                break missingId;
            }

            // rootView is passed both as the private root and as clRoot, so the two fields refer
            // to one view.
            return new DialogRankUpTipBinding((ConstraintLayout) rootView, clRoot, ivGuang, ivMyAvatar, ivOtherAvatar,
                    ivRankBg, ivRankUpText, llContentLayout, llCountDown, llDefeatLayout, tvCountDown, tvDefeatText,
                    tvNick, tvNumOne, tvRankNum, tvWawaTip);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // exception type is NullPointerException even though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
