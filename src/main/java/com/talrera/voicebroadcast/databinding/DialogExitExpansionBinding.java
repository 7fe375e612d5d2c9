/*
 * Binds the R.layout.e_ layout, whose ConstraintLayout root contains two inner ConstraintLayouts,
 * four ImageViews, a plain View, an AppCompatTextView and seven TextViews, to fifteen public final
 * fields. inflate builds the view tree and passes it to bind. bind resolves each child by ID in a
 * fixed order and calls the private constructor only once all fifteen are found; otherwise it
 * throws, naming the first absent ID. The root stays private and is exposed through getRoot, as
 * ViewBinding requires.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;

public final class DialogExitExpansionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivReduce;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.a1o, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View negative;

  /**
   * Typed as AppCompatTextView, so the child with ID R.id.a35 must be that class or a subclass, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView positive;

  @NonNull
  public final TextView positive2;

  @NonNull
  public final TextView tvPzTip1;

  @NonNull
  public final TextView tvPzTip2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValueFinish;

  @NonNull
  public final TextView tvValueFinish2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogExitExpansionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView base2, @NonNull ConstraintLayout clOne, @NonNull ConstraintLayout clTwo,
      @NonNull ImageView close, @NonNull ImageView ivReduce, @NonNull View negative,
      @NonNull AppCompatTextView positive, @NonNull TextView positive2, @NonNull TextView tvPzTip1,
      @NonNull TextView tvPzTip2, @NonNull TextView tvValue, @NonNull TextView tvValue2,
      @NonNull TextView tvValueFinish, @NonNull TextView tvValueFinish2) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.clOne = clOne;
    this.clTwo = clTwo;
    this.close = close;
    this.ivReduce = ivReduce;
    this.negative = negative;
    this.positive = positive;
    this.positive2 = positive2;
    this.tvPzTip1 = tvPzTip1;
    this.tvPzTip2 = tvPzTip2;
    this.tvValue = tvValue;
    this.tvValue2 = tvValue2;
    this.tvValueFinish = tvValueFinish;
    this.tvValueFinish2 = tvValueFinish2;
  }

  /**
   * Returns the same ConstraintLayout that bind received; showing it shows every view held in the
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitExpansionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitExpansionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating so that the returned View is the new root
    // rather than parent. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.e_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitExpansionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // When several IDs are absent, the order of these lookups decides which one is reported;
      // R.id.cn is checked first.
      id = R.id.cn;
      ImageView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.co;
      ImageView base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.gw;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.hb;
      ConstraintLayout clTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTwo == null) {
        break missingId;
      }

      id = R.id.hm;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ug;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.a1o;
      View negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a35;
      AppCompatTextView positive = ViewBindings.findChildViewById(rootView, id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.positive2;
      TextView positive2 = ViewBindings.findChildViewById(rootView, id);
      if (positive2 == null) {
        break missingId;
      }

      id = R.id.anr;
      TextView tvPzTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPzTip1 == null) {
        break missingId;
      }

      id = R.id.ans;
      TextView tvPzTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPzTip2 == null) {
        break missingId;
      }

      id = R.id.aqm;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.aqn;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.aqo;
      TextView tvValueFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFinish == null) {
        break missingId;
      }

      id = R.id.aqp;
      TextView tvValueFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFinish2 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new DialogExitExpansionBinding((ConstraintLayout) rootView, base, base2, clOne, clTwo,
          close, ivReduce, negative, positive, positive2, tvPzTip1, tvPzTip2, tvValue, tvValue2,
          tvValueFinish, tvValueFinish2);
    }
    // For example, if R.id.cn through R.id.hb resolve but R.id.hm is absent, the break leaves id
    // at R.id.hm, and getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
