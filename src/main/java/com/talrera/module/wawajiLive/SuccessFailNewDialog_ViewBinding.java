/*
 * Binds the views of SuccessFailNewDialog from an already inflated layout and sends clicks from
 * seven of those views to the dialog's single onClick method. The constructor looks up each view
 * by resource id and stores it in a field of the dialog. For each clickable view it also keeps its
 * own reference and attaches a debouncing listener. unbind reverses this by nulling every dialog
 * field and detaching the listeners. Bind once per inflated view and unbind at most once, since a
 * second unbind throws.
 */
package com.talrera.module.wawajiLive;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;

/**
 * Each instance serves one dialog instance, and it holds that dialog only until unbind runs.
 */
public class SuccessFailNewDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. It is set to null in unbind and doubles as the marker that
   * bindings are already cleared.
   */
  private SuccessFailNewDialog target;

  /**
   * This and the six fields below keep the clickable views. unbind uses them to remove listeners
   * after the dialog's own fields have been nulled.
   */
  private View viewIvSwitch;

  private View viewNegative;

  private View viewPositive;

  private View viewIvClose2;

  private View viewTvBaji;

  private View viewNegative2;

  private View viewPositive2;

  /**
   * Must run on the UI thread with a source view that contains every id used below.
   */
  @UiThread
  public SuccessFailNewDialog_ViewBinding(SuccessFailNewDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error.
    target.ivAnimGuang = Utils.findRequiredViewAsType(source, R.id.om, "field 'ivAnimGuang'", FrameAnimiImage.class);
    target.base = Utils.findRequiredViewAsType(source, R.id.ck, "field 'base'", ImageView.class);
    target.space = Utils.findRequiredViewAsType(source, R.id.a8y, "field 'space'", Space.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.u4, "field 'ivTitle'", ImageView.class);
    target.civImg = Utils.findRequiredViewAsType(source, R.id.fs, "field 'civImg'", CusImageView.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.tr, "field 'ivSign'", ImageView.class);
    // Clickable views take three steps. First the view is looked up, then it is cast into the
    // dialog field, and then it is saved here so unbind can later reach it.
    view = Utils.findRequiredView(source, R.id.tz, "field 'ivSwitch' and method 'onClick'");
    target.ivSwitch = Utils.castView(view, R.id.tz, "field 'ivSwitch'", TextView.class);
    viewIvSwitch = view;
    // DebouncingOnClickListener suppresses further clicks until a re-enable posted to the main
    // thread has run, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views call the same onClick, so that method must tell them apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.a03, "field 'negative' and method 'onClick'");
    target.negative = Utils.castView(view, R.id.a03, "field 'negative'", ShapeText.class);
    viewNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a1i, "field 'positive' and method 'onClick'");
    target.positive = Utils.castView(view, R.id.a1i, "field 'positive'", ShapeText.class);
    viewPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.clSuccess = Utils.findRequiredViewAsType(source, R.id.h3, "field 'clSuccess'", ConstraintLayout.class);
    target.base2 = Utils.findRequiredViewAsType(source, R.id.cm, "field 'base2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.q2, "field 'ivClose2' and method 'onClick'");
    target.ivClose2 = Utils.castView(view, R.id.q2, "field 'ivClose2'", ImageView.class);
    viewIvClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.space2 = Utils.findRequiredViewAsType(source, R.id.a90, "field 'space2'", Space.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.mq, "field 'group1'", Group.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.mr, "field 'group2'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_baji, "field 'tvBaji' and method 'onClick'");
    target.tvBaji = Utils.castView(view, R.id.tv_baji, "field 'tvBaji'", TextView.class);
    viewTvBaji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBajiText = Utils.findRequiredViewAsType(source, R.id.tv_baji_text, "field 'tvBajiText'", TextView.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin, "field 'ivCoin'", ImageView.class);
    target.tvBajiTitle = Utils.findRequiredViewAsType(source, R.id.adr, "field 'tvBajiTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.negative2, "field 'negative2' and method 'onClick'");
    target.negative2 = Utils.castView(view, R.id.negative2, "field 'negative2'", ShapeText.class);
    viewNegative2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.positive2, "field 'positive2' and method 'onClick'");
    target.positive2 = Utils.castView(view, R.id.positive2, "field 'positive2'", ShapeText.class);
    viewPositive2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivCoin2 = Utils.findRequiredViewAsType(source, R.id.iv_coin2, "field 'ivCoin2'", ImageView.class);
    target.clOther = Utils.findRequiredViewAsType(source, R.id.gt, "field 'clOther'", ConstraintLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.a6m, "field 'rvList'", RecyclerView.class);
    target.tvPostage = Utils.findRequiredViewAsType(source, R.id.akn, "field 'tvPostage'", TextView.class);
    target.tvGuaranteeTip = Utils.findRequiredViewAsType(source, R.id.ai5, "field 'tvGuaranteeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFailNewDialog target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so the binding no longer holds the dialog once
    // this method returns.
    this.target = null;

    target.ivAnimGuang = null;
    target.base = null;
    target.space = null;
    target.ivTitle = null;
    target.civImg = null;
    target.ivSign = null;
    target.ivSwitch = null;
    target.tvTitle = null;
    target.negative = null;
    target.positive = null;
    target.clSuccess = null;
    target.base2 = null;
    target.ivClose2 = null;
    target.space2 = null;
    target.group1 = null;
    target.group2 = null;
    target.tvBaji = null;
    target.tvBajiText = null;
    target.ivCoin = null;
    target.tvBajiTitle = null;
    target.negative2 = null;
    target.positive2 = null;
    target.ivCoin2 = null;
    target.clOther = null;
    target.rvList = null;
    target.tvPostage = null;
    target.tvGuaranteeTip = null;

    // Each saved view drops its listener here. Without this, the views would keep a listener that
    // still refers to the dialog.
    viewIvSwitch.setOnClickListener(null);
    viewIvSwitch = null;
    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
    viewIvClose2.setOnClickListener(null);
    viewIvClose2 = null;
    viewTvBaji.setOnClickListener(null);
    viewTvBaji = null;
    viewNegative2.setOnClickListener(null);
    viewNegative2 = null;
    viewPositive2.setOnClickListener(null);
    viewPositive2 = null;
  }
}
