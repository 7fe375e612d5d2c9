/*
 * Binds the R.layout.fr_my_info_welfare layout, giving typed access to its required children under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which looks the
 * children up in a fixed order and builds the binding only if all are found. The first missing one
 * ends the search with a NullPointerException naming its resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FrMyInfoWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * base and line are typed as plain View, so any view class under those IDs is accepted, and only
   * View members are available without a cast.
   */
  @NonNull
  public final View base;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private FrMyInfoWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull View base,
      @NonNull ImageView ivButton, @NonNull CircleImageView ivIcon, @NonNull View line,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.base = base;
    this.ivButton = ivButton;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrMyInfoWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root. parent is still handed to the inflater so it can build LayoutParams from the root's
   * layout attributes.
   */
  @NonNull
  public static FrMyInfoWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fr_my_info_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrMyInfoWelfareBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id already holds that view's ID, so the error path reports the first
    // missing child. For example, it names ivIcon when base and ivButton were found but ivIcon was
    // not.
    missingId: {
      id = R.id.base;
      View base = rootView.findViewById(R.id.base);
      if (base == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = rootView.findViewById(R.id.ivButton);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new FrMyInfoWelfareBinding((ConstraintLayout) rootView, base, ivButton, ivIcon, line,
          tvContent, tvTitle);
    }
    // Converts the numeric ID into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
