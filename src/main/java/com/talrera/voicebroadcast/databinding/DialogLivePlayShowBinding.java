/*
 * Binds layout R.layout.eg, a ConstraintLayout root with a close image, a NestedScrollView and two
 * text views, into typed fields. inflate creates the tree and passes its root to bind. bind
 * resolves the four ids in order. The first one that is missing produces a NullPointerException
 * carrying its resource name, so a returned binding never has a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogLivePlayShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  /**
   * The scroll view is only located here. What it wraps and how far it scrolls come from the
   * layout, not from this class.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogLivePlayShowBinding(@NonNull ConstraintLayout root, @NonNull ImageView close,
      @NonNull NestedScrollView scroll, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.root = root;
    this.close = close;
    this.scroll = scroll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLivePlayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePlayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, since bind casts that root. An
    // attachToParent of true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.eg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePlayShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hi;
      ImageView close = rootView.findViewById(R.id.hi);
      if (close == null) {
        break missingId;
      }

      id = R.id.a7e;
      NestedScrollView scroll = rootView.findViewById(R.id.a7e);
      if (scroll == null) {
        break missingId;
      }

      // This id, R.id.afa, is also tvContent in DialogIsSaveBinding. Lookups run per tree, so
      // sharing the id is harmless.
      id = R.id.afa;
      TextView tvContent = rootView.findViewById(R.id.afa);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.anb;
      TextView tvTitle = rootView.findViewById(R.id.anb);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. If the layout's top view is not a
      // ConstraintLayout, this line throws ClassCastException.
      return new DialogLivePlayShowBinding((ConstraintLayout) rootView, close, scroll, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
