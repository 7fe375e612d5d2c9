/*
 * Binds LoginActivity's views. The constructor looks up each required view by resource id in
 * source and stores it in target's fields. It attaches debounced click listeners to ivCheck and
 * tvSend that call target.onViewClicked, and a text watcher to etLogin that calls
 * target.afterTextChanged. The click views, the login field and its watcher are kept here so that
 * unbind can detach them. Call unbind once, because a second call throws.
 */
package com.talrera.module.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View checkView;

  private View loginView;

  private TextWatcher loginTextWatcher;

  private View sendView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so call this after the activity's content
    // view is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired or castView call throws IllegalStateException naming the field if the id
    // is missing or the view has another type.
    target.ivHuawei = Utils.findRequiredViewAsType(source, R.id.rb, "field 'ivHuawei'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.uo, "field 'ivWx'", ImageView.class);
    target.ivQQ = Utils.findRequiredViewAsType(source, R.id.sp, "field 'ivQQ'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.sd, "field 'ivPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.px, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.px, "field 'ivCheck'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvXieyi = Utils.findRequiredViewAsType(source, R.id.aoe, "field 'tvXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.aog, "field 'tvYinsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.kz, "field 'etLogin' and method 'afterTextChanged'");
    target.etLogin = Utils.castView(view, R.id.kz, "field 'etLogin'", EditText.class);
    loginView = view;
    // Held in a field because removeTextChangedListener in unbind needs this same instance.
    loginTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Forwards from onTextChanged, not afterTextChanged, so target.afterTextChanged runs on
      // every edit with the text as it stands after the change. castParam throws if s is not an
      // Editable.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.afterTextChanged(Utils.<Editable>castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }
    };
    ((TextView) view).addTextChangedListener(loginTextWatcher);
    view = Utils.findRequiredView(source, R.id.am7, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.am7, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llIdLogin = Utils.findRequiredViewAsType(source, R.id.wi, "field 'llIdLogin'", LinearLayout.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.a3a, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.a3b, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.a3s, "field 'rg'", RadioGroup.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.wp, "field 'llLogin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHuawei = null;
    target.ivWx = null;
    target.ivQQ = null;
    target.ivPhone = null;
    target.ivCheck = null;
    target.tvXieyi = null;
    target.tvYinsi = null;
    target.etLogin = null;
    target.tvSend = null;
    target.llIdLogin = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;
    target.llLogin = null;

    // Clearing each listener releases its captured reference to target.
    checkView.setOnClickListener(null);
    checkView = null;
    ((TextView) loginView).removeTextChangedListener(loginTextWatcher);
    loginTextWatcher = null;
    loginView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
