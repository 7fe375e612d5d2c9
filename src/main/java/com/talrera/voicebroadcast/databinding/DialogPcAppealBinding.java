/*
 * Wraps a dialog layout whose root is a FrameLayout, exposing a background view, two ShapeText
 * buttons, an inner ConstraintLayout, a RecyclerView and two TextViews. The inflate overloads
 * inflate the layout and hand the result to bind, which looks up each view in a fixed order. It
 * builds the binding only when every view is found and otherwise throws, naming the first missing
 * ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

/**
 * Unlike most sibling bindings, the root type here is FrameLayout, and getRoot returns it as that
 * type.
 */
public final class DialogPcAppealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as plain View, so any widget type at this ID satisfies the binding.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ShapeText bnNeg;

  @NonNull
  public final ShapeText bnPos;

  /**
   * An inner container separate from the FrameLayout root; the root is not itself one of the
   * looked-up fields.
   */
  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvAppealCount;

  @NonNull
  public final TextView tvTitle;

  private DialogPcAppealBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ShapeText bnNeg, @NonNull ShapeText bnPos,
      @NonNull ConstraintLayout contentFrame, @NonNull RecyclerView rvReason,
      @NonNull TextView tvAppealCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bnNeg = bnNeg;
    this.bnPos = bnPos;
    this.contentFrame = contentFrame;
    this.rvReason = rvReason;
    this.tvAppealCount = tvAppealCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at inflation; attachment happens through the
    // addView call that follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcAppealBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks to the throw below, with id still holding that lookup's
    // ID.
    missingId: {
      id = R.id.cu;
      View bg = rootView.findViewById(R.id.cu);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dl;
      ShapeText bnNeg = rootView.findViewById(R.id.dl);
      if (bnNeg == null) {
        break missingId;
      }

      id = R.id.em;
      ShapeText bnPos = rootView.findViewById(R.id.em);
      if (bnPos == null) {
        break missingId;
      }

      id = R.id.hw;
      ConstraintLayout contentFrame = rootView.findViewById(R.id.hw);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.a6s;
      RecyclerView rvReason = rootView.findViewById(R.id.a6s);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.adg;
      TextView tvAppealCount = rootView.findViewById(R.id.adg);
      if (tvAppealCount == null) {
        break missingId;
      }

      // R.id.anb is the ID other bindings here also use for their title view; in this layout it
      // must resolve to a TextView, or the inferred cast fails.
      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and a ConstraintLayout root here
      // would fail. This is the reverse of the sibling bindings that cast to ConstraintLayout.
      return new DialogPcAppealBinding((FrameLayout) rootView, bg, bnNeg, bnPos, contentFrame,
          rvReason, tvAppealCount, tvTitle);
    }
    // For example, if the layout lacks bnPos, the first two lookups succeed and the third breaks,
    // so the message carries the resource name of R.id.em.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
