/*
 * Binds the views of the activity_movies_details layout to typed final fields so callers reach
 * them without repeated ID lookups. Both inflate overloads end in bind, and callers holding an
 * already inflated view can call bind directly. bind resolves 22 child views by ID in a fixed
 * order and builds the binding only when every lookup succeeds; otherwise it throws, naming the
 * first ID that was not found. getRoot returns the view the lookups were made under.
 */
package com.ralneza.mod_player.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;
import com.ralneza.mod_player.widget.VideoPlayBottomView;
import com.ralneza.mod_player.widget.VideoPlayTopView;
import com.ralneza.mod_player.widget.VideoPlayView;

/**
 * Every field is final, so a binding stays tied to the one view tree it was built from; inflating
 * again yields a new, separate instance.
 */
public final class ActivityMoviesDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomView, topView and videoPlayView use this module's own widget classes, so the view under
   * each ID must be an instance of that class or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final VideoPlayBottomView bottomView;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ConstraintLayout clPayShadow;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBuyBack;

  @NonNull
  public final LinearLayout llBottomProgress;

  /**
   * The binding only stores the three RecyclerViews and sets no adapter or layout manager; callers
   * must configure them before any items show.
   */
  @NonNull
  public final RecyclerView rvDrama;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final VideoPlayTopView topView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBottomDuration;

  @NonNull
  public final TextView tvBottomProgress;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyLeft;

  @NonNull
  public final TextView tvBuyRight;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final VideoPlayView videoPlayView;

  private ActivityMoviesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPlayBottomView bottomView, @NonNull ConstraintLayout centerView,
      @NonNull ConstraintLayout clPayShadow, @NonNull FrameLayout flAd, @NonNull View headerView,
      @NonNull ImageView ivAd, @NonNull ImageView ivBanner, @NonNull ImageView ivBuyBack,
      @NonNull LinearLayout llBottomProgress, @NonNull RecyclerView rvDrama,
      @NonNull RecyclerView rvItem, @NonNull RecyclerView rvTag,
      @NonNull VideoPlayTopView topView, @NonNull TextView tvAll,
      @NonNull TextView tvBottomDuration, @NonNull TextView tvBottomProgress,
      @NonNull TextView tvBuyContent, @NonNull TextView tvBuyLeft, @NonNull TextView tvBuyRight,
      @NonNull TextView tvIntroduction, @NonNull TextView tvVideoTitle,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.centerView = centerView;
    this.clPayShadow = clPayShadow;
    this.flAd = flAd;
    this.headerView = headerView;
    this.ivAd = ivAd;
    this.ivBanner = ivBanner;
    this.ivBuyBack = ivBuyBack;
    this.llBottomProgress = llBottomProgress;
    this.rvDrama = rvDrama;
    this.rvItem = rvItem;
    this.rvTag = rvTag;
    this.topView = topView;
    this.tvAll = tvAll;
    this.tvBottomDuration = tvBottomDuration;
    this.tvBottomProgress = tvBottomProgress;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyLeft = tvBuyLeft;
    this.tvBuyRight = tvBuyRight;
    this.tvIntroduction = tvIntroduction;
    this.tvVideoTitle = tvVideoTitle;
    this.videoPlayView = videoPlayView;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout_ attributes take effect only once the view is added to a parent.
   */
  @NonNull
  public static ActivityMoviesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true returns the parent rather than
    // the new view, and bind needs the layout's own root; the parent is still passed so its layout
    // params apply.
    View root = inflater.inflate(R.layout.activity_movies_details, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout; views are matched only by ID, so other
   * layouts with the same IDs and types would also bind.
   */
  @NonNull
  public static ActivityMoviesDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Only the first missing view is reported; if both fl_ad and tv_all were absent, the message
      // names fl_ad because it is checked fourth.
      id = R.id.bottom_view;
      VideoPlayBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.center_view;
      ConstraintLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.cl_pay_shadow;
      ConstraintLayout clPayShadow = ViewBindings.findChildViewById(rootView, id);
      if (clPayShadow == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_buy_back;
      ImageView ivBuyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_progress;
      LinearLayout llBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (llBottomProgress == null) {
        break missingId;
      }

      id = R.id.rv_drama;
      RecyclerView rvDrama = ViewBindings.findChildViewById(rootView, id);
      if (rvDrama == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.top_view;
      VideoPlayTopView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_bottom_duration;
      TextView tvBottomDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomDuration == null) {
        break missingId;
      }

      id = R.id.tv_bottom_progress;
      TextView tvBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomProgress == null) {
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

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_play_view;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast still throws ClassCastException if
      // the root itself is not a ConstraintLayout.
      return new ActivityMoviesDetailsBinding((ConstraintLayout) rootView, bottomView, centerView,
          clPayShadow, flAd, headerView, ivAd, ivBanner, ivBuyBack, llBottomProgress, rvDrama,
          rvItem, rvTag, topView, tvAll, tvBottomDuration, tvBottomProgress, tvBuyContent, tvBuyLeft,
          tvBuyRight, tvIntroduction, tvVideoTitle, videoPlayView);
    }
    // getResourceName turns the stored numeric ID into its package:id/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
