/*
 * Gives typed access to the views of the dialog_email layout: an email field, a title, a hint,
 * cancel and confirm texts, an image, and divider views. inflate builds the layout and always
 * finishes in bind. bind checks each required id under the root and throws a NullPointerException
 * naming the first missing one. When all are present it fills the private constructor. All fields
 * are final and non-null once the object exists.
 */
package com.lanrotro.mymodule.databinding;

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

import com.lanrotro.mymodule.R;

/**
 * Obtainable only through inflate or bind; instances never change after construction.
 */
public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgList;

  /**
   * This is the same object as the root, so clContent and getRoot() both refer to the layout's top
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etEmail;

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
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after every required lookup has succeeded, so rootView and clContent are
   * passed the same reference.
   */
  private DialogEmailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgList,
      @NonNull ConstraintLayout clContent, @NonNull EditText etEmail, @NonNull ImageView ivTop,
      @NonNull View lineBottom, @NonNull View lineMiddle, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgList = bgList;
    this.clContent = clContent;
    this.etEmail = etEmail;
    this.ivTop = ivTop;
    this.lineBottom = lineBottom;
    this.lineMiddle = lineMiddle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not generated for any container and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind needs.
    // Attachment then happens by hand. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which names it in the error.
    int id;
    // Lookups run in order through the subtree, the root included, and stop at the first absent
    // view, so only that one id is reported.
    missingId: {
      id = R.id.bg_list;
      View bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      // No lookup is needed for clContent because the root itself is the view, so this step can
      // never fail. A root that is not a ConstraintLayout throws a ClassCastException here, before
      // the remaining lookups run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEmailBinding((ConstraintLayout) rootView, bgList, clContent, etEmail, ivTop,
          lineBottom, lineMiddle, tvCancel, tvConfirm, tvHint, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the missing view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
