/*
 * Binds SettingsActivity's views and clicks by looking up each id under a root view, casting it to
 * the field's type and storing it on the activity. Every clickable id gets a debouncing listener
 * that forwards to the same target.onViewClicked, so the activity must tell the clicks apart by
 * v.getId(). The binder keeps its own reference to each clickable view, because seven of them have
 * no field on the activity, so that unbind can later detach every listener. unbind may run only
 * once; after it, all bound activity fields are null.
 */
package com.talrera.module.myinfo.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and that null is also what makes a second unbind call throw.
   */
  private SettingsActivity target;

  /**
   * Each *View field holds the view found for one clickable id, kept only so unbind can clear its
   * listener without going through the activity.
   */
  private View mUpdateFrameView;

  private View mRlAboutView;

  private View mTvLogOutView;

  private View rlWeixinView;

  private View rlSinaView;

  private View rlAvatarView;

  private View bnBindPhoneView;

  private View rlCancelAccountView;

  private View bnBindWxView;

  private View bnBindQqView;

  private View tvBeiAnView;

  /**
   * extraClickView1 to extraClickView7 hold views bound only for their click, with no matching
   * field on the activity, so this binder holds the only reference to them.
   */
  private View extraClickView1;

  private View extraClickView2;

  private View extraClickView3;

  private View extraClickView4;

  private View extraClickView5;

  private View extraClickView6;

  private View extraClickView7;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity or
   * the required lookups below throw.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mSwiBackMusic = Utils.findRequiredViewAsType(source, R.id.aa9, "field 'mSwiBackMusic'", Switch.class);
    target.mSwiSound = Utils.findRequiredViewAsType(source, R.id.aab, "field 'mSwiSound'", Switch.class);
    target.mSwiOpenSign = Utils.findRequiredViewAsType(source, R.id.aa_, "field 'mSwiOpenSign'", Switch.class);
    target.swi_push = Utils.findRequiredViewAsType(source, R.id.aaa, "field 'swi_push'", Switch.class);
    // The lookup and the cast are split so the one found view can both fill the activity field and
    // keep the listener reference in mUpdateFrameView.
    view = Utils.findRequiredView(source, R.id.aov, "field 'mUpdateFrame' and method 'onViewClicked'");
    target.mUpdateFrame = Utils.castView(view, R.id.aov, "field 'mUpdateFrame'", RelativeLayout.class);
    mUpdateFrameView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // re-enabled, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a47, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.a47, "field 'mRlAbout'", RelativeLayout.class);
    mRlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiz, "field 'mTvLogOut' and method 'onViewClicked'");
    target.mTvLogOut = Utils.castView(view, R.id.aiz, "field 'mTvLogOut'", TextView.class);
    mTvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for display only; no click listener is attached to this dot.
    target.mTvSettingsDot = Utils.findRequiredViewAsType(source, R.id.amb, "field 'mTvSettingsDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a5m, "field 'rl_weixin' and method 'onViewClicked'");
    target.rl_weixin = Utils.castView(view, R.id.a5m, "field 'rl_weixin'", RelativeLayout.class);
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5c, "field 'rl_sina' and method 'onViewClicked'");
    target.rl_sina = Utils.castView(view, R.id.a5c, "field 'rl_sina'", RelativeLayout.class);
    rlSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The avatar image itself takes no clicks; taps are handled through the surrounding rlAvatar
    // row bound next.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ow, "field 'ivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.a4b, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.a4b, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.ajq, "field 'tvNick'", TextView.class);
    // Bound as an ImageView, unlike the RelativeLayout row bnBindPhone that receives the click.
    target.tvBindPhoneBtn = Utils.findRequiredViewAsType(source, R.id.ae7, "field 'tvBindPhoneBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cz, "field 'bnBindPhone' and method 'onViewClicked'");
    target.bnBindPhone = Utils.castView(view, R.id.cz, "field 'bnBindPhone'", RelativeLayout.class);
    bnBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBindPhone, like the wx and qq label and button fields below, only shows state; clicks go
    // to the bn* rows.
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.ae6, "field 'tvBindPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a4m, "field 'rl_cancel_account' and method 'onViewClicked'");
    target.rl_cancel_account = Utils.castView(view, R.id.a4m, "field 'rl_cancel_account'", RelativeLayout.class);
    rlCancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvYoungClose, tvAntiaddiction and ivAntiaddiction are display-only here; no listener is set
    // on these ids.
    target.tvYoungClose = Utils.findRequiredViewAsType(source, R.id.aoj, "field 'tvYoungClose'", TextView.class);
    target.tvAntiaddiction = Utils.findRequiredViewAsType(source, R.id.adf, "field 'tvAntiaddiction'", TextView.class);
    target.ivAntiaddiction = Utils.findRequiredViewAsType(source, R.id.ou, "field 'ivAntiaddiction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.d1, "field 'bnBindWx' and method 'onViewClicked'");
    target.bnBindWx = Utils.castView(view, R.id.d1, "field 'bnBindWx'", RelativeLayout.class);
    bnBindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_bind_wx = Utils.findRequiredViewAsType(source, R.id.ae_, "field 'tv_bind_wx'", TextView.class);
    target.tv_bind_wx_btn = Utils.findRequiredViewAsType(source, R.id.aea, "field 'tv_bind_wx_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.d0, "field 'bnBindQQ' and method 'onViewClicked'");
    target.bnBindQQ = Utils.castView(view, R.id.d0, "field 'bnBindQQ'", RelativeLayout.class);
    bnBindQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_bind_qq = Utils.findRequiredViewAsType(source, R.id.ae8, "field 'tv_bind_qq'", TextView.class);
    target.tv_bind_qq_btn = Utils.findRequiredViewAsType(source, R.id.ae9, "field 'tv_bind_qq_btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ady, "field 'tvBeiAn' and method 'onViewClicked'");
    target.tvBeiAn = Utils.castView(view, R.id.ady, "field 'tvBeiAn'", TextView.class);
    tvBeiAnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, ids are bound only for their click, so a missing view still throws, but
    // nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.a4y, "method 'onViewClicked'");
    extraClickView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5o, "method 'onViewClicked'");
    extraClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a4a, "method 'onViewClicked'");
    extraClickView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a48, "method 'onViewClicked'");
    extraClickView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a49, "method 'onViewClicked'");
    extraClickView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a50, "method 'onViewClicked'");
    extraClickView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5e, "method 'onViewClicked'");
    extraClickView7 = view;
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
    SettingsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the binder itself no longer points at the
    // activity even if a later step fails.
    this.target = null;

    // Nulls every activity field set in the constructor; using them after this point gives
    // NullPointerException.
    target.mSwiBackMusic = null;
    target.mSwiSound = null;
    target.mSwiOpenSign = null;
    target.swi_push = null;
    target.mUpdateFrame = null;
    target.mRlAbout = null;
    target.mTvLogOut = null;
    target.mTvSettingsDot = null;
    target.rl_weixin = null;
    target.rl_sina = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvNick = null;
    target.tvBindPhoneBtn = null;
    target.bnBindPhone = null;
    target.tvBindPhone = null;
    target.rl_cancel_account = null;
    target.tvYoungClose = null;
    target.tvAntiaddiction = null;
    target.ivAntiaddiction = null;
    target.bnBindWx = null;
    target.tv_bind_wx = null;
    target.tv_bind_wx_btn = null;
    target.bnBindQQ = null;
    target.tv_bind_qq = null;
    target.tv_bind_qq_btn = null;
    target.tvBeiAn = null;

    // Detaching each listener drops the anonymous class that captured target, so the views no
    // longer hold the activity through their click handler.
    mUpdateFrameView.setOnClickListener(null);
    mUpdateFrameView = null;
    mRlAboutView.setOnClickListener(null);
    mRlAboutView = null;
    mTvLogOutView.setOnClickListener(null);
    mTvLogOutView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlSinaView.setOnClickListener(null);
    rlSinaView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    bnBindPhoneView.setOnClickListener(null);
    bnBindPhoneView = null;
    rlCancelAccountView.setOnClickListener(null);
    rlCancelAccountView = null;
    bnBindWxView.setOnClickListener(null);
    bnBindWxView = null;
    bnBindQqView.setOnClickListener(null);
    bnBindQqView = null;
    tvBeiAnView.setOnClickListener(null);
    tvBeiAnView = null;
    extraClickView1.setOnClickListener(null);
    extraClickView1 = null;
    extraClickView2.setOnClickListener(null);
    extraClickView2 = null;
    extraClickView3.setOnClickListener(null);
    extraClickView3 = null;
    extraClickView4.setOnClickListener(null);
    extraClickView4 = null;
    extraClickView5.setOnClickListener(null);
    extraClickView5 = null;
    extraClickView6.setOnClickListener(null);
    extraClickView6 = null;
    extraClickView7.setOnClickListener(null);
    extraClickView7 = null;
  }
}
