/*
 * Binds the activity_my_download layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each required child by id. The result holds the root, the memory panel
 * and its text, the tab strip, the pager and the included title bar's own binding. A missing child
 * stops the lookup and throws, so a caller gets either a complete binding or none.
 */
package com.ralneza.mod_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralneza.mod_base.databinding.IncludeCommonTitleBinding;
import com.ralneza.mod_mine.R;

public final class ActivityMyDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMyDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMemory, @NonNull TabLayout tabLayout, @NonNull IncludeCommonTitleBinding toolbar, @NonNull TextView tvMemory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clMemory = clMemory;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvMemory = tvMemory;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout params, while the
    // add happens in the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDownloadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it names the first view that was not found, and
    // the message below reports it.
    int id;
    missingId: {
      id = R.id.cl_memory;
      ConstraintLayout clMemory = ViewBindings.findChildViewById(rootView, id);
      if (clMemory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of the included layout; the nested bind
      // then checks that layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeCommonTitleBinding binding_toolbar = IncludeCommonTitleBinding.bind(toolbar);

      id = R.id.tv_memory;
      TextView tvMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivityMyDownloadBinding((ConstraintLayout) rootView, clMemory, tabLayout, binding_toolbar, tvMemory, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
