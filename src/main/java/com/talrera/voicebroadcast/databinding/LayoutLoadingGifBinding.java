/*
 * Holds typed references to a RelativeLayout-rooted layout, its GifImageView and a nested
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind, which looks up
 * each child by id and fails on the first one absent; bind also works on a tree inflated
 * elsewhere.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLoadingGifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final RelativeLayout rlLoading;

  private LayoutLoadingGifBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifLoading, @NonNull RelativeLayout rlLoading) {
    this.rootView = rootView;
    this.gifLoading = gifLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingGifBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so after a break it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.me;
      GifImageView gifLoading = rootView.findViewById(id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.a4v;
      RelativeLayout rlLoading = rootView.findViewById(id);
      if (rlLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutLoadingGifBinding((RelativeLayout) rootView, gifLoading, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
