/*
 * Wraps an inflated layout with a ConstraintLayout root that holds a close ImageView, a
 * MagicIndicator and a ViewPager, and exposes them as final fields. Both inflate overloads end in
 * bind, and a view that is already inflated can go straight to bind. bind resolves each child
 * once, so later code reads the fields instead of searching the tree again.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PcChargeConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager viewpager;

  private PcChargeConvertBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull MagicIndicator indicator, @NonNull ViewPager viewpager) {
    this.root = root;
    this.close = close;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PcChargeConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcChargeConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but it still builds layout
    // parameters from parent; attaching is done by hand below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcChargeConvertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and the first null jumps to the throw, so only the first missing
    // view is named; the cast of rootView fails unless the root is a ConstraintLayout.
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.nr;
      MagicIndicator indicator = rootView.findViewById(R.id.nr);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.aqn;
      ViewPager viewpager = rootView.findViewById(R.id.aqn);
      if (viewpager == null) {
        break missingId;
      }

      return new PcChargeConvertBinding((ConstraintLayout) rootView, close, indicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
