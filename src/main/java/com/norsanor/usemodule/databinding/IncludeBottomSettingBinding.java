/*
 * Gives typed access to the views of the include_bottom_setting layout: a ConstraintLayout with a
 * barrier, three Groups, two image views, two RecyclerViews, three seek bars, a TabLayout, six
 * text views and a plain view. inflate builds the tree and passes its root to bind. bind checks
 * the 19 child IDs in order and returns an instance with every field set, or throws, naming the
 * first one missing. The root view is stored twice, once privately for getRoot and once as the
 * public clBottomSetting field.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeBottomSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier positions against the edge of the views it references and has no visible content of
   * its own.
   */
  @NonNull
  public final Barrier barrierSetting;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clBottomSetting;

  /**
   * Each Group applies a visibility change to every view it references, so one call can show or
   * hide a whole set of controls.
   */
  @NonNull
  public final Group groupBackground;

  @NonNull
  public final Group groupText;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ovalPlaySpeed;

  @NonNull
  public final ImageView ovalTextSize;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final RecyclerView rvVideoRatio;

  @NonNull
  public final AppCompatSeekBar sbBackgroundAlpha;

  @NonNull
  public final AppCompatSeekBar sbPlaySpeed;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBackgroundAlpha;

  @NonNull
  public final TextView tvBackgroundAlphaHint;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvPlaySpeedHint;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeHint;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so only bind creates instances, and every field is non-null when one exists.
   */
  private IncludeBottomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSetting, @NonNull ConstraintLayout clBottomSetting,
      @NonNull Group groupBackground, @NonNull Group groupText, @NonNull Group groupVideo,
      @NonNull ImageView ovalPlaySpeed, @NonNull ImageView ovalTextSize,
      @NonNull RecyclerView rvTextColor, @NonNull RecyclerView rvVideoRatio,
      @NonNull AppCompatSeekBar sbBackgroundAlpha, @NonNull AppCompatSeekBar sbPlaySpeed,
      @NonNull AppCompatSeekBar sbTextSize, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBackgroundAlpha, @NonNull TextView tvBackgroundAlphaHint,
      @NonNull TextView tvPlaySpeed, @NonNull TextView tvPlaySpeedHint, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeHint, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.barrierSetting = barrierSetting;
    this.clBottomSetting = clBottomSetting;
    this.groupBackground = groupBackground;
    this.groupText = groupText;
    this.groupVideo = groupVideo;
    this.ovalPlaySpeed = ovalPlaySpeed;
    this.ovalTextSize = ovalTextSize;
    this.rvTextColor = rvTextColor;
    this.rvVideoRatio = rvVideoRatio;
    this.sbBackgroundAlpha = sbBackgroundAlpha;
    this.sbPlaySpeed = sbPlaySpeed;
    this.sbTextSize = sbTextSize;
    this.tabLayout = tabLayout;
    this.tvBackgroundAlpha = tvBackgroundAlpha;
    this.tvBackgroundAlphaHint = tvBackgroundAlphaHint;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvPlaySpeedHint = tvPlaySpeedHint;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeHint = tvTextSizeHint;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_bottom_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // The barrier lookup comes before the root cast, so a missing barrier is reported even when
      // the root is not a ConstraintLayout.
      id = R.id.barrier_setting;
      Barrier barrierSetting = rootView.findViewById(id);
      if (barrierSetting == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-ID
      // NullPointerException below.
      ConstraintLayout clBottomSetting = (ConstraintLayout) rootView;

      // id is reassigned before every lookup, so after a break it still names the view that was
      // not found.
      id = R.id.group_background;
      Group groupBackground = rootView.findViewById(id);
      if (groupBackground == null) {
        break missingId;
      }

      id = R.id.group_text;
      Group groupText = rootView.findViewById(id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.oval_play_speed;
      ImageView ovalPlaySpeed = rootView.findViewById(id);
      if (ovalPlaySpeed == null) {
        break missingId;
      }

      id = R.id.oval_text_size;
      ImageView ovalTextSize = rootView.findViewById(id);
      if (ovalTextSize == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.rv_video_ratio;
      RecyclerView rvVideoRatio = rootView.findViewById(id);
      if (rvVideoRatio == null) {
        break missingId;
      }

      id = R.id.sb_background_alpha;
      AppCompatSeekBar sbBackgroundAlpha = rootView.findViewById(id);
      if (sbBackgroundAlpha == null) {
        break missingId;
      }

      id = R.id.sb_play_speed;
      AppCompatSeekBar sbPlaySpeed = rootView.findViewById(id);
      if (sbPlaySpeed == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findViewById returns a generic type, so a view with this ID that is not a TabLayout fails
      // with ClassCastException at this assignment rather than being reported as missing.
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_background_alpha;
      TextView tvBackgroundAlpha = rootView.findViewById(id);
      if (tvBackgroundAlpha == null) {
        break missingId;
      }

      id = R.id.tv_background_alpha_hint;
      TextView tvBackgroundAlphaHint = rootView.findViewById(id);
      if (tvBackgroundAlphaHint == null) {
        break missingId;
      }

      id = R.id.tv_play_speed;
      TextView tvPlaySpeed = rootView.findViewById(id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      id = R.id.tv_play_speed_hint;
      TextView tvPlaySpeedHint = rootView.findViewById(id);
      if (tvPlaySpeedHint == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_text_size_hint;
      TextView tvTextSizeHint = rootView.findViewById(id);
      if (tvTextSizeHint == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as clBottomSetting; the cast here
      // repeats the one made earlier and cannot fail at this point.
      return new IncludeBottomSettingBinding((ConstraintLayout) rootView, barrierSetting,
          clBottomSetting, groupBackground, groupText, groupVideo, ovalPlaySpeed, ovalTextSize,
          rvTextColor, rvVideoRatio, sbBackgroundAlpha, sbPlaySpeed, sbTextSize, tabLayout,
          tvBackgroundAlpha, tvBackgroundAlphaHint, tvPlaySpeed, tvPlaySpeedHint, tvTextSize,
          tvTextSizeHint, viewBottom);
    }
    // For example, if view_bottom is missing the message reads "Missing required view with ID:
    // <package>:id/view_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
