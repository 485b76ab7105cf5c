/*
 * Gives typed access to the views of the activity_video_full_screen layout. inflate creates the
 * tree and hands it to bind, which checks each required id in order. bind then either calls the
 * private constructor or throws for the first absent id. Two included layouts are exposed as their
 * own binding objects rather than raw views, and the root is cast to ConstraintLayout.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;

public final class ActivityVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCountdown;

  @NonNull
  public final View bgFullBottom;

  @NonNull
  public final View bgPlay;

  /**
   * Binding of the included note layout found under cl_float_note. Here that id is an included
   * layout wrapped in a binding, whereas the camera-cue binding maps the same id to a plain
   * ConstraintLayout.
   */
  @NonNull
  public final IncludeFloatVideoNoteBinding clFloatNote;

  @NonNull
  public final ConstraintLayout clNoteContent;

  /**
   * Uses LayoutVideoControlWhiteBinding from this package, not the common module's
   * LayoutVideoControlBinding, even though both are bound from the id cl_video_control.
   */
  @NonNull
  public final LayoutVideoControlWhiteBinding clVideoControl;

  /**
   * A Guideline draws nothing, but bind still treats it as required, so removing it from the
   * layout breaks binding.
   */
  @NonNull
  public final Guideline glHeight;

  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Only stores references; instances come solely from bind, after every lookup has succeeded.
   */
  private ActivityVideoFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgCountdown, @NonNull View bgFullBottom, @NonNull View bgPlay,
      @NonNull IncludeFloatVideoNoteBinding clFloatNote, @NonNull ConstraintLayout clNoteContent,
      @NonNull LayoutVideoControlWhiteBinding clVideoControl, @NonNull Guideline glHeight,
      @NonNull Group groupCountdown, @NonNull ImageView icBack, @NonNull ImageView icSetting,
      @NonNull ImageView ivPlay, @NonNull ImageView ivVideoThumb, @NonNull TextView tvCountdown,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.bgCountdown = bgCountdown;
    this.bgFullBottom = bgFullBottom;
    this.bgPlay = bgPlay;
    this.clFloatNote = clFloatNote;
    this.clNoteContent = clNoteContent;
    this.clVideoControl = clVideoControl;
    this.glHeight = glHeight;
    this.groupCountdown = groupCountdown;
    this.icBack = icBack;
    this.icSetting = icSetting;
    this.ivPlay = ivPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.tvCountdown = tvCountdown;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached with no parent, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params. Adding the
    // view happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new tree immediately, so a layout and class mismatch surfaces at
    // inflation time.
    return bind(root);
  }

  /**
   * Uses the same fail-fast lookup as the camera-cue binding: ids are tried in field order, and
   * the first missing one ends the block.
   */
  @NonNull
  public static ActivityVideoFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg_countdown;
      View bgCountdown = rootView.findViewById(id);
      if (bgCountdown == null) {
        break missingId;
      }

      id = R.id.bg_full_bottom;
      View bgFullBottom = rootView.findViewById(id);
      if (bgFullBottom == null) {
        break missingId;
      }

      id = R.id.bg_play;
      View bgPlay = rootView.findViewById(id);
      if (bgPlay == null) {
        break missingId;
      }

      id = R.id.cl_float_note;
      View clFloatNote = rootView.findViewById(id);
      if (clFloatNote == null) {
        break missingId;
      }
      // Binds the included note layout as soon as its view is found. If a later id is missing,
      // this wrapper is simply discarded.
      IncludeFloatVideoNoteBinding binding_clFloatNote = IncludeFloatVideoNoteBinding.bind(clFloatNote);

      id = R.id.cl_note_content;
      ConstraintLayout clNoteContent = rootView.findViewById(id);
      if (clNoteContent == null) {
        break missingId;
      }

      id = R.id.cl_video_control;
      View clVideoControl = rootView.findViewById(id);
      if (clVideoControl == null) {
        break missingId;
      }
      // The field receives this wrapper rather than the view found under cl_video_control.
      LayoutVideoControlWhiteBinding binding_clVideoControl = LayoutVideoControlWhiteBinding.bind(clVideoControl);

      id = R.id.gl_height;
      Guideline glHeight = rootView.findViewById(id);
      if (glHeight == null) {
        break missingId;
      }

      id = R.id.groupCountdown;
      Group groupCountdown = rootView.findViewById(id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = rootView.findViewById(id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = rootView.findViewById(id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityVideoFullScreenBinding((ConstraintLayout) rootView, bgCountdown,
          bgFullBottom, bgPlay, binding_clFloatNote, clNoteContent, binding_clVideoControl,
          glHeight, groupCountdown, icBack, icSetting, ivPlay, ivVideoThumb, tvCountdown, vvVideo);
    }
    // Example: with cl_note_content absent, the four lookups before it pass and id stays
    // R.id.cl_note_content. Its full resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
