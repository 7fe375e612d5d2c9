// Generated code from Butter Knife. Do not modify!
package com.talrera.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talrera.fastwawa.R;
import com.tencent.smtt.sdk.WebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the activity's web view, loading image, toolbar, title text, tvRight and ivShare to its
 * fields. After it is unbound once, every bound field is null.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener after the target's field has
   * been cleared.
   */
  private View view7f0902b2;

  private View view7f09075d;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the whole window's decor view, so this binding works only after setContentView has
    // run; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or its view has another type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.aqz, "field 'mWebView'", WebView.class);
    target.gifLoading = Utils.findRequiredViewAsType(source, R.id.me, "field 'gifLoading'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.ac8, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.alo, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.alo, "field 'tvRight'", TextView.class);
    view7f0902b2 = view;
    // Both clickable views call the same onViewClicked, so the activity tells them apart by the
    // view it receives. The debouncing listener drops taps that repeat before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.anb, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tq, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.tq, "field 'ivShare'", ImageView.class);
    view7f09075d = view;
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
    WebViewActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails fast here instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.gifLoading = null;
    target.toolbar = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.ivShare = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f09075d.setOnClickListener(null);
    view7f09075d = null;
  }
}
