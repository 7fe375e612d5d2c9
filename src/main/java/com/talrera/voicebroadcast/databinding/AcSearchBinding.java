/*
 * Keeps typed references to the views of the search layout so callers reach them without their own
 * lookups. Either inflate method builds the tree from R.layout.ac_search and passes its root to
 * bind. bind finds each required view by id in a fixed order and either returns a binding or
 * throws, naming the first id it could not find. The private constructor runs only after all
 * eleven lookups succeed, so every public field of a returned binding is non-null. The root must
 * be a ConstraintLayout because bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrera.fastwawa.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Bound views of the search screen: history tags, search box and result lists.
 */
public final class AcSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRecommendTip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView scContent;

  @NonNull
  public final TagFlowLayout tagFlow;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchNull;

  /**
   * Arguments are taken by position, so swapping two of the same type, such as rvList and
   * rvRecommend, still compiles but binds the wrong views.
   */
  private AcSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHistory,
      @NonNull EditText etSearch, @NonNull ImageView ivClearContent, @NonNull ImageView ivDelete,
      @NonNull ImageView ivRecommendTip, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView scContent,
      @NonNull TagFlowLayout tagFlow, @NonNull TextView tvCancel, @NonNull TextView tvSearchNull) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.etSearch = etSearch;
    this.ivClearContent = ivClearContent;
    this.ivDelete = ivDelete;
    this.ivRecommendTip = ivRecommendTip;
    this.rvList = rvList;
    this.rvRecommend = rvRecommend;
    this.scContent = scContent;
    this.tagFlow = tagFlow;
    this.tvCancel = tvCancel;
    this.tvSearchNull = tvSearchNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes have no container to be turned into layout
   * params.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root rather than parent,
   * which is what bind needs. addView attaches afterwards only when attachToParent is true, and
   * passing true with a null parent fails with NullPointerException there.
   */
  @NonNull
  public static AcSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a break leaves the failing id in id. For
   * example, if tv_cancel is absent, the nine lookups before it succeed, id holds R.id.tv_cancel
   * at the break, and the message names that resource. A view found under an id but of another
   * class throws ClassCastException at its assignment instead. Lookups search rootView and its
   * descendants.
   */
  @NonNull
  public static AcSearchBinding bind(@NonNull View rootView) {
    // The first view that is missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_content;
      ImageView ivClearContent = rootView.findViewById(id);
      if (ivClearContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_recommend_tip;
      ImageView ivRecommendTip = rootView.findViewById(id);
      if (ivRecommendTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = rootView.findViewById(id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.sc_content;
      NestedScrollView scContent = rootView.findViewById(id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      TagFlowLayout tagFlow = rootView.findViewById(id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_null;
      TextView tvSearchNull = rootView.findViewById(id);
      if (tvSearchNull == null) {
        break missingId;
      }

      return new AcSearchBinding((ConstraintLayout) rootView, clHistory, etSearch, ivClearContent,
          ivDelete, ivRecommendTip, rvList, rvRecommend, scContent, tagFlow, tvCancel,
          tvSearchNull);
    }
    // Reached only by a break; getResourceName turns the id into a package:type/entry string that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
