/*
 * Holds typed references to the root FrameLayout and nine child views of the activity_video_play
 * layout, three of them widgets from mod_player. Both inflate overloads end in bind, which finds
 * every view by id in declaration order and builds the binding only when all nine exist, so no
 * field of a live instance is null.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.widget.ShortVideoTopView;
import com.ralneza.mod_player.widget.VideoPlayBottomView;
import com.ralneza.mod_player.widget.VideoPlayView;
import com.ralneza.mod_shortvideo.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Root is not looked up by id but cast from the view given to bind, and is reached only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * VideoPlayBottomView, ShortVideoTopView and VideoPlayView come from mod_player; the binding
   * only locates them and calls none of their methods.
   */
  @NonNull
  public final VideoPlayBottomView bottomView;

  @NonNull
  public final ConstraintLayout clPayShadow;

  @NonNull
  public final ImageView ivBuyBack;

  @NonNull
  public final ShortVideoTopView topView;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvBuyRight;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final VideoPlayView videoPlayView;

  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull VideoPlayBottomView bottomView, @NonNull ConstraintLayout clPayShadow,
      @NonNull ImageView ivBuyBack, @NonNull ShortVideoTopView topView,
      @NonNull TextView tvBuyContent, @NonNull TextView tvBuyLeft, @NonNull TextView tvBuyRight,
      @NonNull TextView tvNext, @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.clPayShadow = clPayShadow;
    this.ivBuyBack = ivBuyBack;
    this.topView = topView;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyLeft = tvBuyLeft;
    this.tvBuyRight = tvBuyRight;
    this.tvNext = tvNext;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bottom_view to video_play_view, so if both are absent the message names
   * bottom_view.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // The found view is cast to the widget class on assignment, so an id placed on a different
      // view class throws ClassCastException instead of the missing-view error.
      VideoPlayBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cl_pay_shadow;
      ConstraintLayout clPayShadow = ViewBindings.findChildViewById(rootView, id);
      if (clPayShadow == null) {
        break missingId;
      }

      id = R.id.iv_buy_back;
      ImageView ivBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBack == null) {
        break missingId;
      }

      id = R.id.top_view;
      ShortVideoTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_buy_content;
      TextView tvBuyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_left;
      TextView tvBuyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLeft == null) {
        break missingId;
      }

      id = R.id.tv_buy_right;
      TextView tvBuyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRight == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all nine lookups, so a missing id is reported before a
      // wrong root type.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, bottomView, clPayShadow, ivBuyBack,
          topView, tvBuyContent, tvBuyLeft, tvBuyRight, tvNext, videoPlayView);
    }
    // For example, a layout without tv_next yields a message ending in package:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
