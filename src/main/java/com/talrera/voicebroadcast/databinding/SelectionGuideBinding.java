/*
 * Binds a ConstraintLayout root that holds one ImageView, iv. Both inflate overloads end in bind,
 * which confirms that the image view exists before storing it with the root.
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

public final class SelectionGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iv;

  private SelectionGuideBinding(@NonNull ConstraintLayout root, @NonNull ImageView iv) {
    this.root = root;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent used only for layout parameters; addView below
    // runs only when attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.nz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The one lookup decides the outcome: a missing iv leaves the block with its id recorded, and
    // the message names that resource; a root of another type fails at the ConstraintLayout cast
    // instead.
    missingId: {
      id = R.id.o0;
      ImageView iv = rootView.findViewById(R.id.o0);
      if (iv == null) {
        break missingId;
      }

      return new SelectionGuideBinding((ConstraintLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
