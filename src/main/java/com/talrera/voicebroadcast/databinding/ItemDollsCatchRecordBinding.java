/*
 * Wraps an item layout with a ConstraintLayout root and holds typed references to its four
 * required children, one of them a CircleImageView from an external library. inflate builds the
 * tree from the layout ID given as an integer literal and passes the root to bind, which looks up
 * every child in order and throws on the first one that is absent. A caller may also call bind
 * directly on a root it already has.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDollsCatchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space base;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvCatchTime;

  @NonNull
  public final TextView tvNick;

  private ItemDollsCatchRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Space base,
      @NonNull CircleImageView ivAvatar, @NonNull TextView tvCatchTime, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.base = base;
    this.ivAvatar = ivAvatar;
    this.tvCatchTime = tvCatchTime;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDollsCatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout here is named by an integer literal instead of an R.layout field; not attaching
    // keeps the inflated view as the return value.
    View root = inflater.inflate(2131493202, parent, false);
    // With attachToParent true, the view is added to parent after inflation instead of during it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDollsCatchRecordBinding bind(@NonNull View rootView) {
    // Stores the ID currently being resolved so the error path can report it.
    int id;
    // Any failed lookup breaks straight to the error code below, skipping the constructor.
    missingId: {
      id = R.id.ck;
      Space base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = R.id.ow;
      CircleImageView ivAvatar = rootView.findViewById(R.id.ow);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.aeq;
      TextView tvCatchTime = rootView.findViewById(R.id.aeq);
      if (tvCatchTime == null) {
        break missingId;
      }

      id = R.id.ajq;
      TextView tvNick = rootView.findViewById(R.id.ajq);
      if (tvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDollsCatchRecordBinding((ConstraintLayout) rootView, base, ivAvatar,
          tvCatchTime, tvNick);
    }
    // The resource name comes from the first failed step, so with ow and ajq both absent only ow
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
