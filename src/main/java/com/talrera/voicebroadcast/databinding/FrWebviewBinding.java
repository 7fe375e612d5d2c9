/*
 * Inflates or wraps the fr_webview layout and holds typed references to its root ConstraintLayout
 * and five child views: a loading GIF, a bottom Space, a title TextView, a toolbar and a WebView.
 * Callers get an instance through either inflate overload, both of which end in bind, or by
 * calling bind directly on a view tree inflated elsewhere. bind resolves every child up front. As
 * a result, all fields of an existing instance are non-null, and a layout that lacks any child
 * fails at bind time rather than on first use.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.tencent.smtt.sdk.WebView;

import pl.droidsonroids.gif.GifImageView;

public final class FrWebviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final Space rlBottomTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FrWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifLoading,
      @NonNull Space rlBottomTab, @NonNull TextView title, @NonNull AutoToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.gifLoading = gifLoading;
    this.rlBottomTab = rlBottomTab;
    this.title = title;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while a non-null parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fr_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gif_loading;
      GifImageView gifLoading = rootView.findViewById(id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.rl_bottom_tab;
      Space rlBottomTab = rootView.findViewById(id);
      if (rlBottomTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FrWebviewBinding((ConstraintLayout) rootView, gifLoading, rlBottomTab, title,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
