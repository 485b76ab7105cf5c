/*
 * Binds R.layout.dialog_new_note_type to final fields. The layout is a chooser with three
 * ConstraintLayout containers (audio, folder, note), their icons and labels, a close image, a VIP
 * image and two Space views. inflate creates the tree and passes it to bind, which looks up
 * thirteen children by id and builds the binding only when all of them are present. Callers then
 * reach the containers and icons through the public final fields. getRoot() returns the top
 * ConstraintLayout, which clContent also refers to.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class DialogNewNoteTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind assigns the cast root here instead of finding a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNewTypeAudio;

  @NonNull
  public final ConstraintLayout clNewTypeFolder;

  @NonNull
  public final ConstraintLayout clNewTypeNote;

  @NonNull
  public final ImageView ivNewClose;

  @NonNull
  public final ImageView ivNewTypeAudioNote;

  @NonNull
  public final ImageView ivNewTypeFolder;

  @NonNull
  public final ImageView ivNewTypeNote;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvNewTypeAudioNote;

  @NonNull
  public final TextView tvNewTypeFolder2;

  @NonNull
  public final TextView tvNewTypeNote;

  private DialogNewNoteTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clNewTypeAudio,
      @NonNull ConstraintLayout clNewTypeFolder, @NonNull ConstraintLayout clNewTypeNote,
      @NonNull ImageView ivNewClose, @NonNull ImageView ivNewTypeAudioNote,
      @NonNull ImageView ivNewTypeFolder, @NonNull ImageView ivNewTypeNote,
      @NonNull ImageView ivVip, @NonNull Space spaceBottom, @NonNull Space spaceTop,
      @NonNull TextView tvNewTypeAudioNote, @NonNull TextView tvNewTypeFolder2,
      @NonNull TextView tvNewTypeNote) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clNewTypeAudio = clNewTypeAudio;
    this.clNewTypeFolder = clNewTypeFolder;
    this.clNewTypeNote = clNewTypeNote;
    this.ivNewClose = ivNewClose;
    this.ivNewTypeAudioNote = ivNewTypeAudioNote;
    this.ivNewTypeFolder = ivNewTypeFolder;
    this.ivNewTypeNote = ivNewTypeNote;
    this.ivVip = ivVip;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
    this.tvNewTypeAudioNote = tvNewTypeAudioNote;
    this.tvNewTypeFolder2 = tvNewTypeFolder2;
    this.tvNewTypeNote = tvNewTypeNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewNoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root carries no container
    // layout params until it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewNoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params. Attaching is done by
    // hand below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_new_note_type, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewNoteTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Unlike the other two dialog bindings, the first step is the root cast rather than a
      // lookup. A wrong root type fails before any id is checked, with ClassCastException rather
      // than a message naming a resource.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in field order and the first null ends the block. If both cl_new_type_audio
      // and iv_vip were absent, the message would name only cl_new_type_audio.
      id = R.id.cl_new_type_audio;
      ConstraintLayout clNewTypeAudio = rootView.findViewById(id);
      if (clNewTypeAudio == null) {
        break missingId;
      }

      id = R.id.cl_new_type_folder;
      ConstraintLayout clNewTypeFolder = rootView.findViewById(id);
      if (clNewTypeFolder == null) {
        break missingId;
      }

      id = R.id.cl_new_type_note;
      ConstraintLayout clNewTypeNote = rootView.findViewById(id);
      if (clNewTypeNote == null) {
        break missingId;
      }

      id = R.id.iv_new_close;
      ImageView ivNewClose = rootView.findViewById(id);
      if (ivNewClose == null) {
        break missingId;
      }

      id = R.id.iv_new_type_audio_note;
      ImageView ivNewTypeAudioNote = rootView.findViewById(id);
      if (ivNewTypeAudioNote == null) {
        break missingId;
      }

      id = R.id.iv_new_type_folder;
      ImageView ivNewTypeFolder = rootView.findViewById(id);
      if (ivNewTypeFolder == null) {
        break missingId;
      }

      id = R.id.iv_new_type_note;
      ImageView ivNewTypeNote = rootView.findViewById(id);
      if (ivNewTypeNote == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      // Space views are fetched and checked like every other child, so removing a spacer from the
      // layout also makes bind throw.
      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = rootView.findViewById(id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_new_type_audio_note;
      TextView tvNewTypeAudioNote = rootView.findViewById(id);
      if (tvNewTypeAudioNote == null) {
        break missingId;
      }

      id = R.id.tv_new_type_folder2;
      TextView tvNewTypeFolder2 = rootView.findViewById(id);
      if (tvNewTypeFolder2 == null) {
        break missingId;
      }

      id = R.id.tv_new_type_note;
      TextView tvNewTypeNote = rootView.findViewById(id);
      if (tvNewTypeNote == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. The root is passed twice, once as rootView and once as
      // clContent.
      return new DialogNewNoteTypeBinding((ConstraintLayout) rootView, clContent, clNewTypeAudio,
          clNewTypeFolder, clNewTypeNote, ivNewClose, ivNewTypeAudioNote, ivNewTypeFolder,
          ivNewTypeNote, ivVip, spaceBottom, spaceTop, tvNewTypeAudioNote, tvNewTypeFolder2,
          tvNewTypeNote);
    }
    // id is the last value assigned before the break, that is, the missing view's id, resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
