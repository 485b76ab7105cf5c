/*
 * Binds the floating video settings layout. Either inflate variant inflates
 * R.layout.layout_float_video_setting and passes the root to bind, which looks up each required
 * view by id in a fixed order and hands the results to the private constructor. Unlike
 * LayoutFloatVideoBinding there is no nested binding; every field is a plain view: seek bars, text
 * views, recycler views, groups, a barrier and a tab layout. The root must be a ConstraintLayout
 * and also serves as clFloatSetting. Binding either returns an instance with every field non-null
 * or throws naming the first missing id.
 */
package com.norsanor.videomodule.databinding;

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

import com.norsanor.videomodule.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, so callers may read any public field without a null check. The
 * fields are final and never change after construction.
 */
public final class LayoutFloatVideoSettingBinding implements ViewBinding {
  /**
   * Same object as clFloatSetting; bind fills both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is not drawn, yet it is still required here, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgTab;

  @NonNull
  public final ConstraintLayout ccTest;

  /**
   * Never looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout clFloatSetting;

  /**
   * Its resource id is the camelCase groupFloat, unlike the snake_case ids of the other views, so
   * the layout must keep that exact spelling.
   */
  @NonNull
  public final Group groupFloat;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references, so showing or hiding
   * this group affects those views together.
   */
  @NonNull
  public final Group groupNoteList;

  @NonNull
  public final Group groupPlay;

  @NonNull
  public final ImageView ivClose;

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

  /**
   * Has its own id, sb_text_size1, separate from sbTextSize. Both are required, so the layout must
   * keep both seek bars.
   */
  @NonNull
  public final AppCompatSeekBar sbTextSize1;

  /**
   * Typed as plain View, so any view class may carry the space_bottom id without causing a
   * ClassCastException in bind.
   */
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

  @NonNull
  public final TextView tvTextSizeHint1;

  /**
   * Private, so only bind builds instances. The argument list in bind must follow this parameter
   * order exactly. Six parameters are AppCompatSeekBar and fifteen are TextView, so swapping two
   * of the same type would still compile but silently bind the wrong views.
   */
  private LayoutFloatVideoSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View bgTab, @NonNull ConstraintLayout ccTest,
      @NonNull ConstraintLayout clFloatSetting, @NonNull Group groupFloat,
      @NonNull Group groupNoteList, @NonNull Group groupPlay, @NonNull ImageView ivClose,
      @NonNull ImageView ivRotationAnticlockwise, @NonNull ImageView ivRotationClockwise,
      @NonNull ImageView ivSimpleModel, @NonNull RecyclerView rvNoteList,
      @NonNull RecyclerView rvTextColor, @NonNull AppCompatSeekBar sbBackgroundAlpha,
      @NonNull AppCompatSeekBar sbPlayCountdown, @NonNull AppCompatSeekBar sbPosition,
      @NonNull AppCompatSeekBar sbScrollSpeed, @NonNull AppCompatSeekBar sbTextSize,
      @NonNull AppCompatSeekBar sbTextSize1, @NonNull View spaceBottom,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBackgroundAlpha,
      @NonNull TextView tvBackgroundAlphaHint, @NonNull TextView tvPlayCountdown,
      @NonNull TextView tvPlayCountdownHint, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionHint, @NonNull TextView tvRotationHint,
      @NonNull TextView tvScrollSpeed, @NonNull TextView tvScrollSpeedHint,
      @NonNull TextView tvSimpleModel, @NonNull TextView tvSimpleModelHint,
      @NonNull TextView tvTextColorHint, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeHint, @NonNull TextView tvTextSizeHint1) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgTab = bgTab;
    this.ccTest = ccTest;
    this.clFloatSetting = clFloatSetting;
    this.groupFloat = groupFloat;
    this.groupNoteList = groupNoteList;
    this.groupPlay = groupPlay;
    this.ivClose = ivClose;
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
    this.sbTextSize1 = sbTextSize1;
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
    this.tvTextSizeHint1 = tvTextSizeHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as clFloatSetting.
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes cannot be turned into layout params.
    // The container the caller later adds the view to decides them instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // layout params. The explicit addView below attaches, and bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_float_video_setting, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, such as a root inflated earlier
   * from this layout.
   */
  @NonNull
  public static LayoutFloatVideoSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so after a break id names the view that
      // failed. For example, if rv_text_color were absent, the checks would pass from barrier
      // through rv_note_list, break with id set to R.id.rv_text_color, and never look up the views
      // after it.
      id = R.id.barrier;
      // findViewById searches the root and all its descendants and casts the result to the
      // declared type. A view of the wrong class under this id fails with ClassCastException
      // rather than the missing-view message.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_tab;
      View bgTab = rootView.findViewById(id);
      if (bgTab == null) {
        break missingId;
      }

      id = R.id.cc_test;
      ConstraintLayout ccTest = rootView.findViewById(id);
      if (ccTest == null) {
        break missingId;
      }

      // The root itself is used without a lookup. A root of another class throws
      // ClassCastException here, before the remaining views are checked.
      ConstraintLayout clFloatSetting = (ConstraintLayout) rootView;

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

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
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

      // Both recycler views are only located here; whatever adapters they need are not set by this
      // binding.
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

      id = R.id.sb_text_size1;
      AppCompatSeekBar sbTextSize1 = rootView.findViewById(id);
      if (sbTextSize1 == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      View spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      // TabLayout comes from the Material Components library, so that dependency must stay on the
      // module's classpath for this lookup to compile.
      id = R.id.tab_layout;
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

      id = R.id.tv_text_size_hint;
      TextView tvTextSizeHint = rootView.findViewById(id);
      if (tvTextSizeHint == null) {
        break missingId;
      }

      id = R.id.tv_text_size_hint1;
      TextView tvTextSizeHint1 = rootView.findViewById(id);
      if (tvTextSizeHint1 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so getRoot and clFloatSetting return
      // the same view.
      return new LayoutFloatVideoSettingBinding((ConstraintLayout) rootView, barrier, bgTab, ccTest,
          clFloatSetting, groupFloat, groupNoteList, groupPlay, ivClose, ivRotationAnticlockwise,
          ivRotationClockwise, ivSimpleModel, rvNoteList, rvTextColor, sbBackgroundAlpha,
          sbPlayCountdown, sbPosition, sbScrollSpeed, sbTextSize, sbTextSize1, spaceBottom,
          tabLayout, tvBackgroundAlpha, tvBackgroundAlphaHint, tvPlayCountdown, tvPlayCountdownHint,
          tvPosition, tvPositionHint, tvRotationHint, tvScrollSpeed, tvScrollSpeedHint,
          tvSimpleModel, tvSimpleModelHint, tvTextColorHint, tvTextSize, tvTextSizeHint,
          tvTextSizeHint1);
    }
    // getResourceName turns the id left by the last assignment into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need not declare it. A layout missing any one of
    // these views fails here at bind time instead of later on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
