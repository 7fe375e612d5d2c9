/*
 * Wraps the item_back_gigft layout and exposes its seven child views as final fields, each filled
 * once by bind. The inflate overloads build the view tree, optionally add it to a parent, then
 * call bind, which looks up each id in a fixed order and either returns a complete binding or
 * throws naming the first missing id. Instances come only from bind, since the constructor is
 * private.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class ItemBackGigftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final Space space;

  /**
   * ShapeText comes from com.talrera.view, so the view with id st_num must be declared with that
   * class or a subclass in the layout, or the cast in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeText stNum;

  @NonNull
  public final TextView tvBaoyou;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as AppCompatTextView while the other text fields are plain TextView, so its cast in bind
   * needs the view with id tv_count to be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final TextView tvCountBot;

  private ItemBackGigftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull Space space, @NonNull ShapeText stNum, @NonNull TextView tvBaoyou,
      @NonNull TextView tvContent, @NonNull AppCompatTextView tvCount,
      @NonNull TextView tvCountBot) {
    this.rootView = rootView;
    this.base = base;
    this.space = space;
    this.stNum = stNum;
    this.tvBaoyou = tvBaoyou;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvCountBot = tvCountBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackGigftBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = (ImageView) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.st_num;
      ShapeText stNum = (ShapeText) rootView.findViewById(id);
      if (stNum == null) {
        break missingId;
      }

      id = R.id.tv_baoyou;
      TextView tvBaoyou = (TextView) rootView.findViewById(id);
      if (tvBaoyou == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_bot;
      TextView tvCountBot = (TextView) rootView.findViewById(id);
      if (tvCountBot == null) {
        break missingId;
      }

      return new ItemBackGigftBinding((ConstraintLayout) rootView, base, space, stNum, tvBaoyou,
          tvContent, tvCount, tvCountBot);
    }
    // Reached only through a break, when id still holds the failing lookup; getResourceName turns
    // it into the package:type/entry form, so a missing tv_content yields a message ending in
    // id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBackGigftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackGigftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: with true it would return the parent rather than the new
    // root, so the root is added by hand below and bind always receives the item's own view.
    View root = inflater.inflate(R.layout.item_back_gigft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
