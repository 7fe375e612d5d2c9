/*
 * Binds a layout whose root is a RelativeLayout to a GifImageView and to the root itself. bind
 * finds the GIF view by ID and throws a NullPointerException naming that ID if it is absent;
 * otherwise it builds the binding from the found view and the cast root.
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

public final class LayoutLoadingGifBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final GifImageView gifLoading;

  /**
   * Refers to the same object as root, since bind takes it from the root view by cast rather than
   * by lookup.
   */
  @NonNull
  public final RelativeLayout rlLoading;

  private LayoutLoadingGifBaseBinding(@NonNull RelativeLayout root,
      @NonNull GifImageView gifLoading, @NonNull RelativeLayout rlLoading) {
    this.root = root;
    this.gifLoading = gifLoading;
    this.rlLoading = rlLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLoadingGifBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingGifBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.jo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingGifBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.me;
      GifImageView gifLoading = rootView.findViewById(R.id.me);
      if (gifLoading == null) {
        break missingId;
      }

      // No lookup is needed here, so id is not updated; a root that is not a RelativeLayout fails
      // with a ClassCastException at this cast.
      RelativeLayout rlLoading = (RelativeLayout) rootView;

      return new LayoutLoadingGifBaseBinding((RelativeLayout) rootView, gifLoading, rlLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
