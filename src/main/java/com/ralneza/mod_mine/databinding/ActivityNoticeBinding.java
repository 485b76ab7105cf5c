/*
 * Binds activity_notice. inflate creates the tree, then bind resolves, in order, the recycler
 * list, the SmartRefreshLayout and the included title bar, and returns one object holding all of
 * them. The first id not found ends the search and is reported by resource name in a
 * NullPointerException. The constructor is reached only after every lookup succeeds, so no partly
 * filled binding is built.
 */
package com.ralneza.mod_mine.databinding;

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
import com.ralneza.mod_mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  private ActivityNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srlLayout, @NonNull IncludeCommonTitleBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlLayout = srlLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the parent only supplies layout
    // params, and the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed, which is the one named in the
    // exception.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included title layout is found by its root id and then bound on its own, so a missing
      // child inside it throws from the nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_toolbar = IncludeCommonTitleBinding.bind(toolbar);

      // Casting the root means the layout's top element must be a ConstraintLayout.
      return new ActivityNoticeBinding((ConstraintLayout) rootView, recyclerView, srlLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
