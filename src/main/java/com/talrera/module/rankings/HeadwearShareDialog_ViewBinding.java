// Generated code from Butter Knife. Do not modify!
package com.talrera.module.rankings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds HeadwearShareDialog's share rows and ranking card views from its layout; only the QQ and
 * Weibo rows also forward clicks to onViewClicked.
 */
public class HeadwearShareDialog_ViewBinding implements Unbinder {
  private HeadwearShareDialog target;

  /**
   * Each of these two fields holds one clicked view, so unbind can remove the listener it was
   * given.
   */
  private View view7f090861;

  private View view7f09086e;

  @UiThread
  public HeadwearShareDialog_ViewBinding(final HeadwearShareDialog target, View source) {
    this.target = target;

    View view;
    // The llQq row is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.ww, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ww, "field 'llQq'", ConstraintLayout.class);
    view7f090861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked with the clicked view, so the dialog must
        // tell the rows apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xa, "field 'llSinaWeibo' and method 'onViewClicked'");
    target.llSinaWeibo = Utils.castView(view, R.id.xa, "field 'llSinaWeibo'", ConstraintLayout.class);
    view7f09086e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two WeChat rows and every view after them are bound as fields only; no listener is
    // attached to them here.
    target.llWxHaoyou = Utils.findRequiredViewAsType(source, R.id.xm, "field 'llWxHaoyou'", ConstraintLayout.class);
    target.llWxPengyouquan = Utils.findRequiredViewAsType(source, R.id.xo, "field 'llWxPengyouquan'", ConstraintLayout.class);
    target.llTwo = Utils.findRequiredViewAsType(source, R.id.xi, "field 'llTwo'", LinearLayout.class);
    // Each lookup throws if the id is absent or the view has a different class, so the layout must
    // contain every one of these views with the declared type.
    target.headwearshareImg = Utils.findRequiredViewAsType(source, R.id.n6, "field 'headwearshareImg'", ImageView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.a2t, "field 'ivCode'", ImageView.class);
    target.rankShareAvatarBorder = Utils.findRequiredViewAsType(source, R.id.a2y, "field 'rankShareAvatarBorder'", ImageView.class);
    target.rankShareAvatar = Utils.findRequiredViewAsType(source, R.id.a2x, "field 'rankShareAvatar'", ImageView.class);
    target.rankShareName = Utils.findRequiredViewAsType(source, R.id.a32, "field 'rankShareName'", TextView.class);
    target.rankShareRank = Utils.findRequiredViewAsType(source, R.id.a34, "field 'rankShareRank'", TextView.class);
    target.rankShareCatchWeek = Utils.findRequiredViewAsType(source, R.id.a31, "field 'rankShareCatchWeek'", TextView.class);
    target.rankShareCatchOne = Utils.findRequiredViewAsType(source, R.id.a30, "field 'rankShareCatchOne'", TextView.class);
    target.rankTimeUp = Utils.findRequiredViewAsType(source, R.id.a38, "field 'rankTimeUp'", TextView.class);
    target.rankTimeDown = Utils.findRequiredViewAsType(source, R.id.a37, "field 'rankTimeDown'", TextView.class);
    target.rankRcyc = Utils.findRequiredViewAsType(source, R.id.a2w, "field 'rankRcyc'", RecyclerView.class);
    target.rankImgTwo1 = Utils.findRequiredViewAsType(source, R.id.a2r, "field 'rankImgTwo1'", ImageView.class);
    target.rankImgTwo2 = Utils.findRequiredViewAsType(source, R.id.a2s, "field 'rankImgTwo2'", ImageView.class);
    target.rankOneImg = Utils.findRequiredViewAsType(source, R.id.a2v, "field 'rankOneImg'", ImageView.class);
    target.rankShareBackBtn = Utils.findRequiredViewAsType(source, R.id.a2z, "field 'rankShareBackBtn'", ImageView.class);
    // If any lookup throws, binding stops at that view and the fields after it stay unset.
    target.rankShareRoot = Utils.findRequiredViewAsType(source, R.id.a35, "field 'rankShareRoot'", RelativeLayout.class);
  }

  /**
   * Unbind may run once per binding and must be called on the UI thread like the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeadwearShareDialog target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, so the dialog holds no views after unbind.
    target.llQq = null;
    target.llSinaWeibo = null;
    target.llWxHaoyou = null;
    target.llWxPengyouquan = null;
    target.llTwo = null;
    target.headwearshareImg = null;
    target.ivCode = null;
    target.rankShareAvatarBorder = null;
    target.rankShareAvatar = null;
    target.rankShareName = null;
    target.rankShareRank = null;
    target.rankShareCatchWeek = null;
    target.rankShareCatchOne = null;
    target.rankTimeUp = null;
    target.rankTimeDown = null;
    target.rankRcyc = null;
    target.rankImgTwo1 = null;
    target.rankImgTwo2 = null;
    target.rankOneImg = null;
    target.rankShareBackBtn = null;
    target.rankShareRoot = null;

    // Listeners come off both clicked views before their references are dropped; the WeChat rows
    // need no such step because none was set on them.
    view7f090861.setOnClickListener(null);
    view7f090861 = null;
    view7f09086e.setOnClickListener(null);
    view7f09086e = null;
  }
}
