/*
 * Wraps the item_rv_color layout, a ConstraintLayout holding a single ColorView, so callers reach
 * the ColorView without their own lookup. Inflation always ends in bind, which finds that one
 * child by ID or throws an exception naming it.
 */
package com.norsanor.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.R;
import com.norsanor.commonmodule.widget.ColorView;

public final class ItemRvColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorView cvColor;

  private ItemRvColorBinding(@NonNull ConstraintLayout rootView, @NonNull ColorView cvColor) {
    this.rootView = rootView;
    this.cvColor = cvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView is called here and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rv_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_color;
      ColorView cvColor = rootView.findViewById(id);
      if (cvColor == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; any other type
      // throws a ClassCastException.
      return new ItemRvColorBinding((ConstraintLayout) rootView, cvColor);
    }
    // With only one lookup, this path always reports cv_color as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
