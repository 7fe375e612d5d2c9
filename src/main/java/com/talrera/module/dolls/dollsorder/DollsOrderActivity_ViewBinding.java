/*
 * Binds a DollsOrderActivity's layout views to its fields and routes their clicks to the activity,
 * then undoes both on unbind. The constructor finds each view by id under the given root, casts it
 * where the field has a specific widget type, and assigns it to the matching activity field. Eight
 * views also get a DebouncingOnClickListener that forwards to target.onViewClicked, so that one
 * handler has to tell the clicks apart by the view passed in. Those eight views are kept in this
 * object so that unbind can detach their listeners. Bind only once the layout exists, and call
 * unbind at most once.
 */
package com.talrera.module.dolls.dollsorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class DollsOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private DollsOrderActivity target;

  /**
   * Each of these eight fields keeps one view that received a click listener, so unbind can detach
   * that listener later.
   */
  private View view2131296348;
  private View view2131296853;
  private View view2131296828;
  private View view2131296344;
  private View view2131297297;
  private View view2131297822;
  private View view2131297948;
  private View view2131297772;

  @UiThread
  public DollsOrderActivity_ViewBinding(DollsOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsOrderActivity_ViewBinding(final DollsOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is absent, naming the
    // field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.iv_problem, "field 'ivProblem' and method 'onViewClicked'");
    target.ivProblem = Utils.castView(view, R.id.iv_problem, "field 'ivProblem'", ImageView.class);
    view2131296853 = view;
    // The debouncing listener drops a repeat click that arrives right after another, so a quick
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is only stored here and gets no listener from this binding.
    target.bnBack = Utils.findRequiredView(source, R.id.iv_back, "field 'bnBack'");
    view = Utils.findRequiredView(source, R.id.iv_kefu, "field 'bnKefu' and method 'onViewClicked'");
    // bnKefu is declared as a plain View, so it is assigned without a cast.
    target.bnKefu = view;
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step and throws if the view is
    // missing or has another type.
    target.tvInputReceiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_input_receive_addr, "field 'tvInputReceiveAddr'", TextView.class);
    target.frameNote = Utils.findRequiredView(source, R.id.frame_note, "field 'frameNote'");
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvReceiveAddr = Utils.findRequiredViewAsType(source, R.id.tv_receive_addr, "field 'tvReceiveAddr'", TextView.class);
    target.rlReceiveAddr = Utils.findRequiredViewAsType(source, R.id.rl_receive_addr, "field 'rlReceiveAddr'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_receive_info, "field 'rlReceiveInfo' and method 'onViewClicked'");
    target.rlReceiveInfo = Utils.castView(view, R.id.rl_receive_info, "field 'rlReceiveInfo'", RelativeLayout.class);
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_commit, "field 'tvOrderCommit' and method 'onViewClicked'");
    target.tvOrderCommit = Utils.castView(view, R.id.tv_order_commit, "field 'tvOrderCommit'", TextView.class);
    view2131297772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.rvDoll = Utils.findRequiredViewAsType(source, R.id.rv_doll, "field 'rvDoll'", RecyclerView.class);
    target.tvExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_express_fee, "field 'tvExpressFee'", TextView.class);
    target.vExpressFree = Utils.findRequiredView(source, R.id.express_free, "field 'vExpressFree'");
    target.tvFreeCount = Utils.findRequiredViewAsType(source, R.id.tv_free_count, "field 'tvFreeCount'", TextView.class);
    target.tvLeftCoupon = Utils.findRequiredViewAsType(source, R.id.tv_left_coupon, "field 'tvLeftCoupon'", TextView.class);
    target.cbCoupon = Utils.findRequiredView(source, R.id.cb_coupon, "field 'cbCoupon'");
    // vCoupon is bound to the get_copon id, which differs from the field name.
    target.vCoupon = Utils.findRequiredViewAsType(source, R.id.get_copon, "field 'vCoupon'", TextView.class);
    // tvTotalFee is bound to the tv_count id, not an id named after the field.
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvTotalFee'", TextView.class);
    target.tvUsecoupon = Utils.findRequiredViewAsType(source, R.id.tv_use_coupon, "field 'tvUsecoupon'", TextView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", TextView.class);
    target.vAnnounce = Utils.findRequiredView(source, R.id.v_announce, "field 'vAnnounce'");
    target.vExpressIndy = Utils.findRequiredView(source, R.id.v_express_indy, "field 'vExpressIndy'");
    target.conSelectPay = Utils.findRequiredViewAsType(source, R.id.con_select_pay, "field 'conSelectPay'", ConstraintLayout.class);
    target.perNormal = Utils.findRequiredViewAsType(source, R.id.per_normal, "field 'perNormal'", PercentRelativeLayout.class);
    target.s_v = Utils.findRequiredViewAsType(source, R.id.s_v, "field 's_v'", Space.class);
    view = Utils.findRequiredView(source, R.id.tv_rmb, "field 'tvRmb' and method 'onViewClicked'");
    target.tvRmb = Utils.castView(view, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRmbMoney = Utils.findRequiredViewAsType(source, R.id.tv_rmb_money, "field 'tvRmbMoney'", TextView.class);
    // bn_coupon has no field on the activity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.bn_coupon, "method 'onViewClicked'");
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_choose_express, "method 'onViewClicked'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id v is handled like the others, with no activity field and only a click
    // listener.
    view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
    view2131297948 = view;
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
    // Copies the target to a local before clearing the field, so the nulling below still has the
    // activity while the binding already counts as unbound.
    DollsOrderActivity target = this.target;
    // A second unbind fails here instead of dereferencing already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbind.
    target.ivProblem = null;
    target.bnBack = null;
    target.bnKefu = null;
    target.tvInputReceiveAddr = null;
    target.frameNote = null;
    target.tvRealName = null;
    target.tvPhoneNumber = null;
    target.tvReceiveAddr = null;
    target.rlReceiveAddr = null;
    target.rlReceiveInfo = null;
    target.tvOrderCommit = null;
    target.etNote = null;
    target.rvDoll = null;
    target.tvExpressFee = null;
    target.vExpressFree = null;
    target.tvFreeCount = null;
    target.tvLeftCoupon = null;
    target.cbCoupon = null;
    target.vCoupon = null;
    target.tvTotalFee = null;
    target.tvUsecoupon = null;
    target.tvAnnounce = null;
    target.vAnnounce = null;
    target.vExpressIndy = null;
    target.conSelectPay = null;
    target.perNormal = null;
    target.s_v = null;
    target.tvRmb = null;
    target.tvDesc = null;
    target.tvRmbMoney = null;

    // The listeners capture the activity, so detaching them keeps a view that outlives the screen
    // from keeping the activity alive.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131297772.setOnClickListener(null);
    view2131297772 = null;
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
  }
}
