/*
 * Wires a WaWaFragment to the views in its inflated layout and later detaches them again. The
 * constructor looks up each view by resource id, casts it to the type of the matching fragment
 * field and stores it there. For clickable views it also keeps the view in a private field and
 * installs a debounced listener that forwards every click to fragment.onViewClicked. unbind must
 * be called once, after the constructor, when the fragment's view is torn down: it nulls every
 * fragment view field and then removes the listeners through the kept views. Required views must
 * exist in the layout, while optional ones may be missing and are then left null.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.view.CircleClock;
import com.talrera.view.CusImageView;
import com.talrera.view.ExpandTextView;
import com.talrera.view.RecyclerViewForVP2;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind without
 * knowing which views were bound.
 */
public class WaWaFragment_ViewBinding implements Unbinder {

    /**
     * The bound fragment also serves as the "still bound" flag: unbind sets it to null and throws
     * if it is already null.
     */
    private WaWaFragment fragment;

    /**
     * Clickable view kept so that unbind can clear its listener after the fragment's own field has
     * been nulled; only View methods are needed, so no cast is kept here.
     */
    private View viewBaojiaFrame;

    /**
     * Same role as viewBaojiaFrame: each view* field holds one clickable view from the constructor
     * until unbind.
     */
    private View viewIvReport;

    /**
     * Like viewBaojiaFrame, these come from required lookups, so unbind calls them without a null
     * check.
     */
    private View viewIvMusic;
    private View viewIvCollect;
    private View viewIvCamera;
    private View viewIvJiantou;
    private View viewIvSwitch;
    private View viewTvCoin;
    private View viewRlCatchDoll;
    private View viewIvBuyLebi;

    /**
     * Required clickable views, also cleared unconditionally in unbind.
     */
    private View viewClWelfare;
    private View viewClockFrame;
    private View viewIvAddressPress;
    private View viewIvAddressClose;

    /**
     * viewBaodiFrame is required, while viewA78, viewTp and viewAp3 come from findViewById and
     * stay null when the layout lacks those ids.
     */
    private View viewBaodiFrame;
    private View viewA78;
    private View viewTp;
    private View viewAp3;

    /**
     * Optional; null when the id is missing from the inflated layout.
     */
    private View viewW7;

    /**
     * Optional like viewW7, so unbind checks it for null before using it.
     */
    private View viewIvCoin;

