// Generated code from Butter Knife. Do not modify!
package com.talrera.module.myinfo.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.talrera.view.NewTitleBar;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the personal info screen's title bar, avatar, nickname, address, phone-binding and
 * account-cancel rows, and the texts and images beside them. Taps on six views go to one
 * onViewClicked.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * Each view7f09... field keeps one clickable view so unbind can remove its listener; the
   * activity's own fields are cleared separately.
   */
  private View view7f090040;

  private View view7f090051;

  private View view7f09003b;

  private View view7f090402;

  private View view7f09004a;

  private View view7f090401;

  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.a_d, "field 'titleBar'", NewTitleBar.class);
    // Looking the view up first and casting it afterwards lets one view be stored in rlAvatar and
    // also given a listener. A view of another type throws, naming rlAvatar.
    view = Utils.findRequiredView(source, R.id.a38, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.a38, "field 'rlAvatar'", RelativeLayout.class);
    view7f090040 = view;
    // All six listeners call the same onViewClicked, so the activity must tell the views apart by
    // the view it receives. The debouncing listener drops taps that repeat before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3w, "field 'rlNick' and method 'onViewClicked'");
    target.rlNick = Utils.castView(view, R.id.a3w, "field 'rlNick'", RelativeLayout.class);
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a33, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.a33, "field 'rlAddress'", RelativeLayout.class);
    view7f09003b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.p7, "field 'ivAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.d6, "field 'bnBindPhone' and method 'onViewClicked'");
    target.bnBindPhone = Utils.castView(view, R.id.d6, "field 'bnBindPhone'", RelativeLayout.class);
    view7f090402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.a3i, "field 'rl_cancel_account' and method 'onViewClicked'");
    target.rl_cancel_account = Utils.castView(view, R.id.a3i, "field 'rl_cancel_account'", RelativeLayout.class);
    view7f09004a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.ags, "field 'tvNick'", TextView.class);
    // tvBindPhoneBtn is typed ImageView, so a view of any other type at this id throws.
    target.tvBindPhoneBtn = Utils.findRequiredViewAsType(source, R.id.abf, "field 'tvBindPhoneBtn'", ImageView.class);
    target.tvBindPhone = Utils.findRequiredViewAsType(source, R.id.abe, "field 'tvBindPhone'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.abd, "field 'tvBind'", TextView.class);
    // This view gets only a click listener and no field, so the description names just the method
    // and view7f090401 is its only reference in this binding.
    view = Utils.findRequiredView(source, R.id.d5, "method 'onViewClicked'");
    view7f090401 = view;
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
    PersonalInfoActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eleven fields are cleared here; the view reached only through view7f090401 has no field to
    // clear.
    target.titleBar = null;
    target.rlAvatar = null;
    target.rlNick = null;
    target.rlAddress = null;
    target.ivAvatar = null;
    target.bnBindPhone = null;
    target.rl_cancel_account = null;
    target.tvNick = null;
    target.tvBindPhoneBtn = null;
    target.tvBindPhone = null;
    target.tvBind = null;

    // Six listeners are removed, one for each held view and matching the six set in the
    // constructor, so no view keeps the activity reachable through its listener.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f090051.setOnClickListener(null);
    view7f090051 = null;
    view7f09003b.setOnClickListener(null);
    view7f09003b = null;
    view7f090402.setOnClickListener(null);
    view7f090402 = null;
    view7f09004a.setOnClickListener(null);
    view7f09004a = null;
    view7f090401.setOnClickListener(null);
    view7f090401 = null;
  }
}
