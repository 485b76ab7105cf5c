/*
 * Gives typed access to the bottom controls of widget_video_bottom_view: the full-screen and start
 * icons, the seek bar, and the duration and progress texts. bind receives an already inflated root
 * and checks each id in the order shown. The first one absent is turned into a
 * NullPointerException naming that resource, so callers never see a binding with a missing
 * control.
 */
package com.ralneza.mod_player.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;

/**
 * Binds widget_video_bottom_view, inflated into VideoPlayBottomView itself: the root is the widget.
 */
public final class WidgetVideoBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  private WidgetVideoBottomViewBinding(@NonNull View rootView, @NonNull ImageView ivScreen, @NonNull ImageView ivStart, @NonNull SeekBar seekbar, @NonNull TextView tvDuration, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivScreen = ivScreen;
    this.ivStart = ivStart;
    this.seekbar = seekbar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoBottomViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; the block is left early with this still set, so the error
    // reports the exact view that was not found.
    int id;
    missingId: {
      id = R.id.iv_screen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is kept uncast as a plain View.
      return new WidgetVideoBottomViewBinding(rootView, ivScreen, ivStart, seekbar, tvDuration, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
