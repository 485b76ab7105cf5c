/*
 * Binds the item_drama_layout tree: a ConstraintLayout root with an ImageView and a TextView
 * child, each exposed as a final field. inflate creates the tree and optionally adds it to a
 * parent before calling bind, which looks up both children and throws on the first absent one.
 */
package com.ralneza.mod_player.databinding;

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

import com.ralneza.mod_player.R;

public final class ItemDramaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDrama;

  /**
   * Private, so instances come only from bind after both lookups have returned non-null views.
   */
  private ItemDramaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvDrama) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDrama = tvDrama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups are scoped to rootView, so any ConstraintLayout root containing views with
      // iv_select and tv_drama passes, whichever layout it was inflated from.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, R.id.iv_select);
      if (ivSelect == null) {
        id = R.id.iv_select;
        break missingId;
      }
      TextView tvDrama = ViewBindings.findChildViewById(rootView, R.id.tv_drama);
      if (tvDrama == null) {
        id = R.id.tv_drama;
        break missingId;
      }
      // The cast to ConstraintLayout happens after the lookups, so a root of another type that has
      // both children still fails, with ClassCastException.
      return new ItemDramaLayoutBinding((ConstraintLayout) rootView, ivSelect, tvDrama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
