/*
 * Holds typed references to the root FrameLayout and the 27 child views of the
 * activity_video_detail layout, so callers reach each view through a field instead of looking it
 * up by id again. A caller either inflates the layout with one of the inflate overloads, which
 * both end in bind, or passes an already inflated view straight to bind. bind resolves every id in
 * a fixed order and calls the constructor only when all 27 are found, so a live instance never
 * holds a null field. The binding keeps no state beyond these final references.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_shortvideo.R;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the view handed to bind rather than found by id; it is private
   * and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and points at the view under
   * the root that carries the matching id, such as fl_back for flBack.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCommonTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivThumbBg;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llScoreEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llUnlock;

  /**
   * bind only locates this RecyclerView; nothing in the binding sets an adapter or layout manager
   * on it, so the caller has to supply them before it shows items.
   */
  @NonNull
  public final RecyclerView rvNumList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * The field name drops the underscore before the digit: this one binds tv_video_num_1, while
   * tvVideoNum holds tv_video_num.
   */
  @NonNull
  public final TextView tvVideoNum1;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Private, so bind is the only creator; it only stores references and checks nothing, relying on
   * bind to have found every view first.
   */
  private ActivityVideoDetailBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flCommonTitle, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivMore, @NonNull ImageView ivThumb, @NonNull ImageView ivThumbBg,
      @NonNull ImageView ivUnlock, @NonNull LinearLayout llScoreEmpty,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llUnlock,
      @NonNull RecyclerView rvNumList, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAuthor, @NonNull TextView tvCollectNum, @NonNull TextView tvComment,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvDesc, @NonNull TextView tvNumTitle,
      @NonNull TextView tvScore, @NonNull TextView tvSee, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVideoNum1, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flCommonTitle = flCommonTitle;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.ivThumb = ivThumb;
    this.ivThumbBg = ivThumbBg;
    this.ivUnlock = ivUnlock;
    this.llScoreEmpty = llScoreEmpty;
    this.llTitle = llTitle;
    this.llUnlock = llUnlock;
    this.rvNumList = rvNumList;
    this.scrollView = scrollView;
    this.tvAuthor = tvAuthor;
    this.tvCollectNum = tvCollectNum;
    this.tvComment = tvComment;
    this.tvCommentTitle = tvCommentTitle;
    this.tvDesc = tvDesc;
    this.tvNumTitle = tvNumTitle;
    this.tvScore = tvScore;
    this.tvSee = tvSee;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoNum1 = tvVideoNum1;
    this.tvViewNum = tvViewNum;
  }

  /**
   * Returns the same view object that bind received, typed as FrameLayout so callers can attach it
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root element's
   * layout_ attributes are dropped.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called without a null
   * check; parent is still passed to the inflater so the root gets layout params from it.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true the inflater would return parent
    // instead of the new root, and bind would then search the wrong tree; attaching by hand below
    // keeps root as the inflated layout.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks an id, this throws right after inflation, and when attaching the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout with all 27 ids below it, whether it came
   * from inflate or was inflated elsewhere; lookups run in field order, so if both fl_back and
   * tv_view_num are missing only fl_back is reported.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives one shared error path after the lookups: a break skips the
    // constructor call, and id still holds the value assigned just before the failed lookup.
    missingId: {
      id = R.id.fl_back;
      // ViewBindings.findChildViewById searches the descendants of rootView, so a match anywhere
      // deeper in the tree counts; the found view is cast to the declared type on assignment, so
      // an id on a view of another class throws ClassCastException here instead of being reported
      // missing.
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_common_title;
      FrameLayout flCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (flCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_thumb_bg;
      ImageView ivThumbBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbBg == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_score_empty;
      LinearLayout llScoreEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llScoreEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_unlock;
      LinearLayout llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.rv_num_list;
      RecyclerView rvNumList = ViewBindings.findChildViewById(rootView, id);
      if (rvNumList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num_title;
      TextView tvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num_1;
      TextView tvVideoNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum1 == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a missing id is reported
      // before a wrong root type would throw ClassCastException.
      return new ActivityVideoDetailBinding((FrameLayout) rootView, flBack, flCommonTitle, ivBack,
          ivCollect, ivMore, ivThumb, ivThumbBg, ivUnlock, llScoreEmpty, llTitle, llUnlock,
          rvNumList, scrollView, tvAuthor, tvCollectNum, tvComment, tvCommentTitle, tvDesc,
          tvNumTitle, tvScore, tvSee, tvTag, tvTitle, tvToolbarTitle, tvVideoNum, tvVideoNum1,
          tvViewNum);
    }
    // getResourceName gives text of the form package:id/fl_back, and throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a missing view here, not a null dereference; a caller that
    // wants to recover has to catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
