/*
 * Binds fragment_home: a ConstraintLayout root with a ConstraintLayout under cl_search, an
 * ImageView, a RecyclerView under tab_layout and a ViewPager2. bind checks the four ids in order
 * and throws on the first one absent, naming it. The inflate overloads only produce a root and
 * hand it to bind.
 */
package com.ralneza.mod_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralneza.mod_home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Declared as a RecyclerView, so the view under tab_layout must be a RecyclerView or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearch, @NonNull ImageView ivHistory, @NonNull RecyclerView tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.ivHistory = ivHistory;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root is returned. If attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id pointing at that view. For
    // example, a missing view_pager puts its resource name in the message.
    missingId: {
      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the root is cast, never searched, since findChildViewById looks below rootView only.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clSearch, ivHistory, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
