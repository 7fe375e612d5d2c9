/*
 * Wraps one layout with a LinearLayout root and exposes six of its descendants as final typed
 * fields. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, then delegates to bind. bind resolves the ids in field order and stops at the first
 * absent one. Every listed id must therefore stay present in the layout, or no binding is returned
 * at all.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class NewTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnEditOrSave;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEditOrSave;

  @NonNull
  public final TextView tvTitle;

  private NewTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnEditOrSave, @NonNull ImageView ivTitle,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEditOrSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditOrSave = btnEditOrSave;
    this.ivTitle = ivTitle;
    this.rlTitle = rlTitle;
    this.tvEditOrSave = tvEditOrSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false gives the root the parent's layout
    // params without adding it. The flag then decides whether addView runs, and that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTitleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ej;
      // findViewById searches rootView and all its descendants. Its generic result is cast to the
      // declared type on assignment, so a view with this id but an unrelated class throws
      // ClassCastException rather than taking the missing-id path.
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.em;
      ImageButton btnEditOrSave = rootView.findViewById(id);
      if (btnEditOrSave == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.a5f;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.ah0;
      TextView tvEditOrSave = rootView.findViewById(id);
      if (tvEditOrSave == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root class
      // throws ClassCastException after all six lookups have succeeded.
      return new NewTitleLayoutBinding((LinearLayout) rootView, btnBack, btnEditOrSave, ivTitle,
          rlTitle, tvEditOrSave, tvTitle);
    }
    // Reached only through a break, so id is always the lookup that returned null. getResourceName
    // turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
