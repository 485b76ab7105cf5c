/*
 * View binding for activity_my_notice: the notice list inside its pull-to-refresh layout.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.mymodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Resolves the notice RecyclerView and its SmartRefreshLayout from an inflated activity_my_notice
 * root and holds both for the screen.
 */
public final class ActivityMyNoticeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final SmartRefreshLayout srlNotice;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityMyNoticeBinding(@NonNull View rootView, @NonNull RecyclerView rvNotice, @NonNull SmartRefreshLayout srlNotice) {
    this.rootView = rootView;
    this.rvNotice = rvNotice;
    this.srlNotice = srlNotice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, rv_notice then srl_notice. Any miss jumps past the return with
    // id still holding the missing view's id.
    missingId: {
      id = R.id.rv_notice;
      RecyclerView rvNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvNotice == null) {
        break missingId;
      }

      id = R.id.srl_notice;
      // Also searched from the root, so finding it does not depend on how the two views are
      // nested.
      SmartRefreshLayout srlNotice = ViewBindings.findChildViewById(rootView, id);
      if (srlNotice == null) {
        break missingId;
      }

      return new ActivityMyNoticeBinding((View) rootView, rvNotice, srlNotice);
    }
    // For example, if srl_notice is missing, id equals R.id.srl_notice and the exception names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
