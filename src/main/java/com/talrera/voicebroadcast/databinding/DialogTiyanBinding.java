/*
 * Binds a small dialog layout with a ConstraintLayout root to five typed view references: a base
 * view, a message, a picture, a positive button text and a title. inflate builds the tree from its
 * layout resource and passes it to bind. bind finds the children in order and throws a
 * NullPointerException naming the first id that is absent. Two of the ids are taken from R classes
 * of other packages rather than this app's own, so the layout's views must carry exactly those
 * integer ids.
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

public final class DialogTiyanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Held only as a plain View, so callers get no widget-specific methods on it without casting.
   */
  @NonNull
  public final View base;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView positive;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which passes non-null views found in the same root.
   */
  private DialogTiyanBinding(@NonNull ConstraintLayout root, @NonNull View base,
      @NonNull TextView message, @NonNull ImageView pic, @NonNull TextView positive,
      @NonNull TextView title) {
    this.root = root;
    this.base = base;
    this.message = message;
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
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created standalone with no container-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTiyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent, if any, is used for layout params, and attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.fq, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTiyanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block, and id still holds that lookup's id for the error
    // message.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(R.id.ck);
      if (base == null) {
        break missingId;
      }

      // The id comes from another package's R class. The lookup uses whatever integer that class
      // holds, and the error names it the same way if it is missing.
      id = com.bun.miitmdid.R.id.message;
      TextView message = rootView.findViewById(com.bun.miitmdid.R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.a1a;
      ImageView pic = rootView.findViewById(R.id.a1a);
      if (pic == null) {
        break missingId;
      }

      id = R.id.a1i;
      TextView positive = rootView.findViewById(R.id.a1i);
      if (positive == null) {
        break missingId;
      }

      // Also resolved through another package's R class, like the message id above.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws a ClassCastException.
      return new DialogTiyanBinding((ConstraintLayout) rootView, base, message, pic, positive,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
