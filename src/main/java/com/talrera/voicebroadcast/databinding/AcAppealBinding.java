/*
 * Holds typed references to the views of one inflated layout, so callers can reach them without
 * repeated lookups. Both inflate methods build the view tree from R.layout.a6 and hand it to bind.
 * bind finds each child by id, stops at the first one that is absent and throws, and otherwise
 * passes them all to the private constructor. bind can also be called on its own for a tree
 * inflated elsewhere. The root must be a LinearLayout. Every field is final, so a binding keeps
 * pointing at the same views, and a fresh inflate or bind gives a new set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

/**
 * The root is private and reached through getRoot, while the children are public final fields that
 * callers read directly; there are no setters.
 */
public final class AcAppealBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bnJump;

    @NonNull
    public final CusImageView civVideo;

    @NonNull
    public final TextView editTip;

    @NonNull
    public final EditText etReason;

    @NonNull
    public final ImageView ivVideoDel;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final ImageView ivWawa;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final RecyclerView rv;

    /**
     * This is the androidx.legacy Space class, not android.widget.Space, so the view under
     * R.id.a8x must be that class or a subclass of it.
     */
    @NonNull
    public final Space spVideo;

    @NonNull
    public final TextView tvAppealTip1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvOtherRecord;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVideoTip;

    @NonNull
    public final TextView tvVideoTip2;

    @NonNull
    public final RelativeLayout vEmpty;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null; the constructor does no checks of its own.
     */
    private AcAppealBinding(@NonNull LinearLayout rootView, @NonNull TextView bnJump,
            @NonNull CusImageView civVideo, @NonNull TextView editTip, @NonNull EditText etReason,
            @NonNull ImageView ivVideoDel, @NonNull ImageView ivVideoPlay,
            @NonNull ImageView ivWawa, @NonNull ConstraintLayout layout,
            @NonNull LinearLayout llData, @NonNull RecyclerView rv, @NonNull Space spVideo,
            @NonNull TextView tvAppealTip1, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvOrder, @NonNull TextView tvOtherRecord,
            @NonNull TextView tvQuestion, @NonNull TextView tvStatus, @NonNull TextView tvSubmit,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvVideoTip,
            @NonNull TextView tvVideoTip2, @NonNull RelativeLayout vEmpty) {
        this.rootView = rootView;
        this.bnJump = bnJump;
        this.civVideo = civVideo;
        this.editTip = editTip;
        this.etReason = etReason;
        this.ivVideoDel = ivVideoDel;
        this.ivVideoPlay = ivVideoPlay;
        this.ivWawa = ivWawa;
        this.layout = layout;
        this.llData = llData;
        this.rv = rv;
        this.spVideo = spVideo;
        this.tvAppealTip1 = tvAppealTip1;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvOtherRecord = tvOtherRecord;
        this.tvQuestion = tvQuestion;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVideoTip = tvVideoTip;
        this.tvVideoTip2 = tvVideoTip2;
        this.vEmpty = vEmpty;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
     * container to produce layout parameters, and the root is left detached for the caller to
     * place.
     */
    @NonNull
    public static AcAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcAppealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false, even when attaching is wanted. With true it
        // would return the parent instead of the root, so the root is added by hand below while a
        // non-null parent still supplies its layout parameters.
        View root = inflater.inflate(R.layout.a6, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding views with the listed ids.
     * findViewById searches the root and all its descendants, and if an id occurs more than once,
     * the first match in that search is taken.
     */
    @NonNull
    public static AcAppealBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path; its end is
        // reached only by a break, since the last statement inside returns.
        missingId: {
            // id is set before each lookup, so after a break it holds the id whose lookup came
            // back null. For example, if only etReason's view is absent, the lookups for R.id.dh,
            // R.id.fu and R.id.ka succeed and the break leaves id equal to R.id.l7.
            id = R.id.dh;
            // findViewById is generic, so its result is cast to the declared type on assignment; a
            // view with the right id but another class throws ClassCastException here instead of
            // being reported as missing.
            TextView bnJump = rootView.findViewById(id);
            if (bnJump == null) {
                break missingId;
            }

            id = R.id.fu;
            CusImageView civVideo = rootView.findViewById(id);
            if (civVideo == null) {
                break missingId;
            }

            id = R.id.ka;
            TextView editTip = rootView.findViewById(id);
            if (editTip == null) {
                break missingId;
            }

            id = R.id.l7;
            EditText etReason = rootView.findViewById(id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.u_;
            ImageView ivVideoDel = rootView.findViewById(id);
            if (ivVideoDel == null) {
                break missingId;
            }

            id = R.id.ua;
            ImageView ivVideoPlay = rootView.findViewById(id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.ue;
            ImageView ivWawa = rootView.findViewById(id);
            if (ivWawa == null) {
                break missingId;
            }

            id = R.id.v5;
            ConstraintLayout layout = rootView.findViewById(id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.w_;
            LinearLayout llData = rootView.findViewById(id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.a5w;
            RecyclerView rv = rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.a8x;
            Space spVideo = rootView.findViewById(id);
            if (spVideo == null) {
                break missingId;
            }

            id = R.id.adl;
            TextView tvAppealTip1 = rootView.findViewById(id);
            if (tvAppealTip1 == null) {
                break missingId;
            }

            // R.id.afa is also looked up by AcAppealListItemBinding; resource ids are app-wide,
            // but each bind searches only the tree it is given.
            id = R.id.afa;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.ajm;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ak4;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.akb;
            TextView tvOtherRecord = rootView.findViewById(id);
            if (tvOtherRecord == null) {
                break missingId;
            }

            id = R.id.al1;
            TextView tvQuestion = rootView.findViewById(id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.amn;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.amq;
            TextView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.amz;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.anb;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.ans;
            TextView tvVideoTip = rootView.findViewById(id);
            if (tvVideoTip == null) {
                break missingId;
            }

            id = R.id.ant;
            TextView tvVideoTip2 = rootView.findViewById(id);
            if (tvVideoTip2 == null) {
                break missingId;
            }

            id = R.id.apc;
            RelativeLayout vEmpty = rootView.findViewById(id);
            if (vEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when
            // every child was found.
            return new AcAppealBinding((LinearLayout) rootView, bnJump, civVideo, editTip,
                    etReason, ivVideoDel, ivVideoPlay, ivWawa, layout, llData, rv, spVideo,
                    tvAppealTip1, tvContent, tvName, tvOrder, tvOtherRecord, tvQuestion, tvStatus,
                    tvSubmit, tvTime, tvTitle, tvVideoTip, tvVideoTip2, vEmpty);
        }
        // getResourceName turns the numeric id back into its package, type and entry name, so the
        // message names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return of bind, and of both
        // inflate methods, true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
