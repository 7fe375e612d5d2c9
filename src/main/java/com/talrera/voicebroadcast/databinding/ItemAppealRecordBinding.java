/*
 * Binds the seven children of a ConstraintLayout root. They are an avatar image, a Guideline,
 * three TextViews and two plain Views, all looked up by id. inflate builds the tree from
 * R.layout.i4 and passes it to bind. bind resolves the children in declaration order and returns
 * the holder only if all are present; otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemAppealRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cvAvatar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which
   * guarantees every field is a resolved, non-null view.
   */
  private ItemAppealRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cvAvatar,
      @NonNull Guideline guideline, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvStatus, @NonNull View viewDivide, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.guideline = guideline;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.viewDivide = viewDivide;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params during inflation, but the view is added to it only when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // This ImageView lookup runs first, so if it fails the message names this id whatever else
      // is missing.
      id = R.id.cv_avatar;
      ImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      // A Guideline is a child view of the ConstraintLayout, so it is found by id like the other
      // children and must be present for bind to succeed.
      id = R.id.mz;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ag8;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.amn;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both divider views are typed as plain View, so any view class under these ids satisfies
      // the lookup.
      id = R.id.aq9;
      View viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.aqh;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root cast still requires a
      // ConstraintLayout.
      return new ItemAppealRecordBinding((ConstraintLayout) rootView, cvAvatar, guideline, tvDate,
          tvName, tvStatus, viewDivide, viewSpace);
    }
    // id holds the last value assigned before the break; for example, a layout missing only the
    // status text reports R.id.amn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
