/*
 * Gives typed access to the views of one screen layout whose root is a ConstraintLayout. A caller
 * either inflates the layout through one of the inflate overloads or passes an existing view tree
 * to bind. Both paths end in bind, which looks up ten required child views by id and keeps them in
 * final fields. The binding only holds references into that one tree, so its fields point at
 * whatever views that tree contains.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.MyObservableScrollView;
import com.talrera.view.RelativeLayoutDoubleClick;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so an instance comes only from bind, and every field is non-null
 * once one exists.
 */
public final class AcThematicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of another type
   * fails with ClassCastException before any field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackAlpha;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RelativeLayoutDoubleClick rlHead;

  @NonNull
  public final RelativeLayoutDoubleClick rlHeadAlpha;

  @NonNull
  public final RecyclerView rvThematic;

  @NonNull
  public final MyObservableScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvThemadicDesc;

  @NonNull
  public final TextView tvTitleAlpha;

  /**
   * Only assigns fields, because bind has already checked each view for null before calling it.
   */
  private AcThematicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackAlpha, @NonNull ImageView ivTopBg,
      @NonNull RelativeLayoutDoubleClick rlHead, @NonNull RelativeLayoutDoubleClick rlHeadAlpha,
      @NonNull RecyclerView rvThematic, @NonNull MyObservableScrollView scrollView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull TextView tvThemadicDesc,
      @NonNull TextView tvTitleAlpha) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackAlpha = ivBackAlpha;
    this.ivTopBg = ivTopBg;
    this.rlHead = rlHead;
    this.rlHeadAlpha = rlHeadAlpha;
    this.rvThematic = rvThematic;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvThemadicDesc = tvThemadicDesc;
    this.tvTitleAlpha = tvTitleAlpha;
  }

  /**
   * Narrows the ViewBinding return type so callers get a ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must place it in a view hierarchy itself.
   */
  @NonNull
  public static AcThematicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so a non-null parent only supplies layout
   * params, and addView attaches the root afterwards. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AcThematicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.au, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order within rootView and its descendants. A view found under an id
   * but of another class throws ClassCastException at its assignment, not the missing-view error
   * below.
   */
  @NonNull
  public static AcThematicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.p5;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView ivBackAlpha = rootView.findViewById(id);
      if (ivBackAlpha == null) {
        break missingId;
      }

      id = R.id.u6;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.a4q;
      RelativeLayoutDoubleClick rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.a4r;
      RelativeLayoutDoubleClick rlHeadAlpha = rootView.findViewById(id);
      if (rlHeadAlpha == null) {
        break missingId;
      }

      id = R.id.a74;
      RecyclerView rvThematic = rootView.findViewById(id);
      if (rvThematic == null) {
        break missingId;
      }

      id = R.id.a7i;
      MyObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.aae;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.amy;
      TextView tvThemadicDesc = rootView.findViewById(id);
      if (tvThemadicDesc == null) {
        break missingId;
      }

      id = R.id.anc;
      TextView tvTitleAlpha = rootView.findViewById(id);
      if (tvTitleAlpha == null) {
        break missingId;
      }

      return new AcThematicBinding((ConstraintLayout) rootView, ivBack, ivBackAlpha, ivTopBg,
          rlHead, rlHeadAlpha, rvThematic, scrollView, swipeRefreshLayout, tvThemadicDesc,
          tvTitleAlpha);
    }
    // Reached only through a break, with id still set to the failed lookup, so the message carries
    // that id's resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
