/*
 * Binds a PushCoinActivity to its layout: the constructor looks up each required view by resource
 * id, stores it in the activity's fields, and attaches click listeners that forward to
 * onViewClicked or, for one view, to onViewClickedOther. The binding keeps its own reference to
 * every clickable view so that unbind can detach those listeners later. It must be built after the
 * activity's content view is set, because every lookup is required and throws when a view is
 * missing. unbind may run only once; afterwards every field it bound on the activity is null.
 */
package com.talrera.module.pushcoin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.ijkvideo.IjkVideoView;
import com.talrera.view.FlipUpView;
import com.talrera.view.NumberPopAnimView;

/**
 * Holds the bound activity plus one private reference per view that got a click listener. These
 * references exist so unbind can clear the listeners, including for views such as viewEx that have
 * no field on the activity.
 */
public class PushCoinActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here marks the bindings as already
   * cleared, which makes a second unbind throw.
   */
  private PushCoinActivity target;

  private View chatExpandView;

  private View jlView;

  private View ysView;

  private View startView;

  private View viewEx;

  private View otherClickView;

  private View viewEt;

  private View viewE6;

  private View viewE7;

  private View viewD8;

  private View viewDf;

  private View viewEg;

  private View machineView;

  /**
   * Binds against the window's decor view, so lookups search the whole activity hierarchy; this
   * only works once the window and its content exist.
   */
  @UiThread
  public PushCoinActivity_ViewBinding(PushCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each findRequired call throws if the id is absent, and its
   * description string names the field or method in that error. A failure partway through leaves
   * the fields assigned before it in place.
   */
  @UiThread
  public PushCoinActivity_ViewBinding(final PushCoinActivity target, View source) {
    this.target = target;

    // Scratch variable: each clickable view is fetched once into it, then cast into the activity
    // field, copied into this binding's own field, and given its listener.
    View view;
    target.rvAudience = Utils.findRequiredViewAsType(source, R.id.a4s, "field 'rvAudience'", RecyclerView.class);
    target.tvRoomAudience = Utils.findRequiredViewAsType(source, R.id.ain, "field 'tvRoomAudience'", TextView.class);
    target.tvRoomNo = Utils.findRequiredViewAsType(source, R.id.aio, "field 'tvRoomNo'", TextView.class);
    // Fetched untyped first so the same instance can be cast for tvMachine and also kept as
    // machineView; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.ag5, "field 'tvMachine' and method 'onViewClicked'");
    target.tvMachine = Utils.castView(view, R.id.ag5, "field 'tvMachine'", TextView.class);
    machineView = view;
    // The debouncing listener filters repeated taps before calling doClick, so a rapid double tap
    // does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button listener routes to the same onViewClicked, so the activity must tell the
        // buttons apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    // playerFrame, chatInputFrame and vCover are bound as plain View with no cast, so any view
    // type with these ids is accepted.
    target.playerFrame = Utils.findRequiredView(source, R.id.a05, "field 'playerFrame'");
    target.tvNetState = Utils.findRequiredViewAsType(source, R.id.agr, "field 'tvNetState'", TextView.class);
    target.tvPlayerName = Utils.findRequiredViewAsType(source, R.id.aho, "field 'tvPlayerName'", TextView.class);
    target.tvPlayerStatus = Utils.findRequiredViewAsType(source, R.id.ahp, "field 'tvPlayerStatus'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.aht, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.ahu, "field 'tvPrice2'", TextView.class);
    target.tvLeCoupon = Utils.findRequiredViewAsType(source, R.id.afs, "field 'tvLeCoupon'", TextView.class);
    target.lotteryFlip = Utils.findRequiredViewAsType(source, R.id.y1, "field 'lotteryFlip'", FlipUpView.class);
    target.tvLePrice = Utils.findRequiredViewAsType(source, R.id.aft, "field 'tvLePrice'", TextView.class);
    target.tvLeftAmount = Utils.findRequiredViewAsType(source, R.id.afw, "field 'tvLeftAmount'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.ak0, "field 'tvTimer'", TextView.class);
    target.rvMessage = Utils.findRequiredViewAsType(source, R.id.a4y, "field 'rvMessage'", RecyclerView.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.kv, "field 'etChat'", EditText.class);
    target.chatInputFrame = Utils.findRequiredView(source, R.id.g9, "field 'chatInputFrame'");
    // bnChatExpand is stored uncast as a View on the activity, unlike tvMachine and bnStart, which
    // are cast to TextView.
    view = Utils.findRequiredView(source, R.id.d9, "field 'bnChatExpand' and method 'onViewClicked'");
    target.bnChatExpand = view;
    chatExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.videoNormal = Utils.findRequiredViewAsType(source, R.id.amo, "field 'videoNormal'", IjkVideoView.class);
    target.videoGame = Utils.findRequiredViewAsType(source, R.id.amm, "field 'videoGame'", IjkVideoView.class);
    target.vCover = Utils.findRequiredView(source, R.id.alz, "field 'vCover'");
    target.startFrame = Utils.findRequiredViewAsType(source, R.id.a8f, "field 'startFrame'", ConstraintLayout.class);
    target.startFrame2 = Utils.findRequiredViewAsType(source, R.id.a8g, "field 'startFrame2'", ConstraintLayout.class);
    target.ivPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.sn, "field 'ivPlayerAvatar'", ImageView.class);
    target.ivHeadwearPlayer = Utils.findRequiredViewAsType(source, R.id.rh, "field 'ivHeadwearPlayer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.el, "field 'bnStart' and method 'onViewClicked'");
    target.bnStart = Utils.castView(view, R.id.el, "field 'bnStart'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // bnJl and bnYs follow the bnChatExpand pattern: the activity keeps a plain View, and the
    // binding keeps a second reference only for unbinding.
    view = Utils.findRequiredView(source, R.id.du, "field 'bnJl' and method 'onViewClicked'");
    target.bnJl = view;
    jlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ew, "field 'bnYs' and method 'onViewClicked'");
    target.bnYs = view;
    ysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addingNumberAnim = Utils.findRequiredViewAsType(source, R.id.bf, "field 'addingNumberAnim'", NumberPopAnimView.class);
    // From here on, views are bound only for clicks. The activity has no field for them, so this
    // binding's fields viewEx through viewEg are the only references kept.
    view = Utils.findRequiredView(source, R.id.ex, "method 'onViewClicked'");
    viewEx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et, "method 'onViewClicked'");
    viewEt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.e6, "method 'onViewClicked'");
    viewE6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.e7, "method 'onViewClicked'");
    viewE7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.d8, "method 'onViewClicked'");
    viewD8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.df, "method 'onViewClicked'");
    viewDf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eg, "method 'onViewClicked'");
    viewEg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The only view routed to onViewClickedOther instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.a4l, "method 'onViewClickedOther'");
    otherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedOther(v);
      }
    });
  }

  /**
   * Tears down in two phases: it nulls every activity field that the constructor set, then removes
   * each click listener and drops the binding's own reference. Removing the listeners matters
   * because each one captures target, so a view left with its listener would keep the activity
   * reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    PushCoinActivity target = this.target;
    // Target is nulled right after this check, so a repeated call throws here instead of failing
    // on the already-nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the activity fields assigned in the constructor; a field added there needs a
    // matching line here, or the activity keeps a view reference after unbinding.
    target.rvAudience = null;
    target.tvRoomAudience = null;
    target.tvRoomNo = null;
    target.tvMachine = null;
    target.playerFrame = null;
    target.tvNetState = null;
    target.tvPlayerName = null;
    target.tvPlayerStatus = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvLeCoupon = null;
    target.lotteryFlip = null;
    target.tvLePrice = null;
    target.tvLeftAmount = null;
    target.tvTimer = null;
    target.rvMessage = null;
    target.etChat = null;
    target.chatInputFrame = null;
    target.bnChatExpand = null;
    target.videoNormal = null;
    target.videoGame = null;
    target.vCover = null;
    target.startFrame = null;
    target.startFrame2 = null;
    target.ivPlayerAvatar = null;
    target.ivHeadwearPlayer = null;
    target.bnStart = null;
    target.bnJl = null;
    target.bnYs = null;
    target.addingNumberAnim = null;

    // Each listener is removed before its reference is dropped, because for views such as viewEx
    // this reference is the only handle left to reach them.
    machineView.setOnClickListener(null);
    machineView = null;
    chatExpandView.setOnClickListener(null);
    chatExpandView = null;
    startView.setOnClickListener(null);
    startView = null;
    jlView.setOnClickListener(null);
    jlView = null;
    ysView.setOnClickListener(null);
    ysView = null;
    viewEx.setOnClickListener(null);
    viewEx = null;
    viewEt.setOnClickListener(null);
    viewEt = null;
    viewE6.setOnClickListener(null);
    viewE6 = null;
    viewE7.setOnClickListener(null);
    viewE7 = null;
    viewD8.setOnClickListener(null);
    viewD8 = null;
    viewDf.setOnClickListener(null);
    viewDf = null;
    viewEg.setOnClickListener(null);
    viewEg = null;
    otherClickView.setOnClickListener(null);
    otherClickView = null;
  }
}
