/*
 * Binds the item_group_tag layout, a ConstraintLayout root holding a single RecyclerView exposed
 * as rvGroupTag. Either inflate overload builds the layout and passes its root to bind; bind looks
 * up the RecyclerView by id and either wraps both views or throws with the missing id's resource
 * name.
 */
package com.ralneza.mod_classifacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_classifacation.R;

public final class ItemGroupTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGroupTag;

  private ItemGroupTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGroupTag) {
    this.rootView = rootView;
    this.rvGroupTag = rvGroupTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than parent, which is what bind needs;
    // parent, when given, only supplies layout parameters and must exist if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_group_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.rv_group_tag;
      // The search covers views below rootView, not rootView itself, so the root cannot satisfy
      // this id.
      RecyclerView rvGroupTag = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupTag == null) {
        break missingId;
      }

      return new ItemGroupTagBinding((ConstraintLayout) rootView, rvGroupTag);
    }
    // Turns the id into a full name such as "com.ralneza.mod_classifacation:id/rv_group_tag" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
