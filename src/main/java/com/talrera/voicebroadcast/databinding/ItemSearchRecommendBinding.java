/*
 * Binds a search-recommendation item: a ConstraintLayout root holding a RelativeLayout and a
 * TextView for the name. A caller either inflates the item through one of the inflate overloads,
 * which both end in bind, or binds a root it already has. bind looks up the RelativeLayout before
 * the TextView, so when both are missing the exception names the RelativeLayout's id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemSearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvSearchName;

  private ItemSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlSearch, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.rlSearch = rlSearch;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root keeps layout params derived from parent, then attaches it by
    // hand when asked. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.j1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.a58;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Searched from rootView, not from rlSearch, so the text view is found wherever it sits
      // under the root.
      id = R.id.alz;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      // Unchecked cast of the root. A root of another type throws a ClassCastException instead of
      // producing a binding.
      return new ItemSearchRecommendBinding((ConstraintLayout) rootView, rlSearch, tvSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
