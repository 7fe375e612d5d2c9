/*
 * Wires an InviteFriendActivity2 to its views. It finds each required view by id, assigns it to
 * the activity's field, and sends clicks on the back and input-code views to the activity's
 * onViewClicked. The two clickable views are kept here so unbind can remove their listeners, and
 * unbind also clears every field it set. Unbind may run only once.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class InviteFriendActivity2_ViewBinding implements Unbinder {
  private InviteFriendActivity2 target;

  private View backView;

  private View inputCodeView;

  @UiThread
  public InviteFriendActivity2_ViewBinding(InviteFriendActivity2 target) {
    // With no explicit root, the activity window's decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity2_ViewBinding(final InviteFriendActivity2 target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.po, "field 'ivBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pf, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.pf, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has
    // finished, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleAward = Utils.findRequiredViewAsType(source, R.id.akb, "field 'tvTitleAward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ds, "field 'bnInputCode' and method 'onViewClicked'");
    target.bnInputCode = Utils.castView(view, R.id.ds, "field 'bnInputCode'", TextView.class);
    inputCodeView = view;
    // Both clickable views share onViewClicked, which receives the clicked view so it can tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.a4b, "field 'rlTitle'", RelativeLayout.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.a4z, "field 'rvContacts'", RecyclerView.class);
    target.ll_contacts_type = Utils.findRequiredViewAsType(source, R.id.w1, "field 'll_contacts_type'", LinearLayout.class);
    // view_bottom is kept as a plain View with no cast, so any view type under that id is
    // accepted.
    target.view_bottom = Utils.findRequiredView(source, R.id.an0, "field 'view_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity2 target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBack = null;
    target.tvTitleAward = null;
    target.bnInputCode = null;
    target.rlTitle = null;
    target.rvContacts = null;
    target.ll_contacts_type = null;
    target.view_bottom = null;

    backView.setOnClickListener(null);
    backView = null;
    inputCodeView.setOnClickListener(null);
    inputCodeView = null;
  }
}
