/*
 * Gives typed, already resolved references to the views of R.layout.layout_float_note, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands its root to bind,
 * and bind also accepts a tree inflated elsewhere. bind resolves each required child by resource
 * id in a fixed order and stops at the first one absent. Only when all are present does it call
 * the private constructor, so every public field of a returned instance is non-null and keeps
 * pointing at the same view objects.
 */
package com.norsanor.floatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.floatmodule.R;

public final class LayoutFloatNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatNote;

  @NonNull
  public final ConstraintLayout clFloatNoteContent;

  @NonNull
  public final Group groupFloatTop;

  @NonNull
  public final ImageView idMove;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ScaleImage ivScale;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View maskPlay;

  @NonNull
  public final NestedScrollView svNoteContent;

  @NonNull
  public final TextView tvFloatNoteContent;

  @NonNull
  public final TextView tvFloatNoteTitle;

  private LayoutFloatNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatNote, @NonNull ConstraintLayout clFloatNoteContent,
      @NonNull Group groupFloatTop, @NonNull ImageView idMove, @NonNull ImageView ivClose,
      @NonNull ImageView ivHide, @NonNull ImageView ivPlay, @NonNull ImageView ivRotate,
      @NonNull ScaleImage ivScale, @NonNull ImageView ivSetting, @NonNull View maskPlay,
      @NonNull NestedScrollView svNoteContent, @NonNull TextView tvFloatNoteContent,
      @NonNull TextView tvFloatNoteTitle) {
    this.rootView = rootView;
    this.clFloatNote = clFloatNote;
    this.clFloatNoteContent = clFloatNoteContent;
    this.groupFloatTop = groupFloatTop;
    this.idMove = idMove;
    this.ivClose = ivClose;
    this.ivHide = ivHide;
    this.ivPlay = ivPlay;
    this.ivRotate = ivRotate;
    this.ivScale = ivScale;
    this.ivSetting = ivSetting;
    this.maskPlay = maskPlay;
    this.svNoteContent = svNoteContent;
    this.tvFloatNoteContent = tvFloatNoteContent;
    this.tvFloatNoteTitle = tvFloatNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies LayoutParams, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_float_note, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatNoteBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      // Unchecked cast: a root of any other type throws ClassCastException before any child
      // lookup.
      ConstraintLayout clFloatNote = (ConstraintLayout) rootView;

      // Lookups run top to bottom and the first null wins, e.g. if both iv_close and iv_hide are
      // absent the error names only iv_close.
      id = R.id.cl_float_note_content;
      ConstraintLayout clFloatNoteContent = rootView.findViewById(id);
      if (clFloatNoteContent == null) {
        break missingId;
      }

      id = R.id.group_float_top;
      Group groupFloatTop = rootView.findViewById(id);
      if (groupFloatTop == null) {
        break missingId;
      }

      id = R.id.id_move;
      ImageView idMove = rootView.findViewById(id);
      if (idMove == null) {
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

      id = R.id.tv_float_note_content;
      TextView tvFloatNoteContent = rootView.findViewById(id);
      if (tvFloatNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_float_note_title;
      TextView tvFloatNoteTitle = rootView.findViewById(id);
      if (tvFloatNoteTitle == null) {
        break missingId;
      }

      return new LayoutFloatNoteBinding((ConstraintLayout) rootView, clFloatNote,
          clFloatNoteContent, groupFloatTop, idMove, ivClose, ivHide, ivPlay, ivRotate, ivScale,
          ivSetting, maskPlay, svNoteContent, tvFloatNoteContent, tvFloatNoteTitle);
    }
    // Reached only through a break; turns the int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
