/*
 * Keeps typed references to the five views of R.layout.activity_fanshang_suite. Inflate builds the
 * tree unattached and optionally adds it to a parent. bind then finds each view by id in the order
 * indication, rv_data, tri_bg, tv_box, tv_yu. It either returns a binding whose fields are all
 * non-null or throws, naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.TriColorBgView;

/**
 * Bound views of the fanshang suite screen: prize-type tabs, sort buttons and box list.
 */
public final class ActivityFanshangSuiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView indication;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TriColorBgView triBg;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvYu;

  /**
   * Arguments are positional, so swapping indication and rvData, both RecyclerView, compiles but
   * binds the wrong lists.
   */
  private ActivityFanshangSuiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView indication, @NonNull RecyclerView rvData, @NonNull TriColorBgView triBg,
      @NonNull TextView tvBox, @NonNull TextView tvYu) {
    this.rootView = rootView;
    this.indication = indication;
    this.rvData = rvData;
    this.triBg = triBg;
    this.tvBox = tvBox;
    this.tvYu = tvYu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFanshangSuiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFanshangSuiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_fanshang_suite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup, so a break leaves the failing id behind. With tri_bg
   * absent, id holds R.id.tri_bg and the message names it, even if tv_yu is also missing. The
   * TriColorBgView assignment throws ClassCastException if a view of another class carries that
   * id.
   */
  @NonNull
  public static ActivityFanshangSuiteBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.indication;
      RecyclerView indication = rootView.findViewById(id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tri_bg;
      TriColorBgView triBg = rootView.findViewById(id);
      if (triBg == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = rootView.findViewById(id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_yu;
      TextView tvYu = rootView.findViewById(id);
      if (tvYu == null) {
        break missingId;
      }

      return new ActivityFanshangSuiteBinding((ConstraintLayout) rootView, indication, rvData,
          triBg, tvBox, tvYu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
