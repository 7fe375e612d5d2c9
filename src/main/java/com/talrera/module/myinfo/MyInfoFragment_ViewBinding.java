/*
 * Connects a MyInfoFragment to the views of its inflated layout. The constructor looks up each
 * view by resource id under a root view, stores the view into a field of the fragment, and gives
 * fifteen of the views a click listener that forwards to the fragment's single onViewClicked(View)
 * method. The binding keeps its own reference to each of those fifteen views, so that unbind() can
 * detach the listeners after the fragment's fields have already been cleared. The constructor has
 * to run on the UI thread once the layout exists. unbind() succeeds only once; a second call
 * throws.
 */
package com.talrera.module.myinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.util.LoopViewPager;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind() when
 * its views are torn down.
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() sets it to null, and that null is how a
     * repeated unbind() call is detected.
     */
    private MyInfoFragment target;

    /**
     * Each of the fields from here down holds a view that received a click listener, kept so that
     * unbind() can remove that listener later.
     */
    private View viewIvSetting;
    private View viewIvMessage;
    private View viewTvCoin;
    private View viewTvLebi;
    private View viewTvMyDolls;
    private View viewTvOrder;
    private View viewTvCollection;
    private View viewTvCoupon;
    private View viewClActivity;
    private View viewClAddress;
    private View viewClKefu;
    private View viewClFeedback;
    private View viewClWelfare;
    /**
     * The view with id n2 is bound only for its click, and the fragment has no field for it, so
     * this field is the only reference through which unbind() can reach it.
     */
    private View methodOnlyView;
    /**
     * The same applies to the view with id a9_.
     */
    private View secondMethodOnlyView;

    /**
     * Every lookup here is a required one. If an id is absent under source, Utils throws
     * IllegalStateException, and its message includes the quoted description. If a view is of the
     * wrong class, castView throws. Either failure stops the constructor partway, and fields
     * assigned before that point remain set.
     */
    @UiThread
    public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. The description string
        // is used only in the error message.
        target.space = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'space'", Space.class);
        target.base = Utils.findRequiredViewAsType(source, R.id.ck, "field 'base'", ImageView.class);
        // Reused for every view that needs both a field and a listener, because the same raw View
        // is also stored in a binding field.
        View view;
        // The lookup and the cast are done as separate steps so the uncast View can be kept. The
        // description names both the field and the method, so a missing view is reported against
        // both.
        view = Utils.findRequiredView(source, R.id.to, "field 'ivSetting' and method 'onViewClicked'");
        target.ivSetting = Utils.castView(view, R.id.to, "field 'ivSetting'", ImageView.class);
        viewIvSetting = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in rapid succession, so a
        // double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler calls the captured constructor parameter, not this.target. Nulling
                // this.target therefore does not cut this link; only removing the listener does.
                // All fifteen handlers call the same method, so onViewClicked must tell the views
                // apart by v's id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.s0, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.s0, "field 'ivMessage'", ImageView.class);
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cvAvatar, ivHeadwear and ivVipIcon are bound with no listener, so unbind() only clears
        // their fields.
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
        target.ivHeadwear = Utils.findRequiredViewAsType(source, R.id.r9, "field 'ivHeadwear'", ImageView.class);
        target.ivVipIcon = Utils.findRequiredViewAsType(source, R.id.uc, "field 'ivVipIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.aew, "field 'tvCoin' and method 'onViewClicked'");
        target.tvCoin = Utils.castView(view, R.id.aew, "field 'tvCoin'", TextView.class);
        viewTvCoin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.ajm, "field 'tvName'", TextView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.aib, "field 'tvId'", TextView.class);
        // Bound with findRequiredView and no cast, so the fragment's base2 field must accept a
        // plain View. The same holds for vTask and vMenu below.
        target.base2 = Utils.findRequiredView(source, R.id.cm, "field 'base2'");
        target.space2 = Utils.findRequiredViewAsType(source, R.id.a90, "field 'space2'", Space.class);
        view = Utils.findRequiredView(source, R.id.ait, "field 'tvLebi' and method 'onViewClicked'");
        target.tvLebi = Utils.castView(view, R.id.ait, "field 'tvLebi'", TextView.class);
        viewTvLebi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ajk, "field 'tvMyDolls' and method 'onViewClicked'");
        target.tvMyDolls = Utils.castView(view, R.id.ajk, "field 'tvMyDolls'", TextView.class);
        viewTvMyDolls = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ak4, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.ak4, "field 'tvOrder'", TextView.class);
        viewTvOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.af1, "field 'tvCollection' and method 'onViewClicked'");
        target.tvCollection = Utils.castView(view, R.id.af1, "field 'tvCollection'", TextView.class);
        viewTvCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.afr, "field 'tvCoupon' and method 'onViewClicked'");
        target.tvCoupon = Utils.castView(view, R.id.afr, "field 'tvCoupon'", TextView.class);
        viewTvCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The banner pager and its indicator are bound as separate fields. Any coordination
        // between them happens in fragment code, not here.
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.cf, "field 'bannerViewPager'", LoopViewPager.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.ce, "field 'bannerIndicator'", MagicIndicator.class);
        target.clAd = Utils.findRequiredViewAsType(source, R.id.g1, "field 'clAd'", ConstraintLayout.class);
        target.vTask = Utils.findRequiredView(source, R.id.aps, "field 'vTask'");
        target.tvTask = Utils.findRequiredViewAsType(source, R.id.amv, "field 'tvTask'", TextView.class);
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.a73, "field 'rvTask'", RecyclerView.class);
        target.spaceTaskBottom = Utils.findRequiredViewAsType(source, R.id.a9a, "field 'spaceTaskBottom'", Space.class);
        target.clTask = Utils.findRequiredViewAsType(source, R.id.h5, "field 'clTask'", ConstraintLayout.class);
        target.rvRecommendMenu = Utils.findRequiredViewAsType(source, R.id.a6w, "field 'rvRecommendMenu'", RecyclerView.class);
        target.vMenu = Utils.findRequiredView(source, R.id.apl, "field 'vMenu'");
        target.rvGame = Utils.findRequiredViewAsType(source, R.id.a6e, "field 'rvGame'", RecyclerView.class);
        // The four ConstraintLayout rows from here to clFeedback, and clWelfare further down,
        // follow the same find, cast, store and listen pattern as the text views above.
        view = Utils.findRequiredView(source, R.id.g0, "field 'clActivity' and method 'onViewClicked'");
        target.clActivity = Utils.castView(view, R.id.g0, "field 'clActivity'", ConstraintLayout.class);
        viewClActivity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.g2, "field 'clAddress' and method 'onViewClicked'");
        target.clAddress = Utils.castView(view, R.id.g2, "field 'clAddress'", ConstraintLayout.class);
        viewClAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gn, "field 'clKefu' and method 'onViewClicked'");
        target.clKefu = Utils.castView(view, R.id.gn, "field 'clKefu'", ConstraintLayout.class);
        viewClKefu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gh, "field 'clFeedback' and method 'onViewClicked'");
        target.clFeedback = Utils.castView(view, R.id.gh, "field 'clFeedback'", ConstraintLayout.class);
        viewClFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.spaceMenuBottom = Utils.findRequiredViewAsType(source, R.id.a97, "field 'spaceMenuBottom'", Space.class);
        target.clLeftMenu = Utils.findRequiredViewAsType(source, R.id.go, "field 'clLeftMenu'", ConstraintLayout.class);
        // The three ShapeView dots are field-only. They take no clicks and need no listener
        // cleanup.
        target.svOrderDot = Utils.findRequiredViewAsType(source, R.id.aa3, "field 'svOrderDot'", ShapeView.class);
        target.svActivityDot = Utils.findRequiredViewAsType(source, R.id.a_y, "field 'svActivityDot'", ShapeView.class);
        target.svWelfareDot = Utils.findRequiredViewAsType(source, R.id.aa4, "field 'svWelfareDot'", ShapeView.class);
        view = Utils.findRequiredView(source, R.id.h8, "field 'clWelfare' and method 'onViewClicked'");
        target.clWelfare = Utils.castView(view, R.id.h8, "field 'clWelfare'",ConstraintLayout.class);
        viewClWelfare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stMessageCount = Utils.findRequiredViewAsType(source, R.id.a_2, "field 'stMessageCount'", ShapeText.class);
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.nestedSc = Utils.findRequiredViewAsType(source, R.id.a05, "field 'nestedSc'", NestedScrollView.class);
        // The description says only "method", because the fragment has no field for this view. The
        // view exists here only to receive the listener.
        view = Utils.findRequiredView(source, R.id.n2, "method 'onViewClicked'");
        methodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A second field-less view, handled the same way as the one above.
        view = Utils.findRequiredView(source, R.id.a9_, "method 'onViewClicked'");
        secondMethodOnlyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first, so the fragment's fields can still be cleared through it
        // after this.target is set to null.
        MyInfoFragment target = this.target;
        // Second and later calls fail here, because the line below has already set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, each view field the binding set on the fragment reads null. Fragment
        // code that runs after unbind(), such as a late callback, must check for null before
        // touching these fields.
        target.space = null;
        target.base = null;
        target.ivSetting = null;
        target.ivMessage = null;
        target.cvAvatar = null;
        target.ivHeadwear = null;
        target.ivVipIcon = null;
        target.tvCoin = null;
        target.tvName = null;
        target.tvId = null;
        target.base2 = null;
        target.space2 = null;
        target.tvLebi = null;
        target.tvMyDolls = null;
        target.tvOrder = null;
        target.tvCollection = null;
        target.tvCoupon = null;
        target.bannerViewPager = null;
        target.bannerIndicator = null;
        target.clAd = null;
        target.vTask = null;
        target.tvTask = null;
        target.rvTask = null;
        target.spaceTaskBottom = null;
        target.clTask = null;
        target.rvRecommendMenu = null;
        target.vMenu = null;
        target.rvGame = null;
        target.clActivity = null;
        target.clAddress = null;
        target.clKefu = null;
        target.clFeedback = null;
        target.spaceMenuBottom = null;
        target.clLeftMenu = null;
        target.svOrderDot = null;
        target.svActivityDot = null;
        target.svWelfareDot = null;
        target.clWelfare = null;
        target.stMessageCount = null;
        target.title = null;
        target.nestedSc = null;

        // Listeners are detached through the binding's own references, because the fragment's
        // fields are already null at this point. Removing the listener breaks the link from the
        // view to the fragment that the handler captured.
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewTvCoin.setOnClickListener(null);
        viewTvCoin = null;
        viewTvLebi.setOnClickListener(null);
        viewTvLebi = null;
        viewTvMyDolls.setOnClickListener(null);
        viewTvMyDolls = null;
        viewTvOrder.setOnClickListener(null);
        viewTvOrder = null;
        viewTvCollection.setOnClickListener(null);
        viewTvCollection = null;
        viewTvCoupon.setOnClickListener(null);
        viewTvCoupon = null;
        viewClActivity.setOnClickListener(null);
        viewClActivity = null;
        viewClAddress.setOnClickListener(null);
        viewClAddress = null;
        viewClKefu.setOnClickListener(null);
        viewClKefu = null;
        viewClFeedback.setOnClickListener(null);
        viewClFeedback = null;
        viewClWelfare.setOnClickListener(null);
        viewClWelfare = null;
        // These two views are reachable only through these fields, since the fragment has no field
        // for either of them.
        methodOnlyView.setOnClickListener(null);
        methodOnlyView = null;
        secondMethodOnlyView.setOnClickListener(null);
        secondMethodOnlyView = null;
    }
}
