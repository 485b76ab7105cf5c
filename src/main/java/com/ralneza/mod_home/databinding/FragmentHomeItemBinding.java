/*
 * Binds fragment_home_item, a ConstraintLayout holding a Banner, a RecyclerView and a
 * SmartRefreshLayout. Inflation and binding run in one path: inflate builds the root without
 * attaching it and optionally adds it to parent. bind then resolves banner_home, rv_home and
 * srl_home in that order.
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

import com.ralneza.mod_home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed to the Banner widget from com.youth.banner, so the view under banner_home must be of
   * that class.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  private FragmentHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHome, @NonNull RecyclerView rvHome, @NonNull SmartRefreshLayout srlHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rvHome = rvHome;
    this.srlHome = srlHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the new root, and parent, if given, only sets its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits here and its id goes into the exception text. With all three
    // missing, banner_home is the one reported.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.srl_home;
      SmartRefreshLayout srlHome = ViewBindings.findChildViewById(rootView, id);
      if (srlHome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new FragmentHomeItemBinding((ConstraintLayout) rootView, bannerHome, rvHome, srlHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
