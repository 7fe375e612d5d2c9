// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five views of the feedback screen: the QR image, title bar, input box, count text and
 * commit text. No click handlers are attached here.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or its
    // view has another type.
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.sq, "field 'ivQrCode'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.abx, "field 'titleBar'", TitleBar.class);
    target.etInputFeedback = Utils.findRequiredViewAsType(source, R.id.kx, "field 'etInputFeedback'", EditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.amx, "field 'tvTextCount'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.af5, "field 'tvCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of a layout it no longer uses.
    target.ivQrCode = null;
    target.titleBar = null;
    target.etInputFeedback = null;
    target.tvTextCount = null;
    target.tvCommit = null;
  }
}
