/*
 * Binds the fr_ww_audience_item layout into an object with one final field per view: a
 * ConstraintLayout root holding a circular avatar image and a ShapeText. Both inflate overloads
 * funnel into bind, which performs every lookup before constructing the instance.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrWwAudienceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView cvAvatar;

  @NonNull
  public final ShapeText stId;

  private FrWwAudienceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView cvAvatar, @NonNull ShapeText stId) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.stId = stId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrWwAudienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrWwAudienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The no-parent overload reaches here with parent null and attachToParent false, so the root
    // is returned detached for the caller to add later.
    View root = inflater.inflate(R.layout.fr_ww_audience_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrWwAudienceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, then breaks out of this labeled block on a null
    // result, so the code after the block knows which view was absent. For example, if st_id is
    // missing, id still holds R.id.st_id when the message is built.
    missingId: {
      id = R.id.cv_avatar;
      CircleImageView cvAvatar = rootView.findViewById(id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.st_id;
      ShapeText stId = rootView.findViewById(id);
      if (stId == null) {
        break missingId;
      }

      return new FrWwAudienceItemBinding((ConstraintLayout) rootView, cvAvatar, stId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
