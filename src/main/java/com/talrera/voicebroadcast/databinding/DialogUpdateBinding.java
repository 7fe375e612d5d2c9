/*
 * Wraps one inflated dialog layout and gives typed references to its close image, two ShapeText
 * views, a scroll view, a message text and a background view. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that is already inflated. bind looks up each
 * child once, in a fixed order, so no lookups happen after construction.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ScrollView svMsg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final ShapeText tvVersion;

  @NonNull
  public final View viewBg;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ShapeText positive, @NonNull ScrollView svMsg, @NonNull TextView tvMsg,
      @NonNull ShapeText tvVersion, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.positive = positive;
    this.svMsg = svMsg;
    this.tvMsg = tvMsg;
    this.tvVersion = tvVersion;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent to build layout params and
    // returns the layout's own root. Attaching is done in the next step; a true attachToParent
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the resource id of the current lookup, so when the block is left early it names the
    // child that was not found.
    int id;
    missingId: {
      id = R.id.pz;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = (ShapeText) rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.aa2;
      ScrollView svMsg = (ScrollView) rootView.findViewById(id);
      if (svMsg == null) {
        break missingId;
      }

      id = R.id.ajd;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.anr;
      ShapeText tvVersion = (ShapeText) rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.aq5;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, as
      // each child cast above does for a view of another type.
      return new DialogUpdateBinding((ConstraintLayout) rootView, ivClose, positive, svMsg, tvMsg,
          tvVersion, viewBg);
    }
    // Reached only through a break, and only the first missing id in lookup order is reported. For
    // example, if the close image is found but positive is not, the message names positive's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
