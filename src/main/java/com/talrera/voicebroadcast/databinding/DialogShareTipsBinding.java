/*
 * Binds a dialog layout with a ConstraintLayout root to two TextView fields, one ShapeView and one
 * more TextView, found by id. inflate builds the tree and bind does the lookups, so both entry
 * points end in the same checks. stTips is typed as the project's own ShapeView. The id that bind
 * uses for tvTitle is also used in DialogStampTipBinding. Lookups are relative to rootView, so the
 * two do not interfere.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

public final class DialogShareTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as ShapeView and not a platform widget, so the view under this id in the layout must be
   * a ShapeView or a subclass of it.
   */
  @NonNull
  public final ShapeView stTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  private DialogShareTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull ShapeView stTips, @NonNull TextView tvTitle, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.stTips = stTips;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTipsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.eo;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.a_a;
      // The assignment casts the lookup to ShapeView. A view of another type throws
      // ClassCastException here rather than reaching the missing-id message.
      ShapeView stTips = rootView.findViewById(id);
      if (stTips == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aoc;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The root cast requires a ConstraintLayout
      // at the top of the layout.
      return new DialogShareTipsBinding((ConstraintLayout) rootView, btnOk, stTips, tvTitle,
          tvXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
