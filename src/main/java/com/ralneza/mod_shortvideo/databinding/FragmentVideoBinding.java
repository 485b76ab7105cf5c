/*
 * Binds the fragment_video_short layout, whose root is a LinearLayout holding a Banner, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree and pass it to
 * bind, which looks up banner_home, rv_home and srl_home in that order and throws on the first one
 * missing.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_shortvideo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Holds the views of fragment_video_short (its fragment_video clashes with the teleprompter's in one resource set). Only bind creates it, so all three views are always non-null.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner comes from the com.youth.banner library; the binding sets no adapter or data on it.
   */
  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SmartRefreshLayout srlHome;

  private FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerHome,
      @NonNull RecyclerView rvHome, @NonNull SmartRefreshLayout srlHome) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.rvHome = rvHome;
    this.srlHome = srlHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws NullPointerException after
    // inflation has already succeeded.
    View root = inflater.inflate(R.layout.fragment_video_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // The cast needs a LinearLayout root; it runs after all three lookups, so a missing id is
      // reported before a wrong root type.
      return new FragmentVideoBinding((LinearLayout) rootView, bannerHome, rvHome, srlHome);
    }
    // If only the recycler view is absent, the name read here has the form package:id/rv_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
