/*
 * Holds typed references to every view of the activity_video_camera_cue layout, so callers can
 * reach them without repeated lookups. A binding comes either from inflate, which builds the
 * layout and then delegates to bind, or from bind on a tree that is already inflated. Both paths
 * end in the private constructor, so every public field is set exactly once and never changes.
 * bind resolves each id in declaration order and wraps the two included sub-layouts in their own
 * binding classes. It fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.LayoutVideoControlBinding;
import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.usemodule.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Once
 * construction succeeds, every view field is final and non-null.
 */
public final class ActivityVideoCameraCueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that was passed to bind,
   * narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCountdown;

  @NonNull
  public final View bgFloatVideoBottom;

  /**
   * Holds the binding of the included bottom-setting layout rather than a View. The view found
   * under cl_bottom_setting is the root of that binding, so its children are reached through this
   * object and not through fields here.
   */
  @NonNull
  public final IncludeBottomSettingBinding clBottomSetting;

  @NonNull
  public final ConstraintLayout clFloatNote;

  @NonNull
  public final ConstraintLayout clFloatNoteContent;

  /**
   * This binding type comes from the common module and is built over the view with id
   * cl_video_control.
   */
  @NonNull
  public final LayoutVideoControlBinding clVideoControl;

  @NonNull
  public final EditText etFloatNoteContent;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupIvVideo;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivHide;

  /**
   * Declared as ScaleImage rather than ImageView. If the view under iv_move is some other class,
   * the assignment in bind throws ClassCastException instead of reporting a missing view; the same
   * holds for ivScale.
   */
  @NonNull
  public final ScaleImage ivMove;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ScaleImage ivScale;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final View maskPlay;

  @NonNull
  public final NestedScrollView svNoteContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFloatNoteTitle;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordTimeHint;

  /**
   * Despite sharing the tv prefix with the TextViews, this field is a TextureView.
   */
  @NonNull
  public final TextureView tvVideo;

  /**
   * vvVideo and vvVideo2 are two separate VideoViews, each required under its own id.
   */
  @NonNull
  public final VideoView vvVideo;

  @NonNull
  public final VideoView vvVideo2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no lookups of its own.
   */
  private ActivityVideoCameraCueBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCountdown,
      @NonNull View bgFloatVideoBottom, @NonNull IncludeBottomSettingBinding clBottomSetting,
      @NonNull ConstraintLayout clFloatNote, @NonNull ConstraintLayout clFloatNoteContent,
      @NonNull LayoutVideoControlBinding clVideoControl, @NonNull EditText etFloatNoteContent,
      @NonNull FrameLayout flCamera, @NonNull Group groupCountdown, @NonNull Group groupFirst,
      @NonNull Group groupIvVideo, @NonNull Group groupVideo, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlash, @NonNull ImageView ivHide, @NonNull ScaleImage ivMove,
      @NonNull ImageView ivPlay, @NonNull ScaleImage ivScale, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoThumb,
      @NonNull ImageView ivVoice, @NonNull View maskPlay, @NonNull NestedScrollView svNoteContent,
      @NonNull TextView tvCountdown, @NonNull TextView tvFloatNoteTitle, @NonNull TextView tvRecordTime,
      @NonNull TextView tvRecordTimeHint, @NonNull TextureView tvVideo, @NonNull VideoView vvVideo,
      @NonNull VideoView vvVideo2) {
    this.rootView = rootView;
    this.bgCountdown = bgCountdown;
    this.bgFloatVideoBottom = bgFloatVideoBottom;
    this.clBottomSetting = clBottomSetting;
    this.clFloatNote = clFloatNote;
    this.clFloatNoteContent = clFloatNoteContent;
    this.clVideoControl = clVideoControl;
    this.etFloatNoteContent = etFloatNoteContent;
    this.flCamera = flCamera;
    this.groupCountdown = groupCountdown;
    this.groupFirst = groupFirst;
    this.groupIvVideo = groupIvVideo;
    this.groupVideo = groupVideo;
    this.ivBack = ivBack;
    this.ivFlash = ivFlash;
    this.ivHide = ivHide;
    this.ivMove = ivMove;
    this.ivPlay = ivPlay;
    this.ivScale = ivScale;
    this.ivSwitch = ivSwitch;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.ivVoice = ivVoice;
    this.maskPlay = maskPlay;
    this.svNoteContent = svNoteContent;
    this.tvCountdown = tvCountdown;
    this.tvFloatNoteTitle = tvFloatNoteTitle;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordTimeHint = tvRecordTimeHint;
    this.tvVideo = tvVideo;
    this.vvVideo = vvVideo;
    this.vvVideo2 = vvVideo2;
  }

  /**
   * Returns the same root view that was given to bind, keeping the binding paired with the tree it
   * describes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so the root's layout params from the XML are not applied,
   * and the caller must place the view itself.
   */
  @NonNull
  public static ActivityVideoCameraCueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so a given parent only supplies layout params. The view is
   * added by hand afterwards, and only when attachToParent is set.
   */
  @NonNull
  public static ActivityVideoCameraCueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_camera_cue, parent, false);
    // parent must be non-null whenever attachToParent is true. The one-argument inflate never
    // reaches this branch because it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a missing id here means the layout resource and
    // this class disagree.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, wraps the included layouts, and constructs the
   * binding. It never returns a partial binding.
   */
  @NonNull
  public static ActivityVideoCameraCueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup. When the lookup returns null, id already holds
      // the value to report.
      id = R.id.bg_countdown;
      View bgCountdown = rootView.findViewById(id);
      if (bgCountdown == null) {
        break missingId;
      }

      id = R.id.bg_float_video_bottom;
      View bgFloatVideoBottom = rootView.findViewById(id);
      if (bgFloatVideoBottom == null) {
        break missingId;
      }

      id = R.id.cl_bottom_setting;
      View clBottomSetting = rootView.findViewById(id);
      if (clBottomSetting == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding. This happens before the later
      // lookups, so if a later id is missing, the wrapper is discarded along with the rest.
      IncludeBottomSettingBinding binding_clBottomSetting = IncludeBottomSettingBinding.bind(clBottomSetting);

      id = R.id.cl_float_note;
      ConstraintLayout clFloatNote = rootView.findViewById(id);
      if (clFloatNote == null) {
        break missingId;
      }

      id = R.id.cl_float_note_content;
      ConstraintLayout clFloatNoteContent = rootView.findViewById(id);
      if (clFloatNoteContent == null) {
        break missingId;
      }

      id = R.id.cl_video_control;
      View clVideoControl = rootView.findViewById(id);
      if (clVideoControl == null) {
        break missingId;
      }
      // Same pattern as the bottom-setting include. The field receives this wrapper, not the raw
      // view found under cl_video_control.
      LayoutVideoControlBinding binding_clVideoControl = LayoutVideoControlBinding.bind(clVideoControl);

      id = R.id.et_float_note_content;
      EditText etFloatNoteContent = rootView.findViewById(id);
      if (etFloatNoteContent == null) {
        break missingId;
      }

      id = R.id.fl_camera;
      FrameLayout flCamera = rootView.findViewById(id);
      if (flCamera == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is camelCase, so the layout must declare exactly
      // groupCountdown.
      id = R.id.groupCountdown;
      Group groupCountdown = rootView.findViewById(id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.group_first;
      Group groupFirst = rootView.findViewById(id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_video;
      Group groupIvVideo = rootView.findViewById(id);
      if (groupIvVideo == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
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

      // findViewById is generic, so the cast to ScaleImage happens at this assignment.
      id = R.id.iv_move;
      ScaleImage ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ScaleImage ivScale = rootView.findViewById(id);
      if (ivScale == null) {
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

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.mask_play;
      View maskPlay = rootView.findViewById(id);
      if (maskPlay == null) {
        break missingId;
      }

      id = R.id.sv_note_content;
      NestedScrollView svNoteContent = rootView.findViewById(id);
      if (svNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_float_note_title;
      TextView tvFloatNoteTitle = rootView.findViewById(id);
      if (tvFloatNoteTitle == null) {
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

      id = R.id.tv_video;
      TextureView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      id = R.id.vv_video2;
      VideoView vvVideo2 = rootView.findViewById(id);
      if (vvVideo2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown rather than the missing-view
      // error.
      return new ActivityVideoCameraCueBinding((ConstraintLayout) rootView, bgCountdown,
          bgFloatVideoBottom, binding_clBottomSetting, clFloatNote, clFloatNoteContent,
          binding_clVideoControl, etFloatNoteContent, flCamera, groupCountdown, groupFirst,
          groupIvVideo, groupVideo, ivBack, ivFlash, ivHide, ivMove, ivPlay, ivScale, ivSwitch,
          ivVideo, ivVideoPlay, ivVideoThumb, ivVoice, maskPlay, svNoteContent, tvCountdown,
          tvFloatNoteTitle, tvRecordTime, tvRecordTimeHint, tvVideo, vvVideo, vvVideo2);
    }
    // Example: if iv_flash is absent, every earlier lookup passes and id is left as R.id.iv_flash.
    // getResourceName then turns it into the full package:id/iv_flash name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
