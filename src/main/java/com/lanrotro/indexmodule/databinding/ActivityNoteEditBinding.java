/*
 * Keeps typed references to the views of the activity_note_edit layout: editable title and content
 * fields, a title counter, a divider, a bottom view and the included toolbar. inflate builds the
 * tree and passes it to bind. bind checks six ids in order and returns a fully populated,
 * unchangeable binding, or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.IncludeToolbarRightBinding;
import com.lanrotro.indexmodule.R;

public final class ActivityNoteEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final View lineNoteTitle;

  /**
   * Toolbar children are reached through this nested binding, built from the include root whose id
   * is toolbar.
   */
  @NonNull
  public final IncludeToolbarRightBinding toolbar;

  @NonNull
  public final TextView tvNoteTitleNum;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that the non-null guarantee of every field rests only on the checks in bind.
   */
  private ActivityNoteEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNoteContent, @NonNull EditText etNoteTitle,
      @NonNull View lineNoteTitle, @NonNull IncludeToolbarRightBinding toolbar,
      @NonNull TextView tvNoteTitleNum, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etNoteContent = etNoteContent;
    this.etNoteTitle = etNoteTitle;
    this.lineNoteTitle = lineNoteTitle;
    this.toolbar = toolbar;
    this.tvNoteTitleNum = tvNoteTitleNum;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind always receives the layout root. Manual
    // attaching through addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_note_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id holding the failing id; success leaves only through the
    // return.
    missingId: {
      id = R.id.et_note_content;
      EditText etNoteContent = rootView.findViewById(id);
      if (etNoteContent == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's inner views are checked by IncludeToolbarRightBinding.bind, before
      // tv_note_title_num and view_bottom are looked up.
      IncludeToolbarRightBinding binding_toolbar = IncludeToolbarRightBinding.bind(toolbar);

      id = R.id.tv_note_title_num;
      TextView tvNoteTitleNum = rootView.findViewById(id);
      if (tvNoteTitleNum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ActivityNoteEditBinding((ConstraintLayout) rootView, etNoteContent, etNoteTitle,
          lineNoteTitle, binding_toolbar, tvNoteTitleNum, viewBottom);
    }
    // Example: if only view_bottom is missing, five checks pass, id is R.id.view_bottom, and the
    // thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
