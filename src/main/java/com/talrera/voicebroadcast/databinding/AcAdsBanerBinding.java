/*
 * Binds a RelativeLayout root with four children: a ViewPager, a close image and two
 * LinearLayouts. Either inflate creates the layout or bind receives an existing root. bind then
 * finds the children in a fixed order and builds the binding only when all four are present.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.talrera.fastwawa.R;

public final class AcAdsBanerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout llGuideGroup;

  private AcAdsBanerBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager bannerViewPager,
      @NonNull ImageView close, @NonNull LinearLayout frame, @NonNull LinearLayout llGuideGroup) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.close = close;
    this.frame = frame;
    this.llGuideGroup = llGuideGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcAdsBanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. addView attaches it only when attachToParent is true,
    // which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.a5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcAdsBanerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cf;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.m_;
      LinearLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.wg;
      LinearLayout llGuideGroup = rootView.findViewById(id);
      if (llGuideGroup == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, unlike the other bindings here, or this cast fails.
      return new AcAdsBanerBinding((RelativeLayout) rootView, bannerViewPager, close, frame,
          llGuideGroup);
    }
    // Checks stop at the first failure. For example, if close and frame are both missing, the
    // message names close's id, because close is looked up before frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
