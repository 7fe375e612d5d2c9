/*
 * Connects the activity's input field, commit button and hint title by id, and routes commit
 * clicks to onViewClicked; unbind clears the fields and the click listener. The one-argument
 * constructor binds against the activity window's decor view, and the two-argument one binds
 * against any given root.
 */
package com.talrera.module.invitationcode.inputinvitationcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class InputInvitationCodeActivity_ViewBinding implements Unbinder {
  private InputInvitationCodeActivity target;

  private View commitView;

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(InputInvitationCodeActivity target) {
    // The lookups run against the decor view, so the activity's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInvitationCodeActivity_ViewBinding(final InputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.etInputInvitationCode = Utils.findRequiredViewAsType(source, R.id.ky, "field 'etInputInvitationCode'", EditText.class);
    // The view is found once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.af5, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.af5, "field 'tvCommit'", TextView.class);
    // Kept so that unbind can detach the listener after the activity's fields are nulled.
    commitView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not submit
    // the code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.ai_, "field 'tvHintTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInvitationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputInvitationCode = null;
    target.tvCommit = null;
    target.tvHintTitle = null;

    // Detaching the listener stops the view from holding the activity through the anonymous
    // class's captured target.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
