/*
 * Binds a LinearLayout item built from R.layout.iv to twenty-eight children: itemRankHistoryTime
 * plus nine kinds of view that each come in a set of three, suffixed 1, 2 and 3. Fields,
 * constructor parameters and lookups are all ordered by kind first, then by suffix. Both inflate
 * overloads pass the unattached root to bind, which walks the twenty-eight ids in that order and
 * throws on the first absent one, so a binding is only ever built with every child present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Instances are fixed once built: every field is final and set only in the constructor.
 */
public final class ItemRankHistoryTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * hisTwoRl1 to hisTwoRl3 are three separate RelativeLayouts, one per suffix; code that works
     * on a single suffix must pick the matching member from each of the nine sets.
     */
    @NonNull
    public final RelativeLayout hisTwoRl1;

    @NonNull
    public final RelativeLayout hisTwoRl2;

    @NonNull
    public final RelativeLayout hisTwoRl3;

    /**
     * The only child without a numbered set of siblings.
     */
    @NonNull
    public final TextView itemRankHistoryTime;

    @NonNull
    public final ImageView ivAvatar1;

    @NonNull
    public final ImageView ivAvatar2;

    @NonNull
    public final ImageView ivAvatar3;

    /**
     * ivAvatarBorder1 to ivAvatarBorder3 form their own ImageView set, looked up right after the
     * ivAvatar set.
     */
    @NonNull
    public final ImageView ivAvatarBorder1;

    @NonNull
    public final ImageView ivAvatarBorder2;

    @NonNull
    public final ImageView ivAvatarBorder3;

    /**
     * ivRanking1 to ivRanking3 are ImageViews, distinct from the tvRankingImg set further down,
     * which also holds ImageViews.
     */
    @NonNull
    public final ImageView ivRanking1;

    @NonNull
    public final ImageView ivRanking2;

    @NonNull
    public final ImageView ivRanking3;

    /**
     * ivRl1 to ivRl3 are RelativeLayouts despite the iv prefix.
     */
    @NonNull
    public final RelativeLayout ivRl1;

    @NonNull
    public final RelativeLayout ivRl2;

    @NonNull
    public final RelativeLayout ivRl3;

    /**
     * ll1 to ll3 are LinearLayout children, separate from rootView, which is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView tvCatchCount1;

    @NonNull
    public final TextView tvCatchCount2;

    @NonNull
    public final TextView tvCatchCount3;

    @NonNull
    public final TextView tvNick1;

    @NonNull
    public final TextView tvNick2;

    @NonNull
    public final TextView tvNick3;

    /**
     * Despite the tv prefix, tvRankingImg1 to tvRankingImg3 are ImageViews and must be used as
     * such.
     */
    @NonNull
    public final ImageView tvRankingImg1;

    @NonNull
    public final ImageView tvRankingImg2;

    @NonNull
    public final ImageView tvRankingImg3;

    /**
     * The twenty-nine parameters are positional, with long runs of the same type: twelve
     * ImageViews, six RelativeLayouts, four LinearLayouts counting the root, and seven TextViews.
     * Swapping two of one type still compiles, so the order here and in the call inside bind must
     * stay in step.
     */
    private ItemRankHistoryTwoBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout hisTwoRl1, @NonNull RelativeLayout hisTwoRl2,
            @NonNull RelativeLayout hisTwoRl3, @NonNull TextView itemRankHistoryTime,
            @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
            @NonNull ImageView ivAvatarBorder1, @NonNull ImageView ivAvatarBorder2,
            @NonNull ImageView ivAvatarBorder3, @NonNull ImageView ivRanking1,
            @NonNull ImageView ivRanking2, @NonNull ImageView ivRanking3,
            @NonNull RelativeLayout ivRl1, @NonNull RelativeLayout ivRl2,
            @NonNull RelativeLayout ivRl3, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
            @NonNull LinearLayout ll3, @NonNull TextView tvCatchCount1,
            @NonNull TextView tvCatchCount2, @NonNull TextView tvCatchCount3,
            @NonNull TextView tvNick1, @NonNull TextView tvNick2, @NonNull TextView tvNick3,
            @NonNull ImageView tvRankingImg1, @NonNull ImageView tvRankingImg2,
            @NonNull ImageView tvRankingImg3) {
        this.rootView = rootView;
        this.hisTwoRl1 = hisTwoRl1;
        this.hisTwoRl2 = hisTwoRl2;
        this.hisTwoRl3 = hisTwoRl3;
        this.itemRankHistoryTime = itemRankHistoryTime;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivAvatarBorder1 = ivAvatarBorder1;
        this.ivAvatarBorder2 = ivAvatarBorder2;
        this.ivAvatarBorder3 = ivAvatarBorder3;
        this.ivRanking1 = ivRanking1;
        this.ivRanking2 = ivRanking2;
        this.ivRanking3 = ivRanking3;
        this.ivRl1 = ivRl1;
        this.ivRl2 = ivRl2;
        this.ivRl3 = ivRl3;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.tvCatchCount1 = tvCatchCount1;
        this.tvCatchCount2 = tvCatchCount2;
        this.tvCatchCount3 = tvCatchCount3;
        this.tvNick1 = tvNick1;
        this.tvNick2 = tvNick2;
        this.tvNick3 = tvNick3;
        this.tvRankingImg1 = tvRankingImg1;
        this.tvRankingImg2 = tvRankingImg2;
        this.tvRankingImg3 = tvRankingImg3;
    }

    /**
     * Returns the LinearLayout passed at construction, which is the view handed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRankHistoryTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no parent layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRankHistoryTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the item's LinearLayout rather than
        // parent; when attachToParent is true the root is added afterwards, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.iv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRankHistoryTwoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one to report.
        int id;
        missingId: {
            // Every lookup first stores its id, then jumps to the shared error path on null; that
            // pairing makes the reported name match the child that was missing.
            id = R.id.n8;
            RelativeLayout hisTwoRl1 = rootView.findViewById(R.id.n8);
            if (hisTwoRl1 == null) {
                break missingId;
            }

            id = R.id.n9;
            RelativeLayout hisTwoRl2 = rootView.findViewById(R.id.n9);
            if (hisTwoRl2 == null) {
                break missingId;
            }

            // With the whole suffix-3 set absent, this is the first miss, so the error names
            // R.id.n_ and none of the later suffix-3 ids.
            id = R.id.n_;
            RelativeLayout hisTwoRl3 = rootView.findViewById(R.id.n_);
            if (hisTwoRl3 == null) {
                break missingId;
            }

            // itemRankHistoryTime is checked between the hisTwoRl set and the avatar sets,
            // matching its place in the constructor.
            id = R.id.ny;
            TextView itemRankHistoryTime = rootView.findViewById(R.id.ny);
            if (itemRankHistoryTime == null) {
                break missingId;
            }

            id = R.id.ox;
            ImageView ivAvatar1 = rootView.findViewById(R.id.ox);
            if (ivAvatar1 == null) {
                break missingId;
            }

            id = R.id.oy;
            ImageView ivAvatar2 = rootView.findViewById(R.id.oy);
            if (ivAvatar2 == null) {
                break missingId;
            }

            id = R.id.oz;
            ImageView ivAvatar3 = rootView.findViewById(R.id.oz);
            if (ivAvatar3 == null) {
                break missingId;
            }

            id = R.id.p1;
            ImageView ivAvatarBorder1 = rootView.findViewById(R.id.p1);
            if (ivAvatarBorder1 == null) {
                break missingId;
            }

            id = R.id.p2;
            ImageView ivAvatarBorder2 = rootView.findViewById(R.id.p2);
            if (ivAvatarBorder2 == null) {
                break missingId;
            }

            id = R.id.p3;
            ImageView ivAvatarBorder3 = rootView.findViewById(R.id.p3);
            if (ivAvatarBorder3 == null) {
                break missingId;
            }

            // From here the per-kind sets follow the same pattern: each kind's three ids are
            // checked together before the next kind begins.
            id = R.id.sx;
            ImageView ivRanking1 = rootView.findViewById(R.id.sx);
            if (ivRanking1 == null) {
                break missingId;
            }

            id = R.id.sy;
            ImageView ivRanking2 = rootView.findViewById(R.id.sy);
            if (ivRanking2 == null) {
                break missingId;
            }

            id = R.id.sz;
            ImageView ivRanking3 = rootView.findViewById(R.id.sz);
            if (ivRanking3 == null) {
                break missingId;
            }

            id = R.id.tf;
            RelativeLayout ivRl1 = rootView.findViewById(R.id.tf);
            if (ivRl1 == null) {
                break missingId;
            }

            id = R.id.tg;
            RelativeLayout ivRl2 = rootView.findViewById(R.id.tg);
            if (ivRl2 == null) {
                break missingId;
            }

            id = R.id.th;
            RelativeLayout ivRl3 = rootView.findViewById(R.id.th);
            if (ivRl3 == null) {
                break missingId;
            }

            id = R.id.vr;
            LinearLayout ll1 = rootView.findViewById(R.id.vr);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.vs;
            LinearLayout ll2 = rootView.findViewById(R.id.vs);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.vt;
            LinearLayout ll3 = rootView.findViewById(R.id.vt);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.aem;
            TextView tvCatchCount1 = rootView.findViewById(R.id.aem);
            if (tvCatchCount1 == null) {
                break missingId;
            }

            id = R.id.aen;
            TextView tvCatchCount2 = rootView.findViewById(R.id.aen);
            if (tvCatchCount2 == null) {
                break missingId;
            }

            id = R.id.aeo;
            TextView tvCatchCount3 = rootView.findViewById(R.id.aeo);
            if (tvCatchCount3 == null) {
                break missingId;
            }

            id = R.id.ajr;
            TextView tvNick1 = rootView.findViewById(R.id.ajr);
            if (tvNick1 == null) {
                break missingId;
            }

            id = R.id.ajs;
            TextView tvNick2 = rootView.findViewById(R.id.ajs);
            if (tvNick2 == null) {
                break missingId;
            }

            id = R.id.ajt;
            TextView tvNick3 = rootView.findViewById(R.id.ajt);
            if (tvNick3 == null) {
                break missingId;
            }

            // The tvRankingImg set is checked last; if only R.id.ala is missing, all twenty-seven
            // earlier lookups succeed before the exception.
            id = R.id.al9;
            ImageView tvRankingImg1 = rootView.findViewById(R.id.al9);
            if (tvRankingImg1 == null) {
                break missingId;
            }

            id = R.id.al_;
            ImageView tvRankingImg2 = rootView.findViewById(R.id.al_);
            if (tvRankingImg2 == null) {
                break missingId;
            }

            id = R.id.ala;
            ImageView tvRankingImg3 = rootView.findViewById(R.id.ala);
            if (tvRankingImg3 == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups were non-null. The argument list repeats
            // the constructor's order exactly, and the cast requires the bound view to be a
            // LinearLayout.
            return new ItemRankHistoryTwoBinding((LinearLayout) rootView, hisTwoRl1, hisTwoRl2,
                    hisTwoRl3, itemRankHistoryTime, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatarBorder1,
                    ivAvatarBorder2, ivAvatarBorder3, ivRanking1, ivRanking2, ivRanking3, ivRl1,
                    ivRl2, ivRl3, ll1, ll2, ll3, tvCatchCount1, tvCatchCount2, tvCatchCount3,
                    tvNick1, tvNick2, tvNick3, tvRankingImg1, tvRankingImg2, tvRankingImg3);
        }
        // id holds the id of the child whose lookup returned null; getResourceName turns it into a
        // readable resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
