/*
 * Binds the frag_my_doll layout: a ConstraintLayout root with three ImageViews, a MagicIndicator,
 * an AutoToolbar and a ViewPager. The inflate overloads create the tree and call bind. bind finds
 * all six children in order and throws NullPointerException naming the first one missing;
 * otherwise it returns a holder whose final fields reference those views.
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
import com.talrera.view.AutoToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragMyDollBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bnRecord;

  @NonNull
  public final ImageView bnSearch;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AutoToolbar toolbar;

  @NonNull
  public final ImageView tvSunburn;

  @NonNull
  public final ViewPager viewPager;

  private FragMyDollBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bnRecord,
      @NonNull ImageView bnSearch, @NonNull MagicIndicator indicator, @NonNull AutoToolbar toolbar,
      @NonNull ImageView tvSunburn, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bnRecord = bnRecord;
    this.bnSearch = bnSearch;
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.tvSunburn = tvSunburn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached here. When attaching is requested, it happens
    // through addView, so inflate still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.frag_my_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyDollBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching so that, on a null result, the code after this
    // block can report it. For example, if bn_record and bn_search are found but indicator is not,
    // the break leaves id equal to R.id.indicator and the message names indicator.
    missingId: {
      id = R.id.bn_record;
      ImageView bnRecord = rootView.findViewById(id);
      if (bnRecord == null) {
        break missingId;
      }

      id = R.id.bn_search;
      ImageView bnSearch = rootView.findViewById(id);
      if (bnSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AutoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sunburn;
      ImageView tvSunburn = rootView.findViewById(id);
      if (tvSunburn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragMyDollBinding((ConstraintLayout) rootView, bnRecord, bnSearch, indicator,
          toolbar, tvSunburn, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
