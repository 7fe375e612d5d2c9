/*
 * Binds a LinearLayout root that has one image child and one text child. inflate creates the
 * layout and passes it to bind. bind looks up both children and returns the binding, or throws a
 * NullPointerException naming the first id not found.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcActItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final TextView tvAc;

  private AcActItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAc,
      @NonNull TextView tvAc) {
    this.rootView = rootView;
    this.ivAc = ivAc;
    this.tvAc = tvAc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcActItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcActItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself; addView attaches it only when asked,
    // and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcActItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.oa;
      ImageView ivAc = rootView.findViewById(id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.ad2;
      TextView tvAc = rootView.findViewById(id);
      if (tvAc == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs the layout's top view itself and not a
      // container holding it.
      return new AcActItemBinding((LinearLayout) rootView, ivAc, tvAc);
    }
    // The resource name of the failing id goes into the message; if both children are missing, it
    // names ivAc's id because the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
