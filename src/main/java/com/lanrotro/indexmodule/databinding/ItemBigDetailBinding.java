/*
 * Abstract data-binding base for the item_big_detail layout (one image, iv_emoji); its concrete
 * class is ItemBigDetailBindingImpl.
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

/**
 * Holds the single image of item_big_detail and offers static factories that inflate or bind that
 * layout through ViewDataBinding, which chooses the concrete class from the layout id. A subclass
 * passes the image it resolved to the protected constructor, where it is stored once. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
public abstract class ItemBigDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  protected ItemBigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static ItemBigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root, when requested, is left to inflateInternal.
    return ViewDataBinding.<ItemBigDetailBinding>inflateInternal(inflater, R.layout.item_big_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the image tree is created without parent layout
    // params and is not attached to anything.
    return ViewDataBinding.<ItemBigDetailBinding>inflateInternal(inflater, R.layout.item_big_detail, null, false, component);
  }

  public static ItemBigDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper has a general return type, so its result is cast to this class.
    return (ItemBigDetailBinding)bind(component, view, R.layout.item_big_detail);
  }
}
