/*
 * Gives typed access to the two ShapeText views, stLeft and stRight, of one layout whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each id in turn and throws a NullPointerException naming the first one it cannot find.
 * getRoot returns the root that bind received.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class MonthViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeText stLeft;

  @NonNull
  public final ShapeText stRight;

  private MonthViewBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText stLeft,
      @NonNull ShapeText stRight) {
    this.rootView = rootView;
    this.stLeft = stLeft;
    this.stRight = stRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is off. The addView below
    // does the attaching, so attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.lg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthViewBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.a_1;
      ShapeText stLeft = rootView.findViewById(id);
      if (stLeft == null) {
        break missingId;
      }

      id = R.id.a_6;
      ShapeText stRight = rootView.findViewById(id);
      if (stRight == null) {
        break missingId;
      }

      // The cast means bind rejects, with ClassCastException, any root that is not a
      // ConstraintLayout.
      return new MonthViewBinding((ConstraintLayout) rootView, stLeft, stRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
