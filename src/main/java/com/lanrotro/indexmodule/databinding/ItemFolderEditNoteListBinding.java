/*
 * Looks up the views of the folder edit-note list item and holds them as typed fields, with no
 * data binding involved. inflate builds the tree from item_folder_edit_note_list and passes it to
 * bind. bind checks each required child by id in a fixed order and throws on the first absent one.
 * Compared with the add-note item, this item has a check ImageView and a tvUse TextView and no
 * delete view.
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

public final class ItemFolderEditNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgNoteItem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvUse;

  private ItemFolderEditNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgNoteItem, @NonNull ConstraintLayout clContent, @NonNull ImageView ivItemCheck,
      @NonNull ImageView ivNoteType, @NonNull TextView tvNoteContent, @NonNull TextView tvNoteTime,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.bgNoteItem = bgNoteItem;
    this.clContent = clContent;
    this.ivItemCheck = ivItemCheck;
    this.ivNoteType = ivNoteType;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderEditNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderEditNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply. When attachToParent is true,
    // parent must be non-null and addView makes it the item's container, while bind still gets the
    // item root.
    View root = inflater.inflate(R.layout.item_folder_edit_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderEditNoteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the exception, with id set to the
    // missing view's id.
    missingId: {
      id = R.id.bg_note_item;
      View bgNoteItem = rootView.findViewById(R.id.bg_note_item);
      if (bgNoteItem == null) {
        break missingId;
      }

      // The root is reused as clContent, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      ImageView ivItemCheck = (ImageView) rootView.findViewById(R.id.iv_item_check);
      if (ivItemCheck == null) {
        id = R.id.iv_item_check;
        break missingId;
      }

      ImageView ivNoteType = (ImageView) rootView.findViewById(R.id.iv_note_type);
      if (ivNoteType == null) {
        id = R.id.iv_note_type;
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

      // tv_use is checked last, so if both it and iv_item_check are missing, the message names
      // iv_item_check.
      TextView tvUse = (TextView) rootView.findViewById(R.id.tv_use);
      if (tvUse == null) {
        id = R.id.tv_use;
        break missingId;
      }

      return new ItemFolderEditNoteListBinding((ConstraintLayout) rootView, bgNoteItem, clContent,
          ivItemCheck, ivNoteType, tvNoteContent, tvNoteTime, tvNoteTitle, tvUse);
    }
    // getResourceName turns the id into its package:id/name form for the message. For example, a
    // missing tv_note_time yields a name ending in :id/tv_note_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
