/*
 * Binds a FrameLayout-rooted layout holding eight child views: layouts, frames, a ProgressBar and
 * TextViews. inflate always routes through bind. bind resolves each child by id in a fixed order
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * so every public field is non-null once a binding exists.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bnLoad;

  @NonNull
  public final FrameLayout bnRetry;

  @NonNull
  public final FrameLayout endView;

  @NonNull
  public final LinearLayout loadMoreLoadEndView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvPrompt;

  /**
   * No checks happen here; bind has already confirmed every argument was found, and the root is
   * cast before the call.
   */
  private LoadMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bnLoad,
      @NonNull FrameLayout bnRetry, @NonNull FrameLayout endView,
      @NonNull LinearLayout loadMoreLoadEndView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvEndHint, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.bnLoad = bnLoad;
    this.bnRetry = bnRetry;
    this.endView = endView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvEndHint = tvEndHint;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the parent only shapes the root's layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The eight lookups run in the order di, dr, km, xr, xv, xw, ah2, akt. Each one overwrites
      // id before searching, so id always names the lookup that is in progress.
      id = R.id.di;
      LinearLayout bnLoad = rootView.findViewById(id);
      if (bnLoad == null) {
        break missingId;
      }

      id = R.id.dr;
      // Each found view is assigned to its declared type. A view of the wrong type under one of
      // these ids fails with a ClassCastException, not with the missing-view exception below.
      FrameLayout bnRetry = rootView.findViewById(id);
      if (bnRetry == null) {
        break missingId;
      }

      id = R.id.km;
      FrameLayout endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.xr;
      LinearLayout loadMoreLoadEndView = rootView.findViewById(id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.xv;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.xw;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.ah2;
      TextView tvEndHint = rootView.findViewById(id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.akt;
      TextView tvPrompt = rootView.findViewById(id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reaching this line means all eight views were found. The root must still be a FrameLayout
      // for the cast to succeed.
      return new LoadMoreBinding((FrameLayout) rootView, bnLoad, bnRetry, endView,
          loadMoreLoadEndView, loadingProgress, loadingText, tvEndHint, tvPrompt);
    }
    // Example: if the first seven ids resolve and akt is missing, id holds R.id.akt, so
    // getResourceName reports that resource. If di is missing, none of the other seven are
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
