/*
 * Binds the three child views of layout R.layout.g8, whose root is a PercentRelativeLayout, into
 * one object. inflate inflates the layout and optionally attaches it, then calls bind. bind looks
 * up each view by ID and either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class EmptyCashDetailBinding implements ViewBinding {
  /**
   * The PercentRelativeLayout root returned by getRoot.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView bnGo;

  @NonNull
  public final TextView vDot;

  @NonNull
  public final View vIcon;

  private EmptyCashDetailBinding(@NonNull PercentRelativeLayout rootView, @NonNull TextView bnGo,
      @NonNull TextView vDot, @NonNull View vIcon) {
    this.rootView = rootView;
    this.bnGo = bnGo;
    this.vDot = vDot;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.g8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCashDetailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so an early exit reports the right view; if R.id.apb is
    // absent, that name appears in the error.
    missingId: {
      id = R.id.da;
      TextView bnGo = (TextView) rootView.findViewById(id);
      if (bnGo == null) {
        break missingId;
      }

      id = R.id.apb;
      TextView vDot = (TextView) rootView.findViewById(id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.aph;
      View vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a PercentRelativeLayout
      // root.
      return new EmptyCashDetailBinding((PercentRelativeLayout) rootView, bnGo, vDot, vIcon);
    }
    // Runs after a failed lookup and names the missing resource in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
