/*
 * Holds direct references to the views of the item_fragment_catch layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up thirty child views by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Only bind calls the private constructor, so every instance
 * has all fields non-null and each field is set once. The layout root must be a RelativeLayout,
 * because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.SemicircleProgressBar;
import com.tencent.liteav.txcvodplayer.TXCVodVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An instance is an immutable holder: after construction, no field can point at a different view,
 * though the views themselves stay mutable.
 */
public final class ItemFragmentCatchBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SemicircleProgressBar baoClip;

  @NonNull
  public final LinearLayout ctrl;

  @NonNull
  public final CircleImageView cvAvatar1;

  @NonNull
  public final CircleImageView cvAvatar2;

  @NonNull
  public final CircleImageView cvAvatar3;

  /**
   * Declared as TextView despite its prefix, so callers can use TextView methods such as setText
   * on it but not ImageView-only ones.
   */
  @NonNull
  public final TextView ivCamera;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Also a TextView, like ivCamera and ivService, whatever its prefix suggests.
   */
  @NonNull
  public final TextView ivMusic;

  @NonNull
  public final CircleImageView ivPalyAvatar;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextView ivService;

  @NonNull
  public final LinearLayout llBaojia;

  @NonNull
  public final LinearLayout llChangwanKa;

  @NonNull
  public final LinearLayout llPeopleAvatar;

  @NonNull
  public final LinearLayout llPlayName;

  @NonNull
  public final LinearLayout llRoomPeople;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RelativeLayout rlPlayPeople;

  @NonNull
  public final RelativeLayout rlRoomIn;

  @NonNull
  public final RelativeLayout rlTitleName;

  /**
   * A child RelativeLayout found by id, distinct from the private root field.
   */
  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvCountPeople;

  @NonNull
  public final TextView tvCwCount;

  @NonNull
  public final TextView tvNeedLebi;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPeopleStatus;

  @NonNull
  public final TextView tvRoomNumber;

  /**
   * Typed as the player library's TXCVodVideoView, so the layout must declare that class, or a
   * subclass, at R.id.videoView.
   */
  @NonNull
  public final TXCVodVideoView videoView;

  @NonNull
  public final TextView wawaName;

  /**
   * Private, so bind is the only way to create an instance. Arguments are stored as given without
   * null checks, because bind has already verified each one.
   */
  private ItemFragmentCatchBinding(@NonNull RelativeLayout rootView,
      @NonNull SemicircleProgressBar baoClip, @NonNull LinearLayout ctrl,
      @NonNull CircleImageView cvAvatar1, @NonNull CircleImageView cvAvatar2,
      @NonNull CircleImageView cvAvatar3, @NonNull TextView ivCamera, @NonNull ImageView ivFinish,
      @NonNull TextView ivMusic, @NonNull CircleImageView ivPalyAvatar, @NonNull ImageView ivPreview,
      @NonNull TextView ivService, @NonNull LinearLayout llBaojia,
      @NonNull LinearLayout llChangwanKa, @NonNull LinearLayout llPeopleAvatar,
      @NonNull LinearLayout llPlayName, @NonNull LinearLayout llRoomPeople,
      @NonNull TextView progressText, @NonNull RelativeLayout rlPlayPeople,
      @NonNull RelativeLayout rlRoomIn, @NonNull RelativeLayout rlTitleName,
      @NonNull RelativeLayout rlVideo, @NonNull RecyclerView rvChat, @NonNull TextView tvCountPeople,
      @NonNull TextView tvCwCount, @NonNull TextView tvNeedLebi, @NonNull TextView tvPeopleName,
      @NonNull TextView tvPeopleStatus, @NonNull TextView tvRoomNumber,
      @NonNull TXCVodVideoView videoView, @NonNull TextView wawaName) {
    // rootView is the exact view that bind received, and getRoot returns it.
    this.root = rootView;
    this.baoClip = baoClip;
    this.ctrl = ctrl;
    this.cvAvatar1 = cvAvatar1;
    this.cvAvatar2 = cvAvatar2;
    this.cvAvatar3 = cvAvatar3;
    this.ivCamera = ivCamera;
    this.ivFinish = ivFinish;
    this.ivMusic = ivMusic;
    this.ivPalyAvatar = ivPalyAvatar;
    this.ivPreview = ivPreview;
    this.ivService = ivService;
    this.llBaojia = llBaojia;
    this.llChangwanKa = llChangwanKa;
    this.llPeopleAvatar = llPeopleAvatar;
    this.llPlayName = llPlayName;
    this.llRoomPeople = llRoomPeople;
    this.progressText = progressText;
    this.rlPlayPeople = rlPlayPeople;
    this.rlRoomIn = rlRoomIn;
    this.rlTitleName = rlTitleName;
    this.rlVideo = rlVideo;
    this.rvChat = rvChat;
    this.tvCountPeople = tvCountPeople;
    this.tvCwCount = tvCwCount;
    this.tvNeedLebi = tvNeedLebi;
    this.tvPeopleName = tvPeopleName;
    this.tvPeopleStatus = tvPeopleStatus;
    this.tvRoomNumber = tvRoomNumber;
    this.videoView = videoView;
    this.wawaName = wawaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemFragmentCatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same as the one-argument form when parent is null and attachToParent is false.
   */
  @NonNull
  public static ItemFragmentCatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes LayoutInflater return the layout's own root rather than
    // parent, which is the view bind needs. parent is still used so that layout params suited to
    // it are created for the root.
    View root = inflater.inflate(R.layout.item_fragment_catch, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. Each lookup goes through findViewById, which
   * searches rootView and its descendants.
   */
  @NonNull
  public static ItemFragmentCatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block always ends in a return, so reaching the code after it means some lookup broke
    // out, with id left at the failing view.
    missingId: {
      // Lookup order decides only which id is reported. If both ctrl and rv_chat were absent, id
      // would end as R.id.ctrl, because ctrl is checked first.
      id = R.id.bao_clip;
      // The generic findViewById result is cast at this assignment, so a view of an unrelated
      // class at this id throws a ClassCastException rather than breaking out.
      SemicircleProgressBar baoClip = rootView.findViewById(id);
      if (baoClip == null) {
        break missingId;
      }

      id = R.id.ctrl;
      LinearLayout ctrl = rootView.findViewById(id);
      if (ctrl == null) {
        break missingId;
      }

      id = R.id.cv_avatar1;
      CircleImageView cvAvatar1 = rootView.findViewById(id);
      if (cvAvatar1 == null) {
        break missingId;
      }

      id = R.id.cv_avatar2;
      CircleImageView cvAvatar2 = rootView.findViewById(id);
      if (cvAvatar2 == null) {
        break missingId;
      }

      id = R.id.cv_avatar3;
      CircleImageView cvAvatar3 = rootView.findViewById(id);
      if (cvAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      TextView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = rootView.findViewById(id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_music;
      TextView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_paly_avatar;
      CircleImageView ivPalyAvatar = rootView.findViewById(id);
      if (ivPalyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_service;
      TextView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      id = R.id.ll_baojia;
      LinearLayout llBaojia = rootView.findViewById(id);
      if (llBaojia == null) {
        break missingId;
      }

      id = R.id.ll_changwan_ka;
      LinearLayout llChangwanKa = rootView.findViewById(id);
      if (llChangwanKa == null) {
        break missingId;
      }

      id = R.id.ll_people_avatar;
      LinearLayout llPeopleAvatar = rootView.findViewById(id);
      if (llPeopleAvatar == null) {
        break missingId;
      }

      id = R.id.ll_play_name;
      LinearLayout llPlayName = rootView.findViewById(id);
      if (llPlayName == null) {
        break missingId;
      }

      id = R.id.ll_room_people;
      LinearLayout llRoomPeople = rootView.findViewById(id);
      if (llRoomPeople == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_play_people;
      RelativeLayout rlPlayPeople = rootView.findViewById(id);
      if (rlPlayPeople == null) {
        break missingId;
      }

      id = R.id.rl_room_in;
      RelativeLayout rlRoomIn = rootView.findViewById(id);
      if (rlRoomIn == null) {
        break missingId;
      }

      id = R.id.rl_title_name;
      RelativeLayout rlTitleName = rootView.findViewById(id);
      if (rlTitleName == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_count_people;
      TextView tvCountPeople = rootView.findViewById(id);
      if (tvCountPeople == null) {
        break missingId;
      }

      id = R.id.tv_cw_count;
      TextView tvCwCount = rootView.findViewById(id);
      if (tvCwCount == null) {
        break missingId;
      }

      id = R.id.tv_need_lebi;
      TextView tvNeedLebi = rootView.findViewById(id);
      if (tvNeedLebi == null) {
        break missingId;
      }

      id = R.id.tv_people_name;
      TextView tvPeopleName = rootView.findViewById(id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tv_people_status;
      TextView tvPeopleStatus = rootView.findViewById(id);
      if (tvPeopleStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_number;
      TextView tvRoomNumber = rootView.findViewById(id);
      if (tvRoomNumber == null) {
        break missingId;
      }

      id = R.id.videoView;
      TXCVodVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.wawa_name;
      TextView wawaName = rootView.findViewById(id);
      if (wawaName == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a RelativeLayout. Any other view type
      // throws a ClassCastException here, even if it contains all thirty ids.
      return new ItemFragmentCatchBinding((RelativeLayout) rootView, baoClip, ctrl, cvAvatar1,
          cvAvatar2, cvAvatar3, ivCamera, ivFinish, ivMusic, ivPalyAvatar, ivPreview, ivService,
          llBaojia, llChangwanKa, llPeopleAvatar, llPlayName, llRoomPeople, progressText,
          rlPlayPeople, rlRoomIn, rlTitleName, rlVideo, rvChat, tvCountPeople, tvCwCount,
          tvNeedLebi, tvPeopleName, tvPeopleStatus, tvRoomNumber, videoView, wawaName);
    }
    // Converts the numeric id into its full resource name, so the message shows a readable entry
    // name such as ctrl rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the message names only the first absent
    // view, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
