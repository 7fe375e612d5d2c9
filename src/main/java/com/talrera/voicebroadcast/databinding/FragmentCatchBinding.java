/*
 * Binds a RelativeLayout-rooted layout holding a ViewStub and a RecyclerView. inflate builds the
 * tree and calls bind, which resolves both views by ID. bind then either returns the holder or
 * throws, naming the first ID it could not find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FragmentCatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the stub itself, not to whatever it inflates later. Inflating it swaps the stub out
   * of the hierarchy for the new view.
   */
  @NonNull
  public final ViewStub guideViewstub;

  @NonNull
  public final RecyclerView rvCatch;

  private FragmentCatchBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub guideViewstub,
      @NonNull RecyclerView rvCatch) {
    this.rootView = rootView;
    this.guideViewstub = guideViewstub;
    this.rvCatch = rvCatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my;
      // A ViewStub removes itself from the hierarchy when inflated. Calling bind on a tree whose
      // stub was already inflated therefore fails at this lookup, unless another view carries the
      // same ID.
      ViewStub guideViewstub = rootView.findViewById(id);
      if (guideViewstub == null) {
        break missingId;
      }

      id = R.id.a63;
      RecyclerView rvCatch = rootView.findViewById(id);
      if (rvCatch == null) {
        break missingId;
      }

      return new FragmentCatchBinding((RelativeLayout) rootView, guideViewstub, rvCatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
