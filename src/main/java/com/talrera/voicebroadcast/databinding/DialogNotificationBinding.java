/*
 * Holds typed, final references to seven child views of an inflated dialog layout, including a
 * ShapeText from com.talrera.view and a view typed only as View. Inflation through either overload
 * ends in bind, which looks up each id in a fixed order. The first absent id stops the lookup and
 * raises an exception naming it, so no partly filled binding is returned.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget class the layout uses under this id passes the lookup.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView negative;

  /**
   * A ShapeText rather than a TextView. The view declared under this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView close, @NonNull ImageView ivIcon, @NonNull TextView negative,
      @NonNull ShapeText positive, @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.ivIcon = ivIcon;
    this.negative = negative;
    this.positive = positive;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. addView attaches the root afterwards when
    // asked, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.eu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the view that was missing. The
    // code after the block uses it for the error message.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rc;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.a03;
      TextView negative = rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.an5;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.an6;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root cast is unchecked. A layout root other than ConstraintLayout throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new DialogNotificationBinding((ConstraintLayout) rootView, base, close, ivIcon,
          negative, positive, tvTip1, tvTip2);
    }
    // Converts the missing numeric id into its resource name and reports it as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
