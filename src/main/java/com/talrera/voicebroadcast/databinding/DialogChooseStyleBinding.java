/*
 * Exposes the views of a dialog layout as typed fields: an ImageView, a Guideline, a TextView, a
 * plain View and a RecyclerView. Inflating goes through bind. bind requires all five ids to
 * resolve under the root and fails fast, naming the first one missing. The returned binding keeps
 * the root ConstraintLayout for getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogChooseStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final TextView label1;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogChooseStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull Guideline glLine, @NonNull TextView label1, @NonNull View line,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.glLine = glLine;
    this.label1 = label1;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so XML layout_ attributes on the root are not applied until the root gets
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds layout params from parent without attaching. The separate addView keeps bind working
    // on the layout's root rather than on the parent.
    View root = inflater.inflate(R.layout.ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseStyleBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the shared error path with id still set to that view's id.
    missingId: {
      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mi;
      // The Guideline must be present in the tree under this id, so removing it from the layout
      // makes bind throw.
      Guideline glLine = (Guideline) rootView.findViewById(id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.uz;
      TextView label1 = (TextView) rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.vg;
      // line has no cast, so whatever view sits under this id is accepted as long as it exists.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.a3h;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException.
      return new DialogChooseStyleBinding((ConstraintLayout) rootView, close, glLine, label1, line,
          recyclerView);
    }
    // The failing id is turned into its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
