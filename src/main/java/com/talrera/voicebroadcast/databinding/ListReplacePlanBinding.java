/*
 * Binds the R.layout.ko list item to a ConstraintLayout root, a CusImageView, two TextViews and a
 * plain View. inflate produces the tree, bind resolves the four children in field order, and the
 * private constructor stores them. Every public field is therefore non-null once an instance
 * exists.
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
import com.talrera.view.CusImageView;

/**
 * 选择替换方案的列表项
 */
public final class ListReplacePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so any widget under R.id.ap8 passes the type check; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View vCheck;

  private ListReplacePlanBinding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivDoll,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull View vCheck) {
    this.rootView = rootView;
    this.ivDoll = ivDoll;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListReplacePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListReplacePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with attachToRoot false whatever the flag says, so the same bind path
    // runs for attached and detached roots.
    View root = inflater.inflate(R.layout.ko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListReplacePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.qj;
      CusImageView ivDoll = rootView.findViewById(id);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.agg;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ap8;
      // Because vCheck is a View, this lookup, unlike the three above, cannot throw
      // ClassCastException.
      View vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      return new ListReplacePlanBinding((ConstraintLayout) rootView, ivDoll, tvDesc, tvName,
          vCheck);
    }
    // If R.id.qj, R.id.agg and R.id.ajm are found but R.id.ap8 is not, id is R.id.ap8, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
