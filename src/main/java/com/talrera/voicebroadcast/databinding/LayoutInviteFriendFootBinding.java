/*
 * Binds a small layout with a ConstraintLayout root to one child View. inflate builds the tree and
 * delegates to bind, which finds that child by ID and throws a NullPointerException naming the ID
 * if it is missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LayoutInviteFriendFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View viewBottom;

  private LayoutInviteFriendFootBinding(@NonNull ConstraintLayout root, @NonNull View viewBottom) {
    this.root = root;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutInviteFriendFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup the labeled block has one exit path, and the error code after it runs
    // only when that lookup returns null.
    missingId: {
      id = R.id.aq6;
      View viewBottom = rootView.findViewById(R.id.aq6);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the inflated layout's top view is not a
      // ConstraintLayout.
      return new LayoutInviteFriendFootBinding((ConstraintLayout) rootView, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
