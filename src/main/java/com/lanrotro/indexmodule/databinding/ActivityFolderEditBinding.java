/*
 * Keeps typed references to the views of the activity_folder_edit layout. Besides a refreshable
 * list, it holds a bottom card with select-all, delete and move controls, each with a background
 * view, plus a toolbar that has its own binding. inflate creates the tree and calls bind; bind
 * checks thirteen ids in a fixed order, wraps the toolbar include, and constructs the object only
 * when none is missing. IncludeToolbarBtnRightBinding is used without an import, so it belongs to
 * this same package.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class ActivityFolderEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgBottom1 to bgBottom3 are plain Views. They are bound only as View, so nothing type-specific
   * is assumed about them.
   */
  @NonNull
  public final View bgBottom1;

  @NonNull
  public final View bgBottom2;

  @NonNull
  public final View bgBottom3;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Bound separately from rvList; bind checks only that both ids exist somewhere under the root,
   * not how they are nested.
   */
  @NonNull
  public final SwipeRefreshLayout srlList;

  /**
   * A different toolbar binding type from the other note screens, so code that uses toolbar here
   * cannot assume the same child fields.
   */
  @NonNull
  public final IncludeToolbarBtnRightBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  /**
   * Private and reachable only from bind, so all thirteen references are known to be non-null when
   * an instance exists.
   */
  private ActivityFolderEditBinding(@NonNull ConstraintLayout rootView, @NonNull View bgBottom1,
      @NonNull View bgBottom2, @NonNull View bgBottom3, @NonNull CheckBox cbAll,
      @NonNull CardView cvBottom, @NonNull ImageView ivDelete, @NonNull ImageView ivMove,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlList,
      @NonNull IncludeToolbarBtnRightBinding toolbar, @NonNull TextView tvAll,
      @NonNull TextView tvDelete, @NonNull TextView tvMove) {
    this.rootView = rootView;
    this.bgBottom1 = bgBottom1;
    this.bgBottom2 = bgBottom2;
    this.bgBottom3 = bgBottom3;
    this.cbAll = cbAll;
    this.cvBottom = cvBottom;
    this.ivDelete = ivDelete;
    this.ivMove = ivMove;
    this.rvList = rvList;
    this.srlList = srlList;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; layout params from a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which the later cast and
    // lookups depend on. A true attachToParent with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_folder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Each failed check breaks here with id set to the failing id; success leaves the block only
    // through the return statement.
    missingId: {
      id = R.id.bg_bottom_1;
      View bgBottom1 = rootView.findViewById(id);
      if (bgBottom1 == null) {
        break missingId;
      }

      id = R.id.bg_bottom_2;
      View bgBottom2 = rootView.findViewById(id);
      if (bgBottom2 == null) {
        break missingId;
      }

      id = R.id.bg_bottom_3;
      View bgBottom3 = rootView.findViewById(id);
      if (bgBottom3 == null) {
        break missingId;
      }

      id = R.id.cb_all;
      // findViewById is generic, so a view with this id that is not a CheckBox fails with
      // ClassCastException at this assignment, not with the missing-view message.
      CheckBox cbAll = rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cv_bottom;
      CardView cvBottom = rootView.findViewById(id);
      if (cvBottom == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SwipeRefreshLayout srlList = rootView.findViewById(id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The include root is checked before the bottom labels. If the nested bind throws, the
      // tv_all, tv_delete and tv_move lookups are never reached.
      IncludeToolbarBtnRightBinding binding_toolbar = IncludeToolbarBtnRightBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = rootView.findViewById(id);
      if (tvMove == null) {
        break missingId;
      }

      return new ActivityFolderEditBinding((ConstraintLayout) rootView, bgBottom1, bgBottom2,
          bgBottom3, cbAll, cvBottom, ivDelete, ivMove, rvList, srlList, binding_toolbar, tvAll,
          tvDelete, tvMove);
    }
    // Example: with bg_bottom_1 present and bg_bottom_2 missing, id holds R.id.bg_bottom_2 and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
