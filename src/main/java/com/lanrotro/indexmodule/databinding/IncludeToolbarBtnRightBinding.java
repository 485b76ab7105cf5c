/*
 * View binding for include_toolbar_btn_right: a toolbar with a title, an icon beside it and two
 * text buttons on the right.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.indexmodule.R;

/**
 * Wraps an include_toolbar_btn_right tree, whose root must itself be a Toolbar. It keeps typed
 * references to the title, the icon beside it and the two right-hand text buttons. Both inflate
 * overloads end in bind, which checks each required child in turn and either builds the binding or
 * throws, naming the first missing id. The root is stored twice: as the private rootView returned
 * by getRoot and as the public toolbar field.
 */
public final class IncludeToolbarBtnRightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  private IncludeToolbarBtnRightBinding(@NonNull Toolbar rootView, @NonNull ImageView ivTitleRight, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvRight1, @NonNull TextView tvRight2) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBtnRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBtnRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true; in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.include_toolbar_btn_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBtnRightBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path with id still holding the id that was being
    // sought.
    missingId: {
      id = R.id.iv_title_right;
      // ViewBindings.findChildViewById searches beneath the root's children and never matches the
      // root itself.
      ImageView ivTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleRight == null) {
        break missingId;
      }

      // This cast is not checked by the compiler. A root that is not a Toolbar throws
      // ClassCastException here rather than the missing-id exception, once iv_title_right has been
      // found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      return new IncludeToolbarBtnRightBinding((Toolbar) rootView, ivTitleRight, toolbar, toolbarTitle, tvRight1, tvRight2);
    }
    // The numeric id is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
