/*
 * Gives typed access to the close frame and title text in widget_video_top_view. bind searches an
 * already inflated root for both ids in order and throws on the first one missing, naming it by
 * resource name.
 */
package com.ralneza.mod_player.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;

/**
 * Binds widget_video_top_view, inflated into VideoPlayTopView itself: the root is the widget.
 */
public final class WidgetVideoTopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flFinish;

  @NonNull
  public final TextView tvTitle;

  private WidgetVideoTopViewBinding(@NonNull View rootView, @NonNull FrameLayout flFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFinish = flFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoTopViewBinding bind(@NonNull View rootView) {
    // The last id tried; after a break it identifies the missing view in the exception text.
    int id;
    missingId: {
      id = R.id.fl_finish;
      FrameLayout flFinish = ViewBindings.findChildViewById(rootView, id);
      if (flFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetVideoTopViewBinding(rootView, flFinish, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
