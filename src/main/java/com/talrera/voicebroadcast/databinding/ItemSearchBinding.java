/*
 * Binds a search item whose ConstraintLayout root holds a single ShapeText tag view. Both inflate
 * overloads inflate the layout detached, add it to the parent on request and finish in bind. bind
 * looks up the tag by id and either returns the binding or throws with the missing id's resource
 * name.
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
import com.talrera.view.ShapeText;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeText stTag;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeText stTag) {
    this.rootView = rootView;
    this.stTag = stTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it without being attached. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.iz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.a_9;
      ShapeText stTag = rootView.findViewById(id);
      if (stTag == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means stTag exists. The cast still requires the
      // root to be a ConstraintLayout.
      return new ItemSearchBinding((ConstraintLayout) rootView, stTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
