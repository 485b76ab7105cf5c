/*
 * Gives typed access to the eleven views of item_video_intro_layout: one ImageView and ten
 * TextViews under a ConstraintLayout root. Both inflate overloads feed the new tree into bind,
 * which looks the ids up one at a time in a fixed order and stops at the first missing one,
 * throwing with its resource name. Only when all eleven are found does it call the private
 * constructor, so every public field of a returned binding refers to a view in that tree.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_shortvideo.R;

public final class ItemVideoIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPlot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvViews;

  /**
   * Parameters follow the same order as the lookups in bind; swapping two TextView arguments would
   * still compile but wire the wrong views to the fields.
   */
  private ItemVideoIntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introductionTitle, @NonNull ImageView ivThumb, @NonNull TextView tvActor,
      @NonNull TextView tvCollect, @NonNull TextView tvDirector, @NonNull TextView tvFeedback,
      @NonNull TextView tvMark, @NonNull TextView tvPlot, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdate, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.introductionTitle = introductionTitle;
    this.ivThumb = ivThumb;
    this.tvActor = tvActor;
    this.tvCollect = tvCollect;
    this.tvDirector = tvDirector;
    this.tvFeedback = tvFeedback;
    this.tvMark = tvMark;
    this.tvPlot = tvPlot;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false flag: the tree comes back unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding separately keeps root as the layout's own view for bind; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIntroLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in this order: introduction_title, iv_thumb, then the tv_ ids alphabetically;
    // the first null one decides which id is reported.
    missingId: {
      id = R.id.introduction_title;
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (introductionTitle == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView tvActor = ViewBindings.findChildViewById(rootView, id);
      if (tvActor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_plot;
      TextView tvPlot = ViewBindings.findChildViewById(rootView, id);
      if (tvPlot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_views;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views; the cast fails if rootView is
      // not a ConstraintLayout.
      return new ItemVideoIntroLayoutBinding((ConstraintLayout) rootView, introductionTitle, ivThumb,
          tvActor, tvCollect, tvDirector, tvFeedback, tvMark, tvPlot, tvTitle, tvUpdate, tvViews);
    }
    // Example: with tv_mark absent, the first six lookups succeed, the seventh breaks out, tv_plot
    // through tv_views are never searched, and the message names tv_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
