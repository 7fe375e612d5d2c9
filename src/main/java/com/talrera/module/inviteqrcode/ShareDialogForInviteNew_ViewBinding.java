/*
 * Connects the dialog's annotated fields to views found by id in the dialog window. It attaches
 * debounced click listeners on the sina weibo (xd) and face-to-face (wb) views that call
 * onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.talrera.module.inviteqrcode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;

public class ShareDialogForInviteNew_ViewBinding implements Unbinder {
  /**
   * The dialog and both views are kept so unbind can clear the fields and remove the listeners
   * attached here.
   */
  private ShareDialogForInviteNew target;

  private View sinaWeiboView;

  private View faceToFaceView;

  @UiThread
  public ShareDialogForInviteNew_ViewBinding(ShareDialogForInviteNew target) {
    // The dialog window's decor view is used as the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialogForInviteNew_ViewBinding(final ShareDialogForInviteNew target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or has the wrong view type, and the error
    // names the field.
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.xl, "field 'llTwo'", LinearLayout.class);
    target.llWxPengyouquan = Utils.findRequiredViewAsType(source, R.id.xr, "field 'llWxPengyouquan'", LinearLayout.class);
    target.llWxHaoyou = Utils.findRequiredViewAsType(source, R.id.xp, "field 'llWxHaoyou'", LinearLayout.class);
    target.llQqZone = Utils.findRequiredViewAsType(source, R.id.x0, "field 'llQqZone'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.xd, "field 'llSinaWeibo' and method 'onViewClicked'");
    target.llSinaWeibo = Utils.castView(view, R.id.xd, "field 'llSinaWeibo'", LinearLayout.class);
    sinaWeiboView = view;
    // Clicks arriving in quick succession are dropped before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wb, "field 'llFaceToFace' and method 'onViewClicked'");
    target.llFaceToFace = Utils.castView(view, R.id.wb, "field 'llFaceToFace'", LinearLayout.class);
    faceToFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llQq = Utils.findRequiredViewAsType(source, R.id.wz, "field 'llQq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialogForInviteNew target = this.target;
    // A second unbind throws, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTwo = null;
    target.llWxPengyouquan = null;
    target.llWxHaoyou = null;
    target.llQqZone = null;
    target.llSinaWeibo = null;
    target.llFaceToFace = null;
    target.llQq = null;

    sinaWeiboView.setOnClickListener(null);
    sinaWeiboView = null;
    faceToFaceView.setOnClickListener(null);
    faceToFaceView = null;
  }
}
