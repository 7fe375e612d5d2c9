/*
 * Inflates one layout with a ConstraintLayout root and binds eighteen view references: seven
 * LinearLayouts, an ImageView, a RelativeLayout, two TextViews, four plain Views and the root a
 * second time as llRoot. inflate leads to bind, and bind leads to the private constructor. bind
 * checks seventeen IDs one by one and builds the holder only if all are found. The first missing
 * one ends binding with a NullPointerException naming that resource.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llFaceToFace;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  /**
   * Holds the same object as root, since bind fills it by casting the root view, not by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWxHaoyou;

  @NonNull
  public final LinearLayout llWxPengyouquan;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final View vSpace1;

  @NonNull
  public final View vSpace2;

  @NonNull
  public final View vSpace3;

  /**
   * Typed as plain View, so the aq0 lookup accepts any widget.
   */
  @NonNull
  public final View view;

  private DialogShareBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull LinearLayout ll, @NonNull LinearLayout llFaceToFace, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqZone, @NonNull ConstraintLayout llRoot,
      @NonNull LinearLayout llSinaWeibo, @NonNull LinearLayout llSms, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout llWxHaoyou, @NonNull LinearLayout llWxPengyouquan,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvInvite, @NonNull TextView tvShareTitle,
      @NonNull View vSpace1, @NonNull View vSpace2, @NonNull View vSpace3, @NonNull View view) {
    this.root = root;
    this.ivClose = ivClose;
    this.ll = ll;
    this.llFaceToFace = llFaceToFace;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llRoot = llRoot;
    this.llSinaWeibo = llSinaWeibo;
    this.llSms = llSms;
    this.llTwo = llTwo;
    this.llWxHaoyou = llWxHaoyou;
    this.llWxPengyouquan = llWxPengyouquan;
    this.rlTop = rlTop;
    this.tvInvite = tvInvite;
    this.tvShareTitle = tvShareTitle;
    this.vSpace1 = vSpace1;
    this.vSpace2 = vSpace2;
    this.vSpace3 = vSpace3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that the returned view is the layout root, not the
    // parent. That root is then cast in bind. A non-null parent is required whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is reassigned before each one. A break therefore reports
    // the earliest missing view; for example, a tree lacking both the ww and aif views fails
    // naming ww.
    missingId: {
      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vq;
      LinearLayout ll = rootView.findViewById(R.id.vq);
      if (ll == null) {
        break missingId;
      }

      id = R.id.wd;
      LinearLayout llFaceToFace = rootView.findViewById(R.id.wd);
      if (llFaceToFace == null) {
        break missingId;
      }

      id = R.id.ww;
      LinearLayout llQq = rootView.findViewById(R.id.ww);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout llQqZone = rootView.findViewById(R.id.wx);
      if (llQqZone == null) {
        break missingId;
      }

      // This is the only entry with no lookup, so it never updates id and can never be the
      // reported missing view. Its cast runs between the wx and xa lookups, so a root that is not
      // a ConstraintLayout throws ClassCastException before the remaining twelve lookups run.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.xa;
      LinearLayout llSinaWeibo = rootView.findViewById(R.id.xa);
      if (llSinaWeibo == null) {
        break missingId;
      }

      id = R.id.xb;
      LinearLayout llSms = rootView.findViewById(R.id.xb);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.xi;
      LinearLayout llTwo = rootView.findViewById(R.id.xi);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.xm;
      LinearLayout llWxHaoyou = rootView.findViewById(R.id.xm);
      if (llWxHaoyou == null) {
        break missingId;
      }

      id = R.id.xo;
      LinearLayout llWxPengyouquan = rootView.findViewById(R.id.xo);
      if (llWxPengyouquan == null) {
        break missingId;
      }

      id = R.id.a5i;
      RelativeLayout rlTop = rootView.findViewById(R.id.a5i);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.aif;
      TextView tvInvite = rootView.findViewById(R.id.aif);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.ame;
      TextView tvShareTitle = rootView.findViewById(R.id.ame);
      if (tvShareTitle == null) {
        break missingId;
      }

      // The three views checked from here on are plain View types, so only their presence is
      // checked, not their class.
      id = R.id.app;
      View vSpace1 = rootView.findViewById(R.id.app);
      if (vSpace1 == null) {
        break missingId;
      }

      id = R.id.apq;
      View vSpace2 = rootView.findViewById(R.id.apq);
      if (vSpace2 == null) {
        break missingId;
      }

      id = R.id.apr;
      View vSpace3 = rootView.findViewById(R.id.apr);
      if (vSpace3 == null) {
        break missingId;
      }

      id = R.id.aq0;
      View view = rootView.findViewById(R.id.aq0);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, as root and as llRoot. The second cast cannot fail, because the
      // same object already passed the llRoot cast.
      return new DialogShareBinding((ConstraintLayout) rootView, ivClose, ll, llFaceToFace, llQq,
          llQqZone, llRoot, llSinaWeibo, llSms, llTwo, llWxHaoyou, llWxPengyouquan, rlTop,
          tvInvite, tvShareTitle, vSpace1, vSpace2, vSpace3, view);
    }
    // getResourceName maps the integer in id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
