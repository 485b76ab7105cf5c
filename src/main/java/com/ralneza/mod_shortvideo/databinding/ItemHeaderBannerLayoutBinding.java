/*
 * Binds item_header_banner_layout, a ConstraintLayout with a Banner widget from the
 * com.youth.banner library and a TextView. inflate and bind share the same check-then-construct
 * path as the other bindings: the banner is looked up before tv_title, and a missing one ends in a
 * NullPointerException carrying its resource name.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_shortvideo.R;
import com.youth.banner.Banner;

public final class ItemHeaderBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's Banner, so the generic result of findChildViewById is cast to it; a
   * view with this id of another class would throw ClassCastException at that assignment.
   */
  @NonNull
  public final Banner shortVideoBanner;

  @NonNull
  public final TextView tvTitle;

  private ItemHeaderBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner shortVideoBanner, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shortVideoBanner = shortVideoBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_banner_layout, parent, false);
    // Reached only with attachToParent true, which needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBannerLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.short_video_banner;
      Banner shortVideoBanner = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeaderBannerLayoutBinding((ConstraintLayout) rootView, shortVideoBanner,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
