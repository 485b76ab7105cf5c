/*
 * View binding for include_toolbar_icon_right: a toolbar with a title and three icon buttons on
 * the right.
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
 * Wraps an include_toolbar_icon_right tree, whose root is cast to Toolbar. It keeps typed
 * references to the title and to the three right-hand icons. bind resolves the children in a fixed
 * order and builds the binding only if all are present; both inflate overloads end in bind.
 * getRoot and the toolbar field refer to the same root view.
 */
public final class IncludeToolbarIconRightBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private IncludeToolbarIconRightBinding(@NonNull Toolbar rootView, @NonNull ImageView ivRight1, @NonNull ImageView ivRight2, @NonNull ImageView ivRight3, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarIconRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarIconRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the view is added to parent afterwards only when asked, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.include_toolbar_icon_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarIconRightBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order iv_right_1, iv_right_2, iv_right_3, toolbar_title, and the
    // first one that fails ends the block. For example, if iv_right_2 and toolbar_title are both
    // absent, the message names iv_right_2.
    missingId: {
      id = R.id.iv_right_1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right_2;
      ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.iv_right_3;
      ImageView ivRight3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight3 == null) {
        break missingId;
      }

      // The Toolbar cast comes after the three icon lookups. A root that is not a Toolbar but is
      // missing an icon therefore fails with the missing-id exception first, and otherwise fails
      // here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new IncludeToolbarIconRightBinding((Toolbar) rootView, ivRight1, ivRight2, ivRight3, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
