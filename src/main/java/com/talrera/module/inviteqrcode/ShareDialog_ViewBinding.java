/*
 * Binds ShareDialog's views. The constructor finds each required view in source by resource id and
 * stores it in target's fields. Five of them, llSinaWeibo, llFaceToFace, llSms, ivClose and llQq,
 * also get click listeners that forward to target.onViewClicked. Those five raw views are kept
 * here so that unbind can detach their listeners. Call unbind exactly once when the dialog is torn
 * down, because a second call throws.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  /**
   * Raw view behind target.llSinaWeibo, held only so unbind can remove its listener after target's
   * field is cleared.
   */
  private View sinaWeiboView;

  private View faceToFaceView;

  private View smsView;

  private View closeView;

  private View qqView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.xi, "field 'llTwo'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.x4, "field 'llRoot'", ConstraintLayout.class);
    target.llWxPengyouquan = Utils.findRequiredViewAsType(source, R.id.xo, "field 'llWxPengyouquan'", LinearLayout.class);
    target.llWxHaoyou = Utils.findRequiredViewAsType(source, R.id.xm, "field 'llWxHaoyou'", LinearLayout.class);
    target.llQqZone = Utils.findRequiredViewAsType(source, R.id.wx, "field 'llQqZone'", LinearLayout.class);
    // Found as a plain View and cast separately because the uncast view is needed both for the
    // listener and for sinaWeiboView.
    view = Utils.findRequiredView(source, R.id.xa, "field 'llSinaWeibo' and method 'onViewClicked'");
    target.llSinaWeibo = Utils.castView(view, R.id.xa, "field 'llSinaWeibo'", LinearLayout.class);
    sinaWeiboView = view;
    // The listener captures target, so the dialog stays reachable from this view until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wd, "field 'llFaceToFace' and method 'onViewClicked'");
    target.llFaceToFace = Utils.castView(view, R.id.wd, "field 'llFaceToFace'", LinearLayout.class);
    faceToFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xb, "field 'llSms' and method 'onViewClicked'");
    target.llSms = Utils.castView(view, R.id.xb, "field 'llSms'", LinearLayout.class);
    smsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.aif, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pz, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.pz, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ww, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ww, "field 'llQq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The spacer views are bound as plain View, with no cast and no listener.
    target.vSpace1 = Utils.findRequiredView(source, R.id.app, "field 'vSpace1'");
    target.vSpace2 = Utils.findRequiredView(source, R.id.apq, "field 'vSpace2'");
    target.vSpace3 = Utils.findRequiredView(source, R.id.apr, "field 'vSpace3'");
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.ame, "field 'tvShareTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here instead of touching
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwo = null;
    target.llRoot = null;
    target.llWxPengyouquan = null;
    target.llWxHaoyou = null;
    target.llQqZone = null;
    target.llSinaWeibo = null;
    target.llFaceToFace = null;
    target.llSms = null;
    target.tvInvite = null;
    target.ivClose = null;
    target.llQq = null;
    target.vSpace1 = null;
    target.vSpace2 = null;
    target.vSpace3 = null;
    target.tvShareTitle = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the dialog reachable.
    sinaWeiboView.setOnClickListener(null);
    sinaWeiboView = null;
    faceToFaceView.setOnClickListener(null);
    faceToFaceView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    qqView.setOnClickListener(null);
    qqView = null;
  }
}
