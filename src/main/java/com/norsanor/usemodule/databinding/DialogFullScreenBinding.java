/*
 * Gives typed access to the views of the dialog_full_screen layout: a scrolling panel with four
 * seek bars, a RecyclerView and fifteen text views. The inflate overloads build the view tree and
 * pass its root to bind. bind finds every child by ID in a fixed order and either returns an
 * instance with all fields set or throws, naming the first ID it could not find. Callers only read
 * the public fields and getRoot afterwards, and the instance holds no other state.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;

public final class DialogFullScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type matches the cast that bind applies to
   * the view it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and never null, because an instance is created only after
   * every lookup in bind has succeeded, so callers need no null checks.
   */
  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatSeekBar sbCountdown;

  @NonNull
  public final AppCompatSeekBar sbPosition;

  @NonNull
  public final AppCompatSeekBar sbSpeed;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownHint;

  @NonNull
  public final TextView tvFullOrientation;

  @NonNull
  public final TextView tvFullSettingTitle;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedHint;

  @NonNull
  public final TextView tvTextColorHint;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeHint;

  /**
   * Private, so bind is the only way to build an instance, and that keeps the non-null guarantee
   * on every field.
   */
  private DialogFullScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvTextColor, @NonNull AppCompatSeekBar sbCountdown,
      @NonNull AppCompatSeekBar sbPosition, @NonNull AppCompatSeekBar sbSpeed,
      @NonNull AppCompatSeekBar sbTextSize, @NonNull TextView tvCancel,
      @NonNull TextView tvCountdown, @NonNull TextView tvCountdownHint,
      @NonNull TextView tvFullOrientation, @NonNull TextView tvFullSettingTitle,
      @NonNull TextView tvLandscape, @NonNull TextView tvPortrait, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionHint, @NonNull TextView tvSave, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedHint, @NonNull TextView tvTextColorHint, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeHint) {
    this.rootView = rootView;
    this.rvTextColor = rvTextColor;
    this.sbCountdown = sbCountdown;
    this.sbPosition = sbPosition;
    this.sbSpeed = sbSpeed;
    this.sbTextSize = sbTextSize;
    this.tvCancel = tvCancel;
    this.tvCountdown = tvCountdown;
    this.tvCountdownHint = tvCountdownHint;
    this.tvFullOrientation = tvFullOrientation;
    this.tvFullSettingTitle = tvFullSettingTitle;
    this.tvLandscape = tvLandscape;
    this.tvPortrait = tvPortrait;
    this.tvPosition = tvPosition;
    this.tvPositionHint = tvPositionHint;
    this.tvSave = tvSave;
    this.tvSpeed = tvSpeed;
    this.tvSpeedHint = tvSpeedHint;
    this.tvTextColorHint = tvTextColorHint;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeHint = tvTextSizeHint;
  }

  /**
   * Returns the top view of the layout, the one to hand to a dialog or container as its content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params; the
    // addView below does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a view throws only after root was already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because the return step casts it to NestedScrollView;
   * any other type throws ClassCastException once all lookups have passed.
   */
  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out and its ID is reported.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the ID that
      // was not found, and that ID feeds the message below.
      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sb_countdown;
      AppCompatSeekBar sbCountdown = rootView.findViewById(id);
      if (sbCountdown == null) {
        break missingId;
      }

      id = R.id.sb_position;
      AppCompatSeekBar sbPosition = rootView.findViewById(id);
      if (sbPosition == null) {
        break missingId;
      }

      id = R.id.sb_speed;
      AppCompatSeekBar sbSpeed = rootView.findViewById(id);
      if (sbSpeed == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hint;
      TextView tvCountdownHint = rootView.findViewById(id);
      if (tvCountdownHint == null) {
        break missingId;
      }

      id = R.id.tv_full_orientation;
      TextView tvFullOrientation = rootView.findViewById(id);
      if (tvFullOrientation == null) {
        break missingId;
      }

      id = R.id.tv_full_setting_title;
      TextView tvFullSettingTitle = rootView.findViewById(id);
      if (tvFullSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      TextView tvLandscape = rootView.findViewById(id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      TextView tvPortrait = rootView.findViewById(id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_hint;
      TextView tvPositionHint = rootView.findViewById(id);
      if (tvPositionHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_hint;
      TextView tvSpeedHint = rootView.findViewById(id);
      if (tvSpeedHint == null) {
        break missingId;
      }

      id = R.id.tv_text_color_hint;
      TextView tvTextColorHint = rootView.findViewById(id);
      if (tvTextColorHint == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_text_size_hint;
      TextView tvTextSizeHint = rootView.findViewById(id);
      if (tvTextSizeHint == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view; this cast is where a root of the wrong
      // type fails.
      return new DialogFullScreenBinding((NestedScrollView) rootView, rvTextColor, sbCountdown,
          sbPosition, sbSpeed, sbTextSize, tvCancel, tvCountdown, tvCountdownHint,
          tvFullOrientation, tvFullSettingTitle, tvLandscape, tvPortrait, tvPosition, tvPositionHint,
          tvSave, tvSpeed, tvSpeedHint, tvTextColorHint, tvTextSize, tvTextSizeHint);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so if tv_save is missing
    // the message ends in "<package>:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException rather than a dedicated type, so any code that
    // catches binding errors has to catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
