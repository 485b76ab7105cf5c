/*
 * Inflates the activity_note_warehouse layout and keeps final, typed references to its two lists,
 * refresh container, tips text and empty-state frame. inflate always ends in bind, which can also
 * be used on a view inflated elsewhere. bind looks each id up in a fixed order and either builds a
 * binding with every field set or throws, so callers never get a partly filled one.
 */
package com.norsanor.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.tools.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class ActivityNoteWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvItems and rvTitle share the RecyclerView type, so bind tells them apart only by rv_items and
   * rv_title.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final SmartRefreshLayout srlItems;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FrameLayout viewEmpty;

  private ActivityNoteWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvTitle,
      @NonNull SmartRefreshLayout srlItems, @NonNull TextView tvTips,
      @NonNull FrameLayout viewEmpty) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.rvTitle = rvTitle;
    this.srlItems = srlItems;
    this.tvTips = tvTips;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteWarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so addView below does the attach. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_note_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteWarehouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = rootView.findViewById(id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.srl_items;
      SmartRefreshLayout srlItems = rootView.findViewById(id);
      if (srlItems == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_empty;
      FrameLayout viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must really be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityNoteWarehouseBinding((ConstraintLayout) rootView, rvItems, rvTitle,
          srlItems, tvTips, viewEmpty);
    }
    // id still names the lookup that failed. If only view_empty is missing, the four earlier ids
    // were overwritten in turn and the message carries the resource name of view_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
