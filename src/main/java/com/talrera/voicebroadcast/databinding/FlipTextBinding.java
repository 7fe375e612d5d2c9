/*
 * Binds R.layout.gg, whose root is a ViewFlipper, to that root and two required TextViews beneath
 * it. Both inflate overloads end in bind. bind exposes the root twice, as getRoot and as fpv, and
 * requires both text views to be present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FlipTextBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper root;

  @NonNull
  public final ViewFlipper fpv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private FlipTextBinding(@NonNull ViewFlipper root, @NonNull ViewFlipper fpv,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.root = root;
    this.fpv = fpv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return root;
  }

  @NonNull
  public static FlipTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters here; attaching is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.gg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Needs no lookup because it is the root itself. It is cast before id is assigned, so a root
      // of the wrong type fails with ClassCastException instead of the missing-view message.
      ViewFlipper fpv = (ViewFlipper) rootView;

      id = R.id.acv;
      TextView tv1 = rootView.findViewById(R.id.acv);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.acw;
      TextView tv2 = rootView.findViewById(R.id.acw);
      if (tv2 == null) {
        break missingId;
      }

      return new FlipTextBinding((ViewFlipper) rootView, fpv, tv1, tv2);
    }
    // Names whichever of R.id.acv or R.id.acw was looked up last, which is the first one found
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
