/*
 * Exposes the views of a settings-style dialog layout: a close ImageView, three SwitchCompat
 * toggles and four TextViews under a ConstraintLayout root. The inflate overloads inflate the
 * layout resource and pass its root to bind, which must find all eight views to build the binding.
 * A missing view makes bind throw with the first absent ID in lookup order, so no partially filled
 * binding exists.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

/**
 * Instances come only from bind; all view fields are final and set once in the private
 * constructor.
 */
public final class DialogPcSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The three switches are typed as SwitchCompat, so each matching ID must hold that widget or a
   * subclass; a plain platform Switch would fail the inferred cast in bind.
   */
  @NonNull
  public final SwitchCompat swBgm;

  @NonNull
  public final SwitchCompat swBtnSound;

  @NonNull
  public final SwitchCompat swVideoSound;

  /**
   * tvA, tvB and tvC are TextViews looked up in that order, after the switches.
   */
  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvTitle;

  private DialogPcSoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull SwitchCompat swBgm, @NonNull SwitchCompat swBtnSound,
      @NonNull SwitchCompat swVideoSound, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvC, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.swBgm = swBgm;
    this.swBtnSound = swBtnSound;
    this.swVideoSound = swVideoSound;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPcSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPcSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching through addView
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.f2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPcSoundBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor parameters; the first null breaks out with
    // id still set to that view's ID.
    missingId: {
      // R.id.hi is shared with DialogPcRecordBinding's close view, so both layouts must keep an
      // ImageView at this ID.
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.aa6;
      SwitchCompat swBgm = rootView.findViewById(R.id.aa6);
      if (swBgm == null) {
        break missingId;
      }

      id = R.id.aa7;
      SwitchCompat swBtnSound = rootView.findViewById(R.id.aa7);
      if (swBtnSound == null) {
        break missingId;
      }

      id = R.id.aa8;
      SwitchCompat swVideoSound = rootView.findViewById(R.id.aa8);
      if (swVideoSound == null) {
        break missingId;
      }

      id = R.id.ad1;
      TextView tvA = rootView.findViewById(R.id.ad1);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.adq;
      TextView tvB = rootView.findViewById(R.id.adq);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.aef;
      TextView tvC = rootView.findViewById(R.id.aef);
      if (tvC == null) {
        break missingId;
      }

      // The title view again uses R.id.anb and must be a TextView in this layout.
      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then requires the root to be a
      // ConstraintLayout.
      return new DialogPcSoundBinding((ConstraintLayout) rootView, close, swBgm, swBtnSound,
          swVideoSound, tvA, tvB, tvC, tvTitle);
    }
    // For example, if only swVideoSound is missing, the first three lookups pass and the fourth
    // breaks, so the exception names the resource for R.id.aa8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
