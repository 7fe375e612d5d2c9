/*
 * Collects typed references to the views of one inflated layout whose root is a LinearLayout, for
 * direct field access. The inflate methods inflate the layout and hand the result to bind. bind
 * finds each view by id in field order and throws a NullPointerException naming the first id it
 * cannot find. Otherwise it builds the instance through the private constructor.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ArchView;

public final class ActMyCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bnDetail;

  @NonNull
  public final TextView bnExchange;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final TextView title;

  /**
   * Declared as ArchView, so bind's cast only succeeds if the view under this id is an ArchView or
   * a subclass of it.
   */
  @NonNull
  public final ArchView topView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRed;

  private ActMyCashBinding(@NonNull LinearLayout rootView, @NonNull TextView bnDetail,
      @NonNull TextView bnExchange, @NonNull RecyclerView rvGold, @NonNull TextView title,
      @NonNull ArchView topView, @NonNull TextView tvAmount, @NonNull TextView tvLabel,
      @NonNull TextView tvNote, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.bnDetail = bnDetail;
    this.bnExchange = bnExchange;
    this.rvGold = rvGold;
    this.title = title;
    this.topView = topView;
    this.tvAmount = tvAmount;
    this.tvLabel = tvLabel;
    this.tvNote = tvNote;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, but attaching is left to the explicit addView
    // below, so the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyCashBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of whichever lookup broke out is still available
    // for the error message.
    int id;
    missingId: {
      id = R.id.dh;
      TextView bnDetail = (TextView) rootView.findViewById(id);
      if (bnDetail == null) {
        break missingId;
      }

      id = R.id.di;
      TextView bnExchange = (TextView) rootView.findViewById(id);
      if (bnExchange == null) {
        break missingId;
      }

      id = R.id.a5_;
      RecyclerView rvGold = (RecyclerView) rootView.findViewById(id);
      if (rvGold == null) {
        break missingId;
      }

      // This id is taken from the butterknife library's R class rather than the app's own R. The
      // layout must therefore give a TextView that exact id, or this lookup fails and the method
      // throws.
      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.aa1;
      ArchView topView = (ArchView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.aar;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.afq;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.agz;
      TextView tvNote = (TextView) rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.aid;
      TextView tvRed = (TextView) rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActMyCashBinding((LinearLayout) rootView, bnDetail, bnExchange, rvGold, title,
          topView, tvAmount, tvLabel, tvNote, tvRed);
    }
    // Resolves the failing id to its resource name for the exception text, instead of reporting a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
