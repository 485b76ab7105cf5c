/*
 * Declares the typed view handles for the check-list item layout and the static entry points that
 * produce them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_check_list. That call builds the concrete subclass,
 * which passes the four views to the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). Callers read the public final fields,
 * which are set once in the constructor.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.indexmodule.R;

public abstract class ItemCheckListBinding extends ViewDataBinding {
	@NonNull
	public final ConstraintLayout clContent;

	@NonNull
	public final ImageView ivItemCheck;

	@NonNull
	public final ImageView ivItemHeader;

	@NonNull
	public final TextView tvItemContent;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 0.
   */
  protected ItemCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivItemCheck, ImageView ivItemHeader,
      TextView tvItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivItemCheck = ivItemCheck;
    this.ivItemHeader = ivItemHeader;
    this.tvItemContent = tvItemContent;
  }

	@NonNull
	public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, null, false, bindingComponent);
  }

	@NonNull
	public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
	                                           @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemCheckListBinding inflate(@NonNull LayoutInflater inflater,
	                                           @Nullable ViewGroup root, boolean attachToRoot,
	                                           @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCheckListBinding>inflateInternal(inflater, R.layout.item_check_list, root, attachToRoot, bindingComponent);
  }

	@NonNull
	public static ItemCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@NonNull
	@Deprecated
	public static ItemCheckListBinding bind(@NonNull View view,
	                                        @Nullable Object bindingComponent) {
    return (ItemCheckListBinding)bind(bindingComponent, view, R.layout.item_check_list);
  }
}
