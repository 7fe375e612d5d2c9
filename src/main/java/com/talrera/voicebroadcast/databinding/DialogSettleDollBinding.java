/*
 * Inflates one layout and binds six children under a ConstraintLayout root: a plain View, two
 * TextViews, two ShapeText views and an ImageView. Both inflate overloads funnel into bind, which
 * can also take a view tree inflated elsewhere. bind resolves each ID in declaration order and
 * calls the private constructor only when all six are present. Otherwise it throws a
 * NullPointerException naming the first absent ID.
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

public final class DialogSettleDollBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Declared as plain View, so the ck lookup accepts a widget of any type.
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

  private DialogSettleDollBinding(@NonNull ConstraintLayout root, @NonNull View base,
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
  public static DialogSettleDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettleDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root view, which is what
    // bind expects. Attaching through addView afterwards requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettleDollBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so breaking out leaves the first missing ID in it. Later
    // lookups are skipped; for example, an absent ck view is reported even if the title view is
    // also missing.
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
      // A view found under a1a that is not an ImageView throws ClassCastException at this
      // assignment.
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

      // Cast last, after every child is found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogSettleDollBinding((ConstraintLayout) rootView, base, message, negative, pic,
          positive, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing integer ID into its full name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
