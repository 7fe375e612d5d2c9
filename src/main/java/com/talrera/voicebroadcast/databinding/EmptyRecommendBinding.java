/*
 * Binds the view tree from R.layout.gb, whose root is a NestedScrollview, to five looked-up
 * children plus the root itself. Both inflate overloads end in bind, which can also take a root
 * inflated elsewhere. bind checks the children in a fixed order and stops at the first one that is
 * absent. vEmpty is not looked up; it is the root cast again, so vEmpty and getRoot return the
 * same object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.NestedScrollview;

public final class EmptyRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollview root;

  @NonNull
  public final TextView bnJump;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the same object as root, so it can never be the view reported as missing.
   */
  @NonNull
  public final NestedScrollview vEmpty;

  private EmptyRecommendBinding(@NonNull NestedScrollview root, @NonNull TextView bnJump,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivRecommend,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvContent,
      @NonNull NestedScrollview vEmpty) {
    this.root = root;
    this.bnJump = bnJump;
    this.ivEmpty = ivEmpty;
    this.ivRecommend = ivRecommend;
    this.rvRecommend = rvRecommend;
    this.tvContent = tvContent;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public NestedScrollview getRoot() {
    return root;
  }

  @NonNull
  public static EmptyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout parameters from parent but does not attach; attaching happens only
    // through addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.gb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.dh;
      TextView bnJump = rootView.findViewById(R.id.dh);
      if (bnJump == null) {
        break missingId;
      }

      id = R.id.qq;
      ImageView ivEmpty = rootView.findViewById(R.id.qq);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.t3;
      ImageView ivRecommend = rootView.findViewById(R.id.t3);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.a6t;
      RecyclerView rvRecommend = rootView.findViewById(R.id.a6t);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        break missingId;
      }

      // Taken from the root without a lookup. A root of another type throws ClassCastException
      // here, after all five lookups have already succeeded.
      NestedScrollview vEmpty = (NestedScrollview) rootView;

      return new EmptyRecommendBinding((NestedScrollview) rootView, bnJump, ivEmpty, ivRecommend,
          rvRecommend, tvContent, vEmpty);
    }
    // Reports only the first child found null, because id still holds that child's ID. If bnJump
    // and ivEmpty are both absent, the message names R.id.dh alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
