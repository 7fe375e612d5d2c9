/*
 * Holds typed references to the views of layout R.layout.a9: a ConstraintLayout root and
 * twenty-four required children, several of them custom classes from com.talrera.view. Both
 * inflate methods build the tree and pass it to bind. bind finds each child by id, stops at the
 * first one that is absent and throws with that id's resource name, and otherwise hands all of
 * them to the private constructor. The fields are final, so the binding points at the same views
 * for its whole life; a new inflate or bind gives a new set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AnnounceView;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ObservableScrollView;
import com.talrera.view.ShapeText;

/**
 * Callers read children through the public fields and the root through getRoot; there are no
 * setters.
 */
public final class AcBuyCoinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout buyicon;

    @NonNull
    public final ConstraintLayout clZp;

    @NonNull
    public final ConstraintLayout clZpAlpha;

    @NonNull
    public final ConstraintLayout consDailyRechargeFloat;

    @NonNull
    public final ImageView fanhui;

    @NonNull
    public final ImageView ivBill;

    @NonNull
    public final ImageView ivBillAlpha;

    @NonNull
    public final ImageView ivCoinTip;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivWeek;

    @NonNull
    public final ImageView ivZp;

    /**
     * llTitle and toolbar are both AutoToolbar but are found under different ids, R.id.xh and
     * R.id.ac8, so they are two separate views.
     */
    @NonNull
    public final AutoToolbar llTitle;

    @NonNull
    public final RecyclerView rvBuy;

    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final ObservableScrollView sc;

    @NonNull
    public final ShapeText stZpTime;

    @NonNull
    public final AutoToolbar toolbar;

    @NonNull
    public final ComposeTextView tvBalanceValue;

    @NonNull
    public final TextView tvBi;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final AnnounceView vAnnounce;

    /**
     * Typed as plain View, so any view class under R.id.aqi passes the check.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, which has already checked that all twenty-four
     * children are non-null.
     */
    private AcBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout buyicon,
            @NonNull ConstraintLayout clZp, @NonNull ConstraintLayout clZpAlpha,
            @NonNull ConstraintLayout consDailyRechargeFloat, @NonNull ImageView fanhui,
            @NonNull ImageView ivBill, @NonNull ImageView ivBillAlpha,
            @NonNull ImageView ivCoinTip, @NonNull ImageView ivIcon, @NonNull ImageView ivWeek,
            @NonNull ImageView ivZp, @NonNull AutoToolbar llTitle, @NonNull RecyclerView rvBuy,
            @NonNull RecyclerView rvCard, @NonNull ObservableScrollView sc,
            @NonNull ShapeText stZpTime, @NonNull AutoToolbar toolbar,
            @NonNull ComposeTextView tvBalanceValue, @NonNull TextView tvBi,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvValue,
            @NonNull AnnounceView vAnnounce, @NonNull View viewTop) {
        this.rootView = rootView;
        this.buyicon = buyicon;
        this.clZp = clZp;
        this.clZpAlpha = clZpAlpha;
        this.consDailyRechargeFloat = consDailyRechargeFloat;
        this.fanhui = fanhui;
        this.ivBill = ivBill;
        this.ivBillAlpha = ivBillAlpha;
        this.ivCoinTip = ivCoinTip;
        this.ivIcon = ivIcon;
        this.ivWeek = ivWeek;
        this.ivZp = ivZp;
        this.llTitle = llTitle;
        this.rvBuy = rvBuy;
        this.rvCard = rvCard;
        this.sc = sc;
        this.stZpTime = stZpTime;
        this.toolbar = toolbar;
        this.tvBalanceValue = tvBalanceValue;
        this.tvBi = tvBi;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
        this.vAnnounce = vAnnounce;
        this.viewTop = viewTop;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is returned detached and gets no layout
     * parameters from a container.
     */
    @NonNull
    public static AcBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the root, not the parent, comes back; a non-null
        // parent still supplies layout parameters before the manual addView below.
        View root = inflater.inflate(R.layout.a9, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout holding views with the listed ids;
     * findViewById searches the root and all descendants and takes the first match for each id.
     */
    @NonNull
    public static AcBuyCoinBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by id.
        int id;
        missingId: {
            // id is updated before every lookup. For example, if only ivIcon's view is missing,
            // the first eight lookups succeed, the ninth breaks with id equal to R.id.rc, and the
            // message names that resource.
            id = R.id.es;
            RelativeLayout buyicon = rootView.findViewById(id);
            if (buyicon == null) {
                break missingId;
            }

            id = R.id.ha;
            ConstraintLayout clZp = rootView.findViewById(id);
            if (clZp == null) {
                break missingId;
            }

            id = R.id.hb;
            ConstraintLayout clZpAlpha = rootView.findViewById(id);
            if (clZpAlpha == null) {
                break missingId;
            }

            id = R.id.hq;
            ConstraintLayout consDailyRechargeFloat = rootView.findViewById(id);
            if (consDailyRechargeFloat == null) {
                break missingId;
            }

            id = R.id.lk;
            ImageView fanhui = rootView.findViewById(id);
            if (fanhui == null) {
                break missingId;
            }

            id = R.id.pj;
            ImageView ivBill = rootView.findViewById(id);
            if (ivBill == null) {
                break missingId;
            }

            id = R.id.pk;
            ImageView ivBillAlpha = rootView.findViewById(id);
            if (ivBillAlpha == null) {
                break missingId;
            }

            id = R.id.q7;
            ImageView ivCoinTip = rootView.findViewById(id);
            if (ivCoinTip == null) {
                break missingId;
            }

            id = R.id.rc;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ug;
            ImageView ivWeek = rootView.findViewById(id);
            if (ivWeek == null) {
                break missingId;
            }

            id = R.id.ut;
            ImageView ivZp = rootView.findViewById(id);
            if (ivZp == null) {
                break missingId;
            }

            id = R.id.xh;
            AutoToolbar llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.a61;
            RecyclerView rvBuy = rootView.findViewById(id);
            if (rvBuy == null) {
                break missingId;
            }

            id = R.id.a62;
            RecyclerView rvCard = rootView.findViewById(id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.a7a;
            // ObservableScrollView, ShapeText, ComposeTextView, AnnounceView and AutoToolbar are
            // custom classes. Each result is cast on assignment, so a view with a matching id but
            // a different class throws ClassCastException instead of being reported missing.
            ObservableScrollView sc = rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.a_d;
            ShapeText stZpTime = rootView.findViewById(id);
            if (stZpTime == null) {
                break missingId;
            }

            id = R.id.ac8;
            AutoToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.ads;
            ComposeTextView tvBalanceValue = rootView.findViewById(id);
            if (tvBalanceValue == null) {
                break missingId;
            }

            id = R.id.ae4;
            TextView tvBi = rootView.findViewById(id);
            if (tvBi == null) {
                break missingId;
            }

            // R.id.amz and R.id.anb are also looked up by AcAppealBinding; ids are app-wide, but
            // this search covers only the tree under rootView.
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

            id = R.id.ann;
            TextView tvValue = rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.ap3;
            AnnounceView vAnnounce = rootView.findViewById(id);
            if (vAnnounce == null) {
                break missingId;
            }

            id = R.id.aqi;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even when
            // every child was found.
            return new AcBuyCoinBinding((ConstraintLayout) rootView, buyicon, clZp, clZpAlpha,
                    consDailyRechargeFloat, fanhui, ivBill, ivBillAlpha, ivCoinTip, ivIcon, ivWeek,
                    ivZp, llTitle, rvBuy, rvCard, sc, stZpTime, toolbar, tvBalanceValue, tvBi,
                    tvTime, tvTitle, tvValue, vAnnounce, viewTop);
        }
        // getResourceName maps the failing numeric id back to its package, type and entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return of bind and both inflate methods true; no partly
        // filled binding is ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
