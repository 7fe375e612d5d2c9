/*
 * Binds the four TextViews of the item_get_contacts layout to final fields, all under a
 * ConstraintLayout root. Either inflate overload builds the layout and calls bind. bind checks
 * each id in turn, and throws a NullPointerException carrying the resource name of the first view
 * that is absent.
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

public final class ItemGetContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvLebi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  /**
   * Reached only from bind, which has already checked that every argument is non-null.
   */
  private ItemGetContactsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLebi,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvState) {
    this.root = rootView;
    this.tvLebi = tvLebi;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGetContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the call return the inflated root instead of parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_get_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block either returns a full binding or is left by a break, with id set to the lookup
    // that failed.
    missingId: {
      // Order affects only the error message. If tv_name and tv_state were both absent, tv_name
      // would be reported.
      id = R.id.tv_lebi;
      TextView tvLebi = rootView.findViewById(id);
      if (tvLebi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemGetContactsBinding((ConstraintLayout) rootView, tvLebi, tvName, tvPhone,
          tvState);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
