/*
 * Inflates or wraps the dialog_shop_bag_result layout and exposes thirteen of its descendant views
 * as typed final fields beside the root. Both inflate overloads end in bind, which is the single
 * place views are looked up. The private constructor only stores what bind found, so an instance
 * never holds a null field. bind checks the views one by one in a fixed order and throws at the
 * first absent id, so callers never get a partly filled binding.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bound views of the lucky-bag result dialog.
 */
public final class DialogShopBagResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView aeComic;

  @NonNull
  public final LottieAnimationView aeFd;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShapeText stNum;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSelectAll;

  private DialogShopBagResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView aeComic, @NonNull LottieAnimationView aeFd,
      @NonNull CircleImageView civImg, @NonNull ConstraintLayout clBase, @NonNull ImageView close,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSelect, @NonNull RecyclerView rvList,
      @NonNull ShapeText stNum, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvRight, @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.aeComic = aeComic;
    this.aeFd = aeFd;
    this.civImg = civImg;
    this.clBase = clBase;
    this.close = close;
    this.ivLevel = ivLevel;
    this.ivSelect = ivSelect;
    this.rvList = rvList;
    this.stNum = stNum;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogShopBagResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopBagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater build layout params from parent while
    // still returning the inflated root rather than parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_shop_bag_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShopBagResultBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // id always holds the id last tried, so a break leaves the block with exactly the failing id
    // for the message below; the return at the end runs only when all thirteen lookups succeed.
    missingId: {
      id = R.id.ae_comic;
      LottieAnimationView aeComic = rootView.findViewById(id);
      if (aeComic == null) {
        break missingId;
      }

      id = R.id.ae_fd;
      LottieAnimationView aeFd = rootView.findViewById(id);
      if (aeFd == null) {
        break missingId;
      }

      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.cl_base;
      ConstraintLayout clBase = rootView.findViewById(id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // ivSelect, tvLeft and tvRight are found under R.id.v0, R.id.al9 and R.id.aoi, whose names
      // differ from the field names. Lookup order also decides what is reported: if both close and
      // rv_list are missing, close is named because it is checked first.
      id = R.id.v0;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.st_num;
      ShapeText stNum = rootView.findViewById(id);
      if (stNum == null) {
        break missingId;
      }

      id = R.id.al9;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.aoi;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new DialogShopBagResultBinding((ConstraintLayout) rootView, aeComic, aeFd, civImg,
          clBase, close, ivLevel, ivSelect, rvList, stNum, tvLeft, tvName, tvRight, tvSelectAll);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
