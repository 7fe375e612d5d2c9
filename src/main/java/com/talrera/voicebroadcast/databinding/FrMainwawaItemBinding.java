/*
 * Binds layout R.layout.gn: a CardView root with twenty-two required children. The children are
 * ImageViews, an OverShapeImage, LinearLayouts, a FrameLayout, a ConstraintLayout, TextViews and
 * ShapeText views. inflate builds the tree and bind resolves each child by id in a fixed order. It
 * returns the binding only when all are present and otherwise throws with the name of the first
 * absent id. The root is stored twice: as the private root returned by getRoot and as the public
 * cardView field, and both refer to the same object.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.OverShapeImage;
import com.talrera.view.ShapeText;

public final class FrMainwawaItemBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMarketingIcon;

  @NonNull
  public final OverShapeImage ivSoldOut;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llStatus3;

  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final LinearLayout rlPrice;

  @NonNull
  public final ConstraintLayout rlVip;

  @NonNull
  public final ShapeText tvBaojia;

  @NonNull
  public final ShapeText tvCollection;

  @NonNull
  public final ShapeText tvCollection2;

  @NonNull
  public final TextView tvInsteadCatch;

  @NonNull
  public final TextView tvInsteadCatch2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeText tvPreSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeText tvQiangli;

  @NonNull
  public final TextView tvStatusAndCount;

  @NonNull
  public final ShapeText tvVipPrice;

  /**
   * Arguments arrive in the order bind passes them, and root and cardView receive the same
   * reference.
   */
  private FrMainwawaItemBinding(@NonNull CardView root, @NonNull CardView cardView,
      @NonNull ImageView iv, @NonNull ImageView ivCheck, @NonNull ImageView ivMarketingIcon,
      @NonNull OverShapeImage ivSoldOut, @NonNull ImageView ivVip, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llStatus2, @NonNull LinearLayout llStatus3,
      @NonNull FrameLayout photoFrame, @NonNull LinearLayout rlPrice,
      @NonNull ConstraintLayout rlVip, @NonNull ShapeText tvBaojia, @NonNull ShapeText tvCollection,
      @NonNull ShapeText tvCollection2, @NonNull TextView tvInsteadCatch,
      @NonNull TextView tvInsteadCatch2, @NonNull TextView tvName, @NonNull ShapeText tvPreSale,
      @NonNull TextView tvPrice, @NonNull ShapeText tvQiangli, @NonNull TextView tvStatusAndCount,
      @NonNull ShapeText tvVipPrice) {
    this.root = root;
    this.cardView = cardView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivMarketingIcon = ivMarketingIcon;
    this.ivSoldOut = ivSoldOut;
    this.ivVip = ivVip;
    this.llStatus = llStatus;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.photoFrame = photoFrame;
    this.rlPrice = rlPrice;
    this.rlVip = rlVip;
    this.tvBaojia = tvBaojia;
    this.tvCollection = tvCollection;
    this.tvCollection2 = tvCollection2;
    this.tvInsteadCatch = tvInsteadCatch;
    this.tvInsteadCatch2 = tvInsteadCatch2;
    this.tvName = tvName;
    this.tvPreSale = tvPreSale;
    this.tvPrice = tvPrice;
    this.tvQiangli = tvQiangli;
    this.tvStatusAndCount = tvStatusAndCount;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static FrMainwawaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrMainwawaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.gn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMainwawaItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root that is not a CardView throws
      // ClassCastException at once and never reaches the missing-view message.
      CardView cardView = (CardView) rootView;

      // Lookups follow field order. llStatus, llStatus2 and llStatus3 each need their own id, so
      // if any one is missing from the layout bind throws, even when its siblings are present.
      id = R.id.o0;
      ImageView iv = rootView.findViewById(R.id.o0);
      if (iv == null) {
        break missingId;
      }

      id = R.id.px;
      ImageView ivCheck = rootView.findViewById(R.id.px);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rz;
      ImageView ivMarketingIcon = rootView.findViewById(R.id.rz);
      if (ivMarketingIcon == null) {
        break missingId;
      }

      id = R.id.tu;
      OverShapeImage ivSoldOut = rootView.findViewById(R.id.tu);
      if (ivSoldOut == null) {
        break missingId;
      }

      id = R.id.ub;
      ImageView ivVip = rootView.findViewById(R.id.ub);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.xd;
      LinearLayout llStatus = rootView.findViewById(R.id.xd);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.xe;
      LinearLayout llStatus2 = rootView.findViewById(R.id.xe);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.xf;
      LinearLayout llStatus3 = rootView.findViewById(R.id.xf);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.a1_;
      FrameLayout photoFrame = rootView.findViewById(R.id.a1_);
      if (photoFrame == null) {
        break missingId;
      }

      id = R.id.a53;
      LinearLayout rlPrice = rootView.findViewById(R.id.a53);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.a5l;
      // findViewById infers its type from this variable. A view of another class under R.id.a5l
      // therefore fails here with ClassCastException, not through the missing-id path.
      ConstraintLayout rlVip = rootView.findViewById(R.id.a5l);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.adv;
      ShapeText tvBaojia = rootView.findViewById(R.id.adv);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.af1;
      ShapeText tvCollection = rootView.findViewById(R.id.af1);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.af2;
      ShapeText tvCollection2 = rootView.findViewById(R.id.af2);
      if (tvCollection2 == null) {
        break missingId;
      }

      id = R.id.aid;
      TextView tvInsteadCatch = rootView.findViewById(R.id.aid);
      if (tvInsteadCatch == null) {
        break missingId;
      }

      id = R.id.aie;
      TextView tvInsteadCatch2 = rootView.findViewById(R.id.aie);
      if (tvInsteadCatch2 == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(R.id.ajm);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.akp;
      ShapeText tvPreSale = rootView.findViewById(R.id.akp);
      if (tvPreSale == null) {
        break missingId;
      }

      id = R.id.akq;
      TextView tvPrice = rootView.findViewById(R.id.akq);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.akz;
      ShapeText tvQiangli = rootView.findViewById(R.id.akz);
      if (tvQiangli == null) {
        break missingId;
      }

      id = R.id.amo;
      TextView tvStatusAndCount = rootView.findViewById(R.id.amo);
      if (tvStatusAndCount == null) {
        break missingId;
      }

      id = R.id.anv;
      ShapeText tvVipPrice = rootView.findViewById(R.id.anv);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root argument is cast again while cardView holds the earlier cast; both name the same
      // object.
      return new FrMainwawaItemBinding((CardView) rootView, cardView, iv, ivCheck, ivMarketingIcon,
          ivSoldOut, ivVip, llStatus, llStatus2, llStatus3, photoFrame, rlPrice, rlVip, tvBaojia,
          tvCollection, tvCollection2, tvInsteadCatch, tvInsteadCatch2, tvName, tvPreSale, tvPrice,
          tvQiangli, tvStatusAndCount, tvVipPrice);
    }
    // Reached only via a break. For example, if the tvPrice lookup of R.id.akq returned null, id
    // still equals R.id.akq and its resource name goes into the message; later lookups such as
    // tvQiangli and tvVipPrice are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
