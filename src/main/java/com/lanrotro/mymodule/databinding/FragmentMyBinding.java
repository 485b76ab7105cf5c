/*
 * Abstract data-binding base for the fragment_my layout: the header (avatar, nickname, ID, unread
 * badge, VIP tag) and the VIP banner. The layout declares no variables.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrotro.mymodule.R;

/**
 * Holds the views only; FragmentMyBindingImpl fills these fields from the layout, and the static
 * methods below create a binding or attach one to an existing view.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLoginInfo;

  @NonNull
  public final ImageView ivBecomeVip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTagVip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoRead;

  /**
   * Subclasses pass each view in the order of their binding slots; _localFieldCount is the number
   * of observable fields the subclass watches, which FragmentMyBindingImpl gives as zero.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLoginInfo,
      ImageView ivBecomeVip,
      ImageView ivHead,
      ImageView ivTagVip,
      TextView tvId,
      TextView tvNickname,
      TextView tvNoRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLoginInfo = groupLoginInfo;
    this.ivBecomeVip = ivBecomeVip;
    this.ivHead = ivHead;
    this.ivTagVip = ivTagVip;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvNoRead = tvNoRead;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the app-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my and builds its binding through the registered mapper,
    // attaching the result to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the view comes back detached and the caller adds it, for example by
    // returning it from onCreateView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * Binds a view that already shows fragment_my; the layout id passed below lets the mapper pick
   * the matching binding class.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
