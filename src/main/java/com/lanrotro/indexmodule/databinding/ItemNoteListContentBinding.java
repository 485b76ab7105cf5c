/*
 * View binding for item_note_list_content, the variant of a note row that shows note text. inflate
 * builds the layout and always finishes through bind. bind finds each required child by id and
 * throws a NullPointerException naming the first id it cannot find. The root must be an
 * EasySwipeMenuLayout, which is exposed both through getRoot() and through the esmlItem field.
 * There are no variables or dirty flags; the references are fixed once the binding is built.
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

public final class ItemNoteListContentBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final View bgNoteItem;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking it up by id.
   */
  @NonNull
  public final EasySwipeMenuLayout esmlItem;

  @NonNull
  public final Group groupNoteContent;

  @NonNull
  public final ImageView ivNoteDelete;

  @NonNull
  public final ImageView ivNoteTop;

  @NonNull
  public final ImageView ivNoteType;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteDelete;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteTop;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so the only way in is bind, which passes a value only after checking it is not null.
   */
  private ItemNoteListContentBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull View bgNoteItem, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRight, @NonNull EasySwipeMenuLayout esmlItem,
      @NonNull Group groupNoteContent, @NonNull ImageView ivNoteDelete,
      @NonNull ImageView ivNoteTop, @NonNull ImageView ivNoteType,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteDelete, @NonNull TextView tvNoteTime,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvNoteTop, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.bgNoteItem = bgNoteItem;
    this.clContent = clContent;
    this.clRight = clRight;
    this.esmlItem = esmlItem;
    this.groupNoteContent = groupNoteContent;
    this.ivNoteDelete = ivNoteDelete;
    this.ivNoteTop = ivNoteTop;
    this.ivNoteType = ivNoteType;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteDelete = tvNoteDelete;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteTop = tvNoteTop;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to. LayoutInflater returns the parent when it
    // attaches, but here root must be the layout's own root so bind can cast it. The parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_note_list_content, parent, false);
    // Attaching needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, skips the return,
    // and reaches the throw below. Checks run in a fixed order, so if bg_note_item and tv_use are
    // both missing, the message names bg_note_item.
    missingId: {
      id = R.id.bg_note_item;
      View bgNoteItem = rootView.findViewById(id);
      if (bgNoteItem == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // findViewById also matches the root itself. A view found with an unexpected type fails the
      // cast with a ClassCastException, not the NullPointerException below.
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = (ConstraintLayout) rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      // No lookup and no null check here. A root that is not an EasySwipeMenuLayout fails this
      // cast before any of the later ids are checked.
      EasySwipeMenuLayout esmlItem = (EasySwipeMenuLayout) rootView;

      id = R.id.group_note_content;
      Group groupNoteContent = (Group) rootView.findViewById(id);
      if (groupNoteContent == null) {
        break missingId;
      }

      id = R.id.iv_note_delete;
      ImageView ivNoteDelete = (ImageView) rootView.findViewById(id);
      if (ivNoteDelete == null) {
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

      id = R.id.tv_note_content;
      TextView tvNoteContent = (TextView) rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_delete;
      TextView tvNoteDelete = (TextView) rootView.findViewById(id);
      if (tvNoteDelete == null) {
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

      id = R.id.tv_use;
      TextView tvUse = (TextView) rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      return new ItemNoteListContentBinding((EasySwipeMenuLayout) rootView, bgNoteItem, clContent,
          clRight, esmlItem, groupNoteContent, ivNoteDelete, ivNoteTop, ivNoteType, tvNoteContent,
          tvNoteDelete, tvNoteTime, tvNoteTitle, tvNoteTop, tvUse);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view by name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
