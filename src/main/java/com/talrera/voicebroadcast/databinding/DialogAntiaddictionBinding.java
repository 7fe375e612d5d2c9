/*
 * Binds the dialog_antiaddiction layout, a form with name and identity EditText fields, a nested
 * ConstraintLayout clBase, a Space, title and content texts, a confirm text and a close icon.
 * inflate produces the tree and passes its root to bind, which checks nine ids in declaration
 * order and fills the final fields of a new holder. A missing view aborts with an exception naming
 * the first absent id, so every field of a returned holder is non-null.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogAntiaddictionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final EditText etIdentify;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  private DialogAntiaddictionBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ConstraintLayout clBase, @NonNull EditText etIdentify, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull Space space, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.base = base;
    this.clBase = clBase;
    this.etIdentify = etIdentify;
    this.etName = etName;
    this.ivClose = ivClose;
    this.space = space;
    this.title = title;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAntiaddictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAntiaddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens afterwards via addView.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_antiaddiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAntiaddictionBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the first missing id is reported.
    int id;
    // The nine lookups run in sequence. For example, if etName and tvSure are both absent, the
    // block breaks at etName, the fourth lookup, and reports R.id.et_name.
    missingId: {
      id = R.id.base;
      ShapeView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = rootView.findViewById(id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.et_identify;
      EditText etIdentify = rootView.findViewById(id);
      if (etIdentify == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // This id is read from the butterknife library's R class instead of the app's own R. The
      // lookup matches whichever view in this tree carries that library-defined title id.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_antiaddiction is a ConstraintLayout. Any other root
      // type throws ClassCastException here, after all nine lookups have passed.
      return new DialogAntiaddictionBinding((ConstraintLayout) rootView, base, clBase, etIdentify,
          etName, ivClose, space, title, tvContent, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
