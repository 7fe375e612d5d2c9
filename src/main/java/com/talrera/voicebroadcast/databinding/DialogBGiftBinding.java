/*
 * Binds the dialog_b_gift layout: an ImageView base, a RecyclerView list and two plain View
 * markers. inflate builds the tree and feeds its root to bind. bind resolves the four ids in order
 * and wraps them with the root in a holder whose fields never change, throwing instead of
 * returning when any view is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogBGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final RecyclerView rvList;

  /**
   * viewBottom and viewTop are typed only as View, so no widget-specific API is assumed for them.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private DialogBGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull RecyclerView rvList, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.base = base;
    this.rvList = rvList;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the later addView performs the single attach, which is
    // why attachToRoot stays false.
    View root = inflater.inflate(R.layout.dialog_b_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBGiftBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // This is reached only after base, rvList, viewBottom and viewTop are all non-null. The root
      // cast requires a ConstraintLayout root.
      return new DialogBGiftBinding((ConstraintLayout) rootView, base, rvList, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
