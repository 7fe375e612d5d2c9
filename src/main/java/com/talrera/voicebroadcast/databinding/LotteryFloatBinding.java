/*
 * Binds a ConstraintLayout-rooted layout and exposes the single LinearLayout weBM. inflate builds
 * the tree and bind resolves weBM by id. bind throws instead of returning a binding that lacks the
 * view.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class LotteryFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout weBM;

  private LotteryFloatBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout weBM) {
    this.rootView = rootView;
    this.weBM = weBM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, since attach is false. If attachToParent is true,
    // parent has to be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.kw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Only one id is checked, so a failure always names aqy.
      id = R.id.aqy;
      LinearLayout weBM = rootView.findViewById(id);
      if (weBM == null) {
        break missingId;
      }

      // Once weBM is found, the root is cast to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LotteryFloatBinding((ConstraintLayout) rootView, weBM);
    }
    // Example: with aqy missing, id stays R.id.aqy, and getResourceName turns it into the reported
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
