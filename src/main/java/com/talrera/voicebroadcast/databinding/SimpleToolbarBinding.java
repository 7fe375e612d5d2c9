/*
 * Binds a layout whose root is an AutoToolbar with one required title TextView. inflate builds the
 * tree and bind finds the title by ID, throwing with the ID's resource name if it is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final AutoToolbar root;

  @NonNull
  public final TextView topTitle;

  private SimpleToolbarBinding(@NonNull AutoToolbar root, @NonNull TextView topTitle) {
    this.root = root;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public AutoToolbar getRoot() {
    return root;
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens below. With attachToParent
    // true and a null parent, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.o3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aci;
      TextView topTitle = rootView.findViewById(R.id.aci);
      if (topTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoToolbar.
      return new SimpleToolbarBinding((AutoToolbar) rootView, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
