/*
 * Holds typed references to the eleven child views of layout R.layout.gj, under a ConstraintLayout
 * root, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind looks up each child by id in a fixed order and either
 * returns a fully populated binding or throws, naming the first id it could not find. Every field
 * is final and set once in the private constructor, so an instance only exists once all eleven
 * views were found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;

public final class FrFanshangAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ComposeTextView ctvShang;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShang;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShapeText tvOk;

  private FrFanshangAnimationBinding(@NonNull ConstraintLayout root, @NonNull ImageView base,
      @NonNull ImageView close, @NonNull ComposeTextView ctvShang,
      @NonNull FrameAnimiImage ivAnimGuang, @NonNull ImageView ivDecoration,
      @NonNull ImageView ivImg, @NonNull ImageView ivShang, @NonNull ImageView ivTitle,
      @NonNull Space space, @NonNull TextView title, @NonNull ShapeText tvOk) {
    this.root = root;
    this.base = base;
    this.close = close;
    this.ctvShang = ctvShang;
    this.ivAnimGuang = ivAnimGuang;
    this.ivDecoration = ivDecoration;
    this.ivImg = ivImg;
    this.ivShang = ivShang;
    this.ivTitle = ivTitle;
    this.space = space;
    this.title = title;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrFanshangAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below, once and only when asked. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrFanshangAnimationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A successful lookup falls through to the next one and finally to the return. A break skips
    // to the throw with id still holding the failed lookup, so the first missing view in this
    // order is the one reported.
    missingId: {
      id = R.id.ck;
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.i_;
      ComposeTextView ctvShang = rootView.findViewById(R.id.i_);
      if (ctvShang == null) {
        break missingId;
      }

      id = R.id.om;
      // findViewById returns its generic type, so a view of another class under this id fails with
      // ClassCastException here, not through the missing-id path.
      FrameAnimiImage ivAnimGuang = rootView.findViewById(R.id.om);
      if (ivAnimGuang == null) {
        break missingId;
      }

      id = R.id.qc;
      ImageView ivDecoration = rootView.findViewById(R.id.qc);
      if (ivDecoration == null) {
        break missingId;
      }

      id = R.id.re;
      ImageView ivImg = rootView.findViewById(R.id.re);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tp;
      ImageView ivShang = rootView.findViewById(R.id.tp);
      if (ivShang == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView ivTitle = rootView.findViewById(R.id.u4);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.a8y;
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        break missingId;
      }

      // This id comes from butterknife's R class, not the app's, so the layout must give the title
      // view that library id.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.ak1;
      ShapeText tvOk = rootView.findViewById(R.id.ak1);
      if (tvOk == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FrFanshangAnimationBinding((ConstraintLayout) rootView, base, close, ctvShang,
          ivAnimGuang, ivDecoration, ivImg, ivShang, ivTitle, space, title, tvOk);
    }
    // Only reached after a break. For example, if the R.id.i_ lookup returned null, id still
    // equals R.id.i_, its resource name goes into the message, and the later lookups are never
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
