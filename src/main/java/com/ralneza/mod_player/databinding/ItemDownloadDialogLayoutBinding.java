/*
 * Wraps the item_download_dialog_layout tree: a ConstraintLayout root plus seven children found by
 * ID (two ImageViews, a MaxHeightRecyclerView and four TextViews), each held in a public final
 * field. Callers get an instance from inflate, which inflates the layout and optionally adds it to
 * a parent, or from bind on an already inflated root. Either way a binding is returned only when
 * every child is present; otherwise bind throws naming the first missing ID.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.basicmodule.widgets.MaxHeightRecyclerView;
import com.ralneza.mod_player.R;

public final class ItemDownloadDialogLayoutBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout rather than View so getRoot can return that narrower type while still
   * satisfying ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvDownload;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvGotoDownload;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemDownloadDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAd, @NonNull ImageView ivClose,
      @NonNull MaxHeightRecyclerView rvDownload, @NonNull TextView tvCache,
      @NonNull TextView tvGotoDownload, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.rvDownload = rvDownload;
    this.tvCache = tvCache;
    this.tvGotoDownload = tvGotoDownload;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent still lends layout parameters, and the
    // addView below attaches only when asked, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_download_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Seven lookups run in field order; with iv_ad present but iv_close and tv_tip absent, the
      // break at iv_close fires first and tv_tip is never checked.
      ImageView ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        id = R.id.iv_ad;
        break missingId;
      }
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      // findChildViewById is generic, so the view found at rv_download is cast to
      // MaxHeightRecyclerView on assignment, and a view of another type throws ClassCastException
      // here rather than being reported as missing.
      MaxHeightRecyclerView rvDownload = ViewBindings.findChildViewById(rootView, R.id.rv_download);
      if (rvDownload == null) {
        id = R.id.rv_download;
        break missingId;
      }
      TextView tvCache = ViewBindings.findChildViewById(rootView, R.id.tv_cache);
      if (tvCache == null) {
        id = R.id.tv_cache;
        break missingId;
      }
      TextView tvGotoDownload = ViewBindings.findChildViewById(rootView, R.id.tv_goto_download);
      if (tvGotoDownload == null) {
        id = R.id.tv_goto_download;
        break missingId;
      }
      TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemDownloadDialogLayoutBinding((ConstraintLayout) rootView, ivAd, ivClose,
          rvDownload, tvCache, tvGotoDownload, tvTip, tvTitle);
    }
    // Resolves the stored ID to its package:id/name string, e.g. one ending in id/tv_tip, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
