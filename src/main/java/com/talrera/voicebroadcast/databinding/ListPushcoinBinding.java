/*
 * Binds the R.layout.kk card item: a CardView root with two ImageViews, a ShapeText and four
 * TextViews, seven children in all. inflate creates the view tree and passes it to bind. bind must
 * resolve all seven IDs before it constructs the binding, and any gap aborts with an exception
 * naming the first missing ID.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.talrera.view.ShapeText;

public final class ListPushcoinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icCoin;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as ShapeText rather than TextView, so the view under R.id.adp must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeText tvAward;

  @NonNull
  public final TextView tvKx;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRw;

  @NonNull
  public final TextView tvWx;

  private ListPushcoinBinding(@NonNull CardView rootView, @NonNull ImageView icCoin,
      @NonNull ImageView ivPhoto, @NonNull ShapeText tvAward, @NonNull TextView tvKx,
      @NonNull TextView tvName, @NonNull TextView tvRw, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.icCoin = icCoin;
    this.ivPhoto = ivPhoto;
    this.tvAward = tvAward;
    this.tvKx = tvKx;
    this.tvName = tvName;
    this.tvRw = tvRw;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPushcoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPushcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching happens afterward through addView, so a
    // true attachToParent with a null parent throws NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.kk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPushcoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first failure. If R.id.ng and R.id.se resolve but R.id.adp does not, the
    // message names R.id.adp's resource, and the four later IDs are never checked.
    missingId: {
      id = R.id.ng;
      ImageView icCoin = rootView.findViewById(id);
      if (icCoin == null) {
        break missingId;
      }

      id = R.id.se;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.adp;
      ShapeText tvAward = rootView.findViewById(id);
      if (tvAward == null) {
        break missingId;
      }

      id = R.id.air;
      TextView tvKx = rootView.findViewById(id);
      if (tvKx == null) {
        break missingId;
      }

      id = R.id.ajm;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.alu;
      TextView tvRw = rootView.findViewById(id);
      if (tvRw == null) {
        break missingId;
      }

      id = R.id.aoa;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      return new ListPushcoinBinding((CardView) rootView, icCoin, ivPhoto, tvAward, tvKx, tvName,
          tvRw, tvWx);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
