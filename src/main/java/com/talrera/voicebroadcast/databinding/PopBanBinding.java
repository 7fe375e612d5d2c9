/*
 * Binds a LinearLayout root that holds one TextView, bnBan. inflate passes the inflated view to
 * bind, which checks that the child exists before building the holder.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class PopBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView bnBan;

  private PopBanBinding(@NonNull LinearLayout root, @NonNull TextView bnBan) {
    this.root = root;
    this.bnBan = bnBan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to the flag below instead of the inflater, so parent only supplies layout
    // parameters unless attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, a missing bnBan is the only path to the throw, which turns the stored
    // id into a resource name for the message; a root that is not a LinearLayout fails at the cast
    // instead.
    missingId: {
      id = R.id.cy;
      TextView bnBan = rootView.findViewById(R.id.cy);
      if (bnBan == null) {
        break missingId;
      }

      return new PopBanBinding((LinearLayout) rootView, bnBan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
