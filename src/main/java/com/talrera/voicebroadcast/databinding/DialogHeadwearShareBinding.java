/*
 * Gives typed access to the views of layout R.layout.ee, a ConstraintLayout root holding 28 image,
 * text, container and RecyclerView children. inflate builds the tree and passes its root to bind.
 * Callers that already have the tree can call bind directly. bind looks up each child id in a
 * fixed order and builds the binding only if every lookup succeeds. The first id not found ends
 * the search and is reported by name in a NullPointerException, so a new binding always has every
 * field set.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogHeadwearShareBinding implements ViewBinding {
  /**
   * This is the rootView that bind receives, cast to ConstraintLayout. It is private and reachable
   * only through getRoot, which narrows ViewBinding's View return type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView dasdasd;

  @NonNull
  public final ImageView fenxiangLogoLemeng;

  @NonNull
  public final ImageView headwearshareImg;

  @NonNull
  public final ConstraintLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llShareBottomLayout;

  @NonNull
  public final ConstraintLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ConstraintLayout llWxHaoyou;

  @NonNull
  public final ConstraintLayout llWxPengyouquan;

  @NonNull
  public final ConstraintLayout rankBottom;

  @NonNull
  public final ImageView rankImgTwo1;

  @NonNull
  public final ImageView rankImgTwo2;

  @NonNull
  public final ImageView rankIvQrcode;

  @NonNull
  public final ImageView rankOneImg;

  /**
   * This class only finds the list and sets no adapter or layout manager on it, so the code
   * showing the dialog must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rankRcyc;

  @NonNull
  public final ImageView rankShareAvatar;

  @NonNull
  public final ImageView rankShareAvatarBorder;

  @NonNull
  public final ImageView rankShareBackBtn;

  @NonNull
  public final TextView rankShareCatchOne;

  @NonNull
  public final TextView rankShareCatchWeek;

  @NonNull
  public final TextView rankShareName;

  @NonNull
  public final TextView rankShareOneTv;

  @NonNull
  public final TextView rankShareRank;

  /**
   * This is a RelativeLayout found inside the tree, so it can never be the same object as root,
   * which is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout rankShareRoot;

  @NonNull
  public final TextView rankShareWeekTv;

  @NonNull
  public final TextView rankTimeDown;

  @NonNull
  public final TextView rankTimeUp;

  private DialogHeadwearShareBinding(@NonNull ConstraintLayout root, @NonNull ImageView dasdasd,
      @NonNull ImageView fenxiangLogoLemeng, @NonNull ImageView headwearshareImg,
      @NonNull ConstraintLayout llQq, @NonNull LinearLayout llQqZone,
      @NonNull LinearLayout llShareBottomLayout, @NonNull ConstraintLayout llSinaWeibo,
      @NonNull LinearLayout llTwo, @NonNull ConstraintLayout llWxHaoyou,
      @NonNull ConstraintLayout llWxPengyouquan, @NonNull ConstraintLayout rankBottom,
      @NonNull ImageView rankImgTwo1, @NonNull ImageView rankImgTwo2,
      @NonNull ImageView rankIvQrcode, @NonNull ImageView rankOneImg,
      @NonNull RecyclerView rankRcyc, @NonNull ImageView rankShareAvatar,
      @NonNull ImageView rankShareAvatarBorder, @NonNull ImageView rankShareBackBtn,
      @NonNull TextView rankShareCatchOne, @NonNull TextView rankShareCatchWeek,
      @NonNull TextView rankShareName, @NonNull TextView rankShareOneTv,
      @NonNull TextView rankShareRank, @NonNull RelativeLayout rankShareRoot,
      @NonNull TextView rankShareWeekTv, @NonNull TextView rankTimeDown,
      @NonNull TextView rankTimeUp) {
    this.root = root;
    this.dasdasd = dasdasd;
    this.fenxiangLogoLemeng = fenxiangLogoLemeng;
    this.headwearshareImg = headwearshareImg;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llShareBottomLayout = llShareBottomLayout;
    this.llSinaWeibo = llSinaWeibo;
    this.llTwo = llTwo;
    this.llWxHaoyou = llWxHaoyou;
    this.llWxPengyouquan = llWxPengyouquan;
    this.rankBottom = rankBottom;
    this.rankImgTwo1 = rankImgTwo1;
    this.rankImgTwo2 = rankImgTwo2;
    this.rankIvQrcode = rankIvQrcode;
    this.rankOneImg = rankOneImg;
    this.rankRcyc = rankRcyc;
    this.rankShareAvatar = rankShareAvatar;
    this.rankShareAvatarBorder = rankShareAvatarBorder;
    this.rankShareBackBtn = rankShareBackBtn;
    this.rankShareCatchOne = rankShareCatchOne;
    this.rankShareCatchWeek = rankShareCatchWeek;
    this.rankShareName = rankShareName;
    this.rankShareOneTv = rankShareOneTv;
    this.rankShareRank = rankShareRank;
    this.rankShareRoot = rankShareRoot;
    this.rankShareWeekTv = rankShareWeekTv;
    this.rankTimeDown = rankTimeDown;
    this.rankTimeUp = rankTimeUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against and are dropped.
   * The root comes back detached, so the caller must add getRoot to a container to show it.
   */
  @NonNull
  public static DialogHeadwearShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it.
   * When it is false, parent may be null.
   */
  @NonNull
  public static DialogHeadwearShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent then only supplies
    // layout parameters for the root. If it were true, inflate would return the parent instead of
    // the layout root, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.ee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks happen after addView. A layout missing a view therefore throws here while its
    // root may already sit inside parent.
    return bind(root);
  }

  /**
   * This accepts any tree that holds these ids, not only one made by inflate. rootView itself must
   * be a ConstraintLayout, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static DialogHeadwearShareBinding bind(@NonNull View rootView) {
    // id is set to each id just before that id's lookup, so on failure it names the exact view
    // that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below. Only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.ip;
      // findViewById searches rootView and its descendants. A match of the wrong class fails with
      // ClassCastException at this assignment instead of yielding null.
      ImageView dasdasd = rootView.findViewById(R.id.ip);
      if (dasdasd == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView fenxiangLogoLemeng = rootView.findViewById(R.id.lm);
      if (fenxiangLogoLemeng == null) {
        break missingId;
      }

      id = R.id.n6;
      ImageView headwearshareImg = rootView.findViewById(R.id.n6);
      if (headwearshareImg == null) {
        break missingId;
      }

      id = R.id.ww;
      ConstraintLayout llQq = rootView.findViewById(R.id.ww);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout llQqZone = rootView.findViewById(R.id.wx);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.x9;
      LinearLayout llShareBottomLayout = rootView.findViewById(R.id.x9);
      if (llShareBottomLayout == null) {
        break missingId;
      }

      id = R.id.xa;
      ConstraintLayout llSinaWeibo = rootView.findViewById(R.id.xa);
      if (llSinaWeibo == null) {
        break missingId;
      }

      id = R.id.xi;
      LinearLayout llTwo = rootView.findViewById(R.id.xi);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.xm;
      ConstraintLayout llWxHaoyou = rootView.findViewById(R.id.xm);
      if (llWxHaoyou == null) {
        break missingId;
      }

      id = R.id.xo;
      ConstraintLayout llWxPengyouquan = rootView.findViewById(R.id.xo);
      if (llWxPengyouquan == null) {
        break missingId;
      }

      id = R.id.a2o;
      ConstraintLayout rankBottom = rootView.findViewById(R.id.a2o);
      if (rankBottom == null) {
        break missingId;
      }

      id = R.id.a2r;
      ImageView rankImgTwo1 = rootView.findViewById(R.id.a2r);
      if (rankImgTwo1 == null) {
        break missingId;
      }

      id = R.id.a2s;
      ImageView rankImgTwo2 = rootView.findViewById(R.id.a2s);
      if (rankImgTwo2 == null) {
        break missingId;
      }

      id = R.id.a2t;
      ImageView rankIvQrcode = rootView.findViewById(R.id.a2t);
      if (rankIvQrcode == null) {
        break missingId;
      }

      id = R.id.a2v;
      ImageView rankOneImg = rootView.findViewById(R.id.a2v);
      if (rankOneImg == null) {
        break missingId;
      }

      id = R.id.a2w;
      RecyclerView rankRcyc = rootView.findViewById(R.id.a2w);
      if (rankRcyc == null) {
        break missingId;
      }

      id = R.id.a2x;
      ImageView rankShareAvatar = rootView.findViewById(R.id.a2x);
      if (rankShareAvatar == null) {
        break missingId;
      }

      id = R.id.a2y;
      ImageView rankShareAvatarBorder = rootView.findViewById(R.id.a2y);
      if (rankShareAvatarBorder == null) {
        break missingId;
      }

      id = R.id.a2z;
      ImageView rankShareBackBtn = rootView.findViewById(R.id.a2z);
      if (rankShareBackBtn == null) {
        break missingId;
      }

      id = R.id.a30;
      TextView rankShareCatchOne = rootView.findViewById(R.id.a30);
      if (rankShareCatchOne == null) {
        break missingId;
      }

      id = R.id.a31;
      TextView rankShareCatchWeek = rootView.findViewById(R.id.a31);
      if (rankShareCatchWeek == null) {
        break missingId;
      }

      id = R.id.a32;
      TextView rankShareName = rootView.findViewById(R.id.a32);
      if (rankShareName == null) {
        break missingId;
      }

      id = R.id.a33;
      TextView rankShareOneTv = rootView.findViewById(R.id.a33);
      if (rankShareOneTv == null) {
        break missingId;
      }

      id = R.id.a34;
      TextView rankShareRank = rootView.findViewById(R.id.a34);
      if (rankShareRank == null) {
        break missingId;
      }

      id = R.id.a35;
      RelativeLayout rankShareRoot = rootView.findViewById(R.id.a35);
      if (rankShareRoot == null) {
        break missingId;
      }

      id = R.id.a36;
      TextView rankShareWeekTv = rootView.findViewById(R.id.a36);
      if (rankShareWeekTv == null) {
        break missingId;
      }

      id = R.id.a37;
      TextView rankTimeDown = rootView.findViewById(R.id.a37);
      if (rankTimeDown == null) {
        break missingId;
      }

      id = R.id.a38;
      TextView rankTimeUp = rootView.findViewById(R.id.a38);
      if (rankTimeUp == null) {
        break missingId;
      }

      return new DialogHeadwearShareBinding((ConstraintLayout) rootView, dasdasd,
          fenxiangLogoLemeng, headwearshareImg, llQq, llQqZone, llShareBottomLayout, llSinaWeibo,
          llTwo, llWxHaoyou, llWxPengyouquan, rankBottom, rankImgTwo1, rankImgTwo2, rankIvQrcode,
          rankOneImg, rankRcyc, rankShareAvatar, rankShareAvatarBorder, rankShareBackBtn,
          rankShareCatchOne, rankShareCatchWeek, rankShareName, rankShareOneTv, rankShareRank,
          rankShareRoot, rankShareWeekTv, rankTimeDown, rankTimeUp);
    }
    // getResourceName returns the full package:type/entry name. For example, if the fourth lookup
    // fails, id still holds R.id.ww, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
