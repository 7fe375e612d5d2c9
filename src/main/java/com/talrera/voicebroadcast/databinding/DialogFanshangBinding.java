/*
 * Binds the R.layout.eb layout, a ConstraintLayout root with a ShapeView, two Space views, two
 * ImageViews, a MagicIndicator and a ViewPager, to seven public final fields. inflate builds the
 * tree and calls bind. bind resolves all seven children by ID before constructing the binding and
 * throws with the first absent ID otherwise. The indicator and the viewpager are only handed out;
 * nothing here links them to each other or sets an adapter.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogFanshangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.cn is bound as a ShapeView here, so the layout's view under that ID must be a ShapeView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView base;

  /**
   * Space views take room in the layout but draw nothing. They are still required, so removing one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space base2;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final Space space;

  @NonNull
  public final ViewPager viewpager;

  private DialogFanshangBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView base,
      @NonNull Space base2, @NonNull ImageView close, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBase, @NonNull Space space, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.close = close;
    this.indicator = indicator;
    this.ivBase = ivBase;
    this.space = space;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFanshangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFanshangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the new root, not parent, is returned and bound;
    // attaching is then done explicitly, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFanshangBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cn;
      ShapeView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.cp;
      Space base2 = ViewBindings.findChildViewById(rootView, id);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.hm;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.oc;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.q0;
      ImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.a_q;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.att;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new DialogFanshangBinding((ConstraintLayout) rootView, base, base2, close, indicator,
          ivBase, space, viewpager);
    }
    // For example, if every ID up to R.id.a_q resolves but R.id.att is absent, id is left at
    // R.id.att and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
