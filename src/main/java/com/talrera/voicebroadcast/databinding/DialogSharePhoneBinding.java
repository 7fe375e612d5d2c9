/*
 * Gives typed access to a dialog layout with a ConstraintLayout root and five views: four
 * ImageView and one TextView. inflate produces the tree and always finishes by calling bind. bind
 * looks up the views in field order and either returns a binding built by the private constructor
 * or throws for the first id it cannot find. Callers show getRoot() and work with the public
 * fields. Nothing is cached or shared between instances.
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

public final class DialogSharePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five public fields are final and come straight from bind, so they can't be reassigned, and
   * each always points into this binding's root.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogSharePhoneBg;

  @NonNull
  public final ImageView dialogSharePhoneQqBtn;

  @NonNull
  public final TextView dialogSharePhoneTv;

  @NonNull
  public final ImageView dialogSharePhoneVxBtn;

  private DialogSharePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView dialogSharePhoneBg, @NonNull ImageView dialogSharePhoneQqBtn,
      @NonNull TextView dialogSharePhoneTv, @NonNull ImageView dialogSharePhoneVxBtn) {
    this.rootView = rootView;
    this.close = close;
    this.dialogSharePhoneBg = dialogSharePhoneBg;
    this.dialogSharePhoneQqBtn = dialogSharePhoneQqBtn;
    this.dialogSharePhoneTv = dialogSharePhoneTv;
    this.dialogSharePhoneVxBtn = dialogSharePhoneVxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done without attaching. The root is added to parent only when
    // attachToParent is true, and only after inflation has finished.
    View root = inflater.inflate(R.layout.fl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The id variable is reassigned before each lookup so the throw below can report it. If close,
    // dialogSharePhoneBg and dialogSharePhoneQqBtn are found but dialogSharePhoneTv is not, the
    // exception names the fourth id and dialogSharePhoneVxBtn is never looked up.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.jd;
      ImageView dialogSharePhoneBg = rootView.findViewById(id);
      if (dialogSharePhoneBg == null) {
        break missingId;
      }

      id = R.id.je;
      ImageView dialogSharePhoneQqBtn = rootView.findViewById(id);
      if (dialogSharePhoneQqBtn == null) {
        break missingId;
      }

      id = R.id.jf;
      // This is the only lookup typed as TextView. A non-TextView under this id throws
      // ClassCastException on assignment rather than breaking out.
      TextView dialogSharePhoneTv = rootView.findViewById(id);
      if (dialogSharePhoneTv == null) {
        break missingId;
      }

      id = R.id.jg;
      ImageView dialogSharePhoneVxBtn = rootView.findViewById(id);
      if (dialogSharePhoneVxBtn == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws even though every child
      // lookup succeeded.
      return new DialogSharePhoneBinding((ConstraintLayout) rootView, close, dialogSharePhoneBg,
          dialogSharePhoneQqBtn, dialogSharePhoneTv, dialogSharePhoneVxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
