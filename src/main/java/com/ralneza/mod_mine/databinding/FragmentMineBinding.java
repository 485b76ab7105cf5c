/*
 * Binds the mine fragment layout, giving typed access to its two images, seven LinearLayout rows
 * and five text views. The flow runs from inflate to bind to the private constructor. bind walks
 * the fourteen required ids in a fixed order and leaves a labelled block on the first one not
 * found, turning that id into a NullPointerException. Otherwise it stores every view in a public
 * final field.
 */
package com.ralneza.mod_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_mine.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private so the root is reachable only through getRoot; it is the same view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGotoVip;

  /**
   * Typed as LinearLayout, so bind accepts this id only if the layout declares it with that class
   * or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGameCenter;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNoticeCount;

  @NonNull
  public final TextView tvVersionCount;

  @NonNull
  public final TextView tvVersionText;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGotoVip, @NonNull LinearLayout llCache, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llGameCenter, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llVersion, @NonNull TextView tvCache, @NonNull TextView tvNickname,
      @NonNull TextView tvNoticeCount, @NonNull TextView tvVersionCount,
      @NonNull TextView tvVersionText) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGotoVip = ivGotoVip;
    this.llCache = llCache;
    this.llCollect = llCollect;
    this.llDownload = llDownload;
    this.llFeedback = llFeedback;
    this.llGameCenter = llGameCenter;
    this.llNotice = llNotice;
    this.llVersion = llVersion;
    this.tvCache = tvCache;
    this.tvNickname = tvNickname;
    this.tvNoticeCount = tvNoticeCount;
    this.tvVersionCount = tvVersionCount;
    this.tvVersionText = tvVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without a container's layout params and left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent; the manual addView
    // then attaches it, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Written before each lookup and read after the labelled block, so it always names the view
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_goto_vip;
      ImageView ivGotoVip = ViewBindings.findChildViewById(rootView, id);
      if (ivGotoVip == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with both ll_game_center and tv_cache absent only
      // ll_game_center is reported.
      id = R.id.ll_game_center;
      LinearLayout llGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (llGameCenter == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notice_count;
      TextView tvNoticeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeCount == null) {
        break missingId;
      }

      id = R.id.tv_version_count;
      TextView tvVersionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCount == null) {
        break missingId;
      }

      id = R.id.tv_version_text;
      TextView tvVersionText = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionText == null) {
        break missingId;
      }

      // Every one of the fourteen lookups succeeded; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new FragmentMineBinding((ConstraintLayout) rootView, ivAvatar, ivGotoVip, llCache,
          llCollect, llDownload, llFeedback, llGameCenter, llNotice, llVersion, tvCache,
          tvNickname, tvNoticeCount, tvVersionCount, tvVersionText);
    }
    // getResourceName gives the full name, so a missing tv_nickname produces a message ending in
    // id/tv_nickname; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
