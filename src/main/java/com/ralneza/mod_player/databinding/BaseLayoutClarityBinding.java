/*
 * Wraps the base_layout_clarity layout, whose root LinearLayout is also its only bound view;
 * inflate creates the root and bind stores it twice.
 */
package com.ralneza.mod_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralneza.mod_player.R;

public final class BaseLayoutClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout videoQualityWrapperArea;

  private BaseLayoutClarityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout videoQualityWrapperArea) {
    this.rootView = rootView;
    this.videoQualityWrapperArea = videoQualityWrapperArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached so bind receives the layout root,
    // and addView is done only when requested.
    View root = inflater.inflate(R.layout.base_layout_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings there is no child lookup: it checks rootView for null itself, then
   * stores the same object as both root and videoQualityWrapperArea. A root that is not a
   * LinearLayout throws ClassCastException.
   */
  @NonNull
  public static BaseLayoutClarityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout videoQualityWrapperArea = (LinearLayout) rootView;

    return new BaseLayoutClarityBinding((LinearLayout) rootView, videoQualityWrapperArea);
  }
}
