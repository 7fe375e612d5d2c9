/*
 * Binds the R.layout.kl item, a ConstraintLayout root with four TextViews, to final fields. An
 * instance is created only through bind, called directly or from either inflate overload. bind
 * returns only after all four children are found.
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

public final class ListRacePastRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views as given; it does no checking because bind has already rejected nulls.
   */
  private ListRacePastRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChoose,
      @NonNull TextView tvNumber, @NonNull TextView tvResult, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvChoose = tvChoose;
    this.tvNumber = tvNumber;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRacePastRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRacePastRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params. The third argument is fixed at false, so attaching
    // is decided solely by attachToParent below.
    View root = inflater.inflate(R.layout.kl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRacePastRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.aet, R.id.alk and R.id.amz are the same IDs that ListRaceRecordBinding looks up for
      // its tvChoose, tvResult and tvTime.
      id = R.id.aet;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.ak0;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.alk;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListRacePastRecordBinding((ConstraintLayout) rootView, tvChoose, tvNumber,
          tvResult, tvTime);
    }
    // Only reached through a break, and every break follows an assignment, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
