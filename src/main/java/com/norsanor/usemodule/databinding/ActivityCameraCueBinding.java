/*
 * Binds the activity_camera_cue layout: a ConstraintLayout root holding a FrameLayout, a plain
 * View, three constraint Groups, six ImageViews, five TextViews and two included sub-layouts.
 * Either inflate overload ends in bind, which resolves every child once, in field order. bind
 * stops at the first absent child by breaking out of a labelled block, and the id variable then
 * names that child in a NullPointerException. A successful bind returns an object with final
 * fields, so each reference stays fixed to the view found at bind time.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;

public final class ActivityCameraCueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCountdown;

  /**
   * This field holds a binding for an included layout rather than a raw view. The included
   * layout's own children are reached through that binding's fields.
   */
  @NonNull
  public final IncludeBottomSettingBinding clBottomSetting;

  @NonNull
  public final IncludeFloatNoteBinding clFloatNote;

  @NonNull
  public final FrameLayout flCamera;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to every view it references.
   * Toggling one of these Groups therefore changes several children at once.
   */
  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final Group groupFinish;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeHint;

  private ActivityCameraCueBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCountdown,
      @NonNull IncludeBottomSettingBinding clBottomSetting,
      @NonNull IncludeFloatNoteBinding clFloatNote, @NonNull FrameLayout flCamera,
      @NonNull Group groupCountdown, @NonNull Group groupFinish, @NonNull Group groupFirst,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlash, @NonNull ImageView ivHide,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSwitch, @NonNull ImageView ivVideo,
      @NonNull TextView tvCancel, @NonNull TextView tvCountdown, @NonNull TextView tvFinish,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTimeHint) {
    this.rootView = rootView;
    this.bgCountdown = bgCountdown;
    this.clBottomSetting = clBottomSetting;
    this.clFloatNote = clFloatNote;
    this.flCamera = flCamera;
    this.groupCountdown = groupCountdown;
    this.groupFinish = groupFinish;
    this.groupFirst = groupFirst;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivHide = ivHide;
    this.ivSetting = ivSetting;
    this.ivSwitch = ivSwitch;
    this.ivVideo = ivVideo;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvFinish = tvFinish;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeHint = tvRecordTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCueBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience form uses no parent, so the root gets no layout params from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the parent's layout params
    // are applied. When attachToParent is true the root is added afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_cue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCueBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after any break id is the resource id that was not found.
    // getResourceName then turns it into a name of the form package:id/entry for the message.
    missingId: {
      id = R.id.bg_countdown;
      View bgCountdown = rootView.findViewById(id);
      if (bgCountdown == null) {
        break missingId;
      }

      // For an include, this id belongs to the include's root view. The nested bind then checks
      // that sub-layout's own children and throws from there if one is missing, before the
      // remaining views here are looked up.
      id = R.id.cl_bottom_setting;
      View clBottomSetting = rootView.findViewById(id);
      if (clBottomSetting == null) {
        break missingId;
      }
      IncludeBottomSettingBinding binding_clBottomSetting = IncludeBottomSettingBinding.bind(clBottomSetting);

      id = R.id.cl_float_note;
      View clFloatNote = rootView.findViewById(id);
      if (clFloatNote == null) {
        break missingId;
      }
      IncludeFloatNoteBinding binding_clFloatNote = IncludeFloatNoteBinding.bind(clFloatNote);

      // findViewById takes its return type from the declared local, so a view with this id that is
      // not a FrameLayout throws ClassCastException here instead of taking the missing-view path.
      id = R.id.fl_camera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.groupCountdown;
      Group groupCountdown = rootView.findViewById(id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.group_finish;
      Group groupFinish = rootView.findViewById(id);
      if (groupFinish == null) {
        break missingId;
      }

      id = R.id.group_first;
      Group groupFirst = rootView.findViewById(id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_flash;
      ImageView ivFlash = rootView.findViewById(id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_record_time;
      TextView tvRecordTime = rootView.findViewById(id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_record_time_hint;
      TextView tvRecordTimeHint = rootView.findViewById(id);
      if (tvRecordTimeHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children resolve. A root of another
      // type fails here with ClassCastException.
      return new ActivityCameraCueBinding((ConstraintLayout) rootView, bgCountdown,
          binding_clBottomSetting, binding_clFloatNote, flCamera, groupCountdown, groupFinish,
          groupFirst, ivBack, ivFlash, ivHide, ivSetting, ivSwitch, ivVideo, tvCancel, tvCountdown,
          tvFinish, tvRecordTime, tvRecordTimeHint);
    }
    // This line is reached only through a break. The message names the first missing view in
    // lookup order: if iv_back and tv_finish are both absent, only iv_back is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
