/*
 * Binds layout R.layout.ef, a ConstraintLayout root with four required children, into typed
 * fields. inflate creates the tree and hands its root to bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one it cannot find.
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
import com.talrera.view.ShapeText;

public final class DialogIsSaveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView tvContent;

  private DialogIsSaveBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout cl,
      @NonNull ShapeText negative, @NonNull ShapeText positive, @NonNull TextView tvContent) {
    this.root = root;
    this.cl = cl;
    this.negative = negative;
    this.positive = positive;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogIsSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIsSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind casts. When
    // attachToParent is true, the attach is done by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.ef, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIsSaveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself may carry this id, because findViewById also checks rootView. So cl is not
      // guaranteed to be a separate child from root.
      id = R.id.fv;
      ConstraintLayout cl = rootView.findViewById(R.id.fv);
      if (cl == null) {
        break missingId;
      }

      id = R.id.a03;
      ShapeText negative = rootView.findViewById(R.id.a03);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = rootView.findViewById(R.id.a1i);
      if (positive == null) {
        break missingId;
      }

      // DialogLivePlayShowBinding uses this same id, R.id.afa, for its tvContent. Each lookup
      // searches only its own tree, so the two never collide.
      id = R.id.afa;
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogIsSaveBinding((ConstraintLayout) rootView, cl, negative, positive,
          tvContent);
    }
    // The message gives the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
