/*
 * Binds a larger dialog layout: a ConstraintLayout root holding an inner ConstraintLayout, three
 * text views, three images, a RecyclerView, a title, a ScrollView and three ViewStub placeholders.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves all thirteen
 * children in declaration order and either returns a binding holding them or throws, naming the
 * first one missing. The ViewStub fields point at the stubs themselves. Once a stub is inflated it
 * replaces itself in the hierarchy, so the field keeps the detached stub, and the inflated content
 * must be taken from what ViewStub.inflate returns.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogWanfaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout base;

  @NonNull
  public final TextView bnGzsm;

  @NonNull
  public final TextView bnMxt;

  @NonNull
  public final TextView bnWf;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivGz;

  @NonNull
  public final ImageView ivTbj;

  @NonNull
  public final RecyclerView rvFrame2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewStub vsGzsm;

  @NonNull
  public final ViewStub vsMxt;

  @NonNull
  public final ViewStub vsWf;

  @NonNull
  public final ScrollView wfFrame13;

  private DialogWanfaBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout base,
      @NonNull TextView bnGzsm, @NonNull TextView bnMxt, @NonNull TextView bnWf,
      @NonNull ImageView close, @NonNull ImageView ivGz, @NonNull ImageView ivTbj,
      @NonNull RecyclerView rvFrame2, @NonNull TextView tvTitle, @NonNull ViewStub vsGzsm,
      @NonNull ViewStub vsMxt, @NonNull ViewStub vsWf, @NonNull ScrollView wfFrame13) {
    this.rootView = rootView;
    this.base = base;
    this.bnGzsm = bnGzsm;
    this.bnMxt = bnMxt;
    this.bnWf = bnWf;
    this.close = close;
    this.ivGz = ivGz;
    this.ivTbj = ivTbj;
    this.rvFrame2 = rvFrame2;
    this.tvTitle = tvTitle;
    this.vsGzsm = vsGzsm;
    this.vsMxt = vsMxt;
    this.vsWf = vsWf;
    this.wfFrame13 = wfFrame13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWanfaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWanfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fx, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root equal to the layout's root view. With
      // attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWanfaBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so the throw after the block can report which id was
    // missing.
    int id;
    missingId: {
      id = R.id.ck;
      ConstraintLayout base = (ConstraintLayout) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.db;
      TextView bnGzsm = (TextView) rootView.findViewById(id);
      if (bnGzsm == null) {
        break missingId;
      }

      id = R.id.dk;
      TextView bnMxt = (TextView) rootView.findViewById(id);
      if (bnMxt == null) {
        break missingId;
      }

      id = R.id.dz;
      TextView bnWf = (TextView) rootView.findViewById(id);
      if (bnWf == null) {
        break missingId;
      }

      id = R.id.hi;
      ImageView close = (ImageView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.r6;
      ImageView ivGz = (ImageView) rootView.findViewById(id);
      if (ivGz == null) {
        break missingId;
      }

      id = R.id.u1;
      ImageView ivTbj = (ImageView) rootView.findViewById(id);
      if (ivTbj == null) {
        break missingId;
      }

      id = R.id.a6c;
      RecyclerView rvFrame2 = (RecyclerView) rootView.findViewById(id);
      if (rvFrame2 == null) {
        break missingId;
      }

      // This id is also used for the title in DialogUserAdmitBinding and
      // DialogWeekMonthCardBinding. Ids only need to be unique within the tree searched here.
      id = R.id.anb;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.aqu;
      ViewStub vsGzsm = (ViewStub) rootView.findViewById(id);
      if (vsGzsm == null) {
        break missingId;
      }

      id = R.id.aqv;
      ViewStub vsMxt = (ViewStub) rootView.findViewById(id);
      if (vsMxt == null) {
        break missingId;
      }

      id = R.id.aqw;
      ViewStub vsWf = (ViewStub) rootView.findViewById(id);
      if (vsWf == null) {
        break missingId;
      }

      id = R.id.ar3;
      ScrollView wfFrame13 = (ScrollView) rootView.findViewById(id);
      if (wfFrame13 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogWanfaBinding((ConstraintLayout) rootView, base, bnGzsm, bnMxt, bnWf, close,
          ivGz, ivTbj, rvFrame2, tvTitle, vsGzsm, vsMxt, vsWf, wfFrame13);
    }
    // Only the first missing child is reported, because the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
