/*
 * Binds a search-history chip whose root is a RelativeLayout instead of a ConstraintLayout, so
 * getRoot and the constructor use that type. consItem is the root itself, obtained by a cast in
 * bind, and tvRecordText is the only view that bind actually searches for. Both inflate overloads
 * inflate the layout detached, attach it to parent on request and pass it to bind. bind throws a
 * NullPointerException naming the id if the text view is absent.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class ItemSearchRecordFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout consItem;

  @NonNull
  public final TextView tvRecordText;

  private ItemSearchRecordFlowlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout consItem, @NonNull TextView tvRecordText) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.tvRecordText = tvRecordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.j2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecordFlowlayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast of the root rather than a lookup, so consItem and rootView are the same object and
      // only the text view can cause the break.
      RelativeLayout consItem = (RelativeLayout) rootView;

      id = R.id.alg;
      TextView tvRecordText = rootView.findViewById(id);
      if (tvRecordText == null) {
        break missingId;
      }

      return new ItemSearchRecordFlowlayoutBinding((RelativeLayout) rootView, consItem,
          tvRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
