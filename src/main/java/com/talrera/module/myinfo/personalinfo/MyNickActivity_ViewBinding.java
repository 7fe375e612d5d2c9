/*
 * Binds MyNickActivity for ButterKnife. It finds the name field and the submit button under the
 * source view, forwards every text change to target.afterTextChanged and every submit click to
 * target.onViewClicked. It keeps both views and the watcher so that unbind can detach them.
 * Because the watcher forwards each change as it happens, text set in code while it is attached
 * also reaches the activity.
 */
package com.talrera.module.myinfo.personalinfo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class MyNickActivity_ViewBinding implements Unbinder {
  private MyNickActivity target;
  private View etNameView;
  private TextWatcher etNameTextWatcher;
  private View submitView;

  @UiThread
  public MyNickActivity_ViewBinding(MyNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNickActivity_ViewBinding(final MyNickActivity target, View source) {
    this.target = target;

    View view;
    // The field and the text callback use the same view, so it is looked up once and reused.
    view = Utils.findRequiredView(source, R.id.l0, "field 'etName' and method 'afterTextChanged'");
    target.etName = Utils.castView(view, R.id.l0, "field 'etName'", EditText.class);
    etNameView = view;
    etNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The activity's method is named afterTextChanged but is driven from onTextChanged.
        // castParam casts the CharSequence to Editable, which is the text type an EditText holds.
        target.afterTextChanged(Utils.castParam(s, "onTextChanged", 0, "afterTextChanged", 0, Editable.class));
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.ds, "method 'onViewClicked'");
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not start two
    // submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;

    ((TextView) etNameView).removeTextChangedListener(etNameTextWatcher);
    etNameTextWatcher = null;
    etNameView = null;

    // Clearing the listener releases the anonymous class that holds target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
