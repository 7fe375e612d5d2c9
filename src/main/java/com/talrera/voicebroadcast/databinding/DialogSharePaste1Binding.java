/*
 * Binds a dialog layout that has a ConstraintLayout root to four ImageView fields. inflate builds
 * the tree from the layout resource and passes it to bind, which finds each view by id and hands
 * the results to the private constructor. The close field uses the same id as in
 * DialogSharePaste2Binding and DialogSharePhoneBinding. Each bind searches only its own rootView,
 * so the shared id never picks up a view from another dialog.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogSharePaste1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogSharePasteBg;

  @NonNull
  public final ImageView dialogSharePasteQqBtn;

  @NonNull
  public final ImageView dialogSharePasteVxBtn;

  private DialogSharePaste1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView dialogSharePasteBg, @NonNull ImageView dialogSharePasteQqBtn,
      @NonNull ImageView dialogSharePasteVxBtn) {
    this.rootView = rootView;
    this.close = close;
    this.dialogSharePasteBg = dialogSharePasteBg;
    this.dialogSharePasteQqBtn = dialogSharePasteQqBtn;
    this.dialogSharePasteVxBtn = dialogSharePasteVxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePaste1Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root has no parent-derived LayoutParams; use the other overload
    // when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePaste1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePaste1Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported
    // even when several views are absent.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ja;
      ImageView dialogSharePasteBg = rootView.findViewById(id);
      if (dialogSharePasteBg == null) {
        break missingId;
      }

      id = R.id.jb;
      ImageView dialogSharePasteQqBtn = rootView.findViewById(id);
      if (dialogSharePasteQqBtn == null) {
        break missingId;
      }

      id = R.id.jc;
      ImageView dialogSharePasteVxBtn = rootView.findViewById(id);
      if (dialogSharePasteVxBtn == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogSharePaste1Binding((ConstraintLayout) rootView, close, dialogSharePasteBg,
          dialogSharePasteQqBtn, dialogSharePasteVxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
