/*
 * Provides typed access to the download screen's layout: an edit container, two text views, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and bind fetches each child by
 * id. bind stops with a NullPointerException at the first absent child; otherwise the result keeps
 * these references in final fields.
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

import com.ralneza.mod_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final TextView rbSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared with the library type, so the layout must use SmartRefreshLayout or a subclass for
   * this id; another class makes bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout srlDownload;

  @NonNull
  public final TextView tvDelete;

  private FragmentDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEdit, @NonNull TextView rbSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlDownload,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.clEdit = clEdit;
    this.rbSelectAll = rbSelectAll;
    this.recyclerView = recyclerView;
    this.srlDownload = srlDownload;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by the addView below, inflate returns the fragment layout's root
    // itself; the parent supplies only layout params, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so the code after the block reports the right one.
    int id;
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
      // A missing srl_download is reported only after cl_edit, rb_select_all and recycler_view
      // were all found, because lookups stop at the first miss.
      SmartRefreshLayout srlDownload = ViewBindings.findChildViewById(rootView, id);
      if (srlDownload == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // All five children were found; casting the root assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentDownloadBinding((ConstraintLayout) rootView, clEdit, rbSelectAll,
          recyclerView, srlDownload, tvDelete);
    }
    // Builds the error text from the resource name, so a missing tv_delete gives a message ending
    // in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
