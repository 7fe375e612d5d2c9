/*
 * Binds a dialog layout with a base view, a close image, three SwitchCompat toggles and three text
 * views under a ConstraintLayout root. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves the eight children in declaration order, casts each to its field
 * type, and throws on the first one absent. The binding only keeps references, so switch states
 * are read and set by callers through these fields.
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

public final class DialogWsySoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View base;

  @NonNull
  public final ImageView close;

  /**
   * A view under one of the switch ids that is not a SwitchCompat, such as a plain
   * android.widget.Switch, makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchCompat swBgm;

  @NonNull
  public final SwitchCompat swBtnSound;

  @NonNull
  public final SwitchCompat swVideoSound;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvC;

  private DialogWsySoundBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView close, @NonNull SwitchCompat swBgm, @NonNull SwitchCompat swBtnSound,
      @NonNull SwitchCompat swVideoSound, @NonNull TextView tvA, @NonNull TextView tvB,
      @NonNull TextView tvC) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.swBgm = swBgm;
    this.swBtnSound = swBtnSound;
    this.swVideoSound = swVideoSound;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvC = tvC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWsySoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached root, and the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWsySoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here, and attaching, if requested, follows.
    View root = inflater.inflate(R.layout.g1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWsySoundBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves the missing child's id for the message.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.aa6;
      SwitchCompat swBgm = (SwitchCompat) rootView.findViewById(id);
      if (swBgm == null) {
        break missingId;
      }

      id = R.id.aa7;
      SwitchCompat swBtnSound = (SwitchCompat) rootView.findViewById(id);
      if (swBtnSound == null) {
        break missingId;
      }

      id = R.id.aa8;
      SwitchCompat swVideoSound = (SwitchCompat) rootView.findViewById(id);
      if (swVideoSound == null) {
        break missingId;
      }

      id = R.id.ad1;
      TextView tvA = (TextView) rootView.findViewById(id);
      if (tvA == null) {
        break missingId;
      }

      id = R.id.adq;
      TextView tvB = (TextView) rootView.findViewById(id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.aef;
      TextView tvC = (TextView) rootView.findViewById(id);
      if (tvC == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every field gets a non-null view.
      return new DialogWsySoundBinding((ConstraintLayout) rootView, base, close, swBgm, swBtnSound,
          swVideoSound, tvA, tvB, tvC);
    }
    // The message holds the resource name of the first missing child. For example, if only
    // swBtnSound is absent, it names that switch's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
