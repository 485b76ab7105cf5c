/*
 * Binds the fragment_class_item layout: a ConstraintLayout root holding an app bar with a
 * collapsing toolbar, an inner ConstraintLayout, two RecyclerViews and a SmartRefreshLayout. The
 * inflate overloads create the layout and pass its root to bind, which looks up each child by id
 * and builds the binding only when every one is found. The resulting fields are final, so the
 * binding stays tied to the views present at bind time.
 */
package com.ralneza.mod_classifacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralneza.mod_classifacation.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentClassItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout coolapsingToolbar;

  @NonNull
  public final ConstraintLayout llShow;

  @NonNull
  public final RecyclerView rvClassTag;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout coolapsingToolbar,
      @NonNull ConstraintLayout llShow, @NonNull RecyclerView rvClassTag,
      @NonNull RecyclerView rvClassification, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coolapsingToolbar = coolapsingToolbar;
    this.llShow = llShow;
    this.rvClassTag = rvClassTag;
    this.rvClassification = rvClassification;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind expects; parent then only
    // sets layout parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in a fixed order and id is reassigned before each one, so after a break it holds
    // the first missing id: if app_bar_layout is found but coolapsing_toolbar is not, id is
    // R.id.coolapsing_toolbar and the later views are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coolapsing_toolbar;
      CollapsingToolbarLayout coolapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (coolapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_show;
      ConstraintLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rv_class_tag;
      RecyclerView rvClassTag = ViewBindings.findChildViewById(rootView, id);
      if (rvClassTag == null) {
        break missingId;
      }

      id = R.id.rv_classification;
      RecyclerView rvClassification = ViewBindings.findChildViewById(rootView, id);
      if (rvClassification == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new FragmentClassItemBinding((ConstraintLayout) rootView, appBarLayout,
          coolapsingToolbar, llShow, rvClassTag, rvClassification, srlRefresh);
    }
    // Gives the full resource name, e.g. "com.ralneza.mod_classifacation:id/srl_refresh", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required child; nothing is returned in that case, so no
    // binding built here holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
