/*
 * Binds a seven-view item layout built on a ConstraintLayout root, mixing platform ImageView and
 * TextView with the custom CusImageView, ShapeText and ComposeTextView types. The inflate
 * overloads inflate the layout without attaching it, add it to the parent only when asked and
 * delegate to bind. bind can also wrap a root that was inflated elsewhere. It resolves the views
 * in field order, so a layout missing several views reports only the first, and every field of a
 * returned binding is non-null.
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
import com.talrera.view.ComposeTextView;
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;

public final class ItemShangchi2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CusImageView, so the view under this id must be that class or a subclass.
   * Otherwise the assignment from findViewById's generic result fails with a ClassCastException.
   */
  @NonNull
  public final CusImageView ivIcon;

  @NonNull
  public final ImageView ivSBg;

  @NonNull
  public final CusImageView ivSoldOut;

  @NonNull
  public final ShapeText stProbability;

  @NonNull
  public final ComposeTextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemShangchi2Binding(@NonNull ConstraintLayout rootView, @NonNull CusImageView ivIcon,
      @NonNull ImageView ivSBg, @NonNull CusImageView ivSoldOut,
      @NonNull ShapeText stProbability, @NonNull ComposeTextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSBg = ivSBg;
    this.ivSoldOut = ivSoldOut;
    this.stProbability = stProbability;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShangchi2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not applied until the item
    // is added to a container that gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShangchi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view. When attachToParent is true, addView does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.j4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShangchi2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id tracks the lookup in progress. For example, if ivIcon and ivSBg are found but ivSoldOut
    // is not, id is R.id.tu when the break runs, and that id's name goes into the message.
    missingId: {
      id = R.id.rc;
      CusImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ti;
      ImageView ivSBg = rootView.findViewById(id);
      if (ivSBg == null) {
        break missingId;
      }

      id = R.id.tu;
      CusImageView ivSoldOut = rootView.findViewById(id);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.a_5;
      ShapeText stProbability = rootView.findViewById(id);
      if (stProbability == null) {
        break missingId;
      }

      id = R.id.agg;
      ComposeTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ajx;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout throws a
      // ClassCastException even after every child was found.
      return new ItemShangchi2Binding((ConstraintLayout) rootView, ivIcon, ivSBg, ivSoldOut,
          stProbability, tvDesc, tvName, tvNum);
    }
    // Reached only by a break. The resource name makes the exception point to the view the layout
    // lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
