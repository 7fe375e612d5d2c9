/*
 * Wraps the item layout R.layout.ic and holds typed references to its nine required child views,
 * including two AutofitTextView fields from an external widget library. Either inflate overload
 * builds the view tree and hands its root to bind, and bind can also be called directly on an
 * existing root. bind looks up every child in a fixed order and throws on the first one that is
 * absent, so an instance only exists when every field is set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

import me.grantland.widget.AutofitTextView;

public final class ItemCouponNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final Space space;

  @NonNull
  public final ShapeText stGold;

  @NonNull
  public final ShapeText stHuawei;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutofitTextView tvDate;

  @NonNull
  public final AutofitTextView tvExplain;

  @NonNull
  public final TextView tvTitleBottom;

  @NonNull
  public final TextView tvType;

  private ItemCouponNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull Space space, @NonNull ShapeText stGold, @NonNull ShapeText stHuawei,
      @NonNull TextView title, @NonNull AutofitTextView tvDate, @NonNull AutofitTextView tvExplain,
      @NonNull TextView tvTitleBottom, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.base = base;
    this.space = space;
    this.stGold = stGold;
    this.stHuawei = stHuawei;
    this.title = title;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvTitleBottom = tvTitleBottom;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the new view layout params suited to that
    // parent, and the call still returns the inflated view itself rather than parent.
    View root = inflater.inflate(R.layout.ic, parent, false);
    // Only when the caller asks is the view added to parent, after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which the code after the labeled block uses to
    // report the missing view.
    int id;
    // A failed lookup breaks out of this block, so control never reaches the constructor with a
    // null field.
    missingId: {
      id = R.id.ck;
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      id = R.id.a9x;
      ShapeText stGold = rootView.findViewById(R.id.a9x);
      if (stGold == null) {
        break missingId;
      }

      id = R.id.a9z;
      ShapeText stHuawei = rootView.findViewById(R.id.a9z);
      if (stHuawei == null) {
        break missingId;
      }

      // This ID comes from the butterknife library's R class rather than the app's R, so the
      // layout must give this view that library's title ID for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.ag8;
      AutofitTextView tvDate = rootView.findViewById(R.id.ag8);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.aha;
      AutofitTextView tvExplain = rootView.findViewById(R.id.aha);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.ane;
      TextView tvTitleBottom = rootView.findViewById(R.id.ane);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.ank;
      TextView tvType = rootView.findViewById(R.id.ank);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemCouponNewBinding((ConstraintLayout) rootView, base, space, stGold, stHuawei,
          title, tvDate, tvExplain, tvTitleBottom, tvType);
    }
    // getResourceName gives the readable name of the ID from the failed step; for example, if
    // tvDate and tvType are both absent, only ag8 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
