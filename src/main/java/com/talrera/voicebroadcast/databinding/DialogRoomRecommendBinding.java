/*
 * Inflates one layout and binds nine child views under a ConstraintLayout root: a CusImageView,
 * two ImageViews, a ShapeText, four TextViews and a ShapeView. The path runs from inflate to bind
 * to the private constructor, and every view is found before any object is built. So a holder
 * either has all nine references set, or bind throws a NullPointerException that names the first
 * absent ID.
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
import com.talrera.view.CusImageView;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

public final class DialogRoomRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeText tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView view1;

  private DialogRoomRecommendBinding(@NonNull ConstraintLayout root,
      @NonNull CusImageView civImg, @NonNull ImageView close, @NonNull ImageView ivBg,
      @NonNull ShapeText tvGo, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull ShapeView view1) {
    this.root = root;
    this.civImg = civImg;
    this.close = close;
    this.ivBg = ivBg;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // later casts. Attaching happens afterwards by hand, so parent must be non-null when
    // attachToParent is true. With the one-argument overload, no parent is passed, so the root
    // gets no layout params from a container.
    View root = inflater.inflate(R.layout.fd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRecommendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: fs, hi, pe, ahy, ajm, akq, an4, anb, aq3. Reassigning id
    // before each one means a break reports the earliest missing view. For example, a tree lacking
    // both the pe and an4 views fails naming pe.
    missingId: {
      id = R.id.fs;
      // findViewById is generic, so a view found under this ID that is not a CusImageView throws
      // ClassCastException here rather than the missing-ID error.
      CusImageView civImg = rootView.findViewById(R.id.fs);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.pe;
      ImageView ivBg = rootView.findViewById(R.id.pe);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ahy;
      ShapeText tvGo = rootView.findViewById(R.id.ahy);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(R.id.ajm);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(R.id.akq);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.an4;
      TextView tvTip = rootView.findViewById(R.id.an4);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aq3;
      ShapeView view1 = rootView.findViewById(R.id.aq3);
      if (view1 == null) {
        break missingId;
      }

      // The root cast is checked only after all nine lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new DialogRoomRecommendBinding((ConstraintLayout) rootView, civImg, close, ivBg, tvGo,
          tvName, tvPrice, tvTip, tvTitle, view1);
    }
    // getResourceName turns the integer ID into its full resource name, giving the exception
    // message a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
