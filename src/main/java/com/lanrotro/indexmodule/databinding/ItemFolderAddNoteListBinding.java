/*
 * Finds the views of the folder add-note list item and keeps them as typed fields, without data
 * binding. inflate creates the view tree from item_folder_add_note_list and then calls bind. bind
 * looks up each child by id in a fixed order and fails on the first one that is missing. The root
 * view also serves as clContent and is what getRoot returns.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class ItemFolderAddNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgNoteItem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  private ItemFolderAddNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgNoteItem, @NonNull ConstraintLayout clContent, @NonNull ImageView ivNoteType,
      @NonNull TextView tvDelete, @NonNull TextView tvNoteContent, @NonNull TextView tvNoteTime,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.bgNoteItem = bgNoteItem;
    this.clContent = clContent;
    this.ivNoteType = ivNoteType;
    this.tvDelete = tvDelete;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderAddNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderAddNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false lets the parent supply layout params.
    // Attaching is then done explicitly, so bind always receives the item root rather than the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_folder_add_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderAddNoteListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id before breaking out, so the code after the block knows
    // which view was missing. bg_note_item sets its id up front because it is checked first.
    missingId: {
      id = R.id.bg_note_item;
      View bgNoteItem = rootView.findViewById(R.id.bg_note_item);
      if (bgNoteItem == null) {
        break missingId;
      }

      // clContent is the root itself rather than a child, so the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      ImageView ivNoteType = (ImageView) rootView.findViewById(R.id.iv_note_type);
      if (ivNoteType == null) {
        id = R.id.iv_note_type;
        break missingId;
      }

      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        id = R.id.tv_delete;
        break missingId;
      }

      TextView tvNoteContent = (TextView) rootView.findViewById(R.id.tv_note_content);
      if (tvNoteContent == null) {
        id = R.id.tv_note_content;
        break missingId;
      }

      TextView tvNoteTime = (TextView) rootView.findViewById(R.id.tv_note_time);
      if (tvNoteTime == null) {
        id = R.id.tv_note_time;
        break missingId;
      }

      TextView tvNoteTitle = (TextView) rootView.findViewById(R.id.tv_note_title);
      if (tvNoteTitle == null) {
        id = R.id.tv_note_title;
        break missingId;
      }

      return new ItemFolderAddNoteListBinding((ConstraintLayout) rootView, bgNoteItem, clContent,
          ivNoteType, tvDelete, tvNoteContent, tvNoteTime, tvNoteTitle);
    }
    // Reports the first missing view by resource name. For example, a layout without tv_delete
    // gives a message ending in the package name followed by :id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
