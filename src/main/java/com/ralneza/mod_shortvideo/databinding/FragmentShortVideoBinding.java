/*
 * Binds the fragment_short_video layout: a ConstraintLayout root with six children, among them a
 * SmartRefreshLayout, a RecyclerView and a ViewPager2. The inflate overloads inflate the layout
 * and hand it to bind, which resolves the six ids in field order and constructs the binding only
 * when all are present, so its fields are never null.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralneza.mod_shortvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clSearch has the same ConstraintLayout type as the root but is a separate view found by the
   * cl_search id.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * The binding sets no adapter on rvShortVideo or viewPager; both need one from the caller before
   * they show content.
   */
  @NonNull
  public final RecyclerView rvShortVideo;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library and is held here only as a
   * reference.
   */
  @NonNull
  public final SmartRefreshLayout shortVideoSrl;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivHistory,
      @NonNull LinearLayout llHeader, @NonNull RecyclerView rvShortVideo,
      @NonNull SmartRefreshLayout shortVideoSrl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.ivHistory = ivHistory;
    this.llHeader = llHeader;
    this.rvShortVideo = rvShortVideo;
    this.shortVideoSrl = shortVideoSrl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the returned view so bind searches the layout's own tree;
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_short_video;
      RecyclerView rvShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvShortVideo == null) {
        break missingId;
      }

      id = R.id.short_video_srl;
      // The found view is cast on this assignment, so a short_video_srl id on another view type
      // throws ClassCastException rather than the missing-view error.
      SmartRefreshLayout shortVideoSrl = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoSrl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentShortVideoBinding((ConstraintLayout) rootView, clSearch, ivHistory,
          llHeader, rvShortVideo, shortVideoSrl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
