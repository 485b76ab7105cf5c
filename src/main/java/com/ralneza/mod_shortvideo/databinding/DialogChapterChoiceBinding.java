/*
 * Binds the dialog_chapter_choice layout: a LinearLayout root holding closeLayout and rvList,
 * found by id in bind, which both inflate overloads call after inflating. A binding exists only
 * once both ids resolve, so neither field is ever null.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.basicmodule.widgets.MaxHeightRecyclerView;
import com.ralneza.mod_shortvideo.R;

public final class DialogChapterChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout closeLayout;

  /**
   * MaxHeightRecyclerView comes from basicmodule widgets; the binding only stores it and sets no
   * adapter.
   */
  @NonNull
  public final MaxHeightRecyclerView rvList;

  private DialogChapterChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout closeLayout, @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.closeLayout = closeLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChapterChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it while
    // still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.dialog_chapter_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChapterChoiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_layout;
      ConstraintLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups, so a wrong root type throws
      // ClassCastException only when no id is missing.
      return new DialogChapterChoiceBinding((LinearLayout) rootView, closeLayout, rvList);
    }
    // close_layout is checked before rv_list, so it is the one named when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
