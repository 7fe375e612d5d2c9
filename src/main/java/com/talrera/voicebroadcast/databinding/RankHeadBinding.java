/*
 * Binds a layout built as three parallel groups named one, two and three. Each group has a
 * container (cl1st, cl2nd, cl3rd), an avatar border ImageView, a CircleImageView avatar, and
 * count, name and tip TextViews. bind finds all eighteen child views, stopping at the first
 * missing one, and the private constructor only stores what bind found. rankHeadRoot is not looked
 * up but is the root view itself, so the holder has one more field than there are lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class RankHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cl1st;

  @NonNull
  public final ConstraintLayout cl2nd;

  @NonNull
  public final ConstraintLayout cl3rd;

  @NonNull
  public final ImageView iv1stAvatarBorder;

  @NonNull
  public final ImageView iv2ndAvatarBorder;

  @NonNull
  public final ImageView iv3rdAvatarBorder;

  @NonNull
  public final CircleImageView oneAvater;

  @NonNull
  public final TextView oneCount;

  @NonNull
  public final TextView oneName;

  @NonNull
  public final TextView oneTip;

  /**
   * bind fills this with rootView itself, so it refers to the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rankHeadRoot;

  @NonNull
  public final CircleImageView threeAvater;

  @NonNull
  public final TextView threeCount;

  @NonNull
  public final TextView threeName;

  @NonNull
  public final TextView threeTip;

  @NonNull
  public final CircleImageView twoAvater;

  @NonNull
  public final TextView twoCount;

  @NonNull
  public final TextView twoName;

  @NonNull
  public final TextView twoTip;

  /**
   * Takes views that bind has already resolved and does no checks of its own, so the non-null
   * contract of each field depends on the lookups in bind.
   */
  private RankHeadBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout cl1st,
      @NonNull ConstraintLayout cl2nd, @NonNull ConstraintLayout cl3rd,
      @NonNull ImageView iv1stAvatarBorder, @NonNull ImageView iv2ndAvatarBorder,
      @NonNull ImageView iv3rdAvatarBorder, @NonNull CircleImageView oneAvater,
      @NonNull TextView oneCount, @NonNull TextView oneName, @NonNull TextView oneTip,
      @NonNull ConstraintLayout rankHeadRoot, @NonNull CircleImageView threeAvater,
      @NonNull TextView threeCount, @NonNull TextView threeName, @NonNull TextView threeTip,
      @NonNull CircleImageView twoAvater, @NonNull TextView twoCount, @NonNull TextView twoName,
      @NonNull TextView twoTip) {
    this.root = root;
    this.cl1st = cl1st;
    this.cl2nd = cl2nd;
    this.cl3rd = cl3rd;
    this.iv1stAvatarBorder = iv1stAvatarBorder;
    this.iv2ndAvatarBorder = iv2ndAvatarBorder;
    this.iv3rdAvatarBorder = iv3rdAvatarBorder;
    this.oneAvater = oneAvater;
    this.oneCount = oneCount;
    this.oneName = oneName;
    this.oneTip = oneTip;
    this.rankHeadRoot = rankHeadRoot;
    this.threeAvater = threeAvater;
    this.threeCount = threeCount;
    this.threeName = threeName;
    this.threeTip = threeTip;
    this.twoAvater = twoAvater;
    this.twoCount = twoCount;
    this.twoName = twoName;
    this.twoTip = twoTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters; when
    // attachToParent is true the view is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankHeadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break reports the view that was missing, and later
    // lookups never run. For example, if oneName is absent, id holds R.id.a0n and the exception
    // names that resource even if other views are also absent.
    missingId: {
      id = R.id.fx;
      ConstraintLayout cl1st = rootView.findViewById(R.id.fx);
      if (cl1st == null) {
        break missingId;
      }

      id = R.id.fy;
      ConstraintLayout cl2nd = rootView.findViewById(R.id.fy);
      if (cl2nd == null) {
        break missingId;
      }

      id = R.id.fz;
      ConstraintLayout cl3rd = rootView.findViewById(R.id.fz);
      if (cl3rd == null) {
        break missingId;
      }

      id = R.id.o6;
      ImageView iv1stAvatarBorder = rootView.findViewById(R.id.o6);
      if (iv1stAvatarBorder == null) {
        break missingId;
      }

      id = R.id.o8;
      ImageView iv2ndAvatarBorder = rootView.findViewById(R.id.o8);
      if (iv2ndAvatarBorder == null) {
        break missingId;
      }

      id = R.id.o_;
      ImageView iv3rdAvatarBorder = rootView.findViewById(R.id.o_);
      if (iv3rdAvatarBorder == null) {
        break missingId;
      }

      id = R.id.a0l;
      CircleImageView oneAvater = rootView.findViewById(R.id.a0l);
      if (oneAvater == null) {
        break missingId;
      }

      id = R.id.a0m;
      TextView oneCount = rootView.findViewById(R.id.a0m);
      if (oneCount == null) {
        break missingId;
      }

      id = R.id.a0n;
      TextView oneName = rootView.findViewById(R.id.a0n);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.a0o;
      TextView oneTip = rootView.findViewById(R.id.a0o);
      if (oneTip == null) {
        break missingId;
      }

      // id is left unchanged here because nothing is searched for; the cast throws
      // ClassCastException, not the missing-view exception, if the root is of another type.
      ConstraintLayout rankHeadRoot = (ConstraintLayout) rootView;

      // The three group is resolved before the two group, which follows the constructor's argument
      // order rather than numeric order.
      id = R.id.abo;
      CircleImageView threeAvater = rootView.findViewById(R.id.abo);
      if (threeAvater == null) {
        break missingId;
      }

      id = R.id.abp;
      TextView threeCount = rootView.findViewById(R.id.abp);
      if (threeCount == null) {
        break missingId;
      }

      id = R.id.abq;
      TextView threeName = rootView.findViewById(R.id.abq);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.abr;
      TextView threeTip = rootView.findViewById(R.id.abr);
      if (threeTip == null) {
        break missingId;
      }

      id = R.id.aom;
      CircleImageView twoAvater = rootView.findViewById(R.id.aom);
      if (twoAvater == null) {
        break missingId;
      }

      id = R.id.aon;
      TextView twoCount = rootView.findViewById(R.id.aon);
      if (twoCount == null) {
        break missingId;
      }

      id = R.id.aoo;
      TextView twoName = rootView.findViewById(R.id.aoo);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.aop;
      TextView twoTip = rootView.findViewById(R.id.aop);
      if (twoTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; many share a type (TextView,
      // CircleImageView), so swapping two would compile and bind the wrong views.
      return new RankHeadBinding((ConstraintLayout) rootView, cl1st, cl2nd, cl3rd, iv1stAvatarBorder,
          iv2ndAvatarBorder, iv3rdAvatarBorder, oneAvater, oneCount, oneName, oneTip, rankHeadRoot,
          threeAvater, threeCount, threeName, threeTip, twoAvater, twoCount, twoName, twoTip);
    }
    // Reached only by a break; getResourceName turns the stored int id into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
