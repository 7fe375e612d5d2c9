/*
 * Gives typed access to the child views of one inflated layout, so callers do not repeat id
 * lookups. Either inflate overload builds the view tree from R.layout.hw and passes it to bind; a
 * caller can also pass an existing tree to bind directly. bind finds each required child by id in
 * a fixed order and builds an immutable holder, or throws naming the first id it cannot find. The
 * root view is both getRoot's result and contentFrame, so those two always return the same object.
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
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentFrame;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentFrame, @NonNull MagicIndicator indicator,
      @NonNull AutoToolbar toolbar, @NonNull TextView tvAfterSale, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvAfterSale = tvAfterSale;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the tree stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root can take layout
    // params from it. Attaching happens separately below, so bind always gets the layout's own
    // root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      // No lookup is done here, since contentFrame is the root itself; the cast needs the layout's
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      ConstraintLayout contentFrame = (ConstraintLayout) rootView;

      id = R.id.nr;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ac8;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ad7;
      TextView tvAfterSale = rootView.findViewById(id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.aqg;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentOrderAllBinding((ConstraintLayout) rootView, contentFrame, indicator,
          toolbar, tvAfterSale, viewPager);
    }
    // This is reached only through a break, and id then holds the first id that was not found. For
    // example, if the toolbar lookup returns null, id is R.id.ac8 and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
