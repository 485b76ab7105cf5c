/*
 * Wraps the item_introduction_dialog_layout tree: a ConstraintLayout root and eight TextView
 * children, each exposed as a public final field. Callers obtain it through inflate, which builds
 * the tree, attaches it on request and passes it on, or by calling bind on an existing root. bind
 * resolves the children one by one in declaration order and returns only when all eight are
 * present. The first absent ID ends the search and is reported in the exception.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_player.R;

public final class ItemIntroductionDialogLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; holding it as ConstraintLayout lets the override narrow the View
   * return type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introductionTitle;

  @NonNull
  public final TextView tvActor;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvPlot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind is its only caller and passes it eight children already checked non-null.
   */
  private ItemIntroductionDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introductionTitle, @NonNull TextView tvActor, @NonNull TextView tvArea,
      @NonNull TextView tvDate, @NonNull TextView tvDirector, @NonNull TextView tvPlot,
      @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.introductionTitle = introductionTitle;
    this.tvActor = tvActor;
    this.tvArea = tvArea;
    this.tvDate = tvDate;
    this.tvDirector = tvDirector;
    this.tvPlot = tvPlot;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached tree, with no parent for the inflater to
    // generate layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value would make inflate return parent instead of
    // the new root; attaching is done by addView after the check, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_introduction_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checks run in the fixed order below; for example, with tv_date and tv_plot both absent, id
      // is set to tv_date and the break skips the remaining lookups.
      TextView introductionTitle = ViewBindings.findChildViewById(rootView, R.id.introduction_title);
      if (introductionTitle == null) {
        id = R.id.introduction_title;
        break missingId;
      }
      TextView tvActor = ViewBindings.findChildViewById(rootView, R.id.tv_actor);
      if (tvActor == null) {
        id = R.id.tv_actor;
        break missingId;
      }
      TextView tvArea = ViewBindings.findChildViewById(rootView, R.id.tv_area);
      if (tvArea == null) {
        id = R.id.tv_area;
        break missingId;
      }
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }
      TextView tvDirector = ViewBindings.findChildViewById(rootView, R.id.tv_director);
      if (tvDirector == null) {
        id = R.id.tv_director;
        break missingId;
      }
      TextView tvPlot = ViewBindings.findChildViewById(rootView, R.id.tv_plot);
      if (tvPlot == null) {
        id = R.id.tv_plot;
        break missingId;
      }
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }
      // Reached only when all eight lookups succeeded; the ConstraintLayout cast can still throw
      // ClassCastException for a root of another type.
      return new ItemIntroductionDialogLayoutBinding((ConstraintLayout) rootView,
          introductionTitle, tvActor, tvArea, tvDate, tvDirector, tvPlot, tvTitle, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
