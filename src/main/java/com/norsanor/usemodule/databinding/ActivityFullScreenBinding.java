/*
 * Binds the activity_full_screen layout: a ConstraintLayout root holding three plain Views, two
 * nested ConstraintLayouts, a Guideline, a Group, three ImageViews, a RecyclerView, an
 * AppCompatSeekBar, a NestedScrollView and ten TextViews. The inflate overloads inflate the
 * layout, optionally attach it, and pass the root to bind. bind finds each child in the order the
 * fields are declared. Any absent child aborts the bind with a NullPointerException naming that
 * id, so a binding object exists only when all twenty-three views were found.
 */
package com.norsanor.usemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.usemodule.R;

public final class ActivityFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCountdown;

  @NonNull
  public final View bgFullBottom;

  @NonNull
  public final View bgPlay;

  /**
   * The child ConstraintLayouts are held as their own type, so constraint-specific calls can be
   * made on them without a cast.
   */
  @NonNull
  public final ConstraintLayout clNoteContent;

  @NonNull
  public final ConstraintLayout clSetting;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself. It
   * is bound here so its position can be read or changed from code.
   */
  @NonNull
  public final Guideline glHeight;

  @NonNull
  public final Group groupCountdown;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icPlay;

  @NonNull
  public final ImageView icSetting;

  @NonNull
  public final RecyclerView rvTextColor;

  @NonNull
  public final AppCompatSeekBar sbTextSize;

  @NonNull
  public final NestedScrollView svNoteContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLandscape;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPortrait;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSetting2;

  @NonNull
  public final TextView tvTextColorHint;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeHint;

  /**
   * Only bind calls this constructor, and only after every argument has been checked as non-null.
   */
  private ActivityFullScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCountdown,
      @NonNull View bgFullBottom, @NonNull View bgPlay,
      @NonNull ConstraintLayout clNoteContent, @NonNull ConstraintLayout clSetting,
      @NonNull Guideline glHeight, @NonNull Group groupCountdown, @NonNull ImageView icBack,
      @NonNull ImageView icPlay, @NonNull ImageView icSetting, @NonNull RecyclerView rvTextColor,
      @NonNull AppCompatSeekBar sbTextSize, @NonNull NestedScrollView svNoteContent,
      @NonNull TextView tvCountdown, @NonNull TextView tvLandscape,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteTitle, @NonNull TextView tvPortrait,
      @NonNull TextView tvSetting, @NonNull TextView tvSetting2,
      @NonNull TextView tvTextColorHint, @NonNull TextView tvTextSize,
      @NonNull TextView tvTextSizeHint) {
    this.rootView = rootView;
    this.bgCountdown = bgCountdown;
    this.bgFullBottom = bgFullBottom;
    this.bgPlay = bgPlay;
    this.clNoteContent = clNoteContent;
    this.clSetting = clSetting;
    this.glHeight = glHeight;
    this.groupCountdown = groupCountdown;
    this.icBack = icBack;
    this.icPlay = icPlay;
    this.icSetting = icSetting;
    this.rvTextColor = rvTextColor;
    this.sbTextSize = sbTextSize;
    this.svNoteContent = svNoteContent;
    this.tvCountdown = tvCountdown;
    this.tvLandscape = tvLandscape;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPortrait = tvPortrait;
    this.tvSetting = tvSetting;
    this.tvSetting2 = tvSetting2;
    this.tvTextColorHint = tvTextColorHint;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeHint = tvTextSizeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the root receives no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the view is added by hand afterwards.
    // This way bind always receives the layout's own root, not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    // A true flag with a null parent fails at addView, so callers that want attaching must supply
    // the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id searched last.
    missingId: {
      id = R.id.bg_countdown;
      View bgCountdown = rootView.findViewById(id);
      if (bgCountdown == null) {
        break missingId;
      }

      id = R.id.bg_full_bottom;
      View bgFullBottom = rootView.findViewById(id);
      if (bgFullBottom == null) {
        break missingId;
      }

      id = R.id.bg_play;
      View bgPlay = rootView.findViewById(id);
      if (bgPlay == null) {
        break missingId;
      }

      id = R.id.cl_note_content;
      ConstraintLayout clNoteContent = rootView.findViewById(id);
      if (clNoteContent == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = rootView.findViewById(id);
      if (clSetting == null) {
        break missingId;
      }

      // findViewById takes its return type from the declared local. If the view with this id is
      // not a Guideline, a ClassCastException is thrown here instead of the missing-view error.
      id = R.id.gl_height;
      Guideline glHeight = rootView.findViewById(id);
      if (glHeight == null) {
        break missingId;
      }

      id = R.id.groupCountdown;
      Group groupCountdown = rootView.findViewById(id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_play;
      ImageView icPlay = rootView.findViewById(id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_setting;
      ImageView icSetting = rootView.findViewById(id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.rv_text_color;
      RecyclerView rvTextColor = rootView.findViewById(id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.sb_text_size;
      AppCompatSeekBar sbTextSize = rootView.findViewById(id);
      if (sbTextSize == null) {
        break missingId;
      }

      // Each lookup repeats the same shape: set id, search the tree under the root, then break on
      // null.
      id = R.id.sv_note_content;
      NestedScrollView svNoteContent = rootView.findViewById(id);
      if (svNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_landscape;
      TextView tvLandscape = rootView.findViewById(id);
      if (tvLandscape == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_portrait;
      TextView tvPortrait = rootView.findViewById(id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // tv_setting and tv_setting2 are distinct ids, each checked separately, so losing either one
      // fails the whole bind.
      id = R.id.tv_setting2;
      TextView tvSetting2 = rootView.findViewById(id);
      if (tvSetting2 == null) {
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

      // Arguments follow the constructor's parameter order. Many of them share the TextView type,
      // so swapping two would still compile but would wire fields to the wrong views.
      return new ActivityFullScreenBinding((ConstraintLayout) rootView, bgCountdown, bgFullBottom,
          bgPlay, clNoteContent, clSetting, glHeight, groupCountdown, icBack, icPlay, icSetting,
          rvTextColor, sbTextSize, svNoteContent, tvCountdown, tvLandscape, tvNoteContent,
          tvNoteTitle, tvPortrait, tvSetting, tvSetting2, tvTextColorHint, tvTextSize,
          tvTextSizeHint);
    }
    // getResourceName resolves the integer id to a package:id/entry name. For example, a layout
    // lacking sb_text_size yields a message ending in id/sb_text_size, provided every earlier
    // lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
