/*
 * Wraps layout R.layout.ip: a ConstraintLayout root and eight required children, including two
 * MonthView instances from com.talrera.view. inflate creates the tree and defers to bind, which
 * resolves the eight ids in order and returns a binding only when all are present. After that, the
 * final public fields point at the same views for the life of the object.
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
import com.talrera.view.MonthView;

public final class ItemMonthCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView ivJinbi1;

  @NonNull
  public final ImageView ivJinbi2;

  /**
   * monthLeft and monthRight share the MonthView type but come from different ids, R.id.yx and
   * R.id.z2, so each refers to its own view.
   */
  @NonNull
  public final MonthView monthLeft;

  @NonNull
  public final MonthView monthRight;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemMonthCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView ivJinbi1, @NonNull ImageView ivJinbi2, @NonNull MonthView monthLeft,
      @NonNull MonthView monthRight, @NonNull TextView tvPrice, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivJinbi1 = ivJinbi1;
    this.ivJinbi2 = ivJinbi2;
    this.monthLeft = monthLeft;
    this.monthRight = monthRight;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the root can be bound either way. Attaching happens next,
    // and only when requested.
    View root = inflater.inflate(R.layout.ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthCardBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks which lookup is in progress. When a lookup yields null, the break
    // jumps past the return to the throw, which reports that id. For example, a missing R.id.akq
    // means tvPrice and the lookups after it never completed.
    missingId: {
      id = R.id.ck;
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.rr;
      ImageView ivJinbi1 = rootView.findViewById(R.id.rr);
      if (ivJinbi1 == null) {
        break missingId;
      }

      id = R.id.rs;
      ImageView ivJinbi2 = rootView.findViewById(R.id.rs);
      if (ivJinbi2 == null) {
        break missingId;
      }

      id = R.id.yx;
      MonthView monthLeft = rootView.findViewById(R.id.yx);
      if (monthLeft == null) {
        break missingId;
      }

      id = R.id.z2;
      MonthView monthRight = rootView.findViewById(R.id.z2);
      if (monthRight == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(R.id.akq);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.am7;
      TextView tvSend = rootView.findViewById(R.id.am7);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMonthCardBinding((ConstraintLayout) rootView, base, ivJinbi1, ivJinbi2,
          monthLeft, monthRight, tvPrice, tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked NullPointerException, so callers need no try block. It signals a layout
    // that lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
