/*
 * Binds the layout_video_control_float layout to the same views, under the same IDs and types, as
 * LayoutVideoControlBinding: a ConstraintLayout root, a Group, a play ImageView, a seek bar, two
 * time TextViews and a plain View. inflate produces the view tree and hands its root to bind. bind
 * casts the root first, then finds each child by ID and throws naming the first absent one.
 * Otherwise it returns a binding whose public fields stay fixed.
 */
package com.norsanor.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.R;

public final class LayoutVideoControlFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself rather than a looked-up child, so clControl and getRoot refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final Group groupControl;

  @NonNull
  public final ImageView ivControlPlay;

  @NonNull
  public final AppCompatSeekBar sbVideoTime;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final View viewEmpty;

  private LayoutVideoControlFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clControl, @NonNull Group groupControl,
      @NonNull ImageView ivControlPlay, @NonNull AppCompatSeekBar sbVideoTime,
      @NonNull TextView tvAllTime, @NonNull TextView tvCurrentTime, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.clControl = clControl;
    this.groupControl = groupControl;
    this.ivControlPlay = ivControlPlay;
    this.sbVideoTime = sbVideoTime;
    this.tvAllTime = tvAllTime;
    this.tvCurrentTime = tvCurrentTime;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoControlFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true; attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_control_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws a ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout clControl = (ConstraintLayout) rootView;

      // Lookups follow the field order, and the first null result ends the block early. For
      // example, a layout lacking tv_current_time but having all earlier views leaves id as
      // R.id.tv_current_time, and view_empty is never searched.
      id = R.id.group_control;
      Group groupControl = rootView.findViewById(id);
      if (groupControl == null) {
        break missingId;
      }

      id = R.id.iv_control_play;
      ImageView ivControlPlay = rootView.findViewById(id);
      if (ivControlPlay == null) {
        break missingId;
      }

      id = R.id.sb_video_time;
      AppCompatSeekBar sbVideoTime = rootView.findViewById(id);
      if (sbVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view, so the constructor receives no nulls.
      return new LayoutVideoControlFloatBinding((ConstraintLayout) rootView, clControl, groupControl,
          ivControlPlay, sbVideoTime, tvAllTime, tvCurrentTime, viewEmpty);
    }
    // getResourceName maps the int back to its full resource name, so the exception identifies
    // which ID the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
