/*
 * Declares the handles for the emoji-cover item layout, an ImageView ivEmoji and a TextView
 * tvName, plus the static factories. Inflating and binding both go through ViewDataBinding with
 * R.layout.item_emoji_cover, which constructs the concrete subclass and supplies the views.
 * Overloads that omit the component argument substitute DataBindingUtil.getDefaultComponent(). The
 * fields are final and assigned once in the protected constructor.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public abstract class ItemEmojiCoverBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivEmoji;

	@NonNull
	public final TextView tvName;

  protected ItemEmojiCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvName = tvName;
  }

	@NonNull
	public static ItemEmojiCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemEmojiCoverBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable Object bindingComponent) {
    // Passes no parent and attach false, so the root comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ItemEmojiCoverBinding>inflateInternal(inflater, R.layout.item_emoji_cover, null, false, bindingComponent);
  }

	@NonNull
	public static ItemEmojiCoverBinding inflate(@NonNull LayoutInflater inflater,
	                                            @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes attachToRoot through unchanged; true adds the new
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemEmojiCoverBinding inflate(@NonNull LayoutInflater inflater,
	                                            @Nullable ViewGroup root, boolean attachToRoot,
	                                            @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEmojiCoverBinding>inflateInternal(inflater, R.layout.item_emoji_cover, root, attachToRoot, bindingComponent);
  }

	@NonNull
	public static ItemEmojiCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemEmojiCoverBinding bind(@NonNull View view,
	                                         @Nullable Object bindingComponent) {
    // Reuses an existing view tree rather than inflating a new one.
    return (ItemEmojiCoverBinding)bind(bindingComponent, view, R.layout.item_emoji_cover);
  }
}
