/*
 * Binds R.layout.an. inflate builds the view tree, and bind pulls out the ImageView faceTitleBack,
 * the two TextViews faceTv and faceTv2, and the ImageView qr, then pairs them with the
 * ConstraintLayout root. All four are required. The first one missing stops bind with a
 * NullPointerException whose message carries its resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcNewFaceToFaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final ImageView faceTitleBack;
  
  @NonNull
  public final TextView faceTv;
  
  @NonNull
  public final TextView faceTv2;
  
  @NonNull
  public final ImageView qr;
  
  private AcNewFaceToFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView faceTitleBack, @NonNull TextView faceTv, @NonNull TextView faceTv2,
      @NonNull ImageView qr) {
    this.rootView = rootView;
    this.faceTitleBack = faceTitleBack;
    this.faceTv = faceTv;
    this.faceTv2 = faceTv2;
    this.qr = qr;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcNewFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcNewFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) reaches this line with parent null and attachToParent false, leaving the
    // root detached.
    View root = inflater.inflate(R.layout.an, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcNewFaceToFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order, lg, lh, li, a2l, and that order decides which id the
      // error reports when several are missing.
      id = R.id.lg;
      ImageView faceTitleBack = rootView.findViewById(R.id.lg);
      if (faceTitleBack == null) {
        break missingId;
      }
      
      // faceTv and faceTv2 are both TextViews but separate fields; the id, not the type, tells
      // them apart.
      id = R.id.lh;
      TextView faceTv = rootView.findViewById(R.id.lh);
      if (faceTv == null) {
        break missingId;
      }
      
      id = R.id.li;
      TextView faceTv2 = rootView.findViewById(R.id.li);
      if (faceTv2 == null) {
        break missingId;
      }
      
      id = R.id.a2l;
      ImageView qr = rootView.findViewById(R.id.a2l);
      if (qr == null) {
        break missingId;
      }
      
      return new AcNewFaceToFaceBinding((ConstraintLayout) rootView, faceTitleBack, faceTv,
          faceTv2, qr);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
