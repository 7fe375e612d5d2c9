/*
 * Binds a LinearLayout-rooted layout holding a CircleImageView avatar, a RoundedImageView
 * dollAvatar and a TextView info. inflate builds the tree and passes it to bind. bind resolves the
 * three children by id and throws on the first one that is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MarqueeDuimianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundedImageView dollAvatar;

  @NonNull
  public final TextView info;

  private MarqueeDuimianBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundedImageView dollAvatar, @NonNull TextView info) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dollAvatar = dollAvatar;
    this.info = info;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeDuimianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeDuimianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.l3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeDuimianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run ca, jq, then info; a missing earlier id means the later ones are never
      // searched.
      id = R.id.ca;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.jq;
      RoundedImageView dollAvatar = rootView.findViewById(id);
      if (dollAvatar == null) {
        break missingId;
      }

      // This one id is taken from butterknife.R instead of the app's own R class, so the layout's
      // info view must carry that id value.
      id = butterknife.R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MarqueeDuimianBinding((LinearLayout) rootView, avatar, dollAvatar, info);
    }
    // Example: if ca and jq resolve but info does not, id holds the butterknife info id, and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
