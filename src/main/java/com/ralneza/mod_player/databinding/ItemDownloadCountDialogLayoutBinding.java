/*
 * Wraps the item_download_count_dialog_layout tree, exposing its ConstraintLayout root and six
 * named children (a ConstraintLayout, two ImageViews, three TextViews) as final fields. inflate
 * builds the tree, adds it to a parent only on request, and passes it to bind. bind finds every
 * child in a fixed order and either builds the binding or throws naming the first absent ID.
 * Because the fields are final and set once, a binding stays tied to the tree it was built from.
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

import com.ralneza.mod_player.R;

public final class ItemDownloadCountDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvViewAd;

  /**
   * Private, so bind is the only path in; bind passes a child here only after checking it is
   * non-null.
   */
  private ItemDownloadCountDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull TextView tvContent, @NonNull TextView tvSponsor,
      @NonNull TextView tvViewAd) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.tvContent = tvContent;
    this.tvSponsor = tvSponsor;
    this.tvViewAd = tvViewAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadCountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the caller adds the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadCountDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download_count_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadCountDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups follow field order and break at the first null, so if cl_content and tv_sponsor
      // were both absent the exception would name only cl_content.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        id = R.id.iv_header;
        break missingId;
      }
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, R.id.tv_sponsor);
      if (tvSponsor == null) {
        id = R.id.tv_sponsor;
        break missingId;
      }
      TextView tvViewAd = ViewBindings.findChildViewById(rootView, R.id.tv_view_ad);
      if (tvViewAd == null) {
        id = R.id.tv_view_ad;
        break missingId;
      }
      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // six children were found.
      return new ItemDownloadCountDialogLayoutBinding((ConstraintLayout) rootView, clContent,
          ivClose, ivHeader, tvContent, tvSponsor, tvViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
