/*
 * Binds the include_toolbar_right layout, whose root is an AppCompat Toolbar, to a title TextView,
 * an ImageView and three further TextViews. inflate builds the tree and defers to bind. bind
 * resolves the children by ID and throws on the first one that is absent.
 */
package com.norsanor.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.R;

public final class IncludeToolbarRightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Refers to the same object as rootView, because it is the root itself and not a child found by
   * ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  private IncludeToolbarRightBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRight,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvRight,
      @NonNull TextView tvRight1, @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight = tvRight;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below does the attaching and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_toolbar_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The toolbar comes from casting the root rather than from findViewById, so no ID check is
      // made for it. A root that is not a Toolbar throws a ClassCastException here, before
      // toolbar_title is searched.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_right, tv_right_1 and tv_right_2 are three distinct IDs; each must be present, or bind
      // throws naming the first one missing.
      id = R.id.tv_right_1;
      TextView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      return new IncludeToolbarRightBinding((Toolbar) rootView, ivRight, toolbar, toolbarTitle,
          tvRight, tvRight1, tvRight2);
    }
    // id is the last ID assigned before the break, which is always the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
