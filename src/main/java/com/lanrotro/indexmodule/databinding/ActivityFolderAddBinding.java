/*
 * Keeps typed references to the seven required views of the activity_folder_add layout: a title
 * field with its counter and divider, a list, two selection labels and the toolbar. inflate
 * creates the tree and hands it to bind; bind looks up each id in a fixed order and builds the
 * object only when all are present. The fields are final, so the references captured at bind time
 * are the ones used for the binding's whole life.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.IncludeToolbarRightBinding;
import com.lanrotro.indexmodule.R;

public final class ActivityFolderAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final View lineNoteTitle;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set here, so
   * they must be set by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Wraps the included toolbar, so the toolbar's own child views are reached through this nested
   * binding object.
   */
  @NonNull
  public final IncludeToolbarRightBinding toolbar;

  @NonNull
  public final TextView tvNoteTitleNum;

  @NonNull
  public final TextView tvSelectNote;

  @NonNull
  public final TextView tvSelectNoteAdd;

  private ActivityFolderAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNoteTitle, @NonNull View lineNoteTitle, @NonNull RecyclerView rvList,
      @NonNull IncludeToolbarRightBinding toolbar, @NonNull TextView tvNoteTitleNum,
      @NonNull TextView tvSelectNote, @NonNull TextView tvSelectNoteAdd) {
    this.rootView = rootView;
    this.etNoteTitle = etNoteTitle;
    this.lineNoteTitle = lineNoteTitle;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvNoteTitleNum = tvNoteTitleNum;
    this.tvSelectNote = tvSelectNote;
    this.tvSelectNoteAdd = tvSelectNoteAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the layout root that bind expects.
    // Attaching by hand afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_folder_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run in declaration order, so when several ids are missing, only the earliest one in
    // this sequence is reported.
    missingId: {
      id = R.id.et_note_title;
      EditText etNoteTitle = rootView.findViewById(id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.line_note_title;
      View lineNoteTitle = rootView.findViewById(id);
      if (lineNoteTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is located by the id toolbar on its root. Its contents are then checked by
      // IncludeToolbarRightBinding.bind, not by this method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarRightBinding binding_toolbar = IncludeToolbarRightBinding.bind(toolbar);

      id = R.id.tv_note_title_num;
      TextView tvNoteTitleNum = rootView.findViewById(id);
      if (tvNoteTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_select_note;
      TextView tvSelectNote = rootView.findViewById(id);
      if (tvSelectNote == null) {
        break missingId;
      }

      id = R.id.tv_select_note_add;
      TextView tvSelectNoteAdd = rootView.findViewById(id);
      if (tvSelectNoteAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child id
      // is present.
      return new ActivityFolderAddBinding((ConstraintLayout) rootView, etNoteTitle, lineNoteTitle,
          rvList, binding_toolbar, tvNoteTitleNum, tvSelectNote, tvSelectNoteAdd);
    }
    // Example: a tree lacking only tv_select_note_add passes six checks, leaves id at
    // R.id.tv_select_note_add, and the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
