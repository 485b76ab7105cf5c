/*
 * View binding for item_note_list_folder, the folder variant of a note row. It swaps the content
 * group, content text and tv_use for a folder group, two folder labels and an arrow icon. inflate
 * always finishes through bind. bind checks each required child in a fixed order and throws a
 * NullPointerException naming the first missing id. The root must be an EasySwipeMenuLayout and
 * serves both as getRoot() and as esmlItem. The references never change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lanrotro.indexmodule.R;

public final class ItemNoteListFolderBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final View bgNoteItem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Same object as rootView, because the root is cast rather than found by id.
   */
  @NonNull
  public final EasySwipeMenuLayout esmlItem;

  @NonNull
  public final Group groupNoteFolder;

  @NonNull
  public final ImageView ivNoteDelete;

  @NonNull
  public final ImageView ivNoteFolderArrow;

  @NonNull
  public final ImageView ivNoteTop;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView tvNoteDelete;

  @NonNull
  public final TextView tvNoteFolder;

  @NonNull
  public final TextView tvNoteFolderRight;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteTop;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so no argument is null.
   */
  private ItemNoteListFolderBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull View bgNoteItem, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRight, @NonNull EasySwipeMenuLayout esmlItem,
      @NonNull Group groupNoteFolder, @NonNull ImageView ivNoteDelete,
      @NonNull ImageView ivNoteFolderArrow, @NonNull ImageView ivNoteTop,
      @NonNull ImageView ivNoteType, @NonNull TextView tvNoteDelete,
      @NonNull TextView tvNoteFolder, @NonNull TextView tvNoteFolderRight,
      @NonNull TextView tvNoteTime, @NonNull TextView tvNoteTitle, @NonNull TextView tvNoteTop) {
    this.rootView = rootView;
    this.bgNoteItem = bgNoteItem;
    this.clContent = clContent;
    this.clRight = clRight;
    this.esmlItem = esmlItem;
    this.groupNoteFolder = groupNoteFolder;
    this.ivNoteDelete = ivNoteDelete;
    this.ivNoteFolderArrow = ivNoteFolderArrow;
    this.ivNoteTop = ivNoteTop;
    this.ivNoteType = ivNoteType;
    this.tvNoteDelete = tvNoteDelete;
    this.tvNoteFolder = tvNoteFolder;
    this.tvNoteFolderRight = tvNoteFolderRight;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteTop = tvNoteTop;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root and not the
    // parent. The parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_note_list_folder, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListFolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // A break carries the failing id out of the block to the throw. The first missing view in
    // lookup order is the one reported, so bg_note_item is named ahead of any later id.
    missingId: {
      id = R.id.bg_note_item;
      View bgNoteItem = rootView.findViewById(id);
      if (bgNoteItem == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // A match of the wrong class throws a ClassCastException here rather than the
      // NullPointerException for a missing view.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = (ConstraintLayout) rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      // Not checked for null: the root is cast directly, and a root of another type throws here
      // before the folder views are looked up.
      EasySwipeMenuLayout esmlItem = (EasySwipeMenuLayout) rootView;

      id = R.id.group_note_folder;
      Group groupNoteFolder = (Group) rootView.findViewById(id);
      if (groupNoteFolder == null) {
        break missingId;
      }

      id = R.id.iv_note_delete;
      ImageView ivNoteDelete = (ImageView) rootView.findViewById(id);
      if (ivNoteDelete == null) {
        break missingId;
      }

      id = R.id.iv_note_folder_arrow;
      // Views specific to the folder row start here; a content-row layout passed to this bind
      // fails at the first of them it lacks.
      ImageView ivNoteFolderArrow = (ImageView) rootView.findViewById(id);
      if (ivNoteFolderArrow == null) {
        break missingId;
      }

      id = R.id.iv_note_top;
      ImageView ivNoteTop = (ImageView) rootView.findViewById(id);
      if (ivNoteTop == null) {
        break missingId;
      }

      id = R.id.iv_note_type;
      ImageView ivNoteType = (ImageView) rootView.findViewById(id);
      if (ivNoteType == null) {
        break missingId;
      }

      id = R.id.tv_note_delete;
      TextView tvNoteDelete = (TextView) rootView.findViewById(id);
      if (tvNoteDelete == null) {
        break missingId;
      }

      id = R.id.tv_note_folder;
      TextView tvNoteFolder = (TextView) rootView.findViewById(id);
      if (tvNoteFolder == null) {
        break missingId;
      }

      id = R.id.tv_note_folder_right;
      TextView tvNoteFolderRight = (TextView) rootView.findViewById(id);
      if (tvNoteFolderRight == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = (TextView) rootView.findViewById(id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = (TextView) rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_top;
      TextView tvNoteTop = (TextView) rootView.findViewById(id);
      if (tvNoteTop == null) {
        break missingId;
      }

      return new ItemNoteListFolderBinding((EasySwipeMenuLayout) rootView, bgNoteItem, clContent,
          clRight, esmlItem, groupNoteFolder, ivNoteDelete, ivNoteFolderArrow, ivNoteTop, ivNoteType,
          tvNoteDelete, tvNoteFolder, tvNoteFolderRight, tvNoteTime, tvNoteTitle, tvNoteTop);
    }
    // Converts the numeric id to its resource name, so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
