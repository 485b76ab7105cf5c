/*
 * Wraps the item_download_layout tree, holding its ConstraintLayout root and four children: two
 * ImageViews, a CircularProgressBar and a TextView. Construction goes through bind only, reached
 * directly or via either inflate overload. bind checks each child in declaration order before the
 * constructor runs, so every field of a returned binding refers to a view inside that one root.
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

import com.ralneza.basicmodule.widgets.CircularProgressBar;
import com.ralneza.mod_player.R;

public final class ItemDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownloadNot;

  @NonNull
  public final ImageView ivSelect;

  /**
   * bind assigns the generic lookup result to this type, so a view of another class at
   * pb_downloading fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CircularProgressBar pbDownloading;

  @NonNull
  public final TextView tvDrama;

  private ItemDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownloadNot, @NonNull ImageView ivSelect,
      @NonNull CircularProgressBar pbDownloading, @NonNull TextView tvDrama) {
    this.rootView = rootView;
    this.ivDownloadNot = ivDownloadNot;
    this.ivSelect = ivSelect;
    this.pbDownloading = pbDownloading;
    this.tvDrama = tvDrama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root has no parent; with true it is added as the last
    // child of parent.
    View root = inflater.inflate(R.layout.item_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If iv_download_not is present but iv_select is missing, id becomes iv_select and the break
      // skips the remaining two lookups and the constructor.
      ImageView ivDownloadNot = ViewBindings.findChildViewById(rootView, R.id.iv_download_not);
      if (ivDownloadNot == null) {
        id = R.id.iv_download_not;
        break missingId;
      }
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }
      CircularProgressBar pbDownloading = ViewBindings.findChildViewById(rootView, R.id.pb_downloading);
      if (pbDownloading == null) {
        id = R.id.pb_downloading;
        break missingId;
      }
      TextView tvDrama = ViewBindings.findChildViewById(rootView, R.id.tv_drama);
      if (tvDrama == null) {
        id = R.id.tv_drama;
        break missingId;
      }
      return new ItemDownloadLayoutBinding((ConstraintLayout) rootView, ivDownloadNot, ivSelect,
          pbDownloading, tvDrama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
