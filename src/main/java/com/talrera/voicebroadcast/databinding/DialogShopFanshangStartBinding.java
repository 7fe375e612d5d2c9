/*
 * Wraps the dialog_shop_fanshang_start layout and exposes its two ShapeText views and the TextView
 * tvTime next to the root. Callers either inflate or pass an existing view to bind. bind resolves
 * the three ids in order and builds the binding only when all are present; otherwise it throws
 * with the first absent id's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

/**
 * Bound views of the fanshang "your turn" dialog.
 */
public final class DialogShopFanshangStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  @NonNull
  public final TextView tvTime;

  private DialogShopFanshangStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeText stLeft, @NonNull ShapeText stRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.stLeft = stLeft;
    this.stRight = stRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopFanshangStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopFanshangStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here. Adding to parent happens explicitly
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_fanshang_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopFanshangStartBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // id is updated before every lookup, so after a break it names the failing view. When all
    // three are found, the return inside the block runs and the throw is skipped.
    missingId: {
      id = R.id.st_left;
      ShapeText stLeft = rootView.findViewById(id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.st_right;
      ShapeText stRight = rootView.findViewById(id);
      if (stRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogShopFanshangStartBinding((ConstraintLayout) rootView, stLeft, stRight,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
