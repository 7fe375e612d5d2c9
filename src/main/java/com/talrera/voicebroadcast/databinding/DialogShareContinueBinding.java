/*
 * Inflates one layout whose root is a LinearLayout and binds an ImageView, a nested LinearLayout
 * and a TextView. inflate feeds the root view to bind. bind finds the three children in order and
 * builds the holder only when none is missing. Otherwise it throws a NullPointerException naming
 * the first missing ID.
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

public final class DialogShareContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWxShare;

  @NonNull
  public final TextView tvInvite;

  private DialogShareContinueBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull LinearLayout llWxShare, @NonNull TextView tvInvite) {
    this.root = root;
    this.ivClose = ivClose;
    this.llWxShare = llWxShare;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. If attachToParent
    // is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareContinueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each of the three lookups, so a break reports the first missing one; a
    // missing pz view is reported even when aif is also absent.
    missingId: {
      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.xp;
      LinearLayout llWxShare = rootView.findViewById(R.id.xp);
      if (llWxShare == null) {
        break missingId;
      }

      id = R.id.aif;
      TextView tvInvite = rootView.findViewById(R.id.aif);
      if (tvInvite == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so any other
      // root type throws ClassCastException.
      return new DialogShareContinueBinding((LinearLayout) rootView, ivClose, llWxShare, tvInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
