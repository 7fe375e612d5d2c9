/*
 * Binds a LinearLayout-rooted layout holding two TextViews; llRankEmpty is the root itself, so it
 * and getRoot return the same view. inflate creates the tree and delegates to bind, which resolves
 * tvContent before tvGoRank and throws on the first missing id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LayoutRankEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRankEmpty;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGoRank;

  private LayoutRankEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankEmpty, @NonNull TextView tvContent, @NonNull TextView tvGoRank) {
    this.rootView = rootView;
    this.llRankEmpty = llRankEmpty;
    this.tvContent = tvContent;
    this.tvGoRank = tvGoRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.jp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      LinearLayout llRankEmpty = (LinearLayout) rootView;

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ai0;
      TextView tvGoRank = rootView.findViewById(id);
      if (tvGoRank == null) {
        break missingId;
      }

      return new LayoutRankEmptyBinding((LinearLayout) rootView, llRankEmpty, tvContent, tvGoRank);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
