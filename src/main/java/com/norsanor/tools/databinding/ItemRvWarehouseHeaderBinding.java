/*
 * Wraps the item_rv_warehouse_header layout so callers reach its single header TextView through a
 * field instead of repeated lookups. Both inflate overloads lead into bind. bind checks that the
 * child exists under the root and casts the root to ConstraintLayout. A missing child ends in a
 * NullPointerException that names the absent id.
 */
package com.norsanor.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.tools.R;

public final class ItemRvWarehouseHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemHeader;

  private ItemRvWarehouseHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemHeader) {
    this.rootView = rootView;
    this.tvItemHeader = tvItemHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvWarehouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvWarehouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attaching is done by
    // hand below, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_rv_warehouse_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvWarehouseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so that, after a break, it still holds the id that was not found
    // and the error message can name it.
    missingId: {
      id = R.id.tv_item_header;
      TextView tvItemHeader = rootView.findViewById(id);
      if (tvItemHeader == null) {
        break missingId;
      }

      return new ItemRvWarehouseHeaderBinding((ConstraintLayout) rootView, tvItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
