/*
 * Inflates one layout and binds six children under a ConstraintLayout root: a plain View, two
 * TextViews, two ShapeText views and an ImageView. inflate always ends in bind. bind looks up each
 * ID in the order the fields are declared and builds the holder through the private constructor
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * ID.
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
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class DialogSettleDoll2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so any widget carrying the ck ID satisfies the lookup.
   */
  @NonNull
  public final View base;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeText negative;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final ShapeText positive;

  @NonNull
  public final TextView title;

  private DialogSettleDoll2Binding(@NonNull ConstraintLayout root, @NonNull View base,
      @NonNull TextView message, @NonNull ShapeText negative, @NonNull ImageView pic,
      @NonNull ShapeText positive, @NonNull TextView title) {
    this.root = root;
    this.base = base;
    this.message = message;
    this.negative = negative;
    this.pic = pic;
    this.positive = positive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSettleDoll2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettleDoll2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so it returns the layout root rather than
    // the parent. A supplied parent is then used only for layout params, or for the later addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.ff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettleDoll2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id. On a break, that value names the view that was
    // missing. If the ck view is absent, no later lookup runs.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      id = com.bun.miitmdid.R.id.message;
      TextView message = rootView.findViewById(com.bun.miitmdid.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.a03;
      ShapeText negative = rootView.findViewById(R.id.a03);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a1a;
      // A view under a1a that is not an ImageView throws ClassCastException at this assignment.
      ImageView pic = rootView.findViewById(R.id.a1a);
      if (pic == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = rootView.findViewById(R.id.a1i);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException.
      return new DialogSettleDoll2Binding((ConstraintLayout) rootView, base, message, negative,
          pic, positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
