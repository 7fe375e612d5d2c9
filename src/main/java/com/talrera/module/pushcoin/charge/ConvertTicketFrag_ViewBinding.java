/*
 * Wires a ConvertTicketFrag to its layout. The constructor looks up four views by id and stores
 * them in the fragment's fields, and it sends clicks on a fifth view to the fragment's
 * onViewClicked. Every lookup is required, so a missing id fails while the binding is being built.
 * unbind clears the fields and the listener, and it may run only once.
 */
package com.talrera.module.pushcoin.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ConvertTicketFrag_ViewBinding implements Unbinder {
  private ConvertTicketFrag target;

  private View clickView;

  @UiThread
  public ConvertTicketFrag_ViewBinding(final ConvertTicketFrag target, View source) {
    this.target = target;

    View view;
    target.tvCurrentTips = Utils.findRequiredViewAsType(source, R.id.ad5, "field 'tvCurrentTips'", TextView.class);
    target.tvConvertRatio = Utils.findRequiredViewAsType(source, R.id.ack, "field 'tvConvertRatio'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.ac1, "field 'tvCoin'", TextView.class);
    target.etCoin = Utils.findRequiredViewAsType(source, R.id.kx, "field 'etCoin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.dd, "method 'onViewClicked'");
    clickView = view;
    // The debouncing listener ignores a click that follows another too closely, so rapid taps do
    // not call onViewClicked repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvertTicketFrag target = this.target;
    // Nulling target below makes a second call fail here, rather than clearing the fields of a
    // fragment that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentTips = null;
    target.tvConvertRatio = null;
    target.tvCoin = null;
    target.etCoin = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
