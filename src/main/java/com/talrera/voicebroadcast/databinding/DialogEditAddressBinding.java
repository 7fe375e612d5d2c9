/*
 * Holds direct references to the views of the R.layout.e9 layout: a RelativeLayout root with two
 * TextViews, a PickerScrollView and a nested RelativeLayout. Callers either call inflate, which
 * builds the tree and hands it to bind, or call bind on a tree that is already inflated. bind
 * resolves every child by ID and either returns a filled binding or throws, so a returned instance
 * never holds a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrera.fastwawa.R;
import com.talrera.view.PickerScrollView;

public final class DialogEditAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pickerChioceCancel;

  @NonNull
  public final PickerScrollView pickerChioceScrlllview;

  @NonNull
  public final TextView pickerChioceSure;

  @NonNull
  public final RelativeLayout pickerChioceTop;

  private DialogEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pickerChioceCancel, @NonNull PickerScrollView pickerChioceScrlllview,
      @NonNull TextView pickerChioceSure, @NonNull RelativeLayout pickerChioceTop) {
    this.rootView = rootView;
    this.pickerChioceCancel = pickerChioceCancel;
    this.pickerChioceScrlllview = pickerChioceScrlllview;
    this.pickerChioceSure = pickerChioceSure;
    this.pickerChioceTop = pickerChioceTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the new root rather than parent,
    // while parent, when given, still supplies layout params. A true flag requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.e9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.a2y;
      TextView pickerChioceCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickerChioceCancel == null) {
        break missingId;
      }

      id = R.id.a2z;
      PickerScrollView pickerChioceScrlllview = ViewBindings.findChildViewById(rootView, id);
      if (pickerChioceScrlllview == null) {
        break missingId;
      }

      id = R.id.a30;
      TextView pickerChioceSure = ViewBindings.findChildViewById(rootView, id);
      if (pickerChioceSure == null) {
        break missingId;
      }

      id = R.id.a31;
      RelativeLayout pickerChioceTop = ViewBindings.findChildViewById(rootView, id);
      if (pickerChioceTop == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogEditAddressBinding((RelativeLayout) rootView, pickerChioceCancel,
          pickerChioceScrlllview, pickerChioceSure, pickerChioceTop);
    }
    // Reached only through a break. For example, if a2y and a2z resolve but a30 does not, id still
    // holds R.id.a30 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
