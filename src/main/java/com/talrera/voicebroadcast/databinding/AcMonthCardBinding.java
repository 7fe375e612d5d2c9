/*
 * Binds R.layout.am and checks that four children exist, in a fixed order: base, ivHead, rv, then
 * toolbar. inflate creates the tree from the layout and passes its root to bind. bind can also
 * take a root created elsewhere, but that root must be a ConstraintLayout. When a child is
 * missing, the lookups after it are skipped and a NullPointerException naming the missing id is
 * thrown, so every returned binding has all four fields set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;
import com.talrera.view.ShapeView;

public final class AcMonthCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ShapeView base;
  
  @NonNull
  public final ImageView ivHead;
  
  @NonNull
  public final RecyclerView rv;
  
  @NonNull
  public final AutoToolbar toolbar;
  
  private AcMonthCardBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView ivHead, @NonNull RecyclerView rv, @NonNull AutoToolbar toolbar) {
    this.rootView = rootView;
    this.base = base;
    this.ivHead = ivHead;
    this.rv = rv;
    this.toolbar = toolbar;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcMonthCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // base is checked first, so if both it and toolbar are absent, the error names R.id.ck and
      // toolbar's absence goes unreported.
      id = R.id.ck;
      ShapeView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }
      
      id = R.id.r8;
      ImageView ivHead = rootView.findViewById(R.id.r8);
      if (ivHead == null) {
        break missingId;
      }
      
      id = R.id.a5w;
      RecyclerView rv = rootView.findViewById(R.id.a5w);
      if (rv == null) {
        break missingId;
      }
      
      // R.id.ac8 is the same id that the other bindings here use for their AutoToolbar.
      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(R.id.ac8);
      if (toolbar == null) {
        break missingId;
      }
      
      // The constructor arguments follow the field order, which matches the lookup order above.
      return new AcMonthCardBinding((ConstraintLayout) rootView, base, ivHead, rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
