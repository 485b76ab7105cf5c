/*
 * Binds activity_download_child: a ConstraintLayout root with a cl_edit container, three
 * TextViews, a RecyclerView, a SmartRefreshLayout and the common title include. The inflate
 * overloads only create the root and pass it to bind. bind resolves seven ids in order, wraps the
 * toolbar view in IncludeCommonTitleBinding, and throws on the first id that is missing.
 */
package com.ralneza.mod_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_base.databinding.IncludeCommonTitleBinding;
import com.ralneza.mod_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDownloadChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final TextView rbSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlDownload;

  /**
   * Its fields refer to views inside the included title bar, found by the nested bind under the
   * toolbar view.
   */
  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvDelete;

  private ActivityDownloadChildBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEdit, @NonNull TextView rbSelectAll, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlDownload, @NonNull IncludeCommonTitleBinding toolbar, @NonNull TextView tvCache, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.rbSelectAll = rbSelectAll;
    this.recyclerView = recyclerView;
    this.srlDownload = srlDownload;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it. When present, parent supplies the
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_download_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared error exit. id is overwritten before each lookup, so a
    // break leaves it on the view that failed.
    missingId: {
      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.rb_select_all;
      TextView rbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_download;
      SmartRefreshLayout srlDownload = ViewBindings.findChildViewById(rootView, id);
      if (srlDownload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // May throw on its own for an incomplete include. Because it runs before tv_cache and
      // tv_delete, such a failure is reported even if those two are also absent.
      IncludeCommonTitleBinding binding_toolbar = IncludeCommonTitleBinding.bind(toolbar);

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All seven lookups and the nested bind have passed. The root is cast, not searched, and
      // must be a ConstraintLayout.
      return new ActivityDownloadChildBinding((ConstraintLayout) rootView, clEdit, rbSelectAll, recyclerView, srlDownload, binding_toolbar, tvCache, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
