/*
 * Binds R.layout.dialog_folder_edit to final fields: a dialog with a title, an EditText for the
 * folder title, a top image, and cancel and confirm texts. inflate builds the view tree and calls
 * bind. bind fetches each required child by id in a fixed order and fails on the first one that is
 * absent, so every field of a returned instance is non-null. The root ConstraintLayout is kept
 * privately for getRoot() and is also published as clContent.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class DialogFolderEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgList;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Editable input of the dialog. Read its text from this view, since the binding keeps no copy of
   * the value.
   */
  @NonNull
  public final EditText etFolderTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogFolderEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgList,
      @NonNull ConstraintLayout clContent, @NonNull EditText etFolderTitle,
      @NonNull ImageView ivTop, @NonNull View lineBottom, @NonNull View lineMiddle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgList = bgList;
    this.clContent = clContent;
    this.etFolderTitle = etFolderTitle;
    this.ivTop = ivTop;
    this.lineBottom = lineBottom;
    this.lineMiddle = lineMiddle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFolderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFolderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_folder_edit, parent, false);
    if (attachToParent) {
      // Adding here, rather than through the inflater, keeps a single path into bind whether or
      // not the view is attached. parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFolderEditBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_list;
      View bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      // clContent is the root cast, not a child lookup, so it can never be missing. A root that is
      // not a ConstraintLayout throws ClassCastException here instead of the NullPointerException
      // below.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.et_folder_title;
      EditText etFolderTitle = rootView.findViewById(id);
      if (etFolderTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_middle;
      View lineMiddle = rootView.findViewById(id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFolderEditBinding((ConstraintLayout) rootView, bgList, clContent,
          etFolderTitle, ivTop, lineBottom, lineMiddle, tvCancel, tvConfirm, tvTitle);
    }
    // Only reached via break, so id names the first lookup that returned null. For example, it is
    // R.id.et_folder_title when the edit field was removed, and the message carries that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
