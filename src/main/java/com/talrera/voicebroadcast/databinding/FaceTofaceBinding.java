/*
 * Binds the view tree from R.layout.ge, a LinearLayout root, to seven required children of type
 * ImageView, TextView and TitleBar. Callers go through inflate, which always ends in bind, or call
 * bind on a root they inflated themselves. bind checks the children in field order and builds the
 * binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent ID, so no partly filled binding exists.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.TitleBar;

public final class FaceTofaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRule;

  private FaceTofaceBinding(@NonNull LinearLayout root, @NonNull ImageView bg,
      @NonNull ImageView ivSearch, @NonNull ImageView qr, @NonNull TextView tag1,
      @NonNull TextView textView3, @NonNull TitleBar titleBar, @NonNull TextView tvRule) {
    this.root = root;
    this.bg = bg;
    this.ivSearch = ivSearch;
    this.qr = qr;
    this.tag1 = tag1;
    this.textView3 = textView3;
    this.titleBar = titleBar;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FaceTofaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceTofaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout parameters and attaching by hand keeps bind's input the
    // inflated root itself; this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceTofaceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cu;
      ImageView bg = rootView.findViewById(R.id.cu);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tk;
      ImageView ivSearch = rootView.findViewById(R.id.tk);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.a2l;
      ImageView qr = rootView.findViewById(R.id.a2l);
      if (qr == null) {
        break missingId;
      }

      id = R.id.aai;
      TextView tag1 = rootView.findViewById(R.id.aai);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.abc;
      TextView textView3 = rootView.findViewById(R.id.abc);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.abx;
      // findViewById is generic, so a view under R.id.abx that is not a TitleBar fails the
      // implicit cast with ClassCastException rather than reaching the null check.
      TitleBar titleBar = rootView.findViewById(R.id.abx);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.alt;
      TextView tvRule = rootView.findViewById(R.id.alt);
      if (tvRule == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FaceTofaceBinding((LinearLayout) rootView, bg, ivSearch, qr, tag1, textView3,
          titleBar, tvRule);
    }
    // id holds the ID of the lookup that broke out of the block; with bg present but ivSearch
    // absent, it names R.id.tk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
