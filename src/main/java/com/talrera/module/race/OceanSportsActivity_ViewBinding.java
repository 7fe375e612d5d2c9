/*
 * Connects OceanSportsActivity to the views of its layout. The constructor looks up each required
 * view by resource id, casts it to the widget type of the matching field and assigns it onto the
 * activity. For fourteen clickable views it also installs a listener that forwards to the
 * activity's single onViewClicked handler, and keeps those views in its own fields so unbind can
 * later detach the listeners. Binding must happen after the activity's content view exists,
 * because every lookup starts at the given root and a missing view makes construction throw.
 * unbind may run once; afterwards every bound field on the activity is null.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class OceanSportsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private OceanSportsActivity target;

    /**
     * Each of the fourteen private view fields holds one clickable view so unbind can clear its
     * listener. They are needed because unbind nulls the matching activity fields before it
     * removes the listeners.
     */
    private View viewTvCredit;

    private View viewBnTanmu;

    private View viewBnChat;

    private View viewBnSend;

    private View viewLlLeftAgo;

    private View viewIvScore;

    private View viewIvRank;

    private View viewIvTips;

    private View viewBnShare;

    private View viewBtn1Multiple;

    private View viewBtn2Multiple;

    private View viewBtn3Multiple;

    private View viewBtn4Multiple;

    private View viewIvMessage;

    /**
     * Binds against the activity window's decor view, so every id is searched for in the whole
     * window hierarchy rather than in one subtree.
     */
    @UiThread
    public OceanSportsActivity_ViewBinding(OceanSportsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups happen immediately. If an id is missing or a view has the wrong class,
     * findRequiredView or castView throws, and the quoted field description names the failing
     * field, so layout ids and field types must be kept in step.
     */
    @UiThread
    public OceanSportsActivity_ViewBinding(final OceanSportsActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view between its lookup, cast, saving and
        // listener registration.
        View view;
        view = Utils.findRequiredView(source, R.id.acz, "field 'tvCredit' and method 'onViewClicked'");
        target.tvCredit = Utils.castView(view, R.id.acz, "field 'tvCredit'", TextView.class);
        viewTvCredit = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a quick double tap reaches onViewClicked once. Every clickable view shares
        // that one handler, which receives the clicked view and has to tell the views apart
        // itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step and get no field here,
        // because unbind only has to null them on the activity.
        target.tvAlert = Utils.findRequiredViewAsType(source, R.id.aao, "field 'tvAlert'", TextView.class);
        target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.j1, "field 'mDanmakuView'", DanmakuView.class);
        view = Utils.findRequiredView(source, R.id.dp, "field 'bnTanmu' and method 'onViewClicked'");
        target.bnTanmu = Utils.castView(view, R.id.dp, "field 'bnTanmu'", ImageView.class);
        viewBnTanmu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvPlayer = Utils.findRequiredViewAsType(source, R.id.a5i, "field 'rvPlayer'", RecyclerView.class);
        target.etChat = Utils.findRequiredViewAsType(source, R.id.kv, "field 'etChat'", EditText.class);
        // bnChat and bnSend are assigned without a cast, so the activity fields for them accept a
        // plain View whatever widget class the layout uses.
        view = Utils.findRequiredView(source, R.id.d8, "field 'bnChat' and method 'onViewClicked'");
        target.bnChat = view;
        viewBnChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eg, "field 'bnSend' and method 'onViewClicked'");
        target.bnSend = view;
        viewBnSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // editFrame and topBase, like base further down, are also stored uncast as plain views.
        target.editFrame = Utils.findRequiredView(source, R.id.kb, "field 'editFrame'");
        target.topBase = Utils.findRequiredView(source, R.id.a_w, "field 'topBase'");
        target.tvLu = Utils.findRequiredViewAsType(source, R.id.ag4, "field 'tvLu'", TextView.class);
        target.tvGou = Utils.findRequiredViewAsType(source, R.id.af0, "field 'tvGou'", TextView.class);
        target.tvMao = Utils.findRequiredViewAsType(source, R.id.ag8, "field 'tvMao'", TextView.class);
        target.tvXiong = Utils.findRequiredViewAsType(source, R.id.al4, "field 'tvXiong'", TextView.class);
        target.tvTu = Utils.findRequiredViewAsType(source, R.id.akg, "field 'tvTu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.wp, "field 'llLeftAgo' and method 'onViewClicked'");
        target.llLeftAgo = Utils.castView(view, R.id.wp, "field 'llLeftAgo'", LinearLayout.class);
        viewLlLeftAgo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tj, "field 'ivScore' and method 'onViewClicked'");
        target.ivScore = Utils.castView(view, R.id.tj, "field 'ivScore'", ImageView.class);
        viewIvScore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sw, "field 'ivRank' and method 'onViewClicked'");
        target.ivRank = Utils.castView(view, R.id.sw, "field 'ivRank'", ImageView.class);
        viewIvRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.u2, "field 'ivTips' and method 'onViewClicked'");
        target.ivTips = Utils.castView(view, R.id.u2, "field 'ivTips'", ImageView.class);
        viewIvTips = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.eh, "field 'bnShare' and method 'onViewClicked'");
        target.bnShare = Utils.castView(view, R.id.eh, "field 'bnShare'", ImageView.class);
        viewBnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.base = Utils.findRequiredView(source, R.id.ct, "field 'base'");
        target.raceFrame = Utils.findRequiredViewAsType(source, R.id.a11, "field 'raceFrame'", FrameLayout.class);
        target.betFrame = Utils.findRequiredViewAsType(source, R.id.cy, "field 'betFrame'", FrameLayout.class);
        target.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.py, "field 'ivBottomBg'", ImageView.class);
        // The four multiplier buttons are bound like the other clickable views, each with its own
        // saved reference. Their FrameLayout containers rl_1_multiple to rl_4_multiple are bound
        // at the end of the constructor, without click handling.
        view = Utils.findRequiredView(source, R.id.f5, "field 'btn1Multiple' and method 'onViewClicked'");
        target.btn1Multiple = Utils.castView(view, R.id.f5, "field 'btn1Multiple'", Button.class);
        viewBtn1Multiple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.f6, "field 'btn2Multiple' and method 'onViewClicked'");
        target.btn2Multiple = Utils.castView(view, R.id.f6, "field 'btn2Multiple'", Button.class);
        viewBtn2Multiple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.f7, "field 'btn3Multiple' and method 'onViewClicked'");
        target.btn3Multiple = Utils.castView(view, R.id.f7, "field 'btn3Multiple'", Button.class);
        viewBtn3Multiple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.f8, "field 'btn4Multiple' and method 'onViewClicked'");
        target.btn4Multiple = Utils.castView(view, R.id.f8, "field 'btn4Multiple'", Button.class);
        viewBtn4Multiple = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.s7, "field 'ivMessage' and method 'onViewClicked'");
        target.ivMessage = Utils.castView(view, R.id.s7, "field 'ivMessage'", ImageView.class);
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlShowMultiple = Utils.findRequiredViewAsType(source, R.id.a49, "field 'rlShowMultiple'", RelativeLayout.class);
        target.label1 = Utils.findRequiredViewAsType(source, R.id.uq, "field 'label1'", TextView.class);
        target.playerFrame = Utils.findRequiredViewAsType(source, R.id.a05, "field 'playerFrame'", RelativeLayout.class);
        target.clBottom = Utils.findRequiredViewAsType(source, R.id.h4, "field 'clBottom'", ConstraintLayout.class);
        target.rl_1_multiple = Utils.findRequiredViewAsType(source, R.id.a2s, "field 'rl_1_multiple'", FrameLayout.class);
        target.rl_2_multiple = Utils.findRequiredViewAsType(source, R.id.a2u, "field 'rl_2_multiple'", FrameLayout.class);
        target.rl_3_multiple = Utils.findRequiredViewAsType(source, R.id.a2w, "field 'rl_3_multiple'", FrameLayout.class);
        target.rl_4_multiple = Utils.findRequiredViewAsType(source, R.id.a2y, "field 'rl_4_multiple'", FrameLayout.class);
    }

    /**
     * Because of CallSuper, a subclass that overrides unbind must call this method so the field
     * and listener cleanup still runs.
     */
    @Override
    @CallSuper
    public void unbind() {
        OceanSportsActivity target = this.target;
        // A second call finds target already null and throws instead of touching fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view references lets the view hierarchy be released even while
        // the activity object itself is still referenced.
        target.tvCredit = null;
        target.tvAlert = null;
        target.mDanmakuView = null;
        target.bnTanmu = null;
        target.rvPlayer = null;
        target.etChat = null;
        target.bnChat = null;
        target.bnSend = null;
        target.editFrame = null;
        target.topBase = null;
        target.tvLu = null;
        target.tvGou = null;
        target.tvMao = null;
        target.tvXiong = null;
        target.tvTu = null;
        target.llLeftAgo = null;
        target.ivScore = null;
        target.ivRank = null;
        target.ivTips = null;
        target.bnShare = null;
        target.base = null;
        target.raceFrame = null;
        target.betFrame = null;
        target.ivBottomBg = null;
        target.btn1Multiple = null;
        target.btn2Multiple = null;
        target.btn3Multiple = null;
        target.btn4Multiple = null;
        target.ivMessage = null;
        target.rlShowMultiple = null;
        target.label1 = null;
        target.playerFrame = null;
        target.clBottom = null;
        target.rl_1_multiple = null;
        target.rl_2_multiple = null;
        target.rl_3_multiple = null;
        target.rl_4_multiple = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // captures the activity. The saved field is then nulled so this binding no longer holds
        // the view either.
        viewTvCredit.setOnClickListener(null);
        viewTvCredit = null;
        viewBnTanmu.setOnClickListener(null);
        viewBnTanmu = null;
        viewBnChat.setOnClickListener(null);
        viewBnChat = null;
        viewBnSend.setOnClickListener(null);
        viewBnSend = null;
        viewLlLeftAgo.setOnClickListener(null);
        viewLlLeftAgo = null;
        viewIvScore.setOnClickListener(null);
        viewIvScore = null;
        viewIvRank.setOnClickListener(null);
        viewIvRank = null;
        viewIvTips.setOnClickListener(null);
        viewIvTips = null;
        viewBnShare.setOnClickListener(null);
        viewBnShare = null;
        viewBtn1Multiple.setOnClickListener(null);
        viewBtn1Multiple = null;
        viewBtn2Multiple.setOnClickListener(null);
        viewBtn2Multiple = null;
        viewBtn3Multiple.setOnClickListener(null);
        viewBtn3Multiple = null;
        viewBtn4Multiple.setOnClickListener(null);
        viewBtn4Multiple = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
    }
}
