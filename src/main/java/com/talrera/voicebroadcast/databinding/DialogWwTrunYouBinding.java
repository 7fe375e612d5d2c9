/*
 * Binds the seven child views of layout R.layout.g3 to final fields of one object whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which can also be called directly on an
 * existing view. bind checks the views in a fixed order and stops at the first one it cannot find,
 * raising a NullPointerException that names that view's ID. Casts such as ShapeText and
 * ComposeTextView only succeed if the layout declares views of those classes under the matching
 * IDs.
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
import com.talrera.view.ComposeTextView;
import com.talrera.view.ShapeText;

public final class DialogWwTrunYouBinding implements ViewBinding {
  /**
   * The root stored by bind and returned unchanged by getRoot.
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

  @NonNull
  public final ComposeTextView tvCountDown;

  private DialogWwTrunYouBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull TextView message, @NonNull ShapeText negative, @NonNull ImageView pic,
      @NonNull ShapeText positive, @NonNull TextView title,
      @NonNull ComposeTextView tvCountDown) {
    this.rootView = rootView;
    this.base = base;
    this.message = message;
    this.negative = negative;
    this.pic = pic;
    this.positive = positive;
    this.title = title;
    this.tvCountDown = tvCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment. The root then has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWwTrunYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The optional addView below does that, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.g3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWwTrunYouBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every findViewById call, the code after this block always knows
    // which lookup failed. For example, a missing R.id.a03 makes the message name that resource.
    missingId: {
      id = R.id.ck;
      View base = rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      // This ID is read from a different package's R class than the others. findViewById matches
      // on the integer value alone.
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

      id = R.id.afl;
      ComposeTextView tvCountDown = (ComposeTextView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new DialogWwTrunYouBinding((ConstraintLayout) rootView, base, message, negative, pic,
          positive, title, tvCountDown);
    }
    // Runs only when a lookup returned null. It resolves the failing ID to its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
