/*
 * Binds activity_search, a ConstraintLayout screen with an AutoCleanEditText, two ImageViews, two
 * LinearLayouts, three RecyclerViews, a SmartRefreshLayout and a TextView. inflate always passes
 * through bind, which resolves the ten children in a fixed order. It builds the binding only when
 * every one is present, and the first absent id becomes the error message.
 */
package com.ralneza.mod_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.basicmodule.widgets.AutoCleanEditText;
import com.ralneza.mod_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AutoCleanEditText, so the view under et_search must be that class or a subclass. A
   * plain EditText fails the cast at lookup.
   */
  @NonNull
  public final AutoCleanEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSetLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull AutoCleanEditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout llHistory, @NonNull LinearLayout llSetLayout, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvKeyword, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.llSetLayout = llSetLayout;
    this.recyclerView = recyclerView;
    this.rvHistory = rvHistory;
    this.rvKeyword = rvKeyword;
    this.srlRefresh = srlRefresh;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the method keeps hold of the new root. addView on parent
    // afterwards does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order below, so if both iv_back and tv_search are missing the exception
    // names iv_back. id is reassigned before every lookup so that it always points at the current
    // one.
    missingId: {
      id = R.id.et_search;
      AutoCleanEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // iv_back is looked up directly under this root, since this layout has no title include.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_set_layout;
      // ll_set_layout must be a LinearLayout. Any other view type under that id throws
      // ClassCastException here instead of returning null.
      LinearLayout llSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSetLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_keyword;
      RecyclerView rvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point. The root itself is never searched, only
      // cast, and it must be a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, etSearch, ivBack, ivDelete, llHistory, llSetLayout, recyclerView, rvHistory, rvKeyword, srlRefresh, tvSearch);
    }
    // Resolves the failing integer id to its package:type/entry name so the NullPointerException
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
