/*
 * Binds the layout R.layout.ai. inflate creates the tree, and bind resolves rvList and then
 * toolbar inside it before wrapping both with the ConstraintLayout root in an instance whose
 * fields never change.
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
import com.talrera.view.AutoToolbar;

public final class AcLinkDollsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final RecyclerView rvList;
  
  @NonNull
  public final AutoToolbar toolbar;
  
  private AcLinkDollsOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcLinkDollsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcLinkDollsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout parameters even though the view
    // is not attached yet.
    View root = inflater.inflate(R.layout.ai, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcLinkDollsOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If rvList is absent, toolbar is never looked up and the error names R.id.a6m.
      id = R.id.a6m;
      RecyclerView rvList = rootView.findViewById(R.id.a6m);
      if (rvList == null) {
        break missingId;
      }
      
      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(R.id.ac8);
      if (toolbar == null) {
        break missingId;
      }
      
      // Reached only when both lookups succeed.
      return new AcLinkDollsOrderBinding((ConstraintLayout) rootView, rvList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
