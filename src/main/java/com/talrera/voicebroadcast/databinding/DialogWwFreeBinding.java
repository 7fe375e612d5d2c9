/*
 * Holds typed references to the six child views of layout R.layout.g2, whose root is a
 * ConstraintLayout. Callers get an instance from either inflate overload, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up each child by ID in a fixed order and throws at the first one that is absent. A
 * returned instance therefore has every field set to a found view, and the private constructor
 * assigns each field only once.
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

public final class DialogWwFreeBinding implements ViewBinding {
  /**
   * The root view given to bind and returned by getRoot. bind casts it to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View base;

  @NonNull
  public final TextView bnSingle;

  @NonNull
  public final ComposeTextView ctvTitle;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tip;

  private DialogWwFreeBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView bnSingle, @NonNull ComposeTextView ctvTitle, @NonNull TextView message,
      @NonNull ImageView pic, @NonNull TextView tip) {
    this.rootView = rootView;
    this.base = base;
    this.bnSingle = bnSingle;
    this.ctvTitle = ctvTitle;
    this.message = message;
    this.pic = pic;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWwFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWwFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, and the
    // view is then attached by hand below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.g2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWwFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup. Breaking out of this block therefore
    // leaves id holding the first missing view's ID: if R.id.dx is absent, the error names that
    // resource.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.dx;
      TextView bnSingle = (TextView) rootView.findViewById(id);
      if (bnSingle == null) {
        break missingId;
      }

      id = R.id.ia;
      ComposeTextView ctvTitle = (ComposeTextView) rootView.findViewById(id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.a1a;
      ImageView pic = (ImageView) rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.abt;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the error below.
      return new DialogWwFreeBinding((ConstraintLayout) rootView, base, bnSingle, ctvTitle, message,
          pic, tip);
    }
    // Reached only after a lookup returned null. It converts the recorded integer ID into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
