/*
 * Wraps one inflated screen layout whose root is a ConstraintLayout and exposes its child views as
 * final fields, so callers reach them without repeated lookups. Control runs from inflate to bind
 * to the private constructor. The one-argument inflate delegates to the three-argument form with
 * no parent. That form inflates R.layout.bm, optionally adds the root to the parent, then hands it
 * to bind. bind looks up each required view by id in a fixed order and either returns a fully
 * populated instance or throws NullPointerException naming the first id it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ViewBinding so getRoot yields the layout root. Because bind refuses to build an
 * instance when any lookup returns null, every public field is non-null for the whole life of an
 * instance, and no field is ever reassigned.
 */
public final class ActOceanSportsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind
     * casts the root view to that class before constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View base;

    @NonNull
    public final FrameLayout betFrame;

    @NonNull
    public final LinearLayout bnChat;

    @NonNull
    public final ImageView bnHotWord;

    @NonNull
    public final TextView bnSend;

    @NonNull
    public final ImageView bnShare;

    @NonNull
    public final ImageView bnTanmu;

    /**
     * The four buttons are matched in bind to ids ee, ef, eg and eh in that order, just as
     * rl1Multiple to rl4Multiple are matched to a43 through a46.
     */
    @NonNull
    public final Button btn1Multiple;

    @NonNull
    public final Button btn2Multiple;

    @NonNull
    public final Button btn3Multiple;

    @NonNull
    public final Button btn4Multiple;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Typed as DanmakuView from the master.flame.danmaku library, so the view at id io must be of
     * that class; otherwise the assignment from findViewById in bind fails with ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final DanmakuView danmuview;

    @NonNull
    public final LinearLayout editFrame;

    @NonNull
    public final EditText etChat;

    @NonNull
    public final ImageView ivBottomBg;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivScore;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TextView label1;

    @NonNull
    public final LinearLayout llLeftAgo;

    @NonNull
    public final RelativeLayout playerFrame;

    @NonNull
    public final FrameLayout raceFrame;

    @NonNull
    public final FrameLayout rl1Multiple;

    @NonNull
    public final FrameLayout rl2Multiple;

    @NonNull
    public final FrameLayout rl3Multiple;

    @NonNull
    public final FrameLayout rl4Multiple;

    @NonNull
    public final RelativeLayout rlShowMultiple;

    /**
     * A RecyclerView whose adapter and layout manager are not set here; whoever holds the binding
     * must supply them before it shows any items.
     */
    @NonNull
    public final RecyclerView rvPlayer;

    @NonNull
    public final View topBase;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvGou;

    @NonNull
    public final TextView tvLu;

    @NonNull
    public final TextView tvMao;

    @NonNull
    public final TextView tvTu;

    @NonNull
    public final TextView tvXiong;

    @NonNull
    public final View viewBottom;

    /**
     * Only bind calls this, after it has null-checked every argument, so the constructor stores
     * the references as given without checks. Adding a view means changing the field, this
     * parameter list, the assignments, the lookup in bind and the constructor call there together,
     * keeping the same order, because the parameters are matched by position.
     */
    private ActOceanSportsBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
            @NonNull FrameLayout betFrame, @NonNull LinearLayout bnChat,
            @NonNull ImageView bnHotWord, @NonNull TextView bnSend, @NonNull ImageView bnShare,
            @NonNull ImageView bnTanmu, @NonNull Button btn1Multiple,
            @NonNull Button btn2Multiple, @NonNull Button btn3Multiple,
            @NonNull Button btn4Multiple, @NonNull ConstraintLayout clBottom,
            @NonNull DanmakuView danmuview, @NonNull LinearLayout editFrame,
            @NonNull EditText etChat, @NonNull ImageView ivBottomBg, @NonNull ImageView ivMessage,
            @NonNull ImageView ivRank, @NonNull ImageView ivScore, @NonNull ImageView ivTips,
            @NonNull TextView label1, @NonNull LinearLayout llLeftAgo,
            @NonNull RelativeLayout playerFrame, @NonNull FrameLayout raceFrame,
            @NonNull FrameLayout rl1Multiple, @NonNull FrameLayout rl2Multiple,
            @NonNull FrameLayout rl3Multiple, @NonNull FrameLayout rl4Multiple,
            @NonNull RelativeLayout rlShowMultiple, @NonNull RecyclerView rvPlayer,
            @NonNull View topBase, @NonNull TextView tvAlert, @NonNull TextView tvCredit,
            @NonNull TextView tvGou, @NonNull TextView tvLu, @NonNull TextView tvMao,
            @NonNull TextView tvTu, @NonNull TextView tvXiong, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.base = base;
        this.betFrame = betFrame;
        this.bnChat = bnChat;
        this.bnHotWord = bnHotWord;
        this.bnSend = bnSend;
        this.bnShare = bnShare;
        this.bnTanmu = bnTanmu;
        this.btn1Multiple = btn1Multiple;
        this.btn2Multiple = btn2Multiple;
        this.btn3Multiple = btn3Multiple;
        this.btn4Multiple = btn4Multiple;
        this.clBottom = clBottom;
        this.danmuview = danmuview;
        this.editFrame = editFrame;
        this.etChat = etChat;
        this.ivBottomBg = ivBottomBg;
        this.ivMessage = ivMessage;
        this.ivRank = ivRank;
        this.ivScore = ivScore;
        this.ivTips = ivTips;
        this.label1 = label1;
        this.llLeftAgo = llLeftAgo;
        this.playerFrame = playerFrame;
        this.raceFrame = raceFrame;
        this.rl1Multiple = rl1Multiple;
        this.rl2Multiple = rl2Multiple;
        this.rl3Multiple = rl3Multiple;
        this.rl4Multiple = rl4Multiple;
        this.rlShowMultiple = rlShowMultiple;
        this.rvPlayer = rvPlayer;
        this.topBase = topBase;
        this.tvAlert = tvAlert;
        this.tvCredit = tvCredit;
        this.tvGou = tvGou;
        this.tvLu = tvLu;
        this.tvMao = tvMao;
        this.tvTu = tvTu;
        this.tvXiong = tvXiong;
        this.viewBottom = viewBottom;
    }

    /**
     * Returns the same root view that bind received, so it can be passed to setContentView or
     * returned from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated without parent layout params and is
     * attached to nothing; the caller must place getRoot() into a window or container itself.
     */
    @NonNull
    public static ActOceanSportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null: with a null parent the inflate call
     * still succeeds, but parent.addView then throws NullPointerException.
     */
    @NonNull
    public static ActOceanSportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while giving false lets the inflater build LayoutParams suited to the
        // parent's type without attaching. Attaching is done separately below, so inflate always
        // returns the layout's own root rather than the parent, and bind receives that root.
        View root = inflater.inflate(R.layout.bm, parent, false);
        if (attachToParent) {
            // Adds the root with the LayoutParams that were produced during inflation, which keeps
            // the layout's declared width and height.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view still throws even though the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Can also be called on a view inflated elsewhere, for example from an include or an already
     * inflated fragment view. findViewById searches the whole subtree under rootView, so nested
     * views are found wherever they sit. rootView must itself be a ConstraintLayout, but that cast
     * is checked only after all lookups succeed.
     */
    @NonNull
    public static ActOceanSportsBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block with its id for the error message.
        int id;
        // A labeled block stands in for a chain of nested ifs. Each step writes its id before the
        // lookup, so a break leaves id holding the failed one. For example, if ck and ct resolve
        // but d2 does not, the break at the third check exits with id equal to R.id.d2, and the
        // message names that resource.
        missingId: {
            // The id must be set before the lookup and not after it, or a failed lookup would
            // report the previous view's id.
            id = R.id.ck;
            View base = rootView.findViewById(R.id.ck);
            if (base == null) {
                break missingId;
            }

            id = R.id.ct;
            FrameLayout betFrame = rootView.findViewById(R.id.ct);
            if (betFrame == null) {
                break missingId;
            }

            id = R.id.d2;
            LinearLayout bnChat = rootView.findViewById(R.id.d2);
            if (bnChat == null) {
                break missingId;
            }

            id = R.id.dc;
            ImageView bnHotWord = rootView.findViewById(R.id.dc);
            if (bnHotWord == null) {
                break missingId;
            }

            id = R.id.dv;
            TextView bnSend = rootView.findViewById(R.id.dv);
            if (bnSend == null) {
                break missingId;
            }

            id = R.id.dw;
            ImageView bnShare = rootView.findViewById(R.id.dw);
            if (bnShare == null) {
                break missingId;
            }

            id = R.id.dy;
            ImageView bnTanmu = rootView.findViewById(R.id.dy);
            if (bnTanmu == null) {
                break missingId;
            }

            id = R.id.ee;
            Button btn1Multiple = rootView.findViewById(R.id.ee);
            if (btn1Multiple == null) {
                break missingId;
            }

            id = R.id.ef;
            Button btn2Multiple = rootView.findViewById(R.id.ef);
            if (btn2Multiple == null) {
                break missingId;
            }

            id = R.id.eg;
            Button btn3Multiple = rootView.findViewById(R.id.eg);
            if (btn3Multiple == null) {
                break missingId;
            }

            id = R.id.eh;
            Button btn4Multiple = rootView.findViewById(R.id.eh);
            if (btn4Multiple == null) {
                break missingId;
            }

            id = R.id.g7;
            ConstraintLayout clBottom = rootView.findViewById(R.id.g7);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.io;
            DanmakuView danmuview = rootView.findViewById(R.id.io);
            if (danmuview == null) {
                break missingId;
            }

            id = R.id.k9;
            LinearLayout editFrame = rootView.findViewById(R.id.k9);
            if (editFrame == null) {
                break missingId;
            }

            id = R.id.kr;
            EditText etChat = rootView.findViewById(R.id.kr);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.po;
            ImageView ivBottomBg = rootView.findViewById(R.id.po);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.s0;
            ImageView ivMessage = rootView.findViewById(R.id.s0);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.st;
            ImageView ivRank = rootView.findViewById(R.id.st);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.tj;
            ImageView ivScore = rootView.findViewById(R.id.tj);
            if (ivScore == null) {
                break missingId;
            }

            id = R.id.u3;
            ImageView ivTips = rootView.findViewById(R.id.u3);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.uy;
            TextView label1 = rootView.findViewById(R.id.uy);
            if (label1 == null) {
                break missingId;
            }

            id = R.id.wo;
            LinearLayout llLeftAgo = rootView.findViewById(R.id.wo);
            if (llLeftAgo == null) {
                break missingId;
            }

            id = R.id.a1g;
            RelativeLayout playerFrame = rootView.findViewById(R.id.a1g);
            if (playerFrame == null) {
                break missingId;
            }

            id = R.id.a2m;
            FrameLayout raceFrame = rootView.findViewById(R.id.a2m);
            if (raceFrame == null) {
                break missingId;
            }

            id = R.id.a43;
            FrameLayout rl1Multiple = rootView.findViewById(R.id.a43);
            if (rl1Multiple == null) {
                break missingId;
            }

            id = R.id.a44;
            FrameLayout rl2Multiple = rootView.findViewById(R.id.a44);
            if (rl2Multiple == null) {
                break missingId;
            }

            id = R.id.a45;
            FrameLayout rl3Multiple = rootView.findViewById(R.id.a45);
            if (rl3Multiple == null) {
                break missingId;
            }

            id = R.id.a46;
            FrameLayout rl4Multiple = rootView.findViewById(R.id.a46);
            if (rl4Multiple == null) {
                break missingId;
            }

            id = R.id.a5a;
            RelativeLayout rlShowMultiple = rootView.findViewById(R.id.a5a);
            if (rlShowMultiple == null) {
                break missingId;
            }

            id = R.id.a6p;
            RecyclerView rvPlayer = rootView.findViewById(R.id.a6p);
            if (rvPlayer == null) {
                break missingId;
            }

            // Found as a plain View, so any view class at id ace satisfies this lookup; only the
            // types requested elsewhere in bind constrain the layout.
            id = R.id.ace;
            View topBase = rootView.findViewById(R.id.ace);
            if (topBase == null) {
                break missingId;
            }

            id = R.id.ad_;
            TextView tvAlert = rootView.findViewById(R.id.ad_);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.afw;
            TextView tvCredit = rootView.findViewById(R.id.afw);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.ai3;
            TextView tvGou = rootView.findViewById(R.id.ai3);
            if (tvGou == null) {
                break missingId;
            }

            id = R.id.aj3;
            TextView tvLu = rootView.findViewById(R.id.aj3);
            if (tvLu == null) {
                break missingId;
            }

            id = R.id.aj5;
            TextView tvMao = rootView.findViewById(R.id.aj5);
            if (tvMao == null) {
                break missingId;
            }

            id = R.id.anj;
            TextView tvTu = rootView.findViewById(R.id.anj);
            if (tvTu == null) {
                break missingId;
            }

            id = R.id.aoh;
            TextView tvXiong = rootView.findViewById(R.id.aoh);
            if (tvXiong == null) {
                break missingId;
            }

            id = R.id.aq6;
            View viewBottom = rootView.findViewById(R.id.aq6);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all 39 lookups returned non-null. The cast of rootView throws
            // ClassCastException if the layout's root was changed from a ConstraintLayout, even
            // though every child view was found.
            return new ActOceanSportsBinding((ConstraintLayout) rootView, base, betFrame, bnChat,
                    bnHotWord, bnSend, bnShare, bnTanmu, btn1Multiple, btn2Multiple, btn3Multiple,
                    btn4Multiple, clBottom, danmuview, editFrame, etChat, ivBottomBg, ivMessage,
                    ivRank, ivScore, ivTips, label1, llLeftAgo, playerFrame, raceFrame, rl1Multiple,
                    rl2Multiple, rl3Multiple, rl4Multiple, rlShowMultiple, rvPlayer, topBase,
                    tvAlert, tvCredit, tvGou, tvLu, tvMao, tvTu, tvXiong, viewBottom);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message shows a readable name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException so that a layout missing a required view fails at bind
        // time instead of later, when a field would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
