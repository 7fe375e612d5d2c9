/*
 * Binds layout R.layout.jz, keeping its ConstraintLayout root plus seven children: five TextViews
 * and two CusImageViews. Either inflate overload passes the inflated tree to bind. bind looks each
 * id up in declaration order and constructs the binding only when none is missing; otherwise it
 * throws a NullPointerException naming the first missing id. Every public field is therefore
 * non-null for the lifetime of an instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;

public final class ListChecOrderDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bnExchange;

  @NonNull
  public final CusImageView ivDoll;

  @NonNull
  public final CusImageView ivLack;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDoll;

  @NonNull
  public final TextView tvTime;

  private ListChecOrderDollBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bnExchange, @NonNull CusImageView ivDoll, @NonNull CusImageView ivLack,
      @NonNull TextView tvAfterSale, @NonNull TextView tvCount, @NonNull TextView tvDoll,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bnExchange = bnExchange;
    this.ivDoll = ivDoll;
    this.ivLack = ivLack;
    this.tvAfterSale = tvAfterSale;
    this.tvCount = tvCount;
    this.tvDoll = tvDoll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChecOrderDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while keeping the
    // returned view the inflated root. The addView call below then attaches it only on request,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.jz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChecOrderDollBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.d_;
      // findViewById infers its return type from the variable. A view with this id but of an
      // unrelated class fails here with ClassCastException instead of yielding null.
      TextView bnExchange = rootView.findViewById(R.id.d_);
      if (bnExchange == null) {
        break missingId;
      }

      id = R.id.qj;
      // R.id.qj and, further down, R.id.agj are the same ids ListConvertCreditBinding reads into
      // its ivDoll and tvDoll.
      CusImageView ivDoll = rootView.findViewById(R.id.qj);
      if (ivDoll == null) {
        break missingId;
      }

      id = R.id.ru;
      CusImageView ivLack = rootView.findViewById(R.id.ru);
      if (ivLack == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvAfterSale = rootView.findViewById(R.id.ad7);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.afi;
      TextView tvCount = rootView.findViewById(R.id.afi);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.agj;
      TextView tvDoll = rootView.findViewById(R.id.agj);
      if (tvDoll == null) {
        break missingId;
      }

      id = R.id.amz;
      TextView tvTime = rootView.findViewById(R.id.amz);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after all seven lookups; the root itself must be a ConstraintLayout or the
      // cast throws.
      return new ListChecOrderDollBinding((ConstraintLayout) rootView, bnExchange, ivDoll, ivLack,
          tvAfterSale, tvCount, tvDoll, tvTime);
    }
    // If R.id.d_ and R.id.qj resolve but R.id.ru does not, id is R.id.ru here, and the exception
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
