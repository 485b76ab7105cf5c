/*
 * Holds typed references to the views of the dialog_open_vip layout so callers need no repeated
 * lookups. Callers either inflate the layout through one of the inflate methods, which always end
 * by calling bind, or pass an already inflated root to bind directly. bind resolves ten child
 * views by ID and fails on the first one that is absent. The private constructor then stores them
 * in public final fields that never change afterwards.
 */
package com.norsanor.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once an instance exists.
 */
public final class DialogOpenVipBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which is how the ViewBinding interface exposes the
   * layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View bgProgress;

  @NonNull
  public final ImageView bgVipBottom;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvThinkAgain;

  @NonNull
  public final TextView tvTryFree;

  @NonNull
  public final TextView tvVipRight;

  @NonNull
  public final WebView wvVipRight;

  private DialogOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View bgProgress, @NonNull ImageView bgVipBottom, @NonNull View lineVertical,
      @NonNull Space spaceBottom, @NonNull TextView tvOpenVip, @NonNull TextView tvThinkAgain,
      @NonNull TextView tvTryFree, @NonNull TextView tvVipRight, @NonNull WebView wvVipRight) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bgProgress = bgProgress;
    this.bgVipBottom = bgVipBottom;
    this.lineVertical = lineVertical;
    this.spaceBottom = spaceBottom;
    this.tvOpenVip = tvOpenVip;
    this.tvThinkAgain = tvThinkAgain;
    this.tvTryFree = tvTryFree;
    this.tvVipRight = tvVipRight;
    this.wvVipRight = wvVipRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attaching is done by hand below, so
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenVipBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if barrier and
      // bg_progress exist but bg_vip_bottom does not, the break leaves id at R.id.bg_vip_bottom
      // and the later views are never searched.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bg_progress;
      View bgProgress = rootView.findViewById(id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.bg_vip_bottom;
      ImageView bgVipBottom = rootView.findViewById(id);
      if (bgVipBottom == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_think_again;
      TextView tvThinkAgain = rootView.findViewById(id);
      if (tvThinkAgain == null) {
        break missingId;
      }

      id = R.id.tv_try_free;
      TextView tvTryFree = rootView.findViewById(id);
      if (tvTryFree == null) {
        break missingId;
      }

      id = R.id.tv_vip_right;
      TextView tvVipRight = rootView.findViewById(id);
      if (tvVipRight == null) {
        break missingId;
      }

      id = R.id.wv_vip_right;
      WebView wvVipRight = rootView.findViewById(id);
      if (wvVipRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new DialogOpenVipBinding((ConstraintLayout) rootView, barrier, bgProgress, bgVipBottom,
          lineVertical, spaceBottom, tvOpenVip, tvThinkAgain, tvTryFree, tvVipRight, wvVipRight);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names the
    // layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
