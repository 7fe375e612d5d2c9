/*
 * Inflates one layout and gathers typed references to its root ConstraintLayout, two ShapeText
 * views and a TextView into an immutable holder. Both inflate overloads end in bind, which looks
 * up each child by ID in a fixed order and calls the private constructor only once every lookup
 * has succeeded. bind can also be used directly on a view tree that was inflated elsewhere.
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
import com.talrera.view.ShapeText;

public final class DialogRestoreGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  private DialogRestoreGameBinding(@NonNull ConstraintLayout root, @NonNull ShapeText negative,
      @NonNull ShapeText positive, @NonNull TextView title) {
    this.root = root;
    this.negative = negative;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRestoreGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestoreGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, because inflating with
    // attach set to true would return the parent instead. A given parent still supplies layout
    // params for the root. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestoreGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the first ID that was not found,
    // in the order written. If both the a1i and title views are absent, only a1i is reported.
    missingId: {
      id = R.id.a03;
      ShapeText negative = rootView.findViewById(R.id.a03);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = rootView.findViewById(R.id.a1i);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogRestoreGameBinding((ConstraintLayout) rootView, negative, positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
