/*
 * Gives typed access to the eight child views of layout R.layout.gw, whose root is a
 * RelativeLayout rather than a ConstraintLayout. The children are a LinearLayout, a GifHeader, a
 * RecyclerView, a CusRefreshLayout, a NewTitleBar and three TextViews. Both inflate methods end in
 * bind, which finds each child from the root in a fixed order and throws on the first missing one,
 * naming its resource. On success the private constructor stores the views in final fields.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusRefreshLayout;
import com.talrera.view.GifHeader;
import com.talrera.view.NewTitleBar;

public final class FrUserDollsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUserEmpty;

  @NonNull
  public final GifHeader refreshHeader;

  @NonNull
  public final RecyclerView rvRolls;

  @NonNull
  public final CusRefreshLayout swipeLayout;

  @NonNull
  public final NewTitleBar titleBar;

  @NonNull
  public final TextView tvCatch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  private FrUserDollsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llUserEmpty,
      @NonNull GifHeader refreshHeader, @NonNull RecyclerView rvRolls,
      @NonNull CusRefreshLayout swipeLayout, @NonNull NewTitleBar titleBar,
      @NonNull TextView tvCatch, @NonNull TextView tvContent, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.llUserEmpty = llUserEmpty;
    this.refreshHeader = refreshHeader;
    this.rvRolls = rvRolls;
    this.swipeLayout = swipeLayout;
    this.titleBar = titleBar;
    this.tvCatch = tvCatch;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrUserDollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrUserDollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and the view is added afterwards, so the binding's
    // root is the inflated RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.gw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrUserDollsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if rvRolls is missing, the llUserEmpty and refreshHeader checks pass, id becomes
    // R.id.a6y, and the last five views are never looked up.
    missingId: {
      LinearLayout llUserEmpty = rootView.findViewById(R.id.xj);
      if (llUserEmpty == null) {
        id = R.id.xj;
        break missingId;
      }
      GifHeader refreshHeader = rootView.findViewById(R.id.a3i);
      if (refreshHeader == null) {
        id = R.id.a3i;
        break missingId;
      }
      RecyclerView rvRolls = rootView.findViewById(R.id.a6y);
      if (rvRolls == null) {
        id = R.id.a6y;
        break missingId;
      }
      CusRefreshLayout swipeLayout = rootView.findViewById(R.id.aad);
      if (swipeLayout == null) {
        id = R.id.aad;
        break missingId;
      }
      NewTitleBar titleBar = rootView.findViewById(R.id.abx);
      if (titleBar == null) {
        id = R.id.abx;
        break missingId;
      }
      TextView tvCatch = rootView.findViewById(R.id.aek);
      if (tvCatch == null) {
        id = R.id.aek;
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        id = R.id.afa;
        break missingId;
      }
      TextView tvGo = rootView.findViewById(R.id.ahy);
      if (tvGo == null) {
        id = R.id.ahy;
        break missingId;
      }
      // Casts rootView to RelativeLayout, so binding a tree whose root is another ViewGroup throws
      // ClassCastException. The three TextViews must keep their constructor order, since swapping
      // them would still compile.
      return new FrUserDollsBinding((RelativeLayout) rootView, llUserEmpty, refreshHeader, rvRolls,
          swipeLayout, titleBar, tvCatch, tvContent, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
