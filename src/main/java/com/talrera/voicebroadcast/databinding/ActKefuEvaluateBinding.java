/*
 * Provides typed access to a form-like layout with a LinearLayout root: a spacer, a text field, a
 * percent-based frame, a back button, an image, a rating bar, a button and two text views. inflate
 * builds the tree and calls bind. bind resolves all nine ids in order and creates the binding only
 * when each one is found. If any is absent it throws at once, so a caller never receives a partly
 * filled binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ActKefuEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space anchorTop;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final PercentFrameLayout evalFrame;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNick;

  /**
   * The private constructor just stores the views; bind has already guaranteed that each is
   * non-null.
   */
  private ActKefuEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Space anchorTop,
      @NonNull EditText edittext, @NonNull PercentFrameLayout evalFrame,
      @NonNull ImageButton ivBack, @NonNull ImageView ivHead, @NonNull RatingBar ratingBar1,
      @NonNull Button submit, @NonNull TextView tvLevelName, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.anchorTop = anchorTop;
    this.edittext = edittext;
    this.evalFrame = evalFrame;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ratingBar1 = ratingBar1;
    this.submit = submit;
    this.tvLevelName = tvLevelName;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKefuEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. The root is attached by addView
   * below, and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActKefuEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKefuEvaluateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below.
    // CHECKSTYLE:OFF
    int id;
    // The nine lookups stop at the first null result. For example, if the first six views are
    // found but submit is not, id is R.id.a_t at the break, and tvLevelName and tvNick are never
    // looked up.
    missingId: {
      id = R.id.bv;
      // Space is a plain framework widget; a lookup that finds a different class here fails in the
      // cast rather than at the null check.
      Space anchorTop = (Space) rootView.findViewById(id);
      if (anchorTop == null) {
        break missingId;
      }

      id = R.id.kb;
      EditText edittext = (EditText) rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.l_;
      // PercentFrameLayout comes from the androidx percentlayout library, so the layout must
      // declare that exact class under this id.
      PercentFrameLayout evalFrame = (PercentFrameLayout) rootView.findViewById(id);
      if (evalFrame == null) {
        break missingId;
      }

      id = R.id.p5;
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.r8;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // A RatingBar is expected here; the cast throws ClassCastException if the id points to
      // another widget.
      id = R.id.a39;
      RatingBar ratingBar1 = (RatingBar) rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.a_t;
      Button submit = (Button) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.aiw;
      TextView tvLevelName = (TextView) rootView.findViewById(id);
      if (tvLevelName == null) {
        break missingId;
      }

      // This id is shared with tvNick in ActInviteShareNewBinding; the search is limited to this
      // root, so the two layouts do not interfere.
      id = R.id.ajq;
      TextView tvNick = (TextView) rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root must be a LinearLayout.
      return new ActKefuEvaluateBinding((LinearLayout) rootView, anchorTop, edittext, evalFrame,
          ivBack, ivHead, ratingBar1, submit, tvLevelName, tvNick);
    }
    // Only the first absent view appears in the message, so fixing it may expose a later one on
    // the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
