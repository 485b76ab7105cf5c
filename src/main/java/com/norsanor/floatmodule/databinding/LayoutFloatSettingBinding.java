/*
 * Gives typed, already resolved references to the views of R.layout.layout_float_setting: a
 * ConstraintLayout root with a tab strip, two lists, five seek bars with their labels, rotation
 * and mode icons, and three Groups plus a Barrier. The inflate overloads create the tree and pass
 * its root to bind, while bind can also take a tree inflated elsewhere. bind performs 32 id
 * lookups and one root cast in a fixed order, and the first absent view aborts it with an
 * exception naming that id. Only a fully resolved tree reaches the private constructor, so no
 * public field of a returned instance is ever null. The binding sets no listeners, ranges,
 * adapters or tabs; callers configure the views after bind returns.
 */
package com.norsanor.floatmodule.databinding;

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

import com.norsanor.floatmodule.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutFloatSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgTab;

  @NonNull
  public final ConstraintLayout clFloatSmall;

  @NonNull
  public final Group groupFloat;

  @NonNull
  public final Group groupNoteList;

  @NonNull
  public final Group groupPlay;

  @NonNull
  public final ImageView idClose;

  @NonNull
  public final ImageView ivRotationAnticlockwise;

  @NonNull
  public final ImageView ivRotationClockwise;

  @NonNull
  public final ImageView ivSimpleModel;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatSeekBar sbBackgroundAlpha;

  @NonNull
  public final AppCompatSeekBar sbPlayCountdown;

  @NonNull
  public final AppCompatSeekBar sbPosition;

  @NonNull
  public final AppCompatSeekBar sbScrollSpeed;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBackgroundAlpha;

  @NonNull
  public final TextView tvBackgroundAlphaHint;

  @NonNull
  public final TextView tvPlayCountdown;

  @NonNull
  public final TextView tvPlayCountdownHint;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionHint;

  @NonNull
  public final TextView tvRotationHint;

  @NonNull
  public final TextView tvScrollSpeed;

  @NonNull
  public final TextView tvScrollSpeedHint;

  @NonNull
  public final TextView tvSimpleModel;

  @NonNull
  public final TextView tvSimpleModelHint;

  @NonNull
  public final TextView tvTextColorHint;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeHint;

  /**
   * Private and called only by bind once every lookup has succeeded; the 34 parameters are
   * positional, so any reordering here must be matched in the call at the end of bind.
   */
  private LayoutFloatSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bgTab, @NonNull ConstraintLayout clFloatSmall, @NonNull Group groupFloat,
      @NonNull Group groupNoteList, @NonNull Group groupPlay, @NonNull ImageView idClose,
      @NonNull ImageView ivRotationAnticlockwise, @NonNull ImageView ivRotationClockwise,
      @NonNull ImageView ivSimpleModel, @NonNull RecyclerView rvNoteList,
      @NonNull RecyclerView rvTextColor, @NonNull AppCompatSeekBar sbBackgroundAlpha,
      @NonNull AppCompatSeekBar sbPlayCountdown, @NonNull AppCompatSeekBar sbPosition,
      @NonNull AppCompatSeekBar sbScrollSpeed, @NonNull AppCompatSeekBar sbTextSize,
      @NonNull View spaceBottom, @NonNull TabLayout tabLayout, @NonNull TextView tvBackgroundAlpha,
      @NonNull TextView tvBackgroundAlphaHint, @NonNull TextView tvPlayCountdown,
      @NonNull TextView tvPlayCountdownHint, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionHint, @NonNull TextView tvRotationHint,
      @NonNull TextView tvScrollSpeed, @NonNull TextView tvScrollSpeedHint,
      @NonNull TextView tvSimpleModel, @NonNull TextView tvSimpleModelHint,
      @NonNull TextView tvTextColorHint, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeHint) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgTab = bgTab;
    this.clFloatSmall = clFloatSmall;
    this.groupFloat = groupFloat;
    this.groupNoteList = groupNoteList;
    this.groupPlay = groupPlay;
    this.idClose = idClose;
    this.ivRotationAnticlockwise = ivRotationAnticlockwise;
    this.ivRotationClockwise = ivRotationClockwise;
    this.ivSimpleModel = ivSimpleModel;
    this.rvNoteList = rvNoteList;
    this.rvTextColor = rvTextColor;
    this.sbBackgroundAlpha = sbBackgroundAlpha;
    this.sbPlayCountdown = sbPlayCountdown;
    this.sbPosition = sbPosition;
    this.sbScrollSpeed = sbScrollSpeed;
    this.sbTextSize = sbTextSize;
    this.spaceBottom = spaceBottom;
    this.tabLayout = tabLayout;
    this.tvBackgroundAlpha = tvBackgroundAlpha;
    this.tvBackgroundAlphaHint = tvBackgroundAlphaHint;
    this.tvPlayCountdown = tvPlayCountdown;
    this.tvPlayCountdownHint = tvPlayCountdownHint;
    this.tvPosition = tvPosition;
    this.tvPositionHint = tvPositionHint;
    this.tvRotationHint = tvRotationHint;
    this.tvScrollSpeed = tvScrollSpeed;
    this.tvScrollSpeedHint = tvScrollSpeedHint;
    this.tvSimpleModel = tvSimpleModel;
    this.tvSimpleModelHint = tvSimpleModelHint;
    this.tvTextColorHint = tvTextColorHint;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeHint = tvTextSizeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root gets no LayoutParams from a parent and its layout_
    // attributes are ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies LayoutParams, and any attaching
    // happens through the addView below.
    View root = inflater.inflate(R.layout.layout_float_setting, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatSettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, which is what lets the code after the block
    // name the missing view.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw.
    missingId: {
      // Unlike the other float layouts, the first step is a lookup rather than the root cast, so a
      // root lacking barrier fails with the missing-view error even if it is also the wrong type.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_tab;
      View bgTab = rootView.findViewById(id);
      if (bgTab == null) {
        break missingId;
      }

      // Unchecked cast placed after two lookups: a non-ConstraintLayout root throws
      // ClassCastException only once barrier and bg_tab have both been found.
      ConstraintLayout clFloatSmall = (ConstraintLayout) rootView;

      id = R.id.groupFloat;
      Group groupFloat = rootView.findViewById(id);
      if (groupFloat == null) {
        break missingId;
      }

      id = R.id.group_note_list;
      Group groupNoteList = rootView.findViewById(id);
      if (groupNoteList == null) {
        break missingId;
      }

      id = R.id.group_play;
      Group groupPlay = rootView.findViewById(id);
      if (groupPlay == null) {
        break missingId;
      }

      id = R.id.id_close;
      ImageView idClose = rootView.findViewById(id);
      if (idClose == null) {
        break missingId;
      }

      id = R.id.iv_rotation_anticlockwise;
      ImageView ivRotationAnticlockwise = rootView.findViewById(id);
      if (ivRotationAnticlockwise == null) {
        break missingId;
      }

      id = R.id.iv_rotation_clockwise;
      ImageView ivRotationClockwise = rootView.findViewById(id);
      if (ivRotationClockwise == null) {
        break missingId;
      }

      id = R.id.iv_simple_model;
      ImageView ivSimpleModel = rootView.findViewById(id);
      if (ivSimpleModel == null) {
        break missingId;
      }

      id = R.id.rv_note_list;
      RecyclerView rvNoteList = rootView.findViewById(id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sb_background_alpha;
      AppCompatSeekBar sbBackgroundAlpha = rootView.findViewById(id);
      if (sbBackgroundAlpha == null) {
        break missingId;
      }

      id = R.id.sb_play_countdown;
      AppCompatSeekBar sbPlayCountdown = rootView.findViewById(id);
      if (sbPlayCountdown == null) {
        break missingId;
      }

      id = R.id.sb_position;
      AppCompatSeekBar sbPosition = rootView.findViewById(id);
      if (sbPosition == null) {
        break missingId;
      }

      id = R.id.sb_scroll_speed;
      AppCompatSeekBar sbScrollSpeed = rootView.findViewById(id);
      if (sbScrollSpeed == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The generic findViewById casts on assignment, so a view with id tab_layout that is not a
      // TabLayout throws ClassCastException here.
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

      id = R.id.tv_play_countdown;
      TextView tvPlayCountdown = rootView.findViewById(id);
      if (tvPlayCountdown == null) {
        break missingId;
      }

      id = R.id.tv_play_countdown_hint;
      TextView tvPlayCountdownHint = rootView.findViewById(id);
      if (tvPlayCountdownHint == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_hint;
      TextView tvPositionHint = rootView.findViewById(id);
      if (tvPositionHint == null) {
        break missingId;
      }

      id = R.id.tv_rotation_hint;
      TextView tvRotationHint = rootView.findViewById(id);
      if (tvRotationHint == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed;
      TextView tvScrollSpeed = rootView.findViewById(id);
      if (tvScrollSpeed == null) {
        break missingId;
      }

      id = R.id.tv_scroll_speed_hint;
      TextView tvScrollSpeedHint = rootView.findViewById(id);
      if (tvScrollSpeedHint == null) {
        break missingId;
      }

      id = R.id.tv_simple_model;
      TextView tvSimpleModel = rootView.findViewById(id);
      if (tvSimpleModel == null) {
        break missingId;
      }

      id = R.id.tv_simple_model_hint;
      TextView tvSimpleModelHint = rootView.findViewById(id);
      if (tvSimpleModelHint == null) {
        break missingId;
      }

      id = R.id.tv_text_color_hint;
      TextView tvTextColorHint = rootView.findViewById(id);
      if (tvTextColorHint == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Last check: reaching the return below means all 32 lookups found a view.
      id = R.id.tv_text_size_hint;
      TextView tvTextSizeHint = rootView.findViewById(id);
      if (tvTextSizeHint == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clFloatSmall, so both fields hold one
      // object.
      return new LayoutFloatSettingBinding((ConstraintLayout) rootView, barrier, bgTab,
          clFloatSmall, groupFloat, groupNoteList, groupPlay, idClose, ivRotationAnticlockwise,
          ivRotationClockwise, ivSimpleModel, rvNoteList, rvTextColor, sbBackgroundAlpha,
          sbPlayCountdown, sbPosition, sbScrollSpeed, sbTextSize, spaceBottom, tabLayout,
          tvBackgroundAlpha, tvBackgroundAlphaHint, tvPlayCountdown, tvPlayCountdownHint,
          tvPosition, tvPositionHint, tvRotationHint, tvScrollSpeed, tvScrollSpeedHint,
          tvSimpleModel, tvSimpleModelHint, tvTextColorHint, tvTextSize, tvTextSizeHint);
    }
    // Turns the int id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with unresolved fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
