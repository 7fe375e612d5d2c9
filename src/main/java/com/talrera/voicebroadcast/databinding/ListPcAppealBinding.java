/*
 * Binds the R.layout.kf item, a ConstraintLayout root holding an EditText, an ImageView and a
 * TextView, to typed final fields. Both inflate overloads hand the new tree to bind. bind looks up
 * each child by ID and either returns an instance with every field set or throws, so a caller
 * never gets a binding with a null field.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ListPcAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvContent;

  private ListPcAppealBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivCheck, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPcAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPcAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params for the root, while false keeps the inflater
    // from attaching it. Attaching happens on the next line, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPcAppealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id naming the first view
    // not found. For example, if R.id.l7 resolves but R.id.px does not, the message below carries
    // R.id.px's resource name.
    missingId: {
      id = R.id.l7;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.px;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.afa;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListPcAppealBinding((ConstraintLayout) rootView, etReason, ivCheck, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
