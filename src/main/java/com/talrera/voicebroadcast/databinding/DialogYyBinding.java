/*
 * Collects the six child views of layout R.layout.g6, a ConstraintLayout-rooted tree, into one
 * object with a final field per view. Both inflate overloads call bind after inflating, and bind
 * can also be used on a view inflated elsewhere. bind searches the IDs in a fixed order and throws
 * at the first absent one, so a returned instance never carries a null field. The two ShapeText
 * fields rely on the layout declaring that class under their IDs.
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

public final class DialogYyBinding implements ViewBinding {
  /**
   * The root given to bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private DialogYyBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView message, @NonNull ShapeText negative, @NonNull ImageView pic,
      @NonNull ShapeText positive, @NonNull TextView title) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static DialogYyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this point. Attachment is done by addView
    // below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.g6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYyBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById call means that when the block exits early, id is the
    // first missing ID. For example, an absent R.id.a1i is the one reported.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      // This ID and the title ID below come from other packages' R classes. The lookup depends
      // only on the integer value.
      id = com.bun.miitmdid.R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.a03;
      ShapeText negative = (ShapeText) rootView.findViewById(id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.a1a;
      ImageView pic = (ImageView) rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.a1i;
      ShapeText positive = (ShapeText) rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only reachable once every lookup succeeded. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogYyBinding((ConstraintLayout) rootView, base, message, negative, pic, positive,
          title);
    }
    // Builds the error from the resource name of the ID that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
