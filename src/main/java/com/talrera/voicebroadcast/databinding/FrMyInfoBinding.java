/*
 * Binds the views of the R.layout.fr_my_info layout to typed, final fields, so callers reach each
 * child without their own lookups. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks up every required child by ID in a fixed order and builds an
 * instance only once all of them have been found. The first child that cannot be found stops the
 * search and becomes a NullPointerException naming that ID's resource. Once built, the object
 * keeps no other state, and getRoot returns the same root that was passed to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.util.LoopViewPager;
import com.talrera.view.ShapeText;
import com.talrera.view.ShapeView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances come only from bind, since the constructor is private. Once construction succeeds,
 * every public field is final and non-null, so holders can read them without null checks.
 */
public final class FrMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. It is the same object that was passed to bind, only cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator bannerIndicator;

  @NonNull
  public final LoopViewPager bannerViewPager;

  @NonNull
  public final ImageView base;

  /**
   * Declared as plain View, as are head, spaceTask, vMenu and vTask. Only View members are
   * reachable without a cast, and the lookup in bind accepts any view class under this ID.
   */
  @NonNull
  public final View base2;

  @NonNull
  public final ConstraintLayout clActivity;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clKefu;

  @NonNull
  public final ConstraintLayout clLeftMenu;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final View head;

  @NonNull
  public final ImageView ivActivityJiantou;

  @NonNull
  public final ImageView ivHeadwear;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final ImageView ivWelfareJiantou;

  @NonNull
  public final NestedScrollView nestedSc;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final RecyclerView rvRecommendMenu;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space spaceMenuBottom;

  @NonNull
  public final Space spaceMenuTop;

  @NonNull
  public final View spaceTask;

  @NonNull
  public final Space spaceTaskBottom;

  @NonNull
  public final ShapeText stMessageCount;

  @NonNull
  public final ShapeView svActivityDot;

  @NonNull
  public final ShapeView svOrderDot;

  @NonNull
  public final ShapeView svWelfareDot;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLebi;

  @NonNull
  public final TextView tvMyDolls;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View vMenu;

  @NonNull
  public final View vTask;

  /**
   * Stores each argument unchanged and does no lookups or null checks of its own. The non-null
   * promise for every field therefore rests on bind having rejected any missing view before
   * calling this.
   */
  private FrMyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MagicIndicator bannerIndicator,
      @NonNull LoopViewPager bannerViewPager, @NonNull ImageView base, @NonNull View base2,
      @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clKefu, @NonNull ConstraintLayout clLeftMenu,
      @NonNull ConstraintLayout clTask, @NonNull ConstraintLayout clWelfare,
      @NonNull CircleImageView cvAvatar, @NonNull View head, @NonNull ImageView ivActivityJiantou,
      @NonNull ImageView ivHeadwear, @NonNull ImageView ivMessage, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVipIcon, @NonNull ImageView ivWelfareJiantou,
      @NonNull NestedScrollView nestedSc, @NonNull RecyclerView rvGame,
      @NonNull RecyclerView rvRecommendMenu, @NonNull RecyclerView rvTask, @NonNull Space space,
      @NonNull Space space2, @NonNull Space spaceMenuBottom, @NonNull Space spaceMenuTop,
      @NonNull View spaceTask, @NonNull Space spaceTaskBottom, @NonNull ShapeText stMessageCount,
      @NonNull ShapeView svActivityDot, @NonNull ShapeView svOrderDot,
      @NonNull ShapeView svWelfareDot, @NonNull TextView title, @NonNull TextView tvCoin,
      @NonNull TextView tvCollection, @NonNull TextView tvCoupon, @NonNull TextView tvId,
      @NonNull TextView tvLebi, @NonNull TextView tvMyDolls, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvTask, @NonNull View vMenu,
      @NonNull View vTask) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.base = base;
    this.base2 = base2;
    this.clActivity = clActivity;
    this.clAd = clAd;
    this.clAddress = clAddress;
    this.clFeedback = clFeedback;
    this.clKefu = clKefu;
    this.clLeftMenu = clLeftMenu;
    this.clTask = clTask;
    this.clWelfare = clWelfare;
    this.cvAvatar = cvAvatar;
    this.head = head;
    this.ivActivityJiantou = ivActivityJiantou;
    this.ivHeadwear = ivHeadwear;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.ivVipIcon = ivVipIcon;
    this.ivWelfareJiantou = ivWelfareJiantou;
    this.nestedSc = nestedSc;
    this.rvGame = rvGame;
    this.rvRecommendMenu = rvRecommendMenu;
    this.rvTask = rvTask;
    this.space = space;
    this.space2 = space2;
    this.spaceMenuBottom = spaceMenuBottom;
    this.spaceMenuTop = spaceMenuTop;
    this.spaceTask = spaceTask;
    this.spaceTaskBottom = spaceTaskBottom;
    this.stMessageCount = stMessageCount;
    this.svActivityDot = svActivityDot;
    this.svOrderDot = svOrderDot;
    this.svWelfareDot = svWelfareDot;
    this.title = title;
    this.tvCoin = tvCoin;
    this.tvCollection = tvCollection;
    this.tvCoupon = tvCoupon;
    this.tvId = tvId;
    this.tvLebi = tvLebi;
    this.tvMyDolls = tvMyDolls;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvTask = tvTask;
    this.vMenu = vMenu;
    this.vTask = vTask;
  }

  /**
   * Returns the root the binding was built from. After inflate with attachToParent false, this
   * root has no parent, and the caller must add it to a container for it to be shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes get no LayoutParams from a parent and
   * the view comes back detached.
   */
  @NonNull
  public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even though parent is passed. The parent can still supply LayoutParams
    // built from the root's layout attributes, while inflate returns the inflated root itself
    // rather than the parent, which is what bind needs. The add then happens by hand below.
    View root = inflater.inflate(R.layout.fr_my_info, parent, false);
    // parent is nullable in the signature but is dereferenced here, so attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one produced by inflate. findViewById searches rootView and
   * its descendants. rootView itself must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FrMyInfoBinding bind(@NonNull View rootView) {
    // Set before each search, so that on a break it holds exactly the ID of the view that was
    // missing.
    int id;
    // The labeled block gives every failed lookup a single exit. A break jumps past the return to
    // the shared error path, so only a complete set of views ever reaches the constructor.
    missingId: {
      id = R.id.bannerIndicator;
      // Lookups return the first match in the tree, so if two children share an ID, only the first
      // one found is bound. A view of the wrong class under this ID fails with ClassCastException
      // at the assignment, not with the missing-ID error.
      MagicIndicator bannerIndicator = rootView.findViewById(R.id.bannerIndicator);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      LoopViewPager bannerViewPager = rootView.findViewById(R.id.bannerViewPager);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.base;
      ImageView base = rootView.findViewById(R.id.base);
      if (base == null) {
        break missingId;
      }

      id = R.id.base2;
      View base2 = rootView.findViewById(R.id.base2);
      if (base2 == null) {
        break missingId;
      }

      id = R.id.clActivity;
      ConstraintLayout clActivity = rootView.findViewById(R.id.clActivity);
      if (clActivity == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = rootView.findViewById(R.id.clAd);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(R.id.clAddress);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = rootView.findViewById(R.id.clFeedback);
      if (clFeedback == null) {
        break missingId;
      }

      // Example: if the layout lacks clKefu, the checks for bannerIndicator through clFeedback
      // pass and id becomes R.id.clKefu. The lookup yields null, and the break skips every later
      // lookup. The exception names clKefu even if later views are missing too.
      id = R.id.clKefu;
      ConstraintLayout clKefu = rootView.findViewById(R.id.clKefu);
      if (clKefu == null) {
        break missingId;
      }

      id = R.id.clLeftMenu;
      ConstraintLayout clLeftMenu = rootView.findViewById(R.id.clLeftMenu);
      if (clLeftMenu == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = rootView.findViewById(R.id.clTask);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.clWelfare;
      ConstraintLayout clWelfare = rootView.findViewById(R.id.clWelfare);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.cvAvatar;
      CircleImageView cvAvatar = rootView.findViewById(R.id.cvAvatar);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.head;
      View head = rootView.findViewById(R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.ivActivityJiantou;
      ImageView ivActivityJiantou = rootView.findViewById(R.id.ivActivityJiantou);
      if (ivActivityJiantou == null) {
        break missingId;
      }

      id = R.id.ivHeadwear;
      ImageView ivHeadwear = rootView.findViewById(R.id.ivHeadwear);
      if (ivHeadwear == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = rootView.findViewById(R.id.ivMessage);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(R.id.ivSetting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivVipIcon;
      ImageView ivVipIcon = rootView.findViewById(R.id.ivVipIcon);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ivWelfareJiantou;
      ImageView ivWelfareJiantou = rootView.findViewById(R.id.ivWelfareJiantou);
      if (ivWelfareJiantou == null) {
        break missingId;
      }

      id = R.id.nestedSc;
      NestedScrollView nestedSc = rootView.findViewById(R.id.nestedSc);
      if (nestedSc == null) {
        break missingId;
      }

      id = R.id.rvGame;
      RecyclerView rvGame = rootView.findViewById(R.id.rvGame);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.rvRecommendMenu;
      RecyclerView rvRecommendMenu = rootView.findViewById(R.id.rvRecommendMenu);
      if (rvRecommendMenu == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(R.id.rvTask);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = rootView.findViewById(R.id.space2);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.spaceMenuBottom;
      Space spaceMenuBottom = rootView.findViewById(R.id.spaceMenuBottom);
      if (spaceMenuBottom == null) {
        break missingId;
      }

      id = R.id.spaceMenuTop;
      Space spaceMenuTop = rootView.findViewById(R.id.spaceMenuTop);
      if (spaceMenuTop == null) {
        break missingId;
      }

      id = R.id.spaceTask;
      View spaceTask = rootView.findViewById(R.id.spaceTask);
      if (spaceTask == null) {
        break missingId;
      }

      id = R.id.spaceTaskBottom;
      Space spaceTaskBottom = rootView.findViewById(R.id.spaceTaskBottom);
      if (spaceTaskBottom == null) {
        break missingId;
      }

      id = R.id.stMessageCount;
      ShapeText stMessageCount = rootView.findViewById(R.id.stMessageCount);
      if (stMessageCount == null) {
        break missingId;
      }

      id = R.id.svActivityDot;
      ShapeView svActivityDot = rootView.findViewById(R.id.svActivityDot);
      if (svActivityDot == null) {
        break missingId;
      }

      id = R.id.svOrderDot;
      ShapeView svOrderDot = rootView.findViewById(R.id.svOrderDot);
      if (svOrderDot == null) {
        break missingId;
      }

      id = R.id.svWelfareDot;
      ShapeView svWelfareDot = rootView.findViewById(R.id.svWelfareDot);
      if (svWelfareDot == null) {
        break missingId;
      }

      // Unlike the other lookups, this one takes its ID constant from butterknife.R. That same
      // constant is stored in id and is what the error path reports if the view is absent.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = rootView.findViewById(R.id.tvCoin);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = rootView.findViewById(R.id.tvCollection);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = rootView.findViewById(R.id.tvId);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvLebi;
      TextView tvLebi = rootView.findViewById(R.id.tvLebi);
      if (tvLebi == null) {
        break missingId;
      }

      id = R.id.tvMyDolls;
      TextView tvMyDolls = rootView.findViewById(R.id.tvMyDolls);
      if (tvMyDolls == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(R.id.tvOrder);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView tvTask = rootView.findViewById(R.id.tvTask);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.vMenu;
      View vMenu = rootView.findViewById(R.id.vMenu);
      if (vMenu == null) {
        break missingId;
      }

      id = R.id.vTask;
      View vTask = rootView.findViewById(R.id.vTask);
      if (vTask == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a non-null view. The cast here is the
      // one point where a root that is not a ConstraintLayout fails.
      return new FrMyInfoBinding((ConstraintLayout) rootView, bannerIndicator, bannerViewPager,
          base, base2, clActivity, clAd, clAddress, clFeedback, clKefu, clLeftMenu, clTask,
          clWelfare, cvAvatar, head, ivActivityJiantou, ivHeadwear, ivMessage, ivSetting, ivVipIcon,
          ivWelfareJiantou, nestedSc, rvGame, rvRecommendMenu, rvTask, space, space2, spaceMenuBottom,
          spaceMenuTop, spaceTask, spaceTaskBottom, stMessageCount, svActivityDot, svOrderDot,
          svWelfareDot, title, tvCoin, tvCollection, tvCoupon, tvId, tvLebi, tvMyDolls, tvName,
          tvOrder, tvTask, vMenu, vTask);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example a name
    // ending in id/cvAvatar, so the message identifies the view. This call itself throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
