/*
 * View binding for activity_my_notice_detail: a notice's title, send time and content.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.mymodule.R;

/**
 * Binds the title, time and content text views of activity_my_notice_detail so the detail screen
 * can set their text directly.
 */
public final class ActivityMyNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The fields are in alphabetical order, and bind looks them up in that same order.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityMyNoticeDetailBinding(@NonNull View rootView, @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to place the root, for example as the activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout's top view. Attaching
    // happens afterwards, only when attachToParent is true, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup leave through one break and share a single error
    // path.
    missingId: {
      id = R.id.tv_content;
      // Returns null when no descendant of rootView has this id.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found, so the binding's non-null fields hold.
      return new ActivityMyNoticeDetailBinding((View) rootView, tvContent, tvTime, tvTitle);
    }
    // id still holds the last id tried, which is the one not found; for example, tv_time when
    // tv_content exists but tv_time does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
