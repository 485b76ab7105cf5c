/*
 * Keeps typed references to the views of the activity_note_detail layout: a read-only title and
 * content shown as TextViews inside a scroll view, decorative images, action labels and a toolbar
 * with its own binding. A caller inflates through inflate, which calls bind, or binds an existing
 * tree directly. bind checks ten ids in a fixed order and constructs the object only when all are
 * found. IncludeToolbarIconRightBinding has no import, so it lives in this same package.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class ActivityNoteDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDecorateLeft;

  @NonNull
  public final ImageView ivDecorateRight;

  @NonNull
  public final View lineNoteTitle;

  /**
   * The scroll container and tvNoteContent are bound independently; bind does not check that the
   * text view sits inside this scroll view.
   */
  @NonNull
  public final NestedScrollView nsvNoteContent;

  /**
   * Nested binding for the included toolbar, so the toolbar's child views are accessed through
   * this object rather than found again.
   */
  @NonNull
  public final IncludeToolbarIconRightBinding toolbar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTitle;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private ActivityNoteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDecorateLeft, @NonNull ImageView ivDecorateRight,
      @NonNull View lineNoteTitle, @NonNull NestedScrollView nsvNoteContent,
      @NonNull IncludeToolbarIconRightBinding toolbar, @NonNull TextView tvCamera,
      @NonNull TextView tvFloat, @NonNull TextView tvFullScreen, @NonNull TextView tvNoteContent,
      @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.ivDecorateLeft = ivDecorateLeft;
    this.ivDecorateRight = ivDecorateRight;
    this.lineNoteTitle = lineNoteTitle;
    this.nsvNoteContent = nsvNoteContent;
    this.toolbar = toolbar;
    this.tvCamera = tvCamera;
    this.tvFloat = tvFloat;
    this.tvFullScreen = tvFullScreen;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller owns placing getRoot into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the layout's own top view.
    // Attaching afterwards through addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Any failed lookup jumps out of this block with id left at the id that failed; the only other
    // exit is the return.
    missingId: {
      id = R.id.iv_decorate_left;
      ImageView ivDecorateLeft = rootView.findViewById(id);
      if (ivDecorateLeft == null) {
        break missingId;
      }

      id = R.id.iv_decorate_right;
      ImageView ivDecorateRight = rootView.findViewById(id);
      if (ivDecorateRight == null) {
        break missingId;
      }

      id = R.id.line_note_title;
      View lineNoteTitle = rootView.findViewById(id);
      if (lineNoteTitle == null) {
        break missingId;
      }

      id = R.id.nsv_note_content;
      NestedScrollView nsvNoteContent = rootView.findViewById(id);
      if (nsvNoteContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found by the id toolbar and handed to IncludeToolbarIconRightBinding.bind,
      // which runs before the action labels are looked up.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarIconRightBinding binding_toolbar = IncludeToolbarIconRightBinding.bind(toolbar);

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_float;
      TextView tvFloat = rootView.findViewById(id);
      if (tvFloat == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = rootView.findViewById(id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      // The cast requires the top view of the layout to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new ActivityNoteDetailBinding((ConstraintLayout) rootView, ivDecorateLeft,
          ivDecorateRight, lineNoteTitle, nsvNoteContent, binding_toolbar, tvCamera, tvFloat,
          tvFullScreen, tvNoteContent, tvNoteTitle);
    }
    // Example: if every view exists except tv_note_title, the last check breaks, id equals
    // R.id.tv_note_title, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
