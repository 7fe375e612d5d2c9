// Generated code from Butter Knife. Do not modify!
package com.talrera.module.inviteqrcode;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds InviteQRCodeActivity's views onto its fields and sends clicks on five views to the single
 * onViewClicked: back, share, input code, and two views that have no field. onViewClicked must
 * tell them apart by the view it receives. Lookups fail fast: a missing id or a wrong view class
 * throws while binding.
 */
public class InviteQRCodeActivity_ViewBinding implements Unbinder {
  private InviteQRCodeActivity target;

  /**
   * Each of these five fields keeps one clicked view so unbind can remove its listener. The
   * listeners hold the activity, so clearing them drops that reference.
   */
  private View view7f090602;

  private View view7f09043e;

  private View view7f090428;

  private View view7f0900a3;

  private View view7f09013f;

  @UiThread
  public InviteQRCodeActivity_ViewBinding(InviteQRCodeActivity target) {
    // The search runs over the whole window from the decor view, so setContentView must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteQRCodeActivity_ViewBinding(final InviteQRCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.pf, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.pf, "field 'ivBack'", ImageView.class);
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a method, like this one, get no listener here.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.po, "field 'iv_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.eh, "field 'bnShare' and method 'onViewClicked'");
    target.bnShare = Utils.castView(view, R.id.eh, "field 'bnShare'", TextView.class);
    view7f09043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInvite = Utils.findRequiredViewAsType(source, R.id.a5b, "field 'rvInvite'", RecyclerView.class);
    // Bound as a plain View, so any view class under that id fits.
    target.emptyInvite = Utils.findRequiredView(source, R.id.kj, "field 'emptyInvite'");
    target.tvInviteNo = Utils.findRequiredViewAsType(source, R.id.afg, "field 'tvInviteNo'", TextView.class);
    target.tvRegisterWward = Utils.findRequiredViewAsType(source, R.id.aif, "field 'tvRegisterWward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds, "field 'bnInputCode' and method 'onViewClicked'");
    target.bnInputCode = Utils.castView(view, R.id.ds, "field 'bnInputCode'", TextView.class);
    view7f090428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvInviteCode = Utils.findRequiredViewAsType(source, R.id.a5d, "field 'rvInviteCode'", RecyclerView.class);
    target.inviteIndicator = Utils.findRequiredView(source, R.id.od, "field 'inviteIndicator'");
    // This view and the next one are only click targets. No field on the activity receives them,
    // so onViewClicked sees them only as its argument.
    view = Utils.findRequiredView(source, R.id.a6n, "method 'onViewClicked'");
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac8, "method 'onViewClicked'");
    view7f09013f = view;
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
    InviteQRCodeActivity target = this.target;
    // Unbinding an already cleared binding throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_bg = null;
    target.bnShare = null;
    target.rvInvite = null;
    target.emptyInvite = null;
    target.tvInviteNo = null;
    target.tvRegisterWward = null;
    target.bnInputCode = null;
    target.rvInviteCode = null;
    target.inviteIndicator = null;

    // Each listener is detached before its field is dropped, since the field is this class's only
    // remaining handle to that view.
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f09043e.setOnClickListener(null);
    view7f09043e = null;
    view7f090428.setOnClickListener(null);
    view7f090428 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
