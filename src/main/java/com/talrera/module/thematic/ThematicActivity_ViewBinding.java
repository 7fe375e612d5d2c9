/*
 * Binds the views of a ThematicActivity layout into the activity's fields and wires the back
 * button's click to the activity's onViewClicked. The one-argument constructor uses the window's
 * decor view as the lookup root and delegates to the two-argument one. That constructor looks up
 * each view by id and casts it, and a view that is missing or of the wrong type makes the lookup
 * throw. unbind clears every field set here and may run only once.
 */
package com.talrera.module.thematic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrera.fastwawa.R;
import com.talrera.view.MyObservableScrollView;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ThematicActivity_ViewBinding implements Unbinder {
  private ThematicActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the back button.
   */
  private View backView;

  @UiThread
  public ThematicActivity_ViewBinding(ThematicActivity target) {
    // The decor view is the root of the whole window, so the ids are searched across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThematicActivity_ViewBinding(final ThematicActivity target, View source) {
    this.target = target;

    View view;
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.u5, "field 'ivTopBg'", ImageView.class);
    // The view is fetched uncast first because it is needed twice: cast into the ivBack field and
    // as the target of the click listener.
    view = Utils.findRequiredView(source, R.id.pf, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.pf, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener disables itself briefly after a click, so repeated clicks in that
    // window don't call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.a3n, "field 'rlHead'", RelativeLayoutDoubleClick.class);
    target.tvThemadicDesc = Utils.findRequiredViewAsType(source, R.id.ajw, "field 'tvThemadicDesc'", TextView.class);
    target.rvThematic = Utils.findRequiredViewAsType(source, R.id.a5w, "field 'rvThematic'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.a96, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.ivBackAlpha = Utils.findRequiredViewAsType(source, R.id.pg, "field 'ivBackAlpha'", ImageView.class);
    target.tvTitleAlpha = Utils.findRequiredViewAsType(source, R.id.aka, "field 'tvTitleAlpha'", TextView.class);
    target.rlHeadAlpha = Utils.findRequiredViewAsType(source, R.id.a3o, "field 'rlHeadAlpha'", RelativeLayoutDoubleClick.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.a6a, "field 'scrollView'", MyObservableScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThematicActivity target = this.target;
    // The first call clears target, so a second unbind lands here and throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTopBg = null;
    target.ivBack = null;
    target.rlHead = null;
    target.tvThemadicDesc = null;
    target.rvThematic = null;
    target.swipeRefreshLayout = null;
    target.ivBackAlpha = null;
    target.tvTitleAlpha = null;
    target.rlHeadAlpha = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous class's reference to the activity it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
