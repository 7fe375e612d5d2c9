/*
 * Exposes twelve named views of a layout whose root is a ConstraintLayout, among them a
 * LottieAnimationView, four images, a LinearLayout and five texts. The two inflate overloads
 * inflate the layout and pass the root to bind, and bind also accepts a view inflated elsewhere.
 * Eleven of the fields come from id lookups, while headwearRoot is the root itself, so it and
 * getRoot return the same object. bind finishes every lookup before the private constructor runs,
 * so a returned binding has no null fields. The first missing view raises a NullPointerException
 * that names its resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;

public final class DialogHeadwearBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot and also held in headwearRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animStar;

    /**
     * Not looked up by id: bind assigns the root view here, so this field and getRoot always refer
     * to one object.
     */
    @NonNull
    public final ConstraintLayout headwearRoot;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivHeadwear;

    @NonNull
    public final LinearLayout llEarnOperation;

    @NonNull
    public final TextView tvEarnHeadwear;

    @NonNull
    public final TextView tvEarnShare;

    @NonNull
    public final TextView tvEarnSuccess;

    @NonNull
    public final TextView tvHeadwearHint;

    @NonNull
    public final TextView tvRankingHint;

    /**
     * Private, so every instance comes from bind, which supplies the eleven found views plus the
     * root twice.
     */
    private DialogHeadwearBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animStar, @NonNull ConstraintLayout headwearRoot,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivHeadwear, @NonNull LinearLayout llEarnOperation,
            @NonNull TextView tvEarnHeadwear, @NonNull TextView tvEarnShare,
            @NonNull TextView tvEarnSuccess, @NonNull TextView tvHeadwearHint,
            @NonNull TextView tvRankingHint) {
        this.rootView = rootView;
        this.animStar = animStar;
        this.headwearRoot = headwearRoot;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivHeadwear = ivHeadwear;
        this.llEarnOperation = llEarnOperation;
        this.tvEarnHeadwear = tvEarnHeadwear;
        this.tvEarnShare = tvEarnShare;
        this.tvEarnSuccess = tvEarnSuccess;
        this.tvHeadwearHint = tvHeadwearHint;
        this.tvRankingHint = tvRankingHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent provides layout params, and the root is not added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeadwearBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent, if any, only shapes the layout
        // params, and the addView below handles attaching.
        View root = inflater.inflate(R.layout.ed, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent at that point throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeadwearBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so that a missing view can be named in the exception.
        int id;
        missingId: {
            // id is set before the search, so a null result leaves the failing id in place for the
            // exception message.
            id = R.id.bw;
            LottieAnimationView animStar = rootView.findViewById(id);
            if (animStar == null) {
                break missingId;
            }

            // The root is cast here, after animStar but before the other ten lookups, so a root of
            // another type fails at this point with a ClassCastException and those lookups never
            // run; id is not reassigned because nothing is searched.
            ConstraintLayout headwearRoot = (ConstraintLayout) rootView;

            id = R.id.ow;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.pe;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.pz;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.r9;
            ImageView ivHeadwear = rootView.findViewById(id);
            if (ivHeadwear == null) {
                break missingId;
            }

            id = R.id.wb;
            LinearLayout llEarnOperation = rootView.findViewById(id);
            if (llEarnOperation == null) {
                break missingId;
            }

            id = R.id.agw;
            TextView tvEarnHeadwear = rootView.findViewById(id);
            if (tvEarnHeadwear == null) {
                break missingId;
            }

            id = R.id.agx;
            TextView tvEarnShare = rootView.findViewById(id);
            if (tvEarnShare == null) {
                break missingId;
            }

            id = R.id.agy;
            TextView tvEarnSuccess = rootView.findViewById(id);
            if (tvEarnSuccess == null) {
                break missingId;
            }

            id = R.id.ai9;
            TextView tvHeadwearHint = rootView.findViewById(id);
            if (tvHeadwearHint == null) {
                break missingId;
            }

            id = R.id.al7;
            TextView tvRankingHint = rootView.findViewById(id);
            if (tvRankingHint == null) {
                break missingId;
            }

            // This cast repeats the one that filled headwearRoot, which has already succeeded by
            // this point, so it cannot fail here.
            return new DialogHeadwearBinding((ConstraintLayout) rootView, animStar, headwearRoot,
                    ivAvatar, ivBg, ivClose, ivHeadwear, llEarnOperation, tvEarnHeadwear,
                    tvEarnShare, tvEarnSuccess, tvHeadwearHint, tvRankingHint);
        }
        // Reached only through a break; id holds the failed lookup, and getResourceName gives its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
