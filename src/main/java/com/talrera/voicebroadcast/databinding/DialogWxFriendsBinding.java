/*
 * Wraps the view tree of layout R.layout.g4 in an object exposing nine child views as final,
 * non-null fields, with a RelativeLayout as the root. inflate creates the tree, optionally adds it
 * to a parent, and delegates to bind. bind can also be called on its own for a view that was
 * inflated elsewhere. bind resolves every child by ID before building the object, so a layout that
 * lacks any one of them fails immediately rather than leaving a null field to be found later. Each
 * lookup's cast also requires the view with that ID to be of the field's declared class, for
 * example PercentFrameLayout for pflBmp.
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
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogWxFriendsBinding implements ViewBinding {
  /**
   * The RelativeLayout root, set once in the constructor and handed back by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBmp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final PercentFrameLayout pflBmp;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView showDesc;

  private DialogWxFriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBmp, @NonNull ImageView ivClose, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWx,
      @NonNull PercentFrameLayout pflBmp, @NonNull RelativeLayout rlClose,
      @NonNull TextView showDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBmp = ivBmp;
    this.ivClose = ivClose;
    this.llFriends = llFriends;
    this.llShare = llShare;
    this.llWx = llWx;
    this.pflBmp = pflBmp;
    this.rlClose = rlClose;
    this.showDesc = showDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent. Use the three-argument overload when the view should
    // receive a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params; attachment happens separately
    // below. attachToParent set to true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID that was just searched, so the error names exactly the first missing view, for
    // example R.id.we if llFriends is absent.
    missingId: {
      id = R.id.o0;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pl;
      ImageView ivBmp = (ImageView) rootView.findViewById(id);
      if (ivBmp == null) {
        break missingId;
      }

      id = R.id.pz;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.we;
      LinearLayout llFriends = (LinearLayout) rootView.findViewById(id);
      if (llFriends == null) {
        break missingId;
      }

      id = R.id.x8;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.xl;
      LinearLayout llWx = (LinearLayout) rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.a19;
      // The cast requires the view with this ID to be a PercentFrameLayout. Any other class throws
      // ClassCastException instead of the missing-view error.
      PercentFrameLayout pflBmp = (PercentFrameLayout) rootView.findViewById(id);
      if (pflBmp == null) {
        break missingId;
      }

      id = R.id.a4o;
      RelativeLayout rlClose = (RelativeLayout) rootView.findViewById(id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.a8b;
      TextView showDesc = (TextView) rootView.findViewById(id);
      if (showDesc == null) {
        break missingId;
      }

      // Builds the binding only after all nine lookups succeeded. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new DialogWxFriendsBinding((RelativeLayout) rootView, iv, ivBmp, ivClose, llFriends,
          llShare, llWx, pflBmp, rlClose, showDesc);
    }
    // Converts the integer ID of the failed lookup into its resource name and raises it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
