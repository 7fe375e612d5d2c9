/*
 * Gives typed access to a dialog layout whose root is a RelativeLayout. Its fields are an
 * ImageView, two LinearLayouts, a TextView and a nested RelativeLayout. inflate builds the view
 * tree and bind resolves the five children by id. If any one is missing, bind throws
 * NullPointerException naming it; otherwise it wraps the root and children in a new binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogChoicePayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView orderGenerating;

  @NonNull
  public final RelativeLayout rlClose;

  private DialogChoicePayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAliPay, @NonNull LinearLayout llWxPay,
      @NonNull TextView orderGenerating, @NonNull RelativeLayout rlClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.orderGenerating = orderGenerating;
    this.rlClose = rlClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoicePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while not attaching yields the layout's own root, with
    // parent-based layout params. Attachment is then done explicitly, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoicePayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, llAliPay, llWxPay, orderGenerating, rlClose. If two are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.pz;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vv;
      // The cast checks the found view's type, so a view of another class under this id throws
      // ClassCastException rather than returning null.
      LinearLayout llAliPay = (LinearLayout) rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.xn;
      LinearLayout llWxPay = (LinearLayout) rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.a0p;
      TextView orderGenerating = (TextView) rootView.findViewById(id);
      if (orderGenerating == null) {
        break missingId;
      }

      id = R.id.a4o;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout, matching the getRoot
      // return type.
      return new DialogChoicePayBinding((RelativeLayout) rootView, ivClose, llAliPay, llWxPay,
          orderGenerating, rlClose);
    }
    // Reached only through a break, so id always holds a value that was actually looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
