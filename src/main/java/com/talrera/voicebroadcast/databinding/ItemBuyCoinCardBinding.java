/*
 * Wraps the item_buy_coin_card layout, whose ConstraintLayout root holds ten child views: three
 * images, two Space views, two text views, a ShapeText, a ComposeTextView and a plain View. The
 * inflate overloads create the tree from the layout and route its root through bind, which finds
 * each id in declaration order and fills a new instance; a missing id stops the lookups and raises
 * a NullPointerException naming it. Every field is final and non-null once bind returns.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public final class ItemBuyCoinCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJiao;

  /**
   * This is android.widget.Space, unlike the androidx.legacy Space used by the item_back_gigft
   * binding, so the layout must declare space1 and space2 with this class for the casts in bind to
   * pass.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ShapeText tvPercentage;

  @NonNull
  public final ComposeTextView tvRmb;

  @NonNull
  public final TextView tvWeek;

  /**
   * Left as View so bind accepts any view type for view_button without a cast.
   */
  @NonNull
  public final View viewButton;

  private ItemBuyCoinCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardBg,
      @NonNull ImageView ivIcon, @NonNull ImageView ivJiao, @NonNull Space space1,
      @NonNull Space space2, @NonNull TextView tvMonth, @NonNull ShapeText tvPercentage,
      @NonNull ComposeTextView tvRmb, @NonNull TextView tvWeek, @NonNull View viewButton) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivIcon = ivIcon;
    this.ivJiao = ivJiao;
    this.space1 = space1;
    this.space2 = space2;
    this.tvMonth = tvMonth;
    this.tvPercentage = tvPercentage;
    this.tvRmb = tvRmb;
    this.tvWeek = tvWeek;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinCardBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_card_bg;
      ImageView ivCardBg = (ImageView) rootView.findViewById(id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_jiao;
      ImageView ivJiao = (ImageView) rootView.findViewById(id);
      if (ivJiao == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = (Space) rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = (Space) rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      ShapeText tvPercentage = (ShapeText) rootView.findViewById(id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      ComposeTextView tvRmb = (ComposeTextView) rootView.findViewById(id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_button;
      View viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share a
      // type (three ImageView, two Space, two TextView), so a swap here would still compile and
      // wire the wrong view to a field.
      return new ItemBuyCoinCardBinding((ConstraintLayout) rootView, ivCardBg, ivIcon, ivJiao,
          space1, space2, tvMonth, tvPercentage, tvRmb, tvWeek, viewButton);
    }
    // id holds the lookup that failed; for example a layout lacking only view_button passes nine
    // lookups and then reports view_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBuyCoinCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below instead of by the inflater, so the value returned is this
    // item's root and bind checks the item's own views.
    View root = inflater.inflate(R.layout.item_buy_coin_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
