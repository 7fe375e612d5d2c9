/*
 * Binds layout R.layout.gm, whose LinearLayout root must contain a RecyclerView, rvList. inflate
 * builds the tree and bind resolves rvList by id, returning the binding or throwing with the
 * missing id's name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FrMainWawaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvList;

  private FrMainWawaBinding(@NonNull LinearLayout root, @NonNull RecyclerView rvList) {
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FrMainWawaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMainWawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below only when requested, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.gm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMainWawaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.a6m;
      RecyclerView rvList = rootView.findViewById(R.id.a6m);
      if (rvList == null) {
        break missingId;
      }

      // This binding casts its root to LinearLayout, not ConstraintLayout, so the layout root must
      // be a LinearLayout.
      return new FrMainWawaBinding((LinearLayout) rootView, rvList);
    }
    // Reached only when the R.id.a6m lookup returned null; its resource name is put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
