/*
 * Binds the views of the base_jz_layout layout to typed final fields whose root is a
 * RelativeLayout. Both inflate overloads inflate without attaching, optionally add the view to a
 * parent, and pass the new root to bind. bind looks up 35 child views by ID in a fixed order and
 * builds the binding through the private constructor only when every lookup succeeds; otherwise it
 * throws naming the first missing ID. The constructor takes the views positionally, and the
 * argument list in bind must line up with it.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;

public final class BaseJzLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  /**
   * bottomProgress is a ProgressBar and bottomSeekProgress a SeekBar under separate IDs; the
   * binding does not link them, so each has to be updated on its own.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * The _screen IDs bound here differ from cl_pay_shadow, iv_buy_back and the tv_buy_ IDs in
   * ActivityMoviesDetailsBinding, so these fields never resolve to the views held by that binding.
   */
  @NonNull
  public final ConstraintLayout clPayShadowScreen;

  @NonNull
  public final TextView clarity;

  /**
   * current, total, tvDuration, tvProgress and videoCurrentTime are all TextViews under different
   * IDs; writing a value into one leaves the others unchanged.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBuyBackScreen;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Same type as the root but a separate child; the lookup searches below rootView by ID, so this
   * field never points at the root itself.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Stored only; the binding adds nothing into this FrameLayout, so anything shown in it must be
   * added by the caller.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBuyContentScreen;

  @NonNull
  public final TextView tvBuyLeftScreen;

  @NonNull
  public final TextView tvBuyRightScreen;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView videoCurrentTime;

  @NonNull
  public final ImageView videoNext;

  /**
   * Many parameters share a type (for example 14 TextViews), so swapping two arguments in the call
   * from bind would still compile but wire the fields to the wrong views.
   */
  private BaseJzLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull ConstraintLayout clPayShadowScreen,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivBuyBackScreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar loading, @NonNull TextView loadingText, @NonNull ImageView lock,
      @NonNull LinearLayout nextLayout, @NonNull ImageView poster, @NonNull TextView replayText,
      @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout, @NonNull TextView speed,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvBuyContentScreen, @NonNull TextView tvBuyLeftScreen,
      @NonNull TextView tvBuyRightScreen, @NonNull TextView tvDuration,
      @NonNull TextView tvProgress, @NonNull TextView videoCurrentTime,
      @NonNull ImageView videoNext) {
    // Assignments follow the parameter order one to one, with no checks, since bind has already
    // rejected nulls.
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clPayShadowScreen = clPayShadowScreen;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivBuyBackScreen = ivBuyBackScreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llProgress = llProgress;
    this.loading = loading;
    this.loadingText = loadingText;
    this.lock = lock;
    this.nextLayout = nextLayout;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.speed = speed;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvBuyContentScreen = tvBuyContentScreen;
    this.tvBuyLeftScreen = tvBuyLeftScreen;
    this.tvBuyRightScreen = tvBuyRightScreen;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.videoCurrentTime = videoCurrentTime;
    this.videoNext = videoNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseJzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseJzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, while bind
    // needs this layout's own root.
    View root = inflater.inflate(R.layout.base_jz_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are matched purely by ID and type below rootView, so any view tree carrying all 35 IDs
   * with matching types binds successfully.
   */
  @NonNull
  public static BaseJzLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each step stores its ID in id before the lookup, so when a break leaves the block id still
      // holds the ID that failed; back is checked first, so its absence hides any later gaps.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.cl_pay_shadow_screen;
      ConstraintLayout clPayShadowScreen = ViewBindings.findChildViewById(rootView, id);
      if (clPayShadowScreen == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_buy_back_screen;
      ImageView ivBuyBackScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyBackScreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The lookup result is cast to RelativeLayout on assignment; a view of another type under
      // layout_top raises ClassCastException here instead of the missing-view exception.
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_buy_content_screen;
      TextView tvBuyContentScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyContentScreen == null) {
        break missingId;
      }

      id = R.id.tv_buy_left_screen;
      TextView tvBuyLeftScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLeftScreen == null) {
        break missingId;
      }

      id = R.id.tv_buy_right_screen;
      TextView tvBuyRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_next;
      ImageView videoNext = ViewBindings.findChildViewById(rootView, id);
      if (videoNext == null) {
        break missingId;
      }

      // All lookups passed; the cast of the root to RelativeLayout is the one check left and
      // throws ClassCastException if the root has another type.
      return new BaseJzLayoutBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clPayShadowScreen, clarity,
          current, fullscreen, ivBuyBackScreen, layoutBottom, layoutTop, llProgress, loading,
          loadingText, lock, nextLayout, poster, replayText, retryBtn, retryLayout, speed, start,
          startLayout, surfaceContainer, title, total, tvBuyContentScreen, tvBuyLeftScreen,
          tvBuyRightScreen, tvDuration, tvProgress, videoCurrentTime, videoNext);
    }
    // getResourceName converts the numeric ID kept from the failed step into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching it around bind must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
