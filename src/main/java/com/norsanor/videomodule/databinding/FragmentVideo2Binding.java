/*
 * Binds the fragment_video2 layout: a ConstraintLayout root holding a VideoView, two ImageViews,
 * three TextViews, two Groups and an included control layout. inflate creates the view tree
 * detached, attaches it to parent only on request, and passes it to bind. bind resolves every
 * child by id in a fixed order. The included control view is wrapped in its own
 * LayoutVideoControlBinding, so callers reach its children through clVideoControl rather than by
 * id. Any absent view stops binding with a NullPointerException naming that id.
 */
package com.norsanor.videomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.LayoutVideoControlBinding;
import com.norsanor.videomodule.R;

public final class FragmentVideo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgVideoAdd;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Holds the binding of the included control layout, not the included view itself; its root is
   * the view found under cl_video_control.
   */
  @NonNull
  public final LayoutVideoControlBinding clVideoControl;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references.
   */
  @NonNull
  public final Group groupVideo;

  @NonNull
  public final Group groupVideoAdd;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoAdd;

  @NonNull
  public final TextView tvChangeVideo;

  @NonNull
  public final TextView tvUseVideo;

  @NonNull
  public final TextView tvVideoAdd;

  @NonNull
  public final VideoView vvVideo;

  private FragmentVideo2Binding(@NonNull ConstraintLayout rootView, @NonNull View bgVideoAdd,
      @NonNull ConstraintLayout clVideo, @NonNull LayoutVideoControlBinding clVideoControl,
      @NonNull Group groupVideo, @NonNull Group groupVideoAdd, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoAdd, @NonNull TextView tvChangeVideo,
      @NonNull TextView tvUseVideo, @NonNull TextView tvVideoAdd, @NonNull VideoView vvVideo) {
    this.rootView = rootView;
    this.bgVideoAdd = bgVideoAdd;
    this.clVideo = clVideo;
    this.clVideoControl = clVideoControl;
    this.groupVideo = groupVideo;
    this.groupVideoAdd = groupVideoAdd;
    this.ivVideo = ivVideo;
    this.ivVideoAdd = ivVideoAdd;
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
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use it for layout params. Attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so on a break id names the first view missing in this
    // order, and views later in the order are never searched.
    missingId: {
      id = R.id.bg_video_add;
      View bgVideoAdd = rootView.findViewById(id);
      if (bgVideoAdd == null) {
        break missingId;
      }

      id = R.id.cl_video;
      ConstraintLayout clVideo = rootView.findViewById(id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.cl_video_control;
      View clVideoControl = rootView.findViewById(id);
      if (clVideoControl == null) {
        break missingId;
      }
      // Built only after the null check, so the inner bind always receives a found view;
      // exceptions from it propagate past this block.
      LayoutVideoControlBinding binding_clVideoControl = LayoutVideoControlBinding.bind(clVideoControl);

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

      // rootView must be a ConstraintLayout for this cast; the constructor arguments follow the
      // field order.
      return new FragmentVideo2Binding((ConstraintLayout) rootView, bgVideoAdd, clVideo,
          binding_clVideoControl, groupVideo, groupVideoAdd, ivVideo, ivVideoAdd, tvChangeVideo,
          tvUseVideo, tvVideoAdd, vvVideo);
    }
    // Reached only through a break. getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
