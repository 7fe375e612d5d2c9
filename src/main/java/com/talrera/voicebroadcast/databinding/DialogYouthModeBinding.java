/*
 * Gives typed access to the six child views of layout R.layout.g5 under a ConstraintLayout root.
 * inflate produces the view tree and passes it to bind, which finds each child by ID, casts it to
 * the field's type, and builds the object only when every lookup succeeds. If one is missing, bind
 * throws with the resource name of the first ID not found. The base field is typed as ShapeView
 * here, so the layout's view with that ID must be that class.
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
import com.talrera.view.ShapeView;

public final class DialogYouthModeBinding implements ViewBinding {
  /**
   * The ConstraintLayout root kept for getRoot. bind casts it from the plain View it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogYouthModeBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvMode,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvMode = tvMode;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYouthModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. The optional addView that follows needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.g5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYouthModeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a null result the block exits with id naming the
    // failed view. A missing R.id.re, for instance, produces an error naming that resource.
    missingId: {
      id = R.id.ck;
      // This cast succeeds only if the view with this ID is a ShapeView. Another class raises
      // ClassCastException rather than the missing-view error.
      ShapeView base = (ShapeView) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.aj8;
      TextView tvMode = (TextView) rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.ams;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six views were found. A root that is not a ConstraintLayout fails
      // this cast.
      return new DialogYouthModeBinding((ConstraintLayout) rootView, base, ivImg, tvContent, tvMode,
          tvSure, tvTitle);
    }
    // Reached only when a lookup failed. It turns the saved ID into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
