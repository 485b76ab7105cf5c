/*
 * Binds the views of R.layout.dialog_check_list to typed fields. The layout is a list dialog with
 * a title, a top image, a MaxHeightRecyclerView, and cancel and confirm texts. Both inflate
 * overloads end in bind, which finds every child by id once and hands the results to the private
 * constructor. A caller holding an instance can therefore use every field without null checks. The
 * root must be a ConstraintLayout, and that one object serves as both getRoot() and clContent.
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

import com.ralneza.basicmodule.widgets.MaxHeightRecyclerView;
import com.lanrotro.indexmodule.R;

public final class DialogCheckListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgList;

  /**
   * Same object as rootView: bind stores the cast root here rather than finding a separate child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineMiddle;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgList,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivTop, @NonNull View lineBottom,
      @NonNull View lineMiddle, @NonNull MaxHeightRecyclerView rvList, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgList = bgList;
    this.clContent = clContent;
    this.ivTop = ivTop;
    this.lineBottom = lineBottom;
    this.lineMiddle = lineMiddle;
    this.rvList = rvList;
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
  public static DialogCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // it from adding the view itself. The add below therefore happens only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bg_list;
      View bgList = rootView.findViewById(id);
      if (bgList == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes clContent. A root of any other type fails with
      // ClassCastException after bg_list is checked and before iv_top is looked up.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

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

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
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

      // Reached only when all eight lookups found a view. For example, a layout without tv_confirm
      // stops at that check and never builds a binding.
      return new DialogCheckListBinding((ConstraintLayout) rootView, bgList, clContent, ivTop,
          lineBottom, lineMiddle, rvList, tvCancel, tvConfirm, tvTitle);
    }
    // id still holds the first id that came back null. getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
