/*
 * Binds the layout R.layout.g6 to a root ConstraintLayout plus a CircleImageView, a
 * ComposeTextView and a TextView. The inflate overloads create the tree and hand it to bind. bind
 * searches the three ids in order and either returns a fully populated instance or throws with the
 * first missing id's resource name.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ComposeTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Bound views of the header of the lucky-bag doll detail list.
 */
public final class DialogShopLuckBagHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civImg;

  @NonNull
  public final ComposeTextView ctvPrice;

  @NonNull
  public final TextView tvName;

  private DialogShopLuckBagHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civImg, @NonNull ComposeTextView ctvPrice,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civImg = civImg;
    this.ctvPrice = ctvPrice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopLuckBagHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopLuckBagHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the other shop bindings here, the layout resource is R.layout.g6. parent gives layout
    // params only, and attaching happens separately when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.g6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopLuckBagHeadBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, a missing
    // ctv_price reports ctv_price, and tv_name is never searched.
    missingId: {
      id = R.id.civ_img;
      CircleImageView civImg = rootView.findViewById(id);
      if (civImg == null) {
        break missingId;
      }

      id = R.id.ctv_price;
      ComposeTextView ctvPrice = rootView.findViewById(id);
      if (ctvPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the top element of the layout to be a ConstraintLayout.
      return new DialogShopLuckBagHeadBinding((ConstraintLayout) rootView, civImg, ctvPrice,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
