/*
 * Gives typed access to the views of the include_float_note layout: a ConstraintLayout root with
 * an inner ConstraintLayout, a NestedScrollView, two text views, three image views and a plain
 * view. inflate builds the tree and passes its root to bind. bind casts the root, then looks up
 * the seven children in order, returning a fully set instance or throwing, naming the first
 * missing ID.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.widget.ScaleImage;
import com.norsanor.usemodule.R;

public final class IncludeFloatNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself rather than looked up, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clFloatNote;

  @NonNull
  public final ConstraintLayout clFloatNoteContent;

  /**
   * ivMove and ivScale are typed ScaleImage, so a view with these IDs of another class throws
   * ClassCastException at assignment in bind instead of being reported missing.
   */
  @NonNull
  public final ScaleImage ivMove;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ScaleImage ivScale;

  /**
   * Typed as plain View, so any view class with the mask_play ID satisfies the lookup.
   */
  @NonNull
  public final View maskPlay;

  @NonNull
  public final NestedScrollView svNoteContent;

  @NonNull
  public final TextView tvFloatNoteContent;

  @NonNull
  public final TextView tvFloatNoteTitle;

  /**
   * Private, so bind is the only entry point and every field is non-null on any instance.
   */
  private IncludeFloatNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatNote, @NonNull ConstraintLayout clFloatNoteContent,
      @NonNull ScaleImage ivMove, @NonNull ImageView ivRotate, @NonNull ScaleImage ivScale,
      @NonNull View maskPlay, @NonNull NestedScrollView svNoteContent,
      @NonNull TextView tvFloatNoteContent, @NonNull TextView tvFloatNoteTitle) {
    this.rootView = rootView;
    this.clFloatNote = clFloatNote;
    this.clFloatNoteContent = clFloatNoteContent;
    this.ivMove = ivMove;
    this.ivRotate = ivRotate;
    this.ivScale = ivScale;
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
  public static IncludeFloatNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_float_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatNoteBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // The cast comes before any ID is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout clFloatNote = (ConstraintLayout) rootView;

      id = R.id.cl_float_note_content;
      ConstraintLayout clFloatNoteContent = rootView.findViewById(id);
      if (clFloatNoteContent == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ScaleImage ivMove = rootView.findViewById(id);
      if (ivMove == null) {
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

      // Reached only after all seven lookups succeed; the root is passed both as rootView and as
      // clFloatNote.
      return new IncludeFloatNoteBinding((ConstraintLayout) rootView, clFloatNote,
          clFloatNoteContent, ivMove, ivRotate, ivScale, maskPlay, svNoteContent, tvFloatNoteContent,
          tvFloatNoteTitle);
    }
    // id holds the last ID tried, so a missing tv_float_note_title gives "Missing required view
    // with ID: <package>:id/tv_float_note_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
