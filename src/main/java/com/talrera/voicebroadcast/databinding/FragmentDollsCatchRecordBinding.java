/*
 * Wraps a ConstraintLayout-rooted layout whose one required child is a RecyclerView. inflate
 * builds the tree and delegates to bind, which returns the holder or throws if that list is
 * missing.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class FragmentDollsCatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCatchRecord;

  private FragmentDollsCatchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCatchRecord) {
    this.rootView = rootView;
    this.rvCatchRecord = rvCatchRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its XML layout parameters have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsCatchRecordBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so the record list's ID is the only one this method can ever report
    // as missing.
    missingId: {
      id = R.id.a64;
      RecyclerView rvCatchRecord = rootView.findViewById(id);
      if (rvCatchRecord == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and runs only once the list
      // has been found.
      return new FragmentDollsCatchRecordBinding((ConstraintLayout) rootView, rvCatchRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
