/*
 * Binds the fragment_video_index layout: a ConstraintLayout root holding title and hint TextViews,
 * a LinearLayout, three FrameLayouts, and open_vip views gathered under a Group. inflate builds
 * the tree detached and adds it to parent only when asked. bind then resolves the ten children by
 * id in a fixed order. There is no included layout here, so every field is a plain view reference.
 * Any absent id stops binding with a NullPointerException naming it.
 */
package com.norsanor.videomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.norsanor.videomodule.R;

public final class FragmentVideoIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgOpenVip;

  @NonNull
  public final LinearLayout clFlFragment;

  /**
   * The three FrameLayouts are only bound here; this class adds no children to them.
   */
  @NonNull
  public final FrameLayout flVideoFirst;

  @NonNull
  public final FrameLayout flVideoSecond;

  @NonNull
  public final FrameLayout flVideoThird;

  /**
   * Group references other views by id, so its visibility applies to those views, not only to
   * itself.
   */
  @NonNull
  public final Group groupOpenVip;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * Private: instances come only from bind, after every lookup has succeeded, so no field is ever
   * null.
   */
  private FragmentVideoIndexBinding(@NonNull ConstraintLayout rootView, @NonNull View bgOpenVip,
      @NonNull LinearLayout clFlFragment, @NonNull FrameLayout flVideoFirst,
      @NonNull FrameLayout flVideoSecond, @NonNull FrameLayout flVideoThird,
      @NonNull Group groupOpenVip, @NonNull ImageView ivOpenVip, @NonNull TextView tvOpenVip,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoHint) {
    this.rootView = rootView;
    this.bgOpenVip = bgOpenVip;
    this.clFlFragment = clFlFragment;
    this.flVideoFirst = flVideoFirst;
    this.flVideoSecond = flVideoSecond;
    this.flVideoThird = flVideoThird;
    this.groupOpenVip = groupOpenVip;
    this.ivOpenVip = ivOpenVip;
    this.tvOpenVip = tvOpenVip;
    this.tvTitle = tvTitle;
    this.tvVideoHint = tvVideoHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root itself. parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_video_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the first missing
    // view. For example, it is fl_video_second when bg_open_vip, cl_fl_fragment and fl_video_first
    // were found.
    missingId: {
      id = R.id.bg_open_vip;
      View bgOpenVip = rootView.findViewById(id);
      if (bgOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_fl_fragment;
      // Bound as a LinearLayout; if the layout declares another type at this id, the assignment
      // throws ClassCastException.
      LinearLayout clFlFragment = rootView.findViewById(id);
      if (clFlFragment == null) {
        break missingId;
      }

      id = R.id.fl_video_first;
      FrameLayout flVideoFirst = rootView.findViewById(id);
      if (flVideoFirst == null) {
        break missingId;
      }

      id = R.id.fl_video_second;
      FrameLayout flVideoSecond = rootView.findViewById(id);
      if (flVideoSecond == null) {
        break missingId;
      }

      id = R.id.fl_video_third;
      FrameLayout flVideoThird = rootView.findViewById(id);
      if (flVideoThird == null) {
        break missingId;
      }

      id = R.id.group_open_vip;
      Group groupOpenVip = rootView.findViewById(id);
      if (groupOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = rootView.findViewById(id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = rootView.findViewById(id);
      if (tvVideoHint == null) {
        break missingId;
      }

      // Casting rootView requires the bound root to be a ConstraintLayout.
      return new FragmentVideoIndexBinding((ConstraintLayout) rootView, bgOpenVip, clFlFragment,
          flVideoFirst, flVideoSecond, flVideoThird, groupOpenVip, ivOpenVip, tvOpenVip, tvTitle,
          tvVideoHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
