/*
 * Wires the address-editing screen's views into EditAddrActivity fields and routes their events
 * back to the activity. The constructor looks up each view under the given root and assigns it to
 * the activity. Text watchers on the consignee and phone inputs call the activity's change
 * handlers on every edit. Debounced click listeners on the commit button and the address-selector
 * row both call onViewClicked. The views that carry listeners are kept in fields so that unbind
 * can detach them, and unbind may run only once, after which the activity's bound fields are null.
 */
package com.talrera.module.dolls.dollsorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

/**
 * 编辑收货地址
 */
public class EditAddrActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs, and its null value marks the bindings as cleared.
   */
  private EditAddrActivity activity;
  private View consigneeView;
  private TextWatcher consigneeWatcher;
  private View phoneView;
  private TextWatcher phoneWatcher;
  private View commitView;
  private View selectAddrView;

  @UiThread
  public EditAddrActivity_ViewBinding(EditAddrActivity activity) {
    // Uses the window's decor view as the lookup root, so every id is searched across the
    // activity's whole content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EditAddrActivity_ViewBinding(final EditAddrActivity activity, View source) {
    this.activity = activity;
    activity.tvConsignee = Utils.findRequiredViewAsType(source, R.id.af9, "field 'tvConsignee'",
        TextView.class);
    // The view is fetched as a plain View first so the same reference can be cast into the field
    // and also kept in consigneeView, where unbind uses it to remove the watcher.
    View view = Utils.findRequiredView(source, R.id.ku,
        "field 'etConsignee' and method 'afterTextChanged_toName'");
    activity.etConsignee = Utils.castView(view, R.id.ku,
        "field 'etConsignee'", EditText.class);
    consigneeView = view;
    // Only onTextChanged forwards, so the handler runs on each keystroke with the already-updated
    // text, cast to Editable for its parameter.
    consigneeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.afterTextChanged_toName(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged_toName", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(consigneeWatcher);
    activity.tvPhone = Utils.findRequiredViewAsType(source, R.id.aki, "field 'tvPhone'",
        TextView.class);
    view = Utils.findRequiredView(source, R.id.l4,
        "field 'etPhone' and method 'afterTextChanged_phone'");
    activity.etPhone = Utils.castView(view, R.id.l4, "field 'etPhone'",
        EditText.class);
    phoneView = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.afterTextChanged_phone(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged_phone", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    activity.etAddr = Utils.findRequiredViewAsType(source, R.id.kp, "field 'etAddr'",
        EditText.class);
    view = Utils.findRequiredView(source, R.id.af5, "field 'tvCommit' and method 'onViewClicked'");
    activity.tvCommit = Utils.castView(view, R.id.af5, "field 'tvCommit'",
        TextView.class);
    commitView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a5_,
        "field 'rl_select_addr' and method 'onViewClicked'");
    activity.rl_select_addr = Utils.castView(view, R.id.a5_,
        "field 'rl_select_addr'", RelativeLayout.class);
    selectAddrView = view;
    // Shares onViewClicked with the commit button, and the clicked view is passed so the handler
    // can tell the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tv_select_addr = Utils.findRequiredViewAsType(source, R.id.am2,
        "field 'tv_select_addr'", TextView.class);
    activity.bnDefault = Utils.findRequiredViewAsType(source, R.id.d9, "field 'bnDefault'",
        Switch.class);
    activity.clDefault = Utils.findRequiredViewAsType(source, R.id.gd, "field 'clDefault'",
        ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddrActivity activity = this.activity;
    // A second call to unbind fails here instead of dereferencing view fields that were already
    // cleared.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.tvConsignee = null;
    activity.etConsignee = null;
    activity.tvPhone = null;
    activity.etPhone = null;
    activity.etAddr = null;
    activity.tvCommit = null;
    activity.rl_select_addr = null;
    activity.tv_select_addr = null;
    activity.bnDefault = null;
    activity.clDefault = null;
    ((TextView) consigneeView).removeTextChangedListener(consigneeWatcher);
    consigneeWatcher = null;
    consigneeView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    selectAddrView.setOnClickListener(null);
    selectAddrView = null;
  }
}
