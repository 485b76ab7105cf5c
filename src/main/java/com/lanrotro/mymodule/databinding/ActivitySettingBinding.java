/*
 * View binding for activity_setting. SettingActivity finds its rows by id, so no view has a field.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.mymodule.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Private, so instances come only from bind, which rejects a null root.
   */
  private ActivitySettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, because inflating with attach true
    // would return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The annotation does not stop Java callers passing null, so the check makes that case fail
    // here with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivitySettingBinding((View) rootView);
  }
}
