/*
 * Binds layout R.layout.ei, a PercentRelativeLayout root holding a MagicIndicator, a close image,
 * a bottom LinearLayout and a GraceViewPager, into typed fields. inflate creates the tree and
 * hands its root to bind. bind resolves the four ids in order and throws a NullPointerException
 * naming the first missing one. Only after all four are found does it cast the root and build the
 * binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;

import com.lancewu.graceviewpager.GraceViewPager;
import com.talrera.fastwawa.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLoginActivityPagerBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout root;

  /**
   * The indicator is found but not connected to viewPager here. Linking the two, and giving it a
   * navigator, is left to the code that uses this binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * No adapter is set on the pager in this class, so it shows no pages until a caller supplies
   * one.
   */
  @NonNull
  public final GraceViewPager viewPager;

  private DialogLoginActivityPagerBinding(@NonNull PercentRelativeLayout root,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull GraceViewPager viewPager) {
    this.root = root;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind needs to cast. When attachToParent is
    // true, parent must be non-null, because addView runs on it before bind checks any ids.
    View root = inflater.inflate(R.layout.ei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginActivityPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nr;
      MagicIndicator indicator = rootView.findViewById(R.id.nr);
      if (indicator == null) {
        break missingId;
      }

      // This id, R.id.pz, is also ivClose in DialogLoginActivityBinding.
      id = R.id.pz;
      ImageView ivClose = rootView.findViewById(R.id.pz);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vz;
      LinearLayout llBottom = rootView.findViewById(R.id.vz);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.aqg;
      GraceViewPager viewPager = rootView.findViewById(R.id.aqg);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all four lookups succeed. The argument order matches the
      // constructor's parameters and the field order.
      return new DialogLoginActivityPagerBinding((PercentRelativeLayout) rootView, indicator,
          ivClose, llBottom, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
