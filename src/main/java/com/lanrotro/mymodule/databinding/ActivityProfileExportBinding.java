/*
 * View binding for activity_profile_export: avatar, nickname, ID and the export button.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.mymodule.R;

/**
 * Finds the avatar, export button, ID and nickname views of activity_profile_export once and
 * exposes them as fields.
 */
public final class ActivityProfileExportBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private so that only bind, after all four lookups succeed, can create an instance.
   */
  private ActivityProfileExportBinding(@NonNull View rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvExport, @NonNull TextView tvId, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvExport = tvExport;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the layout root passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityProfileExportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself. When attachToParent is true
    // the root is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_profile_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileExportBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in order: ivAvatar, tvExport, tvId, tvNickname. Each one sets id first, so
    // a failure leaves the block with the missing view's id.
    missingId: {
      id = R.id.iv_avatar;
      // The generic findChildViewById takes ImageView from the variable's type, so a view of
      // another type under this id fails the cast on this assignment.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all four views are non-null, matching the @NonNull fields.
      return new ActivityProfileExportBinding((View) rootView, ivAvatar, tvExport, tvId, tvNickname);
    }
    // For example, with iv_avatar and tv_export present but tv_id absent, id is R.id.tv_id and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
