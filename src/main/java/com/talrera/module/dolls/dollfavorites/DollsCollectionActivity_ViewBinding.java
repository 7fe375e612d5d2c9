/*
 * Connects the favourites screen's lists, text, empty-state scroll view, pull-to-refresh layout
 * and images to the activity's fields, and routes clicks on the cancel and manage buttons to its
 * onViewClicked. Both buttons are kept as fields and also in view0 and view1, which unbind uses to
 * remove the listeners before dropping them.
 */
package com.talrera.module.dolls.dollfavorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;

/**
 * Binds the views and click handlers of DollsCollectionActivity, as ButterKnife 10 generates them (this
 * class is written by hand: no annotation processor runs for ButterKnife in this build).
 */
public class DollsCollectionActivity_ViewBinding implements Unbinder {
  private DollsCollectionActivity target;

  private View view0;

  private View view1;

  @UiThread
  public DollsCollectionActivity_ViewBinding(DollsCollectionActivity target) {
    // Searches the window's decor view, so this constructor only works once the activity has
    // called setContentView. Before that, each required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DollsCollectionActivity_ViewBinding(final DollsCollectionActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // or the view has another type.
    target.rvFavorites = Utils.findRequiredViewAsType(source, R.id.a6b, "field 'rvFavorites'", RecyclerView.class);
    target.rvRecommendDolls = Utils.findRequiredViewAsType(source, R.id.a6u, "field 'rvRecommendDolls'", RecyclerView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.afa, "field 'tvContent'", TextView.class);
    target.vEmpty = Utils.findRequiredViewAsType(source, R.id.apc, "field 'vEmpty'", NestedScrollView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.aac, "field 'swipe'", SwipeRefreshLayout.class);
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.t3, "field 'ivRecommend'", ImageView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.qq, "field 'ivEmpty'", ImageView.class);
    // Uses findRequiredView and then castView so that one lookup serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.aei, "field 'tvCancelCollect' and method 'onViewClicked'");
    target.tvCancelCollect = Utils.castView(view, R.id.aei, "field 'tvCancelCollect'", TextView.class);
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ahj, "field 'tvFavoritesManage' and method 'onViewClicked'");
    target.tvFavoritesManage = Utils.castView(view, R.id.ahj, "field 'tvFavoritesManage'", TextView.class);
    view1 = view;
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
    // Copying to a local lets the field be cleared first, so a repeated call throws at the check
    // below.
    DollsCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFavorites = null;
    target.rvRecommendDolls = null;
    target.tvContent = null;
    target.tvFavoritesManage = null;
    target.vEmpty = null;
    target.tvCancelCollect = null;
    target.swipe = null;
    target.ivRecommend = null;
    target.ivEmpty = null;

    // Removes the listeners so the two buttons no longer refer to the activity through their
    // anonymous listeners.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
