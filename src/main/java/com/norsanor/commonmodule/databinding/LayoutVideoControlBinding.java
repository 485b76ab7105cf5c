/*
 * Binds the layout_video_control layout: a ConstraintLayout root holding a play ImageView, a seek
 * bar, two time TextViews, a plain View and a ConstraintLayout Group. inflate builds the tree and
 * passes its root to bind. bind casts the root, then looks up the six children by ID in order, and
 * either builds the binding or throws naming the first absent view. The result exposes these views
 * as public final fields fixed at construction.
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

public final class LayoutVideoControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, so clControl and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout clControl;

  /**
   * Found by ID like any child, though as a ConstraintLayout helper it controls other views rather
   * than drawing content of its own.
   */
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

  private LayoutVideoControlBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the addView below handles attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by lookup, and done before any findViewById. A root
      // that is not a ConstraintLayout throws a ClassCastException here, before any missing-ID
      // check can run.
      ConstraintLayout clControl = (ConstraintLayout) rootView;

      // From here, each lookup stops at the first miss. For example, if group_control and
      // iv_control_play exist but sb_video_time does not, id is left as R.id.sb_video_time and the
      // text-view lookups are skipped.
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

      // rootView is cast a second time here; it already passed the same cast above, so this one
      // cannot fail.
      return new LayoutVideoControlBinding((ConstraintLayout) rootView, clControl, groupControl,
          ivControlPlay, sbVideoTime, tvAllTime, tvCurrentTime, viewEmpty);
    }
    // Builds the error text from the resource name of the missing ID; in the case above, the
    // message ends in id/sb_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
