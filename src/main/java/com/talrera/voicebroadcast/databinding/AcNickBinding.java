/*
 * Binds R.layout.ao, a LinearLayout root holding bnSave, typed as a TextView, and the EditText
 * etName. inflate builds the tree and delegates to bind, which requires both ids and throws a
 * NullPointerException naming whichever one is found missing first.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class AcNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  /**
   * Typed as TextView, so callers get only TextView methods through this field, even if the layout
   * declares a subclass.
   */
  @NonNull
  public final TextView bnSave;
  
  @NonNull
  public final EditText etName;
  
  private AcNickBinding(@NonNull LinearLayout rootView, @NonNull TextView bnSave,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.bnSave = bnSave;
    this.etName = etName;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static AcNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static AcNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static AcNickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bnSave is checked before etName; if both are missing, only R.id.ds is reported.
      id = R.id.ds;
      TextView bnSave = rootView.findViewById(R.id.ds);
      if (bnSave == null) {
        break missingId;
      }
      
      id = R.id.l0;
      EditText etName = rootView.findViewById(R.id.l0);
      if (etName == null) {
        break missingId;
      }
      
      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have succeeded.
      return new AcNickBinding((LinearLayout) rootView, bnSave, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
