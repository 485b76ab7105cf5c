/*
 * View binding for item_note_list_header, a row holding a single time label. inflate always
 * finishes through bind. bind treats the root ConstraintLayout as clContent and looks up only
 * tv_top_time, throwing a NullPointerException with that id's name if it is absent.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.indexmodule.R;

public final class ItemNoteListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvTopTime;

  private ItemNoteListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvTopTime) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvTopTime = tvTopTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own root; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListHeaderBinding bind(@NonNull View rootView) {
    // clContent is the root itself, so a root of another type fails this cast before tv_top_time
    // is looked up.
    ConstraintLayout clContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_top_time;
      TextView tvTopTime = (TextView) rootView.findViewById(id);
      if (tvTopTime == null) {
        break missingId;
      }

      return new ItemNoteListHeaderBinding((ConstraintLayout) rootView, clContent, tvTopTime);
    }
    // Reached only when tv_top_time is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
