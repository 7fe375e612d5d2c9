/*
 * Gives typed access to one dialog layout whose root is a LinearLayout. inflate turns the layout
 * resource into a view tree, bind finds eight LinearLayout views in that tree by id, and the
 * private constructor stores them in final public fields. Callers either inflate a new tree or
 * bind one that already exists, then show getRoot() and attach listeners to the fields. Each
 * instance refers only to its own tree and shares no state.
 */
package com.talrera.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;

public final class DialogShareForInviteNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once from bind's lookup, so it is never null and
   * always lies within getRoot()'s tree.
   */
  @NonNull
  public final LinearLayout llFaceToFace;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llShareBottomLayout;

  @NonNull
  public final LinearLayout llSinaWeibo;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llWxHaoyou;

  @NonNull
  public final LinearLayout llWxPengyouquan;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all eight
   * lookups succeed.
   */
  private DialogShareForInviteNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFaceToFace, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqZone, @NonNull LinearLayout llShareBottomLayout,
      @NonNull LinearLayout llSinaWeibo, @NonNull LinearLayout llTwo,
      @NonNull LinearLayout llWxHaoyou, @NonNull LinearLayout llWxPengyouquan) {
    this.rootView = rootView;
    this.llFaceToFace = llFaceToFace;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llShareBottomLayout = llShareBottomLayout;
    this.llSinaWeibo = llSinaWeibo;
    this.llTwo = llTwo;
    this.llWxHaoyou = llWxHaoyou;
    this.llWxPengyouquan = llWxPengyouquan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareForInviteNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build the root's LayoutParams,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareForInviteNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is always left
    // to addView below, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.fi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareForInviteNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with id still holding the failed lookup. If llFaceToFace and llQq are found but
    // llQqZone is not, the message names the third id.
    missingId: {
      id = R.id.wd;
      LinearLayout llFaceToFace = rootView.findViewById(id);
      if (llFaceToFace == null) {
        break missingId;
      }

      id = R.id.ww;
      LinearLayout llQq = rootView.findViewById(id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout llQqZone = rootView.findViewById(id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.x9;
      LinearLayout llShareBottomLayout = rootView.findViewById(id);
      if (llShareBottomLayout == null) {
        break missingId;
      }

      id = R.id.xa;
      LinearLayout llSinaWeibo = rootView.findViewById(id);
      if (llSinaWeibo == null) {
        break missingId;
      }

      id = R.id.xi;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.xm;
      LinearLayout llWxHaoyou = rootView.findViewById(id);
      if (llWxHaoyou == null) {
        break missingId;
      }

      id = R.id.xo;
      LinearLayout llWxPengyouquan = rootView.findViewById(id);
      if (llWxPengyouquan == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException even when all eight views are present.
      return new DialogShareForInviteNewBinding((LinearLayout) rootView, llFaceToFace, llQq,
          llQqZone, llShareBottomLayout, llSinaWeibo, llTwo, llWxHaoyou, llWxPengyouquan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
