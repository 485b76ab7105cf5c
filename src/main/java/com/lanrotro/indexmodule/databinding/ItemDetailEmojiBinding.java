/*
 * Declares the handles for the detail-emoji item layout, two ImageViews named ivEmoji and
 * ivSelect, and the static factories that create them. Each inflate or bind overload passes
 * R.layout.item_detail_emoji to ViewDataBinding, which constructs the concrete subclass. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The layout's root has no
 * field here and is reached through the base class's getRoot.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public abstract class ItemDetailEmojiBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivEmoji;

	@NonNull
	public final ImageView ivSelect;

  /**
   * The views arrive already located; the subclass takes them from its mapped array.
   */
  protected ItemDetailEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.ivSelect = ivSelect;
  }

	@NonNull
	public static ItemDetailEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemDetailEmojiBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable Object bindingComponent) {
    // A null parent with attach false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ItemDetailEmojiBinding>inflateInternal(inflater, R.layout.item_detail_emoji, null, false, bindingComponent);
  }

	@NonNull
	public static ItemDetailEmojiBinding inflate(@NonNull LayoutInflater inflater,
	                                             @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemDetailEmojiBinding inflate(@NonNull LayoutInflater inflater,
	                                             @Nullable ViewGroup root, boolean attachToRoot,
	                                             @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailEmojiBinding>inflateInternal(inflater, R.layout.item_detail_emoji, root, attachToRoot, bindingComponent);
  }

	@NonNull
	public static ItemDetailEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemDetailEmojiBinding bind(@NonNull View view,
	                                          @Nullable Object bindingComponent) {
    // Both bind overloads reuse an already inflated view instead of inflating item_detail_emoji
    // again.
    return (ItemDetailEmojiBinding)bind(bindingComponent, view, R.layout.item_detail_emoji);
  }
}
