/*
 * Binds an inflated layout with a ConstraintLayout root to three TextViews and one plain View.
 * inflate builds the view tree and passes it to bind, which finds each child by ID in declaration
 * order; the first failed lookup aborts with a NullPointerException naming that ID, so an instance
 * exists only when all four children are present. The root is cast rather than looked up, and a
 * root of another type fails with a ClassCastException.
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

public final class LayoutDollsRecordHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvAppealLimitHint;

  @NonNull
  public final TextView tvAppealNum;

  @NonNull
  public final TextView tvAppealRecordButton;

  @NonNull
  public final View viewSpace;

  private LayoutDollsRecordHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvAppealLimitHint, @NonNull TextView tvAppealNum,
      @NonNull TextView tvAppealRecordButton, @NonNull View viewSpace) {
    this.root = root;
    this.tvAppealLimitHint = tvAppealLimitHint;
    this.tvAppealNum = tvAppealNum;
    this.tvAppealRecordButton = tvAppealRecordButton;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutDollsRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDollsRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching so the returned view is the layout root, not
    // the parent; when attachToParent is true the caller must supply a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDollsRecordHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id holding
    // the ID tried last.
    missingId: {
      id = R.id.adh;
      TextView tvAppealLimitHint = rootView.findViewById(R.id.adh);
      if (tvAppealLimitHint == null) {
        break missingId;
      }

      id = R.id.adi;
      TextView tvAppealNum = rootView.findViewById(R.id.adi);
      if (tvAppealNum == null) {
        break missingId;
      }

      id = R.id.adj;
      TextView tvAppealRecordButton = rootView.findViewById(R.id.adj);
      if (tvAppealRecordButton == null) {
        break missingId;
      }

      id = R.id.aqh;
      View viewSpace = rootView.findViewById(R.id.aqh);
      if (viewSpace == null) {
        break missingId;
      }

      return new LayoutDollsRecordHeaderBinding((ConstraintLayout) rootView, tvAppealLimitHint,
          tvAppealNum, tvAppealRecordButton, viewSpace);
    }
    // For example, if the view with R.id.adj is missing, the first two lookups succeed, id is
    // R.id.adj at the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
