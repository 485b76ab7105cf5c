/*
 * Binds the item_base_ad_layout layout to an ImageView and two TextViews found by id. inflate
 * builds the tree and hands it to bind, which returns the binding once all three are present or
 * throws naming the first one missing.
 */
package com.ralneza.movies.databinding;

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

import com.ralneza.movies.R;

public final class ItemBaseAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAd;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvCount;

  private ItemBaseAdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageAd,
      @NonNull TextView tvBg, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.imageAd = imageAd;
    this.tvBg = tvBg;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below so the
    // caller decides, and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_base_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order image_ad, tv_bg, tv_count and stop at the first miss. If
    // image_ad and tv_bg exist but tv_count does not, id still holds R.id.tv_count when the block
    // is left.
    missingId: {
      id = R.id.image_ad;
      ImageView imageAd = ViewBindings.findChildViewById(rootView, id);
      if (imageAd == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemBaseAdLayoutBinding((ConstraintLayout) rootView, imageAd, tvBg, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
