/*
 * Binds the fragment_video layout: a ConstraintLayout root with a VideoView, three ImageViews,
 * three TextViews, two Spaces, a Barrier, three Groups and an included control layout. inflate
 * creates the tree detached, optionally adds it to parent, and then calls bind. bind resolves all
 * fifteen children by id in a fixed order before building the immutable binding. The included
 * control view becomes its own LayoutVideoControlBinding. Binding is all or nothing: the first
 * absent view ends it with a NullPointerException that names its resource.
 */
package com.norsanor.videomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.LayoutVideoControlBinding;
import com.norsanor.videomodule.R;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper placed at the outer edge of the views it references; it
   * is bound like any other child.
   */
  @NonNull
  public final Barrier barrierVideo;

  @NonNull
  public final View bgVideoAdd;

  /**
   * Holds the included layout's binding, built from the view found under cl_video_control.
   */
  @NonNull
  public final LayoutVideoControlBinding clVideoControl;

  @NonNull
  public final Group groupIvVideo;

  @NonNull
  public final Group groupVideo;

  @NonNull
  public final Group groupVideoAdd;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Space draws nothing, but it is bound like the visible children and must still be present in
   * the layout.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceBottomVideoAdd;

  @NonNull
  public final TextView tvChangeVideo;

  @NonNull
  public final TextView tvUseVideo;

  @NonNull
  public final TextView tvVideoAdd;

  @NonNull
  public final VideoView vvVideo;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field is
   * ever null.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierVideo,
      @NonNull View bgVideoAdd, @NonNull LayoutVideoControlBinding clVideoControl,
      @NonNull Group groupIvVideo, @NonNull Group groupVideo, @NonNull Group groupVideoAdd,
      @NonNull ImageView ivVideo, @NonNull ImageView ivVideoAdd, @NonNull ImageView ivVideoPlay,
      @NonNull Space spaceBottom, @NonNull Space spaceBottomVideoAdd,
      @NonNull TextView tvChangeVideo, @NonNull TextView tvUseVideo, @NonNull TextView tvVideoAdd,
      @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.barrierVideo = barrierVideo;
    this.bgVideoAdd = bgVideoAdd;
    this.clVideoControl = clVideoControl;
    this.groupIvVideo = groupIvVideo;
    this.groupVideo = groupVideo;
    this.groupVideoAdd = groupVideoAdd;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
    this.ivVideoPlay = ivVideoPlay;
    this.spaceBottom = spaceBottom;
    this.spaceBottomVideoAdd = spaceBottomVideoAdd;
    this.tvChangeVideo = tvChangeVideo;
    this.tvUseVideo = tvUseVideo;
    this.tvVideoAdd = tvVideoAdd;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups run in field order. If barrier_video is found but bg_video_add is not, id
    // still holds bg_video_add and no later view is searched.
    missingId: {
      id = R.id.barrier_video;
      Barrier barrierVideo = rootView.findViewById(id);
      if (barrierVideo == null) {
        break missingId;
      }

      id = R.id.bg_video_add;
      View bgVideoAdd = rootView.findViewById(id);
      if (bgVideoAdd == null) {
        break missingId;
      }

      id = R.id.cl_video_control;
      View clVideoControl = rootView.findViewById(id);
      if (clVideoControl == null) {
        break missingId;
      }
      // Reached only after the null check, so the control binding is built from a found view;
      // exceptions from it propagate past this block.
      LayoutVideoControlBinding binding_clVideoControl = LayoutVideoControlBinding.bind(clVideoControl);

      id = R.id.group_iv_video;
      Group groupIvVideo = rootView.findViewById(id);
      if (groupIvVideo == null) {
        break missingId;
      }

      id = R.id.group_video;
      Group groupVideo = rootView.findViewById(id);
      if (groupVideo == null) {
        break missingId;
      }

      id = R.id.group_video_add;
      Group groupVideoAdd = rootView.findViewById(id);
      if (groupVideoAdd == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_add;
      ImageView ivVideoAdd = rootView.findViewById(id);
      if (ivVideoAdd == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.space_bottom_video_add;
      Space spaceBottomVideoAdd = rootView.findViewById(id);
      if (spaceBottomVideoAdd == null) {
        break missingId;
      }

      id = R.id.tv_change_video;
      TextView tvChangeVideo = rootView.findViewById(id);
      if (tvChangeVideo == null) {
        break missingId;
      }

      id = R.id.tv_use_video;
      TextView tvUseVideo = rootView.findViewById(id);
      if (tvUseVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_add;
      TextView tvVideoAdd = rootView.findViewById(id);
      if (tvVideoAdd == null) {
        break missingId;
      }

      id = R.id.vv_video;
      VideoView vvVideo = rootView.findViewById(id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the arguments follow the declared field
      // order, ending with vvVideo.
      return new FragmentVideoBinding((ConstraintLayout) rootView, barrierVideo, bgVideoAdd,
          binding_clVideoControl, groupIvVideo, groupVideo, groupVideoAdd, ivVideo, ivVideoAdd,
          ivVideoPlay, spaceBottom, spaceBottomVideoAdd, tvChangeVideo, tvUseVideo, tvVideoAdd,
          vvVideo);
    }
    // Only reached via a break, so id names a view for which findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
