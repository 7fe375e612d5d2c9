/*
 * Binds the order-detail layout's views to typed fields so callers can reach each view without
 * doing their own lookups. The inflate overloads inflate R.layout.bn, optionally attach the result
 * to a parent, and pass the root to bind. bind looks up fifty-two child views by id, one after
 * another, and builds the binding only when every lookup finds a view. The first id that finds no
 * view is turned into its resource name and thrown in a NullPointerException, so a finished
 * binding never holds a null view. The root must be a ConstraintLayout, since bind casts it, and
 * every field is final and set once by the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.MarqueeText;

/**
 * Act order detail binding.
 */
public final class ActOrderDetailBinding implements ViewBinding {
    /**
     * The layout's root, kept private and handed out through getRoot; bind fills it by casting the
     * very view it receives.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Filled from R.id.bl, the first lookup in bind, so a layout lacking it makes bind throw
     * before anything else is checked.
     */
    @NonNull
    public final TextView addressContent;
    /**
     * Filled from R.id.bm; the constructor receives it under the parameter name llAddress and
     * stores it here.
     */
    @NonNull
    public final RelativeLayout addressLayout;
    /**
     * Filled from R.id.bn, a view id searched in the inflated tree; it is a different resource
     * type from the R.layout.bn that inflate uses.
     */
    @NonNull
    public final TextView addressTime;
    /**
     * Filled from R.id.dj and typed TextView, so the layout must declare a TextView or a subclass
     * there.
     */
    @NonNull
    public final TextView bnLogistics;
    /**
     * Filled from R.id.g7; inside bind the local holding it is called bottomLayoutCl.
     */
    @NonNull
    public final ConstraintLayout clBottom;
    /**
     * Filled from R.id.h8; the view must be a ConstraintLayout or subclass for bind's assignment
     * to succeed.
     */
    @NonNull
    public final ConstraintLayout clWelfare;
    /**
     * Filled from the content id of the com.bun.miitmdid package's R class rather than this app's
     * R, so the layout's view must carry that same integer id.
     */
    @NonNull
    public final LinearLayout content;
    /**
     * Filled from R.id.i2.
     */
    @NonNull
    public final TextView copyEmsNo;
    /**
     * Filled from R.id.i3, held in bind as orderCopyTv.
     */
    @NonNull
    public final TextView copyOrderNo;
    /**
     * Filled from R.id.i4, held in bind as resubmitCopyTv.
     */
    @NonNull
    public final TextView copyResubmitNo;
    /**
     * Filled from R.id.i7; must be a LinearLayout or subclass.
     */
    @NonNull
    public final LinearLayout creditsLayout;
    /**
     * Filled from R.id.kg.
     */
    @NonNull
    public final TextView emsNo;
    /**
     * Filled from R.id.l1 and typed TextView; bind names its local noteEt.
     */
    @NonNull
    public final TextView etNote;
    /**
     * Filled from R.id.ld, held in bind as expressLayoutLl.
     */
    @NonNull
    public final LinearLayout express;
    /**
     * Filled from R.id.mm; typed ImageView.
     */
    @NonNull
    public final ImageView gotoLogistics;
    /**
     * Filled from R.id.p5; the lookup requires an ImageButton, not just any ImageView.
     */
    @NonNull
    public final ImageButton ivBack;
    /**
     * Filled from R.id.ui.
     */
    @NonNull
    public final ImageView ivWelfare;
    /**
     * Filled from R.id.vg; typed only as View, so any view class satisfies the lookup.
     */
    @NonNull
    public final View line;
    /**
     * Filled from R.id.vi; typed View like line.
     */
    @NonNull
    public final View line2;
    /**
     * Filled from the line3 id of the butterknife package's R class, so the layout's view must
     * carry that integer id for the lookup to find it.
     */
    @NonNull
    public final View line3;
    /**
     * Filled from R.id.vk; typed View.
     */
    @NonNull
    public final View lineBottom;
    /**
     * Filled from R.id.x1; bind holds it as llLayout and passes it in this position.
     */
    @NonNull
    public final RelativeLayout llRewardInfo;
    /**
     * Filled from R.id.xc, held in bind as lineState.
     */
    @NonNull
    public final LinearLayout llState;
    /**
     * Filled from R.id.a3m, held in bind as mtvResubmit.
     */
    @NonNull
    public final TextView resubmit;
    /**
     * Filled from R.id.a3n, held in bind as mtvResubmitTipLayout.
     */
    @NonNull
    public final ConstraintLayout resubmitLayout;
    /**
     * Filled from R.id.a3o, held in bind as mtvResubmitTip.
     */
    @NonNull
    public final TextView resubmitTag;
    /**
     * Filled from R.id.a69; bind only looks it up and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvDoll;
    /**
     * Filled from R.id.a77.
     */
    @NonNull
    public final RelativeLayout saLayout;
    /**
     * Filled from R.id.a7z, held in bind as sendLayoutLl.
     */
    @NonNull
    public final LinearLayout sendLayout;
    /**
     * Filled from R.id.a8y; must be an android.widget.Space, the type this field declares.
     */
    @NonNull
    public final Space space;
    /**
     * Filled from R.id.a_k, held in bind as stateCoinIv.
     */
    @NonNull
    public final ImageView stateCoin;
    /**
     * Filled from R.id.a_l, held in bind as stateContentTv.
     */
    @NonNull
    public final TextView stateContent;
    /**
     * Filled from R.id.ac8; must be the project's AutoToolbar class or a subclass, or bind's
     * assignment throws ClassCastException.
     */
    @NonNull
    public final AutoToolbar toolbar;
    /**
     * Filled from R.id.acm, held in bind as trackingNumberLayoutLl.
     */
    @NonNull
    public final LinearLayout trackingNumber;
    /**
     * Filled from R.id.ade; must be a MarqueeText, held in bind as txtAnnounce.
     */
    @NonNull
    public final MarqueeText tvAnnounce;
    /**
     * Filled from R.id.adn.
     */
    @NonNull
    public final TextView tvArrivalTime;
    /**
     * Filled from R.id.aej.
     */
    @NonNull
    public final TextView tvCancelOrder;
    /**
     * Filled from R.id.aeq.
     */
    @NonNull
    public final TextView tvCatchTime;
    /**
     * Filled from R.id.afz; separate from creditsLayout, which comes from R.id.i7.
     */
    @NonNull
    public final TextView tvCredits;
    /**
     * Filled from R.id.ag0.
     */
    @NonNull
    public final TextView tvCurState;
    /**
     * Filled from R.id.ahc, held in bind as expressDetailTv.
     */
    @NonNull
    public final TextView tvExpressDesc;
    /**
     * Filled from R.id.ahd.
     */
    @NonNull
    public final TextView tvExpressFee;
    /**
     * Filled from R.id.aiq.
     */
    @NonNull
    public final TextView tvKefu;
    /**
     * Filled from R.id.aj9.
     */
    @NonNull
    public final TextView tvModify;
    /**
     * Filled from R.id.ak8, held in bind as orderNumberTv.
     */
    @NonNull
    public final TextView tvOrderNo;
    /**
     * Filled from R.id.akj.
     */
    @NonNull
    public final TextView tvPhoneNumber;
    /**
     * Filled from R.id.aks.
     */
    @NonNull
    public final TextView tvProblemDesc;
    /**
     * Filled from R.id.alb.
     */
    @NonNull
    public final TextView tvRealName;
    /**
     * Filled from R.id.ald, held in bind as receiveAddressTv.
     */
    @NonNull
    public final TextView tvReceiveAddr;
    /**
     * Filled from R.id.am9.
     */
    @NonNull
    public final TextView tvSendTime;
    /**
     * Filled from R.id.ap3; a PercentFrameLayout, and the second-to-last view bind looks up.
     */
    @NonNull
    public final PercentFrameLayout vAnnounce;
    /**
     * Filled from R.id.aqi, the last lookup; bind keeps it in the shared local named view rather
     * than in a dedicated one.
     */
    @NonNull
    public final View viewTop;

