/*
 * Wraps the item_feedback_dialog_layout tree: its ConstraintLayout root plus six children (a
 * ConstraintLayout, an EditText, an ImageView, a RecyclerView and two TextViews) held in public
 * final fields. inflate produces the tree, adds it to a parent when asked, and calls bind. bind
 * resolves each child in declaration order and either builds the binding or throws naming the
 * first missing ID, so a returned instance never holds a null child.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;

public final class ItemFeedbackDialogLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as ConstraintLayout rather than the
   * View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private ItemFeedbackDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull EditText edInput, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvFeedback, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.edInput = edInput;
    this.ivClose = ivClose;
    this.rvFeedback = rvFeedback;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attaching waits for the
    // attachToParent check, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_feedback_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Six lookups in field order; if ed_input and tv_submit were both missing, the exception
      // would name ed_input and the later lookups would not run.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        id = R.id.cl_content;
        break missingId;
      }
      EditText edInput = ViewBindings.findChildViewById(rootView, R.id.ed_input);
      if (edInput == null) {
        id = R.id.ed_input;
        break missingId;
      }
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, R.id.rv_feedback);
      if (rvFeedback == null) {
        id = R.id.rv_feedback;
        break missingId;
      }
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
      if (tvSubmit == null) {
        id = R.id.tv_submit;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      return new ItemFeedbackDialogLayoutBinding((ConstraintLayout) rootView, clContent, edInput,
          ivClose, rvFeedback, tvSubmit, tvTitle);
    }
    // NullPointerException signals the missing child here, carrying the resolved resource name,
    // e.g. one ending in id/ed_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
