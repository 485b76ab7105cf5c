/*
 * Binds R.layout.layout_float_countdown, whose ConstraintLayout root (cl_countdown) holds the
 * TextView tv_countdown that shows the seconds left before the floating video plays.
 */
package com.norsanor.floatmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.floatmodule.R;

public final class LayoutFloatCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final TextView tvCountdown;

  private LayoutFloatCountdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountdown, @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.clCountdown = clCountdown;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_float_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatCountdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clCountdown = (ConstraintLayout) rootView;

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      return new LayoutFloatCountdownBinding((ConstraintLayout) rootView, clCountdown, tvCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
