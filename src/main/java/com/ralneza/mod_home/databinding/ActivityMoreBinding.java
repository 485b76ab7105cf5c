/*
 * Binds activity_more, whose ConstraintLayout root holds a RecyclerView, a SmartRefreshLayout and
 * the common title include. The static inflate overloads funnel into bind, which checks
 * recycler_view, srl_more and toolbar in that order and fails on the first one absent.
 */
package com.ralneza.mod_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_base.databinding.IncludeCommonTitleBinding;
import com.ralneza.mod_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlMore;

  /**
   * Wraps the included title bar. It is built by IncludeCommonTitleBinding.bind on the toolbar
   * view, so its fields point inside that include.
   */
  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  private ActivityMoreBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlMore, @NonNull IncludeCommonTitleBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlMore = srlMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the right layout params without adding it.
    // The explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_more;
      SmartRefreshLayout srlMore = ViewBindings.findChildViewById(rootView, id);
      if (srlMore == null) {
        break missingId;
      }

      // If toolbar itself is missing, the message names R.id.toolbar. If it exists but its
      // contents are incomplete, the nested bind below throws instead and names the inner id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_toolbar = IncludeCommonTitleBinding.bind(toolbar);

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityMoreBinding((ConstraintLayout) rootView, recyclerView, srlMore, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
