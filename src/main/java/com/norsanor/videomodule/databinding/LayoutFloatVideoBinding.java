/*
 * Holds a typed reference to every view of the floating video layout, so callers reach each one
 * without repeated lookups. Either inflate variant inflates R.layout.layout_float_video and hands
 * the root to bind. bind finds each required view by id, wraps the control area in its own
 * LayoutVideoControlFloatBinding, and passes everything to the private constructor. A missing view
 * stops binding with an exception naming its id, so any instance that exists has every field
 * filled. The root must be a FloatConstraintLayout, because bind casts it directly.
 */
package com.norsanor.videomodule.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.LayoutVideoControlFloatBinding;
import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.floatmodule.widget.FloatConstraintLayout;
import com.norsanor.videomodule.R;

/**
 * Every field is final and set once in the constructor. A view added to or renamed in
 * layout_float_video therefore needs a matching field, constructor parameter and lookup in bind,
 * or bind throws for the changed id.
 */
public final class LayoutFloatVideoBinding implements ViewBinding {
  /**
   * Holds the same object as clFloatNote, because bind uses the root itself for that field instead
   * of searching for it.
   */
  @NonNull
  private final FloatConstraintLayout rootView;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final View bgTop;

  @NonNull
  public final FloatConstraintLayout clFloatNote;

  @NonNull
  public final ConstraintLayout clFloatNote2;

  @NonNull
  public final ConstraintLayout clFloatNoteContent;

  /**
   * This is a nested binding rather than a view: bind wraps the view found under cl_video_control,
   * and that view's children are reached through this object.
   */
  @NonNull
  public final LayoutVideoControlFloatBinding clVideoControl;

  @NonNull
  public final EditText etFloatContent;

  @NonNull
  public final Group groupFloatTop;

  @NonNull
  public final Group groupIvVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ScaleImage ivScale;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final View maskPlay;

  @NonNull
  public final NestedScrollView svNoteContent;

  @NonNull
  public final TextView tvFloatNoteTitle;

  @NonNull
  public final TextureView tvVideo;

  /**
   * Private, so only bind creates instances, and only after every lookup has passed. The argument
   * list there must follow this parameter order exactly. Eight parameters share the ImageView type
   * and several share View or ConstraintLayout, so a swap would still compile but bind the wrong
   * views.
   */
  private LayoutFloatVideoBinding(@NonNull FloatConstraintLayout rootView,
      @NonNull View bgBottom, @NonNull View bgTop, @NonNull FloatConstraintLayout clFloatNote,
      @NonNull ConstraintLayout clFloatNote2, @NonNull ConstraintLayout clFloatNoteContent,
      @NonNull LayoutVideoControlFloatBinding clVideoControl, @NonNull EditText etFloatContent,
      @NonNull Group groupFloatTop, @NonNull Group groupIvVideo, @NonNull ImageView ivClose,
      @NonNull ImageView ivHide, @NonNull ImageView ivMove, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRotate, @NonNull ScaleImage ivScale, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVideoPlay, @NonNull ImageView ivVideoThumb, @NonNull View maskPlay,
      @NonNull NestedScrollView svNoteContent, @NonNull TextView tvFloatNoteTitle,
      @NonNull TextureView tvVideo) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.clFloatNote = clFloatNote;
    this.clFloatNote2 = clFloatNote2;
    this.clFloatNoteContent = clFloatNoteContent;
    this.clVideoControl = clVideoControl;
    this.etFloatContent = etFloatContent;
    this.groupFloatTop = groupFloatTop;
    this.groupIvVideo = groupIvVideo;
    this.ivClose = ivClose;
    this.ivHide = ivHide;
    this.ivMove = ivMove;
    this.ivPlay = ivPlay;
    this.ivRotate = ivRotate;
    this.ivScale = ivScale;
    this.ivSetting = ivSetting;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumb = ivVideoThumb;
    this.maskPlay = maskPlay;
    this.svNoteContent = svNoteContent;
    this.tvFloatNoteTitle = tvFloatNoteTitle;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public FloatConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent only supplies
    // layout params for the root element. The explicit addView below does the attaching. This way
    // bind always receives the inflated root, not the parent that the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.layout_float_video, parent, false);
    if (attachToParent) {
      // parent is declared nullable but is dereferenced here, so passing attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the exception can name it.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so after a break id still holds the view that
      // failed. Checks run in this fixed order, and only the first missing view is reported.
      id = R.id.bg_bottom;
      View bgBottom = rootView.findViewById(id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      // No lookup is done here. A root of any other class throws ClassCastException at this line,
      // before the remaining views are checked.
      FloatConstraintLayout clFloatNote = (FloatConstraintLayout) rootView;

      id = R.id.cl_float_note2;
      ConstraintLayout clFloatNote2 = rootView.findViewById(id);
      if (clFloatNote2 == null) {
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
      // The nested layout is bound as soon as its container is found. A later failed check still
      // aborts the whole bind and discards it.
      LayoutVideoControlFloatBinding binding_clVideoControl = LayoutVideoControlFloatBinding.bind(clVideoControl);

      id = R.id.et_float_content;
      EditText etFloatContent = rootView.findViewById(id);
      if (etFloatContent == null) {
        break missingId;
      }

      id = R.id.group_float_top;
      Group groupFloatTop = rootView.findViewById(id);
      if (groupFloatTop == null) {
        break missingId;
      }

      id = R.id.group_iv_video;
      Group groupIvVideo = rootView.findViewById(id);
      if (groupIvVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = rootView.findViewById(id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ScaleImage ivScale = rootView.findViewById(id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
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

      id = R.id.tv_float_note_title;
      TextView tvFloatNoteTitle = rootView.findViewById(id);
      if (tvFloatNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextureView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so getRoot and clFloatNote
      // return the same view.
      return new LayoutFloatVideoBinding((FloatConstraintLayout) rootView, bgBottom, bgTop, clFloatNote,
          clFloatNote2, clFloatNoteContent, binding_clVideoControl, etFloatContent, groupFloatTop,
          groupIvVideo, ivClose, ivHide, ivMove, ivPlay, ivRotate, ivScale, ivSetting,
          ivVideoPlay, ivVideoThumb, maskPlay, svNoteContent, tvFloatNoteTitle, tvVideo);
    }
    // getResourceName turns the id left by the last assignment into its package:type/entry name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind are not forced to handle it. A layout missing a
    // view fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
