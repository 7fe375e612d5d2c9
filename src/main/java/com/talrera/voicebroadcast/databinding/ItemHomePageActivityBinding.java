/*
 * Wraps the item_home_page_activity layout, a LinearLayout root with one ImageView, ivContent. The
 * inflate overloads build the layout and hand it to bind. bind looks the image up by id and throws
 * a NullPointerException with its resource name if it is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemHomePageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivContent;

  private ItemHomePageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent) {
    this.root = rootView;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageActivityBinding bind(@NonNull View rootView) {
    // With a single view to find, there is no labeled block; the failing id is known, so it is
    // named directly.
    ImageView ivContent = rootView.findViewById(R.id.iv_content);
    if (ivContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root has to be a LinearLayout, or this cast throws a ClassCastException.
    return new ItemHomePageActivityBinding((LinearLayout) rootView, ivContent);
  }
}
