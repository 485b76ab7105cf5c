/*
 * Binds R.layout.layout_float_small, whose ConstraintLayout root must hold one ImageView with id
 * id_show. The inflate overloads create the tree and pass it to bind, which casts the root, looks
 * up id_show and either builds the binding or throws with the missing id's name.
 */
package com.norsanor.floatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.floatmodule.R;

public final class LayoutFloatSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatSmall;

  @NonNull
  public final ImageView idShow;

  private LayoutFloatSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatSmall, @NonNull ImageView idShow) {
    this.rootView = rootView;
    this.clFloatSmall = clFloatSmall;
    this.idShow = idShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only provides LayoutParams and the addView below
    // does any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unchecked cast: a non-ConstraintLayout root throws ClassCastException before id_show is
      // checked.
      ConstraintLayout clFloatSmall = (ConstraintLayout) rootView;

      id = R.id.id_show;
      ImageView idShow = rootView.findViewById(id);
      if (idShow == null) {
        break missingId;
      }

      return new LayoutFloatSmallBinding((ConstraintLayout) rootView, clFloatSmall, idShow);
    }
    // Reached only through the break above, when id_show is absent; the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
