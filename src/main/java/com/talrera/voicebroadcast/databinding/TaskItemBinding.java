/*
 * Binds a list-item layout with a header row, icon, state image, divider line and reward, progress
 * and title text. inflate builds the tree and bind requires every child, throwing with the name of
 * the first missing ID. Two lookups use ID constants from butterknife.R instead of the app's R
 * class, so those children are matched by that class's IDs.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView head;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivState;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView title;

  private TaskItemBinding(@NonNull LinearLayout root, @NonNull TextView head, @NonNull ImageView icon,
      @NonNull ImageView ivState, @NonNull View line, @NonNull LinearLayout llHead,
      @NonNull TextView rewardDescription, @NonNull TextView taskProgress,
      @NonNull TextView title) {
    this.root = root;
    this.head = head;
    this.icon = icon;
    this.ivState = ivState;
    this.line = line;
    this.llHead = llHead;
    this.rewardDescription = rewardDescription;
    this.taskProgress = taskProgress;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item root itself is returned, then adds it to parent only when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.o6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.n2;
      TextView head = rootView.findViewById(R.id.n2);
      if (head == null) {
        break missingId;
      }

      // The ID comes from butterknife.R. A missing icon is still reported through getResourceName,
      // under that constant's resource name.
      id = butterknife.R.id.icon;
      ImageView icon = rootView.findViewById(butterknife.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tx;
      ImageView ivState = rootView.findViewById(R.id.tx);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.vg;
      View line = rootView.findViewById(R.id.vg);
      if (line == null) {
        break missingId;
      }

      id = R.id.wh;
      LinearLayout llHead = rootView.findViewById(R.id.wh);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.a3r;
      TextView rewardDescription = rootView.findViewById(R.id.a3r);
      if (rewardDescription == null) {
        break missingId;
      }

      id = R.id.ab1;
      TextView taskProgress = rootView.findViewById(R.id.ab1);
      if (taskProgress == null) {
        break missingId;
      }

      // Like the icon, title is looked up with an ID constant from butterknife.R rather than the
      // app's R.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. llHead is a separate nested
      // LinearLayout found by its own ID.
      return new TaskItemBinding((LinearLayout) rootView, head, icon, ivState, line, llHead,
          rewardDescription, taskProgress, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
