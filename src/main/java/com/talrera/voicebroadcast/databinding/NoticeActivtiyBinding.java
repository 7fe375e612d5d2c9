/*
 * Binds a layout whose LinearLayout root contains one required RecyclerView, exposed as
 * rvShowMessages. The inflate overloads produce the root view and pass it to bind. bind looks up
 * the single id and either returns the holder or throws a NullPointerException naming that id.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class NoticeActivtiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShowMessages;

  private NoticeActivtiyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShowMessages) {
    this.rootView = rootView;
    this.rvShowMessages = rvShowMessages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeActivtiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params. The flag then
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeActivtiyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.a70;
      RecyclerView rvShowMessages = rootView.findViewById(id);
      if (rvShowMessages == null) {
        break missingId;
      }

      // rootView itself is cast, so bind accepts only a LinearLayout root; anything else throws
      // ClassCastException.
      return new NoticeActivtiyBinding((LinearLayout) rootView, rvShowMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
