/*
 * Abstract data-binding class for R.layout.fragment_emoji. The layout's root is a NestedScrollView
 * holding a Banner and two groups of TextView, ImageView and RecyclerView, one named hot recommend
 * and one battle picture. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding with this layout id. They use the default component unless one is passed
 * explicitly. The concrete subclass feeds the views into the protected constructor.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrotro.indexmodule.R;
import com.youth.banner.Banner;

public abstract class FragmentEmojiBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivMoreBattlePicture;

  @NonNull
  public final ImageView ivMoreHotRecommend;

  @NonNull
  public final RecyclerView rvBattlePicture;

  @NonNull
  public final RecyclerView rvHotRecommend;

  /**
   * Root of the layout: the subclass passes slot 0, the root view, here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBattlePicture;

  @NonNull
  public final TextView tvHotRecommend;

  /**
   * Parameters follow field order, not slot order, so swapping the two ImageViews or the two
   * RecyclerViews would still compile. Check the subclass's slot indexes when editing this list.
   */
  protected FragmentEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivMoreBattlePicture, ImageView ivMoreHotRecommend,
      RecyclerView rvBattlePicture, RecyclerView rvHotRecommend, NestedScrollView scrollView,
      TextView tvBattlePicture, TextView tvHotRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivMoreBattlePicture = ivMoreBattlePicture;
    this.ivMoreHotRecommend = ivMoreHotRecommend;
    this.rvBattlePicture = rvBattlePicture;
    this.rvHotRecommend = rvHotRecommend;
    this.scrollView = scrollView;
    this.tvBattlePicture = tvBattlePicture;
    this.tvHotRecommend = tvHotRecommend;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiBinding>inflateInternal(inflater, R.layout.fragment_emoji, null, false, component);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_emoji, the layout id passed to
    // ViewDataBinding.bind.
    return (FragmentEmojiBinding)bind(component, view, R.layout.fragment_emoji);
  }
}
