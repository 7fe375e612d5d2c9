/*
 * Connects a BetFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id in the given root, stores it in the fragment's fields, and hooks the five bet
 * image views to the fragment's click handler. unbind reverses this by nulling every field it set
 * and detaching the five listeners, and it may run only once per instance. The constructor must
 * run on the UI thread after the layout is inflated, and unbind must run before the views are
 * discarded.
 */
package com.talrera.module.race;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.TimerButton;

public class BetFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind. A null value marks the binding as
     * already released, so a second unbind fails.
     */
    private BetFragment fragment;
    /**
     * Kept for each of the five bet image views so unbind can remove their click listeners after
     * it has already nulled the fragment's own fields.
     */
    private View ivBet2View;
    private View ivBet1View;
    private View ivBet3View;
    private View ivBet4View;
    private View ivBet5View;

    @UiThread
    public BetFragment_ViewBinding(final BetFragment fragment, View source) {
        this.fragment = fragment;
        fragment.tvTimer = Utils.findRequiredViewAsType(source, R.id.ak0, "field 'tvTimer'",
                TimerButton.class);
        fragment.tvDesc = Utils.findRequiredViewAsType(source, R.id.adh, "field 'tvDesc'",
                TextView.class);
        fragment.ivBg = Utils.findRequiredViewAsType(source, R.id.po, "field 'ivBg'",
                ImageView.class);
        fragment.ivBottomBg = Utils.findRequiredViewAsType(source, R.id.py, "field 'ivBottomBg'",
                ImageView.class);
        fragment.ivAnimalBg2 = Utils.findRequiredViewAsType(source, R.id.p0, "field 'ivAnimalBg2'",
                ImageView.class);
        fragment.tvMultiple2 = Utils.findRequiredViewAsType(source, R.id.agg, "field 'tvMultiple2'",
                TextView.class);
        fragment.rlBet2 = Utils.findRequiredViewAsType(source, R.id.a3a, "field 'rlBet2'",
                RelativeLayout.class);
        fragment.ivAnimalBg1 = Utils.findRequiredViewAsType(source, R.id.oz, "field 'ivAnimalBg1'",
                ImageView.class);
        fragment.tvMultiple1 = Utils.findRequiredViewAsType(source, R.id.agf, "field 'tvMultiple1'",
                TextView.class);
        fragment.rlBet1 = Utils.findRequiredViewAsType(source, R.id.a3_, "field 'rlBet1'",
                RelativeLayout.class);
        fragment.ivAnimalBg3 = Utils.findRequiredViewAsType(source, R.id.p1, "field 'ivAnimalBg3'",
                ImageView.class);
        fragment.tvMultiple3 = Utils.findRequiredViewAsType(source, R.id.agh, "field 'tvMultiple3'",
                TextView.class);
        fragment.rlBet3 = Utils.findRequiredViewAsType(source, R.id.a3b, "field 'rlBet3'",
                RelativeLayout.class);
        fragment.ivAnimalBg4 = Utils.findRequiredViewAsType(source, R.id.p2, "field 'ivAnimalBg4'",
                ImageView.class);
        fragment.tvMultiple4 = Utils.findRequiredViewAsType(source, R.id.agi, "field 'tvMultiple4'",
                TextView.class);
        fragment.rlBet4 = Utils.findRequiredViewAsType(source, R.id.a3c, "field 'rlBet4'",
                RelativeLayout.class);
        fragment.ivAnimalBg5 = Utils.findRequiredViewAsType(source, R.id.p3, "field 'ivAnimalBg5'",
                ImageView.class);
        fragment.tvMultiple5 = Utils.findRequiredViewAsType(source, R.id.agj, "field 'tvMultiple5'",
                TextView.class);
        fragment.rlBet5 = Utils.findRequiredViewAsType(source, R.id.a3d, "field 'rlBet5'",
                RelativeLayout.class);
        fragment.llInJifen = Utils.findRequiredViewAsType(source, R.id.wj, "field 'llInJifen'",
                LinearLayout.class);
        fragment.llTime = Utils.findRequiredViewAsType(source, R.id.xj, "field 'llTime'",
                LinearLayout.class);
        // Reused for each clickable view: the same View instance is cast into the fragment field,
        // remembered for unbind and given the listener.
        View view;
        // The lookup is split into findRequiredView and castView so the untyped View can receive a
        // listener while the fragment gets the typed ImageView.
        view = Utils.findRequiredView(source, R.id.pk, "field 'ivBet2' and method 'onViewClicked'");
        fragment.ivBet2 = Utils.castView(view, R.id.pk, "field 'ivBet2'",
                ImageView.class);
        ivBet2View = view;
        // All five bet views route to the same fragment.onViewClicked, which receives the clicked
        // view and so must tell the views apart by id. The debouncing listener ignores further
        // clicks on any debounced view until the main thread has run a task it posts after the
        // first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pj, "field 'ivBet1' and method 'onViewClicked'");
        fragment.ivBet1 = Utils.castView(view, R.id.pj, "field 'ivBet1'",
                ImageView.class);
        ivBet1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pl, "field 'ivBet3' and method 'onViewClicked'");
        fragment.ivBet3 = Utils.castView(view, R.id.pl, "field 'ivBet3'",
                ImageView.class);
        ivBet3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pm, "field 'ivBet4' and method 'onViewClicked'");
        fragment.ivBet4 = Utils.castView(view, R.id.pm, "field 'ivBet4'",
                ImageView.class);
        ivBet4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pn, "field 'ivBet5' and method 'onViewClicked'");
        fragment.ivBet5 = Utils.castView(view, R.id.pn, "field 'ivBet5'",
                ImageView.class);
        ivBet5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.con_root = Utils.findRequiredViewAsType(source, R.id.i5, "field 'con_root'",
                ConstraintLayout.class);
        fragment.tv_bet_jifen_1 = Utils.findRequiredViewAsType(source, R.id.ab8,
                "field 'tv_bet_jifen_1'", TextView.class);
        fragment.tv_bet_jifen_2 = Utils.findRequiredViewAsType(source, R.id.ab9,
                "field 'tv_bet_jifen_2'", TextView.class);
        fragment.tv_bet_jifen_3 = Utils.findRequiredViewAsType(source, R.id.ab_,
                "field 'tv_bet_jifen_3'", TextView.class);
        fragment.tv_bet_jifen_4 = Utils.findRequiredViewAsType(source, R.id.aba,
                "field 'tv_bet_jifen_4'", TextView.class);
        fragment.tv_bet_jifen_5 = Utils.findRequiredViewAsType(source, R.id.abb,
                "field 'tv_bet_jifen_5'", TextView.class);
    }

    /**
     * Reads and clears the stored fragment first, so a repeated call throws instead of clearing
     * twice. It then nulls every view field it set, so the fragment holds no views once its view
     * hierarchy is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        BetFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.tvTimer = null;
        fragment.tvDesc = null;
        fragment.ivBg = null;
        fragment.ivBottomBg = null;
        fragment.ivAnimalBg2 = null;
        fragment.tvMultiple2 = null;
        fragment.rlBet2 = null;
        fragment.ivAnimalBg1 = null;
        fragment.tvMultiple1 = null;
        fragment.rlBet1 = null;
        fragment.ivAnimalBg3 = null;
        fragment.tvMultiple3 = null;
        fragment.rlBet3 = null;
        fragment.ivAnimalBg4 = null;
        fragment.tvMultiple4 = null;
        fragment.rlBet4 = null;
        fragment.ivAnimalBg5 = null;
        fragment.tvMultiple5 = null;
        fragment.rlBet5 = null;
        fragment.llInJifen = null;
        fragment.llTime = null;
        fragment.ivBet2 = null;
        fragment.ivBet1 = null;
        fragment.ivBet3 = null;
        fragment.ivBet4 = null;
        fragment.ivBet5 = null;
        fragment.con_root = null;
        fragment.tv_bet_jifen_1 = null;
        fragment.tv_bet_jifen_2 = null;
        fragment.tv_bet_jifen_3 = null;
        fragment.tv_bet_jifen_4 = null;
        fragment.tv_bet_jifen_5 = null;

        // Each anonymous listener captures the fragment. Leaving a listener on a view that
        // outlives the binding would keep the fragment reachable and let clicks reach a fragment
        // whose view fields are now null.
        ivBet2View.setOnClickListener(null);
        ivBet2View = null;
        ivBet1View.setOnClickListener(null);
        ivBet1View = null;
        ivBet3View.setOnClickListener(null);
        ivBet3View = null;
        ivBet4View.setOnClickListener(null);
        ivBet4View = null;
        ivBet5View.setOnClickListener(null);
        ivBet5View = null;
    }
}
