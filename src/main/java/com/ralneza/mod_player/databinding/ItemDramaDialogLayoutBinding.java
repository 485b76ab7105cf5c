/*
 * Binds the item_drama_dialog_layout tree to a ConstraintLayout root and its single
 * MaxHeightRecyclerView child. Either inflate overload ends in bind, which returns a binding only
 * when that child is found and throws otherwise.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.basicmodule.widgets.MaxHeightRecyclerView;
import com.ralneza.mod_player.R;

public final class ItemDramaDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null on any built instance, since the private constructor is reached only after bind's
   * null check.
   */
  @NonNull
  public final MaxHeightRecyclerView rvDrama;

  private ItemDramaDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxHeightRecyclerView rvDrama) {
    this.rootView = rootView;
    this.rvDrama = rvDrama;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDramaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDramaDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_drama_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDramaDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The generic lookup casts to MaxHeightRecyclerView on assignment, so a rv_drama view of
      // another class throws ClassCastException here rather than being reported as missing.
      MaxHeightRecyclerView rvDrama = ViewBindings.findChildViewById(rootView, R.id.rv_drama);
      if (rvDrama == null) {
        id = R.id.rv_drama;
        break missingId;
      }
      return new ItemDramaDialogLayoutBinding((ConstraintLayout) rootView, rvDrama);
    }
    // The labelled block is left only by break, so id is always assigned here; with one lookup it
    // can only hold rv_drama.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
