/*
 * Gives typed access to the 27 child views of layout R.layout.gv under a ConstraintLayout root.
 * They include two nested ConstraintLayouts, two Groups, a RecyclerView and paired views such as
 * positive and positive2. Either inflate method builds the view tree and passes it to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up each child from the root in a fixed order
 * and stops at the first one it cannot find, throwing with that view's resource name. Only when
 * all 27 are present does it call the private constructor, which stores each view in a final
 * field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.CusImageView;
import com.talrera.view.FrameAnimiImage;
import com.talrera.view.ShapeText;

public final class FrSuccessFailBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind receives it as a plain View and casts it, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView base2;

  @NonNull
  public final CusImageView civImg;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clSuccess;

  /**
   * This is a ConstraintLayout Group: setting its visibility sets that of each view it references,
   * overriding visibility set directly on those views.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final FrameAnimiImage ivAnimGuang;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoin2;

  @NonNull
  public final ImageView ivSign;

  /**
   * The field is declared as a ShapeText despite its iv prefix, so ImageView-only calls will not
   * compile on it.
   */
  @NonNull
  public final ShapeText ivSwitch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText negative2;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final ShapeText positive2;

  /**
   * This list uses id R.id.a6m, the same id as the lists in FrShangchiBinding and
   * FrScRecordBinding. Each lookup searches only its own root, so the shared id does not collide.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvBaji;

  @NonNull
  public final TextView tvBajiText;

  @NonNull
  public final TextView tvBajiTitle;

  @NonNull
  public final TextView tvGuaranteeTip;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every argument has passed a null check; it stores the references
   * without inspecting them.
   */
  private FrSuccessFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView base2, @NonNull CusImageView civImg,
      @NonNull ConstraintLayout clOther, @NonNull ConstraintLayout clSuccess,
      @NonNull Group group1, @NonNull Group group2, @NonNull FrameAnimiImage ivAnimGuang,
      @NonNull ImageView ivClose2, @NonNull ImageView ivCoin, @NonNull ImageView ivCoin2,
      @NonNull ImageView ivSign, @NonNull ShapeText ivSwitch, @NonNull ImageView ivTitle,
      @NonNull ShapeText negative, @NonNull ShapeText negative2, @NonNull ShapeText positive,
      @NonNull ShapeText positive2, @NonNull RecyclerView rvList, @NonNull Space space,
      @NonNull Space space2, @NonNull TextView tvBaji, @NonNull TextView tvBajiText,
      @NonNull TextView tvBajiTitle, @NonNull TextView tvGuaranteeTip,
      @NonNull TextView tvPostage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.base2 = base2;
    this.civImg = civImg;
    this.clOther = clOther;
    this.clSuccess = clSuccess;
    this.group1 = group1;
    this.group2 = group2;
    this.ivAnimGuang = ivAnimGuang;
    this.ivClose2 = ivClose2;
    this.ivCoin = ivCoin;
    this.ivCoin2 = ivCoin2;
    this.ivSign = ivSign;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.negative = negative;
    this.negative2 = negative2;
    this.positive = positive;
    this.positive2 = positive2;
    this.rvList = rvList;
    this.space = space;
    this.space2 = space2;
    this.tvBaji = tvBaji;
    this.tvBajiText = tvBajiText;
    this.tvBajiTitle = tvBajiTitle;
    this.tvGuaranteeTip = tvGuaranteeTip;
    this.tvPostage = tvPostage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params from, so they
   * are ignored until the view is added with params of its own.
   */
  @NonNull
  public static FrSuccessFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrSuccessFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the method returns the layout
    // root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrSuccessFailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findViewById searches the whole subtree, so a view nested inside clOther or clSuccess is
    // still found from the root. Example: if ivCoin and tvTitle are both missing, the first nine
    // checks pass, the tenth sets id to R.id.iv_coin and breaks, and tvTitle is never looked up.
    missingId: {
      ImageView base = rootView.findViewById(R.id.ck);
      if (base == null) {
        id = R.id.ck;
        break missingId;
      }
      ImageView base2 = rootView.findViewById(R.id.cm);
      if (base2 == null) {
        id = R.id.cm;
        break missingId;
      }
      CusImageView civImg = rootView.findViewById(R.id.fs);
      if (civImg == null) {
        id = R.id.fs;
        break missingId;
      }
      ConstraintLayout clOther = rootView.findViewById(R.id.gt);
      if (clOther == null) {
        id = R.id.gt;
        break missingId;
      }
      ConstraintLayout clSuccess = rootView.findViewById(R.id.h3);
      if (clSuccess == null) {
        id = R.id.h3;
        break missingId;
      }
      Group group1 = rootView.findViewById(R.id.mq);
      if (group1 == null) {
        id = R.id.mq;
        break missingId;
      }
      Group group2 = rootView.findViewById(R.id.mr);
      if (group2 == null) {
        id = R.id.mr;
        break missingId;
      }
      FrameAnimiImage ivAnimGuang = rootView.findViewById(R.id.om);
      if (ivAnimGuang == null) {
        id = R.id.om;
        break missingId;
      }
      ImageView ivClose2 = rootView.findViewById(R.id.q2);
      if (ivClose2 == null) {
        id = R.id.q2;
        break missingId;
      }
      ImageView ivCoin = rootView.findViewById(R.id.iv_coin);
      if (ivCoin == null) {
        id = R.id.iv_coin;
        break missingId;
      }
      ImageView ivCoin2 = rootView.findViewById(R.id.iv_coin2);
      if (ivCoin2 == null) {
        id = R.id.iv_coin2;
        break missingId;
      }
      ImageView ivSign = rootView.findViewById(R.id.tr);
      if (ivSign == null) {
        id = R.id.tr;
        break missingId;
      }
      // findViewById's generic return is cast on assignment, so a view of another class under this
      // id throws ClassCastException here instead of yielding null.
      ShapeText ivSwitch = rootView.findViewById(R.id.tz);
      if (ivSwitch == null) {
        id = R.id.tz;
        break missingId;
      }
      ImageView ivTitle = rootView.findViewById(R.id.u4);
      if (ivTitle == null) {
        id = R.id.u4;
        break missingId;
      }
      ShapeText negative = rootView.findViewById(R.id.a03);
      if (negative == null) {
        id = R.id.a03;
        break missingId;
      }
      ShapeText negative2 = rootView.findViewById(R.id.negative2);
      if (negative2 == null) {
        id = R.id.negative2;
        break missingId;
      }
      ShapeText positive = rootView.findViewById(R.id.a1i);
      if (positive == null) {
        id = R.id.a1i;
        break missingId;
      }
      ShapeText positive2 = rootView.findViewById(R.id.positive2);
      if (positive2 == null) {
        id = R.id.positive2;
        break missingId;
      }
      RecyclerView rvList = rootView.findViewById(R.id.a6m);
      if (rvList == null) {
        id = R.id.a6m;
        break missingId;
      }
      Space space = rootView.findViewById(R.id.a8y);
      if (space == null) {
        id = R.id.a8y;
        break missingId;
      }
      Space space2 = rootView.findViewById(R.id.a90);
      if (space2 == null) {
        id = R.id.a90;
        break missingId;
      }
      TextView tvBaji = rootView.findViewById(R.id.tv_baji);
      if (tvBaji == null) {
        id = R.id.tv_baji;
        break missingId;
      }
      TextView tvBajiText = rootView.findViewById(R.id.tv_baji_text);
      if (tvBajiText == null) {
        id = R.id.tv_baji_text;
        break missingId;
      }
      TextView tvBajiTitle = rootView.findViewById(R.id.adr);
      if (tvBajiTitle == null) {
        id = R.id.adr;
        break missingId;
      }
      TextView tvGuaranteeTip = rootView.findViewById(R.id.ai5);
      if (tvGuaranteeTip == null) {
        id = R.id.ai5;
        break missingId;
      }
      TextView tvPostage = rootView.findViewById(R.id.akn);
      if (tvPostage == null) {
        id = R.id.akn;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        id = R.id.anb;
        break missingId;
      }
      // Reached only after all 27 checks pass. Arguments must stay in constructor order: there are
      // seven ImageView, five ShapeText and six TextView parameters, so swapping two of the same
      // type would compile and bind the wrong view.
      return new FrSuccessFailBinding((ConstraintLayout) rootView, base, base2, civImg, clOther,
          clSuccess, group1, group2, ivAnimGuang, ivClose2, ivCoin, ivCoin2, ivSign, ivSwitch,
          ivTitle, negative, negative2, positive, positive2, rvList, space, space2, tvBaji,
          tvBajiText, tvBajiTitle, tvGuaranteeTip, tvPostage, tvTitle);
    }
    // getResourceName gives the id's full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