    /**
     * Private, so bind is the only way to build an instance. Arguments are stored by position, so
     * bind's constructor call must list them in exactly this order. Because many parameters share
     * the TextView type, swapping two of them still compiles and puts views into the wrong fields.
     */
    private ActOrderDetailBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull TextView addressContent,
                                  @NonNull RelativeLayout llAddress,
                                  @NonNull TextView addressTime,
                                  @NonNull TextView bnLogistics,
                                  @NonNull ConstraintLayout clBottom,
                                  @NonNull ConstraintLayout clWelfare,
                                  @NonNull LinearLayout content,
                                  @NonNull TextView copyEmsNo,
                                  @NonNull TextView copyOrderNo,
                                  @NonNull TextView copyResubmitNo,
                                  @NonNull LinearLayout creditsLayout,
                                  @NonNull TextView emsNo,
                                  @NonNull TextView etNote,
                                  @NonNull LinearLayout express,
                                  @NonNull ImageView gotoLogistics,
                                  @NonNull ImageButton ivBack,
                                  @NonNull ImageView ivWelfare,
                                  @NonNull View line,
                                  @NonNull View line2,
                                  @NonNull View line3,
                                  @NonNull View lineBottom,
                                  @NonNull RelativeLayout llRewardInfo,
                                  @NonNull LinearLayout llState,
                                  @NonNull TextView resubmit,
                                  @NonNull ConstraintLayout resubmitLayout,
                                  @NonNull TextView resubmitTag,
                                  @NonNull RecyclerView rvDoll,
                                  @NonNull RelativeLayout saLayout,
                                  @NonNull LinearLayout sendLayout,
                                  @NonNull Space space,
                                  @NonNull ImageView stateCoin,
                                  @NonNull TextView stateContent,
                                  @NonNull AutoToolbar toolbar,
                                  @NonNull LinearLayout trackingNumber,
                                  @NonNull MarqueeText tvAnnounce,
                                  @NonNull TextView tvArrivalTime,
                                  @NonNull TextView tvCancelOrder,
                                  @NonNull TextView tvCatchTime,
                                  @NonNull TextView tvCredits,
                                  @NonNull TextView tvCurState,
                                  @NonNull TextView tvExpressDesc,
                                  @NonNull TextView tvExpressFee,
                                  @NonNull TextView tvKefu,
                                  @NonNull TextView tvModify,
                                  @NonNull TextView tvOrderNo,
                                  @NonNull TextView tvPhoneNumber,
                                  @NonNull TextView tvProblemDesc,
                                  @NonNull TextView tvRealName,
                                  @NonNull TextView tvReceiveAddr,
                                  @NonNull TextView tvSendTime,
                                  @NonNull PercentFrameLayout vAnnounce,
                                  @NonNull View viewTop) {
        // Nothing here checks for null; the non-null guarantee on every field rests entirely on
        // the checks in bind.
        this.rootLayout = rootLayout;
        this.addressContent = addressContent;
        // The parameter llAddress is stored in addressLayout; callers see only the field name.
        this.addressLayout = llAddress;
        this.addressTime = addressTime;
        this.bnLogistics = bnLogistics;
        this.clBottom = clBottom;
        this.clWelfare = clWelfare;
        this.content = content;
        this.copyEmsNo = copyEmsNo;
        this.copyOrderNo = copyOrderNo;
        this.copyResubmitNo = copyResubmitNo;
        this.creditsLayout = creditsLayout;
        this.emsNo = emsNo;
        this.etNote = etNote;
        this.express = express;
        this.gotoLogistics = gotoLogistics;
        this.ivBack = ivBack;
        this.ivWelfare = ivWelfare;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.lineBottom = lineBottom;
        this.llRewardInfo = llRewardInfo;
        this.llState = llState;
        this.resubmit = resubmit;
        this.resubmitLayout = resubmitLayout;
        this.resubmitTag = resubmitTag;
        this.rvDoll = rvDoll;
        this.saLayout = saLayout;
        this.sendLayout = sendLayout;
        this.space = space;
        this.stateCoin = stateCoin;
        this.stateContent = stateContent;
        this.toolbar = toolbar;
        this.trackingNumber = trackingNumber;
        this.tvAnnounce = tvAnnounce;
        this.tvArrivalTime = tvArrivalTime;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCatchTime = tvCatchTime;
        this.tvCredits = tvCredits;
        this.tvCurState = tvCurState;
        this.tvExpressDesc = tvExpressDesc;
        this.tvExpressFee = tvExpressFee;
        this.tvKefu = tvKefu;
        this.tvModify = tvModify;
        this.tvOrderNo = tvOrderNo;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvProblemDesc = tvProblemDesc;
        this.tvRealName = tvRealName;
        this.tvReceiveAddr = tvReceiveAddr;
        this.tvSendTime = tvSendTime;
        this.vAnnounce = vAnnounce;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same ConstraintLayout that bind received, the view to pass to setContentView or
     * to return from a fragment's onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Without a parent the inflater cannot build LayoutParams for the root, so the root's
     * layout_width and layout_height attributes take effect only once it is added to a container.
     */
    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching, so the parent is used only to
        // generate LayoutParams and inflate returns the layout's own root rather than the parent;
        // the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.bn, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing the exception is thrown
        // while the root is already inside the parent.
        return bind(root);
    }

    /**
     * Each required view is looked up in turn, and the nesting goes deeper only while lookups
     * return non-null; on success all fifty-two views and the cast root go to the constructor.
     * findViewById checks rootView itself and then its whole subtree, so a matching id on any
     * nested descendant is accepted, and when ids repeat the first match found is used.
     */
    @NonNull
    public static ActOrderDetailBinding bind(@NonNull View rootView) {
        // Shared slot, used only for the final lookup at R.id.aqi, whose result becomes viewTop.
        View view;
        // id always holds the id of the lookup in progress, because each step overwrites it before
        // calling findViewById. When a check fails and control drops out of the nesting, id
        // therefore names exactly the missing view. For example, if R.id.bl and R.id.bm resolve
        // but R.id.bn does not, id still equals R.id.bn at the exit and that name is reported.
        int id = R.id.bl;
        // findViewById is generic, so its result is cast to the declared type at this assignment.
        // A view with this id but of another class throws ClassCastException here instead of the
        // missing-view exception, and the same holds for every later lookup.
        TextView addressContentTv = rootView.findViewById(id);
        if (addressContentTv != null) {
            id = R.id.bm;
            RelativeLayout addressLayoutRl = rootView.findViewById(id);
            if (addressLayoutRl != null) {
                id = R.id.bn;
                TextView addressTimeTv = rootView.findViewById(id);
                if (addressTimeTv != null) {
                    id = R.id.dj;
                    TextView bnLogisticsTv = rootView.findViewById(id);
                    if (bnLogisticsTv != null) {
                        id = R.id.g7;
                        ConstraintLayout bottomLayoutCl = rootView.findViewById(id);
                        if (bottomLayoutCl != null) {
                            id = R.id.h8;
                            ConstraintLayout clWelfare = rootView.findViewById(id);
                            if (clWelfare != null) {
                                id = com.bun.miitmdid.R.id.content;
                                LinearLayout contentLayout = rootView.findViewById(id);
                                if (contentLayout != null) {
                                    id = R.id.i2;
                                    TextView copyEmsNoTv = rootView.findViewById(id);
                                    if (copyEmsNoTv != null) {
                                        id = R.id.i3;
                                        TextView orderCopyTv = rootView.findViewById(id);
                                        if (orderCopyTv != null) {
                                            id = R.id.i4;
                                            TextView resubmitCopyTv = rootView.findViewById(id);
                                            if (resubmitCopyTv != null) {
                                                id = R.id.i7;
                                                LinearLayout creditsLayoutLl = rootView.findViewById(id);
                                                if (creditsLayoutLl != null) {
                                                    id = R.id.kg;
                                                    TextView emsNoTv = rootView.findViewById(id);
                                                    if (emsNoTv != null) {
                                                        id = R.id.l1;
                                                        TextView noteEt = rootView.findViewById(id);
                                                        if (noteEt != null) {
                                                            id = R.id.ld;
                                                            LinearLayout expressLayoutLl = rootView.findViewById(id);
                                                            if (expressLayoutLl != null) {
                                                                id = R.id.mm;
                                                                ImageView gotoLogisticsIv = rootView.findViewById(id);
                                                                if (gotoLogisticsIv != null) {
                                                                    // Lookups run in the order of the constructor's
                                                                    // parameters, so the reported view is the earliest
                                                                    // missing one in that order, not necessarily the
                                                                    // first one in the layout.
                                                                    id = R.id.p5;
                                                                    ImageButton ivBack = rootView.findViewById(id);
                                                                    if (ivBack != null) {
                                                                        id = R.id.ui;
                                                                        ImageView ivWelfare = rootView.findViewById(id);
                                                                        if (ivWelfare != null) {
                                                                            id = R.id.vg;
                                                                            View line = rootView.findViewById(id);
                                                                            if (line != null) {
                                                                                id = R.id.vi;
                                                                                View line2 = rootView.findViewById(id);
                                                                                if (line2 != null) {
                                                                                    id = butterknife.R.id.line3;
                                                                                    View line3 = rootView.findViewById(id);
                                                                                    if (line3 != null) {
                                                                                        id = R.id.vk;
                                                                                        View lineBottom = rootView.findViewById(id);
                                                                                        if (lineBottom != null) {
                                                                                            id = R.id.x1;
                                                                                            RelativeLayout llLayout = rootView.findViewById(id);
                                                                                            if (llLayout != null) {
                                                                                                id = R.id.xc;
                                                                                                LinearLayout lineState = rootView.findViewById(id);
                                                                                                if (lineState != null) {
                                                                                                // The remaining lookups follow the same
                                                                                                // check-then-descend pattern. Adding a required view
                                                                                                // means adding one more level here, a matching field
                                                                                                // and constructor parameter, and an argument in the
                                                                                                // same position in the constructor call.
                                                                                                id = R.id.a3m;
                                                                                                TextView mtvResubmit = rootView.findViewById(id);
                                                                                                if (mtvResubmit != null) {
                                                                                                id = R.id.a3n;
                                                                                                ConstraintLayout mtvResubmitTipLayout = rootView.findViewById(id);
                                                                                                if (mtvResubmitTipLayout != null) {
                                                                                                id = R.id.a3o;
                                                                                                TextView mtvResubmitTip = rootView.findViewById(id);
                                                                                                if (mtvResubmitTip != null) {
                                                                                                id = R.id.a69;
                                                                                                RecyclerView rvDoll = rootView.findViewById(id);
                                                                                                if (rvDoll != null) {
                                                                                                id = R.id.a77;
                                                                                                RelativeLayout saLayout = rootView.findViewById(id);
                                                                                                if (saLayout != null) {
                                                                                                id = R.id.a7z;
                                                                                                LinearLayout sendLayoutLl = rootView.findViewById(id);
                                                                                                if (sendLayoutLl != null) {
                                                                                                id = R.id.a8y;
                                                                                                // The Space lookup is required like every other; a
                                                                                                // layout that omits this spacer makes bind throw
                                                                                                // even though the view draws nothing.
                                                                                                Space space = rootView.findViewById(id);
                                                                                                if (space != null) {
                                                                                                id = R.id.a_k;
                                                                                                ImageView stateCoinIv = rootView.findViewById(id);
                                                                                                if (stateCoinIv != null) {
                                                                                                id = R.id.a_l;
                                                                                                TextView stateContentTv = rootView.findViewById(id);
                                                                                                if (stateContentTv != null) {
                                                                                                id = R.id.ac8;
                                                                                                AutoToolbar toolbar = rootView.findViewById(id);
                                                                                                if (toolbar != null) {
                                                                                                id = R.id.acm;
                                                                                                LinearLayout trackingNumberLayoutLl = rootView.findViewById(id);
                                                                                                if (trackingNumberLayoutLl != null) {
                                                                                                id = R.id.ade;
                                                                                                MarqueeText txtAnnounce = rootView.findViewById(id);
                                                                                                if (txtAnnounce != null) {
                                                                                                id = R.id.adn;
                                                                                                TextView arrivalTimeTv = rootView.findViewById(id);
                                                                                                if (arrivalTimeTv != null) {
                                                                                                id = R.id.aej;
                                                                                                TextView cancelOrderTv = rootView.findViewById(id);
                                                                                                if (cancelOrderTv != null) {
                                                                                                id = R.id.aeq;
                                                                                                TextView catchTimeTv = rootView.findViewById(id);
                                                                                                if (catchTimeTv != null) {
                                                                                                id = R.id.afz;
                                                                                                TextView creditsTv = rootView.findViewById(id);
                                                                                                if (creditsTv != null) {
                                                                                                id = R.id.ag0;
                                                                                                TextView curStateTv = rootView.findViewById(id);
                                                                                                if (curStateTv != null) {
                                                                                                id = R.id.ahc;
                                                                                                TextView expressDetailTv = rootView.findViewById(id);
                                                                                                if (expressDetailTv != null) {
                                                                                                id = R.id.ahd;
                                                                                                TextView expressFeeTv = rootView.findViewById(id);
                                                                                                if (expressFeeTv != null) {
                                                                                                id = R.id.aiq;
                                                                                                TextView kefuTv = rootView.findViewById(id);
                                                                                                if (kefuTv != null) {
                                                                                                id = R.id.aj9;
                                                                                                TextView modifyTv = rootView.findViewById(id);
                                                                                                if (modifyTv != null) {
                                                                                                id = R.id.ak8;
                                                                                                TextView orderNumberTv = rootView.findViewById(id);
                                                                                                // These consecutive lookups are all plain TextViews,
                                                                                                // so swapping two ids, or two arguments in the
                                                                                                // constructor call, compiles and fills the wrong
                                                                                                // fields without any error.
                                                                                                if (orderNumberTv != null) {
                                                                                                id = R.id.akj;
                                                                                                TextView phoneNumberTv = rootView.findViewById(id);
                                                                                                if (phoneNumberTv != null) {
                                                                                                id = R.id.aks;
                                                                                                TextView problemDescTv = rootView.findViewById(id);
                                                                                                if (problemDescTv != null) {
                                                                                                id = R.id.alb;
                                                                                                TextView realNameTv = rootView.findViewById(id);
                                                                                                if (realNameTv != null) {
                                                                                                id = R.id.ald;
                                                                                                TextView receiveAddressTv = rootView.findViewById(id);
                                                                                                if (receiveAddressTv != null) {
                                                                                                id = R.id.am9;
                                                                                                TextView sendTimeTv = rootView.findViewById(id);
                                                                                                if (sendTimeTv != null) {
                                                                                                id = R.id.ap3;
                                                                                                PercentFrameLayout vAnnounce = rootView.findViewById(id);
                                                                                                if (vAnnounce != null) {
                                                                                                    id = R.id.aqi;
                                                                                                    // The last result goes into the shared variable
                                                                                                    // declared at the top instead of a new local; this
                                                                                                    // is the only lookup done that way.
                                                                                                    view = rootView.findViewById(id);
                                                                                                    if (view != null) {
                                                                                                        // Reached only when all fifty-two lookups succeeded.
                                                                                                        // rootView is cast here, so a root that is not a
                                                                                                        // ConstraintLayout throws ClassCastException only
                                                                                                        // after every child was found.
                                                                                                        return new ActOrderDetailBinding(
                                                                                                                (ConstraintLayout) rootView,
                                                                                                                addressContentTv,
                                                                                                                addressLayoutRl,
                                                                                                                addressTimeTv,
                                                                                                                bnLogisticsTv,
                                                                                                                bottomLayoutCl,
                                                                                                                clWelfare,
                                                                                                                contentLayout,
                                                                                                                copyEmsNoTv,
                                                                                                                orderCopyTv,
                                                                                                                resubmitCopyTv,
                                                                                                                creditsLayoutLl,
                                                                                                                emsNoTv,
                                                                                                                noteEt,
                                                                                                                expressLayoutLl,
                                                                                                                gotoLogisticsIv,
                                                                                                                ivBack,
                                                                                                                ivWelfare,
                                                                                                                line,
                                                                                                                line2,
                                                                                                                line3,
                                                                                                                lineBottom,
                                                                                                                llLayout,
                                                                                                                lineState,
                                                                                                                mtvResubmit,
                                                                                                                mtvResubmitTipLayout,
                                                                                                                mtvResubmitTip,
                                                                                                                rvDoll,
                                                                                                                saLayout,
                                                                                                                sendLayoutLl,
                                                                                                                space,
                                                                                                                stateCoinIv,
                                                                                                                stateContentTv,
                                                                                                                toolbar,
                                                                                                                trackingNumberLayoutLl,
                                                                                                                txtAnnounce,
                                                                                                                arrivalTimeTv,
                                                                                                                cancelOrderTv,
                                                                                                                catchTimeTv,
                                                                                                                creditsTv,
                                                                                                                curStateTv,
                                                                                                                expressDetailTv,
                                                                                                                expressFeeTv,
                                                                                                                kefuTv,
                                                                                                                modifyTv,
                                                                                                                orderNumberTv,
                                                                                                                phoneNumberTv,
                                                                                                                problemDescTv,
                                                                                                                realNameTv,
                                                                                                                receiveAddressTv,
                                                                                                                sendTimeTv,
                                                                                                                vAnnounce,
                                                                                                                view);
                                                                                                    }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails. getResourceName turns id into its package:type/entry
        // name, and it throws Resources.NotFoundException itself if these resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result contract, and the
        // message carries the failing view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
