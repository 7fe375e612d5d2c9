/*
 * Holds typed references to ten views of an inflated ConstraintLayout-rooted layout. Both inflate
 * overloads create the tree and delegate to bind. bind fetches each view by ID and stops at the
 * first one absent. Otherwise it builds the holder through the private constructor, so a returned
 * instance carries no null view field.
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

public final class FragSportResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so a view of any class can carry this ID and satisfy the lookup.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final TextView bnNext;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBoard;

  @NonNull
  public final ImageView ivCaidai;

  @NonNull
  public final TextView tvRet1;

  @NonNull
  public final TextView tvRetGreet;

  private FragSportResultBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull TextView bnNext, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivBg, @NonNull ImageView ivBoard,
      @NonNull ImageView ivCaidai, @NonNull TextView tvRet1, @NonNull TextView tvRetGreet) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.bnNext = bnNext;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBg = ivBg;
    this.ivBoard = ivBoard;
    this.ivCaidai = ivCaidai;
    this.tvRet1 = tvRet1;
    this.tvRetGreet = tvRetGreet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's own layout parameters from the XML get no parent to
    // resolve against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching, then add the root to parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSportResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first missing view. If a
    // layout lacked both iv2 and tvRet1, iv2's ID is reported because its lookup runs earlier.
    missingId: {
      id = R.id.bu;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.dm;
      // findViewById is generic, so a view under this ID that is not a TextView raises
      // ClassCastException here rather than the missing-ID error.
      TextView bnNext = rootView.findViewById(id);
      if (bnNext == null) {
        break missingId;
      }

      id = R.id.o5;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.o9;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pm;
      ImageView ivBoard = rootView.findViewById(id);
      if (ivBoard == null) {
        break missingId;
      }

      id = R.id.ps;
      ImageView ivCaidai = rootView.findViewById(id);
      if (ivCaidai == null) {
        break missingId;
      }

      id = R.id.alm;
      TextView tvRet1 = rootView.findViewById(id);
      if (tvRet1 == null) {
        break missingId;
      }

      id = R.id.aln;
      TextView tvRetGreet = rootView.findViewById(id);
      if (tvRetGreet == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed; a root of another class fails here
      // with ClassCastException.
      return new FragSportResultBinding((ConstraintLayout) rootView, anchor, bnNext, iv1, iv2, iv3,
          ivBg, ivBoard, ivCaidai, tvRet1, tvRetGreet);
    }
    // getResourceName turns the numeric ID into its resource name so the message identifies the
    // view. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
