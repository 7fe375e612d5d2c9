/*
 * Binds a ConstraintLayout root and four child views found by id, one of them a MagicIndicator and
 * one a ViewPager. An instance is built through bind, either directly or after inflate. bind
 * checks the children one by one and throws a NullPointerException carrying the resource name of
 * the first id that does not resolve.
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
import com.talrera.view.ShapeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentDollsTabBinding implements ViewBinding {
  /**
   * The same object as rlRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeView base;

  @NonNull
  public final ImageView close;

  /**
   * Not looked up by id: bind assigns the root itself, so rlRoot and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final MagicIndicator sivTabIndicator;

  @NonNull
  public final ViewPager vpDolls;

  private FragmentDollsTabBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull ImageView close, @NonNull ConstraintLayout rlRoot,
      @NonNull MagicIndicator sivTabIndicator, @NonNull ViewPager vpDolls) {
    this.rootView = rootView;
    this.base = base;
    this.close = close;
    this.rlRoot = rlRoot;
    this.sivTabIndicator = sivTabIndicator;
    this.vpDolls = vpDolls;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDollsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does when asked, and a null parent with attachToParent
    // true ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDollsTabBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still set to the lookup that came
    // back null.
    missingId: {
      id = R.id.ck;
      ShapeView base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // Cast without a null check since the root is given; a root of another type throws
      // ClassCastException here, before the last two lookups run.
      ConstraintLayout rlRoot = (ConstraintLayout) rootView;

      id = R.id.a8d;
      MagicIndicator sivTabIndicator = rootView.findViewById(id);
      if (sivTabIndicator == null) {
        break missingId;
      }

      id = R.id.aqs;
      ViewPager vpDolls = rootView.findViewById(id);
      if (vpDolls == null) {
        break missingId;
      }

      return new FragmentDollsTabBinding((ConstraintLayout) rootView, base, close, rlRoot,
          sivTabIndicator, vpDolls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
