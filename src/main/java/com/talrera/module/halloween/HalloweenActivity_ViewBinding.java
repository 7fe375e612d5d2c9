/*
 * Connects HalloweenActivity's view fields and click handlers to the views in its layout using
 * Butter Knife helpers, and undoes that link on unbind. The constructor looks up each required
 * view by id, casts it to the field's type and writes it straight into the activity's fields, so
 * those fields must not be private. Clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. Each listener forwards to either onViewClicked or
 * onViewClickedx on the activity. Binding must happen after the layout is in place, and unbind may
 * run only once.
 */
package com.talrera.module.halloween;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ExpandableView;
import com.talrera.view.ijkvideo.IjkVideoView;

public class HalloweenActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that is how a second
   * unbind call is detected.
   */
  private HalloweenActivity target;

  /**
   * Views that got a click listener here are kept so unbind can clear that listener; bnExpandView
   * and bnStart1View to bnStart4View also back activity fields.
   */
  private View bnExpandView;
  private View bnStart1View;
  private View bnStart2View;
  private View bnStart3View;
  private View bnStart4View;
  /**
   * controlButton1 to controlButton10 have no field on the activity, so this object holds the only
   * kept reference to them.
   */
  private View controlButton1;
  private View controlButton2;
  private View controlButton3;
  private View controlButton4;
  private View controlButton5;
  private View controlButton6;
  private View controlButton7;
  private View controlButton8;
  private View controlButton9;
  private View controlButton10;

  @UiThread
  public HalloweenActivity_ViewBinding(HalloweenActivity target) {
    // The window's decor view is the search root, so each id below is looked up across the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each required lookup throws if the id is missing or the view has
   * another type, so a layout change that drops or retypes one of these views fails here at once
   * rather than later at first use.
   */
  @UiThread
  public HalloweenActivity_ViewBinding(final HalloweenActivity target, View source) {
    this.target = target;

    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.ak0, "field 'tvTimer'", TextView.class);
    target.expandedMenu = Utils.findRequiredViewAsType(source, com.vivo.push.R.id.expanded_menu, "field 'expandedMenu'", ExpandableView.class);
    // Reused temporary for views that also need a click listener: each one is fetched once
    // untyped, cast for the field, and kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.dk, "field 'bnExpand' and method 'onViewClicked'");
    target.bnExpand = Utils.castView(view, R.id.dk, "field 'bnExpand'", ImageView.class);
    bnExpandView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because several buttons share this handler and it must
        // tell them apart by the view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.bnLeft = Utils.findRequiredViewAsType(source, R.id.dx, "field 'bnLeft'", ImageView.class);
    target.bnFire = Utils.findRequiredViewAsType(source, R.id.dm, "field 'bnFire'", ImageView.class);
    target.bnRight = Utils.findRequiredViewAsType(source, R.id.eb, "field 'bnRight'", ImageView.class);
    target.controlFrame = Utils.findRequiredView(source, R.id.ig, "field 'controlFrame'");
    target.videoNormal = Utils.findRequiredViewAsType(source, R.id.amo, "field 'videoNormal'", IjkVideoView.class);
    target.videoGame = Utils.findRequiredViewAsType(source, R.id.amm, "field 'videoGame'", IjkVideoView.class);
    target.vCover = Utils.findRequiredView(source, R.id.alz, "field 'vCover'");
    target.userFrame = Utils.findRequiredView(source, R.id.alk, "field 'userFrame'");
    // The four start buttons share onViewClickedx, which is a separate handler from the
    // onViewClicked handler used by the expand button and the ten control buttons.
    view = Utils.findRequiredView(source, R.id.em, "field 'bnStart1' and method 'onViewClickedx'");
    target.bnStart1 = Utils.castView(view, R.id.em, "field 'bnStart1'", ImageView.class);
    bnStart1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.en, "field 'bnStart2' and method 'onViewClickedx'");
    target.bnStart2 = Utils.castView(view, R.id.en, "field 'bnStart2'", ImageView.class);
    bnStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eo, "field 'bnStart3' and method 'onViewClickedx'");
    target.bnStart3 = Utils.castView(view, R.id.eo, "field 'bnStart3'", ImageView.class);
    bnStart3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ep, "field 'bnStart4' and method 'onViewClickedx'");
    target.bnStart4 = Utils.castView(view, R.id.ep, "field 'bnStart4'", ImageView.class);
    bnStart4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedx(p0);
      }
    });
    target.rightFrame = Utils.findRequiredView(source, R.id.a2m, "field 'rightFrame'");
    target.rvPlayer = Utils.findRequiredViewAsType(source, R.id.a5i, "field 'rvPlayer'", RecyclerView.class);
    target.rvAudience = Utils.findRequiredViewAsType(source, R.id.a4s, "field 'rvAudience'", RecyclerView.class);
    target.tvCoinAmount = Utils.findRequiredViewAsType(source, R.id.ac2, "field 'tvCoinAmount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.ahs, "field 'tvPrice'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.ahu, "field 'tvPrice2'", TextView.class);
    target.tvRoomAudience = Utils.findRequiredViewAsType(source, R.id.ain, "field 'tvRoomAudience'", TextView.class);
    target.tv_vinfo = Utils.findRequiredViewAsType(source, R.id.akn, "field 'tv_vinfo'", TextView.class);
    // From here on the views have no activity field. Only their click is bound, and the reference
    // stays in this object for unbind.
    view = Utils.findRequiredView(source, R.id.ek, "method 'onViewClicked'");
    controlButton1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d7, "method 'onViewClicked'");
    controlButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.er, "method 'onViewClicked'");
    controlButton3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.d3, "method 'onViewClicked'");
    controlButton4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dj, "method 'onViewClicked'");
    controlButton5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e5, "method 'onViewClicked'");
    controlButton6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.e8, "method 'onViewClicked'");
    controlButton7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.es, "method 'onViewClicked'");
    controlButton8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt, "method 'onViewClicked'");
    controlButton9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed, "method 'onViewClicked'");
    controlButton10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind first clears the activity's view fields, then detaches each listener. The anonymous
    // listeners capture the activity, so leaving them on the views would keep the activity
    // reachable.
    HalloweenActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so this object counts as unbound even though the
    // local copy is still used below.
    this.target = null;

    target.tvTimer = null;
    target.expandedMenu = null;
    target.bnExpand = null;
    target.bnLeft = null;
    target.bnFire = null;
    target.bnRight = null;
    target.controlFrame = null;
    target.videoNormal = null;
    target.videoGame = null;
    target.vCover = null;
    target.userFrame = null;
    target.bnStart1 = null;
    target.bnStart2 = null;
    target.bnStart3 = null;
    target.bnStart4 = null;
    target.rightFrame = null;
    target.rvPlayer = null;
    target.rvAudience = null;
    target.tvCoinAmount = null;
    target.tvPrice = null;
    target.tvPrice2 = null;
    target.tvRoomAudience = null;
    target.tv_vinfo = null;

    // Passing null drops the listener object that captures the activity; nulling the field then
    // lets go of the view itself.
    bnExpandView.setOnClickListener(null);
    bnExpandView = null;
    bnStart1View.setOnClickListener(null);
    bnStart1View = null;
    bnStart2View.setOnClickListener(null);
    bnStart2View = null;
    bnStart3View.setOnClickListener(null);
    bnStart3View = null;
    bnStart4View.setOnClickListener(null);
    bnStart4View = null;
    controlButton1.setOnClickListener(null);
    controlButton1 = null;
    controlButton2.setOnClickListener(null);
    controlButton2 = null;
    controlButton3.setOnClickListener(null);
    controlButton3 = null;
    controlButton4.setOnClickListener(null);
    controlButton4 = null;
    controlButton5.setOnClickListener(null);
    controlButton5 = null;
    controlButton6.setOnClickListener(null);
    controlButton6 = null;
    controlButton7.setOnClickListener(null);
    controlButton7 = null;
    controlButton8.setOnClickListener(null);
    controlButton8 = null;
    controlButton9.setOnClickListener(null);
    controlButton9 = null;
    controlButton10.setOnClickListener(null);
    controlButton10 = null;
  }
}
