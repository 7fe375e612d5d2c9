/*
 * Binds a layout whose root is a CusRefreshLayout containing a RecyclerView and a GifHeader.
 * inflate builds the tree and passes its root to bind. bind requires both children, checks the
 * list before the header, and throws naming the first missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;

public final class SimpleRefreshBinding implements ViewBinding {
  @NonNull
  private final CusRefreshLayout root;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final GifHeader refreshHeader;

  /**
   * Refers to the same object as root, because bind passes rootView for both.
   */
  @NonNull
  public final CusRefreshLayout swipe;

  private SimpleRefreshBinding(@NonNull CusRefreshLayout root, @NonNull RecyclerView recycle,
      @NonNull GifHeader refreshHeader, @NonNull CusRefreshLayout swipe) {
    this.root = root;
    this.recycle = recycle;
    this.refreshHeader = refreshHeader;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public CusRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root is returned. Adding it to parent happens below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a3e;
      RecyclerView recycle = rootView.findViewById(R.id.a3e);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.a3i;
      GifHeader refreshHeader = rootView.findViewById(R.id.a3i);
      if (refreshHeader == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself, so it can never be reported
      // missing. The cast throws ClassCastException if the root has another type.
      CusRefreshLayout swipe = (CusRefreshLayout) rootView;

      return new SimpleRefreshBinding((CusRefreshLayout) rootView, recycle, refreshHeader, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
