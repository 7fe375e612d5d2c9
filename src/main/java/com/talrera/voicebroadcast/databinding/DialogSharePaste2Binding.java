/*
 * Binds a dialog layout rooted in a ConstraintLayout to two ImageView fields and one TextView
 * field. The usual path applies: inflate creates the tree and hands it to bind, which checks each
 * id in turn and then either builds the binding through the private constructor or throws. A
 * binding holds nothing but these view references and the root.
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

public final class DialogSharePaste2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogSharePaste2Bg;

  @NonNull
  public final TextView dialogSharePaste2Btn;

  private DialogSharePaste2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView dialogSharePaste2Bg, @NonNull TextView dialogSharePaste2Btn) {
    this.rootView = rootView;
    this.close = close;
    this.dialogSharePaste2Bg = dialogSharePaste2Bg;
    this.dialogSharePaste2Btn = dialogSharePaste2Btn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePaste2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePaste2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePaste2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.j9;
      ImageView dialogSharePaste2Bg = rootView.findViewById(id);
      if (dialogSharePaste2Bg == null) {
        break missingId;
      }

      // The assignment casts findViewById's generic result to TextView. A view of another type
      // under this id therefore throws ClassCastException instead of taking the missing-id path.
      id = R.id.j_;
      TextView dialogSharePaste2Btn = rootView.findViewById(id);
      if (dialogSharePaste2Btn == null) {
        break missingId;
      }

      return new DialogSharePaste2Binding((ConstraintLayout) rootView, close, dialogSharePaste2Bg,
          dialogSharePaste2Btn);
    }
    // Here id is the lookup that returned null. If close was found but dialogSharePaste2Bg was
    // not, it is the second id. getResourceName turns that id into a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
