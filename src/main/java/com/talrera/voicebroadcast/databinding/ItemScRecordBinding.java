/*
 * Wraps a record-row layout with a ConstraintLayout root and six bound children, among them a
 * Space, a circular image from a third-party library and a custom ComposeTextView. The inflate
 * overloads inflate the layout detached and hand the root to bind, which is also the entry point
 * for a view inflated elsewhere. bind fills the fields in declaration order and aborts with a
 * NullPointerException that names the first id it cannot find.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemScRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space base;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvDollName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ComposeTextView tvShang;

  @NonNull
  public final View vLine;

  private ItemScRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull CircleImageView ivHead, @NonNull TextView tvDollName, @NonNull TextView tvNick,
      @NonNull ComposeTextView tvShang, @NonNull View vLine) {
    this.rootView = rootView;
    this.base = base;
    this.ivHead = ivHead;
    this.tvDollName = tvDollName;
    this.tvNick = tvNick;
    this.tvShang = tvShang;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.iy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is reassigned before every findViewById, so its value when a break leaves the block
    // identifies the lookup that failed.
    missingId: {
      id = R.id.ck;
      Space base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.r8;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.agm;
      TextView tvDollName = rootView.findViewById(id);
      if (tvDollName == null) {
        break missingId;
      }

      // Same id constant as the nickname view in the ranking-list binding. R.id values are shared
      // across layouts, so both bindings look up the same name.
      id = R.id.ajq;
      TextView tvNick = rootView.findViewById(id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.amc;
      ComposeTextView tvShang = rootView.findViewById(id);
      if (tvShang == null) {
        break missingId;
      }

      id = R.id.apj;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Unchecked cast of the root. Any root type other than ConstraintLayout throws a
      // ClassCastException at this point.
      return new ItemScRecordBinding((ConstraintLayout) rootView, base, ivHead, tvDollName, tvNick,
          tvShang, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