    /**
     * Must run on the main thread because it touches views and attaches listeners. The view
     * parameter is the root that every id lookup searches, normally the fragment's inflated
     * layout.
     */
    @UiThread
    public WaWaFragment_ViewBinding(final WaWaFragment fragment, View view) {
        this.fragment = fragment;
        // Scratch variable reused for each clickable view across its lookup, its cast and its
        // listener setup.
        View target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view has another type. A layout lacking any required view therefore fails
        // here, before the fragment can use the field.
        fragment.ivPreview = Utils.findRequiredViewAsType(view, R.id.tu, "field 'ivPreview'", ImageView.class);
        fragment.cvAvatar = Utils.findRequiredViewAsType(view, R.id.ix, "field 'cvAvatar'", CircleImageView.class);
        fragment.ivHeadwearPlayer = Utils.findRequiredViewAsType(view, R.id.sa, "field 'ivHeadwearPlayer'", ImageView.class);
        fragment.tvPeopleName = Utils.findRequiredViewAsType(view, R.id.an3, "field 'tvPeopleName'", TextView.class);
        fragment.tvPeopleStatus = Utils.findRequiredViewAsType(view, R.id.an4, "field 'tvPeopleStatus'", TextView.class);
        fragment.lottieGame = Utils.findRequiredViewAsType(view, R.id.zk, "field 'lottieGame'", LottieAnimationView.class);
        fragment.rlPlayPeople = Utils.findRequiredViewAsType(view, R.id.a6p, "field 'rlPlayPeople'", ConstraintLayout.class);
        fragment.ivBaojia = Utils.findRequiredViewAsType(view, R.id.pz, "field 'ivBaojia'", ImageView.class);
        fragment.labelBj = Utils.findRequiredViewAsType(view, R.id.wl, "field 'labelBj'", TextView.class);
        fragment.progressText = Utils.findRequiredViewAsType(view, R.id.a3e, "field 'progressText'", TextView.class);
        fragment.baoClip = Utils.findRequiredViewAsType(view, R.id.ci, "field 'baoClip'", ProgressBar.class);
        // Clickable views are bound in three steps: find the raw view, cast it for the fragment
        // field, then keep the uncast view for unbind.
        target = Utils.findRequiredView(view, R.id.ck, "field 'baojiaFrame'");
        fragment.baojiaFrame = Utils.castView(target, R.id.ck, "field 'baojiaFrame'", ConstraintLayout.class);
        viewBaojiaFrame = target;
        // The anonymous listener captures the final fragment parameter, so the view keeps the
        // fragment reachable until unbind removes the listener. DebouncingOnClickListener drops a
        // click that arrives before the re-enable posted by the previous click has run on the main
        // thread, so a quick double tap reaches onViewClicked once.
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share this one handler, so the fragment has to tell them
                // apart through v, for example by its id.
                fragment.onViewClicked(v);
            }
        });
        fragment.settleIv = Utils.findRequiredViewAsType(view, R.id.a9r, "field 'settleIv'", ImageView.class);
        fragment.settleClock = Utils.findRequiredViewAsType(view, R.id.a9q, "field 'settleClock'", CircleClock.class);
        target = Utils.findRequiredView(view, R.id.ui, "field 'ivReport'");
        fragment.ivReport = Utils.castView(target, R.id.ui, "field 'ivReport'", ImageView.class);
        viewIvReport = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ta, "field 'ivMusic'");
        fragment.ivMusic = Utils.castView(target, R.id.ta, "field 'ivMusic'", ImageView.class);
        viewIvMusic = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.r5, "field 'ivCollect'");
        fragment.ivCollect = Utils.castView(target, R.id.r5, "field 'ivCollect'", ImageView.class);
        viewIvCollect = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.qo, "field 'ivCamera'");
        fragment.ivCamera = Utils.castView(target, R.id.qo, "field 'ivCamera'", ImageView.class);
        viewIvCamera = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // ivJiantou uses plain findViewById instead of a required lookup, so a layout without this
        // id does not throw. In that case the fragment has to cope with ivJiantou being null.
        target = view.findViewById(R.id.ss);
        fragment.ivJiantou = Utils.castView(target, R.id.ss, "field 'ivJiantou'", ImageView.class);
        // The listener is attached and the view kept only when the view exists, which matches the
        // null check in unbind.
        if (target != null) {
            viewIvJiantou = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }
        // findOptionalViewAsType returns null instead of throwing when the id is absent, so rvChat
        // and spaceVideoBottom may be null depending on the layout.
        fragment.rvChat = Utils.findOptionalViewAsType(view, R.id.a7s, "field 'rvChat'", RecyclerViewForVP2.class);
        fragment.spaceVideoBottom = Utils.findOptionalViewAsType(view, R.id.aa6, "field 'spaceVideoBottom'", Space.class);
        // rvPeople is required even though it sits between optional lookups. The first missing
        // required view in this sequence is the one named in the exception.
        fragment.rvPeople = Utils.findRequiredViewAsType(view, R.id.a8e, "field 'rvPeople'", RecyclerView.class);
        target = Utils.findRequiredView(view, R.id.ve, "field 'ivSwitch'");
        fragment.ivSwitch = Utils.castView(target, R.id.ve, "field 'ivSwitch'", ImageView.class);
        viewIvSwitch = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        target = Utils.findRequiredView(view, R.id.ah5, "field 'tvCoin'");
        fragment.tvCoin = Utils.castView(target, R.id.ah5, "field 'tvCoin'", TextView.class);
        viewTvCoin = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ivFirstChargeIcon = Utils.findRequiredViewAsType(view, R.id.rw, "field 'ivFirstChargeIcon'", ImageView.class);
        fragment.tvCwCount = Utils.findRequiredViewAsType(view, R.id.aif, "field 'tvCwCount'", TextView.class);
        fragment.tvRoomNum = Utils.findRequiredViewAsType(view, R.id.aol, "field 'tvRoomNum'", TextView.class);
        target = Utils.findRequiredView(view, R.id.a6a, "field 'rlCatchDoll'");
        fragment.rlCatchDoll = Utils.castView(target, R.id.a6a, "field 'rlCatchDoll'", ImageView.class);
        viewRlCatchDoll = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.tvCatchCount = Utils.findRequiredViewAsType(view, R.id.agt, "field 'tvCatchCount'", TextView.class);
        target = Utils.findRequiredView(view, R.id.qj, "field 'ivBuyLebi'");
        fragment.ivBuyLebi = Utils.castView(target, R.id.qj, "field 'ivBuyLebi'", ImageView.class);
        viewIvBuyLebi = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.cvWawa = Utils.findRequiredViewAsType(view, R.id.j5, "field 'cvWawa'", CusImageView.class);
        fragment.llBottom1 = Utils.findRequiredViewAsType(view, R.id.xl, "field 'llBottom1'", ConstraintLayout.class);
        fragment.ivLeft = Utils.findRequiredViewAsType(view, R.id.t2, "field 'ivLeft'", ImageView.class);
        fragment.ivUp = Utils.findRequiredViewAsType(view, R.id.vs, "field 'ivUp'", ImageView.class);
        fragment.ivBottom = Utils.findRequiredViewAsType(view, R.id.qe, "field 'ivBottom'", ImageView.class);
        fragment.ivRight = Utils.findRequiredViewAsType(view, R.id.uq, "field 'ivRight'", ImageView.class);
        fragment.ivGo = Utils.findRequiredViewAsType(view, R.id.s0, "field 'ivGo'", ImageView.class);
        fragment.tvBeginText = Utils.findRequiredViewAsType(view, R.id.ag2, "field 'tvBeginText'", TextView.class);
        fragment.rlBottom2 = Utils.findRequiredViewAsType(view, R.id.a68, "field 'rlBottom2'", ConstraintLayout.class);
        fragment.ivReadyGo = Utils.findRequiredViewAsType(view, R.id.u_, "field 'ivReadyGo'", ImageView.class);
        fragment.tvName = Utils.findRequiredViewAsType(view, R.id.am4, "field 'tvName'", TextView.class);
        fragment.tvMixCount = Utils.findRequiredViewAsType(view, R.id.alo, "field 'tvMixCount'", ShapeText.class);
        // Unlike the ConstraintLayout fields around it, clBottom is optional, so code that uses it
        // must handle null.
        fragment.clBottom = Utils.findOptionalViewAsType(view, R.id.ga, "field 'clBottom'", ConstraintLayout.class);
        fragment.clAddress = Utils.findRequiredViewAsType(view, R.id.g7, "field 'clAddress'", ConstraintLayout.class);
        fragment.tvAnnounce = Utils.findRequiredViewAsType(view, R.id.afj, "field 'tvAnnounce'", ExpandTextView.class);
        fragment.lottieQipao = Utils.findRequiredViewAsType(view, R.id.zo, "field 'lottieQipao'", LottieAnimationView.class);
        target = Utils.findRequiredView(view, R.id.hc, "field 'clWelfare'");
        fragment.clWelfare = Utils.castView(target, R.id.hc, "field 'clWelfare'", ConstraintLayout.class);
        viewClWelfare = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ivWelfare = Utils.findRequiredViewAsType(view, R.id.w2, "field 'ivWelfare'", ImageView.class);
        fragment.tvWelfareTop = Utils.findRequiredViewAsType(view, R.id.ar9, "field 'tvWelfareTop'", TextView.class);
        fragment.tvWelfareBottom = Utils.findRequiredViewAsType(view, R.id.ar8, "field 'tvWelfareBottom'", TextView.class);
        fragment.ivNewUserTip = Utils.findRequiredViewAsType(view, R.id.td, "field 'ivNewUserTip'", ImageView.class);
        // The com.tencent.rtmp video view is bound as required, so every layout variant must
        // contain it or binding fails.
        fragment.txVideoView = Utils.findRequiredViewAsType(view, R.id.ars, "field 'txVideoView'", TXCloudVideoView.class);
        target = Utils.findRequiredView(view, R.id.h4, "field 'clockFrame'");
        fragment.clockFrame = Utils.castView(target, R.id.h4, "field 'clockFrame'", FrameLayout.class);
        viewClockFrame = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });

        fragment.svAddress = Utils.findRequiredViewAsType(view, R.id.ac0, "field 'svAddress'", ShapeView.class);
        // tvAnimation is optional and may be null.
        fragment.tvAnimation = Utils.findOptionalViewAsType(view, R.id.adc, "field 'tvAnimation'", TextView.class);
        fragment.ivAddressButton = Utils.findRequiredViewAsType(view, R.id.p3, "field 'ivAddressButton'", ImageView.class);
        // ivAddressPress is stored without castView, so the fragment field receives the plain View
        // and is declared to hold a View.
        target = Utils.findRequiredView(view, R.id.p6, "field 'ivAddressPress'");
        fragment.ivAddressPress = target;
        viewIvAddressPress = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ivAddressTip = Utils.findRequiredViewAsType(view, R.id.p7, "field 'ivAddressTip'", ImageView.class);
        target = Utils.findRequiredView(view, R.id.p4, "field 'ivAddressClose'");
        fragment.ivAddressClose = Utils.castView(target, R.id.p4, "field 'ivAddressClose'", ImageView.class);
        viewIvAddressClose = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // ivDianpian and tvCoin2 are optional, so code that touches them must handle null.
        fragment.ivDianpian = Utils.findOptionalViewAsType(view, R.id.rf, "field 'ivDianpian'", ImageView.class);
        fragment.tvCoin2 = Utils.findOptionalViewAsType(view, R.id.ah6, "field 'tvCoin2'", TextView.class);
        fragment.tvMachineDownTip = Utils.findRequiredViewAsType(view, R.id.alk, "field 'tvMachineDownTip'", ShapeText.class);
        fragment.tvBaodi = Utils.findRequiredViewAsType(view, R.id.afy, "field 'tvBaodi'", TextView.class);
        fragment.tvBaodiTime = Utils.findRequiredViewAsType(view, R.id.afz, "field 'tvBaodiTime'", TextView.class);
        target = Utils.findRequiredView(view, R.id.cj, "field 'baodiFrame'");
        fragment.baodiFrame = Utils.castView(target, R.id.cj, "field 'baodiFrame'", ConstraintLayout.class);
        viewBaodiFrame = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.tvContinueCatchCount = Utils.findRequiredViewAsType(view, R.id.ahl, "field 'tvContinueCatchCount'", TextView.class);
        // This is the last required lookup. Everything after it uses findViewById with null
        // checks, so it cannot make the constructor throw.
        fragment.ivSz = Utils.findRequiredViewAsType(view, R.id.vg, "field 'ivSz'", ImageView.class);

        // Optional click targets that only exist in some layout variants
        target = view.findViewById(R.id.a78);
        // Unlike ivJiantou, these ids have no matching fragment field. Only the click listener is
        // installed, and the kept view lets unbind remove it later.
        if (target != null) {
            viewA78 = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }

        target = view.findViewById(R.id.tp);
        if (target != null) {
            viewTp = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }

        target = view.findViewById(R.id.ap3);
        if (target != null) {
            viewAp3 = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }


        // Same pattern as the optional targets above: the listener is set and the view kept only
        // if the id is found.
        target = view.findViewById(R.id.w7);
        if (target != null) {
            viewW7 = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }
        // This is the last optional click target. A layout without it gets no listener, and
        // viewIvCoin stays null.
        target = view.findViewById(R.id.iv_coin);
        if (target != null) {
            viewIvCoin = target;
            target.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    fragment.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled first while the fragment's view fields stay
        // reachable for clearing below.
        WaWaFragment fragment = this.fragment;
        // A second unbind call lands here, so a repeated teardown fails loudly instead of passing
        // silently.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before anything else, and that is what makes a repeated call throw
        // at the check above.
        this.fragment = null;
        // Nulling these fields stops the fragment from keeping the old view tree reachable through
        // them. After this the fragment must not read these fields until a new binding assigns
        // them.
        fragment.ivPreview = null;
        fragment.cvAvatar = null;
        fragment.ivHeadwearPlayer = null;
        fragment.tvPeopleName = null;
        fragment.tvPeopleStatus = null;
        fragment.lottieGame = null;
        fragment.rlPlayPeople = null;
        fragment.ivBaojia = null;
        fragment.labelBj = null;
        fragment.progressText = null;
        fragment.baoClip = null;
        fragment.baojiaFrame = null;
        fragment.settleIv = null;
        fragment.settleClock = null;
        fragment.ivReport = null;
        fragment.ivMusic = null;
        fragment.ivCollect = null;
        fragment.ivCamera = null;
        fragment.ivJiantou = null;
        fragment.rvChat = null;
        fragment.spaceVideoBottom = null;
        fragment.rvPeople = null;
        fragment.ivSwitch = null;
        fragment.tvCoin = null;
        fragment.ivFirstChargeIcon = null;
        fragment.tvCwCount = null;
        fragment.tvRoomNum = null;
        fragment.rlCatchDoll = null;
        fragment.tvCatchCount = null;
        fragment.ivBuyLebi = null;
        fragment.cvWawa = null;
        fragment.llBottom1 = null;
        fragment.ivLeft = null;
        fragment.ivUp = null;
        fragment.ivBottom = null;
        fragment.ivRight = null;
        fragment.ivGo = null;
        fragment.tvBeginText = null;
        fragment.rlBottom2 = null;
        fragment.ivReadyGo = null;
        fragment.tvName = null;
        fragment.tvMixCount = null;
        fragment.clBottom = null;
        fragment.clAddress = null;
        fragment.tvAnnounce = null;
        fragment.lottieQipao = null;
        fragment.clWelfare = null;
        fragment.ivWelfare = null;
        fragment.tvWelfareTop = null;
        fragment.tvWelfareBottom = null;
        fragment.ivNewUserTip = null;
        fragment.txVideoView = null;
        fragment.clockFrame = null;
        fragment.svAddress = null;
        fragment.tvAnimation = null;
        fragment.ivAddressButton = null;
        fragment.ivAddressPress = null;
        fragment.ivAddressTip = null;
        fragment.ivAddressClose = null;
        fragment.ivDianpian = null;
        fragment.tvCoin2 = null;
        fragment.tvMachineDownTip = null;
        fragment.tvBaodi = null;
        fragment.tvBaodiTime = null;
        fragment.baodiFrame = null;
        fragment.tvContinueCatchCount = null;
        fragment.ivSz = null;

        // Listeners are removed through the kept view* fields because the fragment fields were
        // just nulled. Each listener captures the fragment, so leaving it would keep the fragment
        // reachable from the old views.
        viewBaojiaFrame.setOnClickListener(null);
        viewBaojiaFrame = null;
        viewIvReport.setOnClickListener(null);
        viewIvReport = null;
        viewIvMusic.setOnClickListener(null);
        viewIvMusic = null;
        viewIvCollect.setOnClickListener(null);
        viewIvCollect = null;
        viewIvCamera.setOnClickListener(null);
        viewIvCamera = null;
        // This needs a null check because ivJiantou was bound through findViewById, and its
        // listener was set only when the view existed.
        if (viewIvJiantou != null) {
            viewIvJiantou.setOnClickListener(null);
            viewIvJiantou = null;
        }
        // This view is required again: the constructor would have thrown if it were missing, so no
        // null check is needed.
        viewIvSwitch.setOnClickListener(null);
        viewIvSwitch = null;
        viewTvCoin.setOnClickListener(null);
        viewTvCoin = null;
        viewRlCatchDoll.setOnClickListener(null);
        viewRlCatchDoll = null;
        viewIvBuyLebi.setOnClickListener(null);
        viewIvBuyLebi = null;
        viewClWelfare.setOnClickListener(null);
        viewClWelfare = null;
        viewClockFrame.setOnClickListener(null);
        viewClockFrame = null;
        viewIvAddressPress.setOnClickListener(null);
        viewIvAddressPress = null;
        viewIvAddressClose.setOnClickListener(null);
        viewIvAddressClose = null;
        viewBaodiFrame.setOnClickListener(null);
        viewBaodiFrame = null;
        // The optional click targets from the end of the constructor are each cleared only if they
        // were found there.
        if (viewA78 != null) {
            viewA78.setOnClickListener(null);
            viewA78 = null;
        }
        if (viewTp != null) {
            viewTp.setOnClickListener(null);
            viewTp = null;
        }
        if (viewAp3 != null) {
            viewAp3.setOnClickListener(null);
            viewAp3 = null;
        }
        if (viewW7 != null) {
            viewW7.setOnClickListener(null);
            viewW7 = null;
        }
        if (viewIvCoin != null) {
            viewIvCoin.setOnClickListener(null);
            viewIvCoin = null;
        }
    }
}
