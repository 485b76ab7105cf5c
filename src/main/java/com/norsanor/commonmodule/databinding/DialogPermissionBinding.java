/*
 * Binds the dialog_permission layout, whose root is a FrameLayout, to six typed child references:
 * an image, a LinearLayout and four TextViews. inflate creates the view tree, optionally adds it
 * to a parent and passes the root to bind. bind finds each child by ID in declaration order and
 * either builds the binding or throws an exception naming the first absent ID.
 */
package com.norsanor.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final LinearLayout llCommonChoose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTips;

  private DialogPermissionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPermission,
      @NonNull LinearLayout llCommonChoose, @NonNull TextView tvContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivPermission = ivPermission;
    this.llCommonChoose = llCommonChoose;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below, never by the inflater; a true flag
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the end of this block, skipping the constructor and landing on
    // the throw with id set to the ID of the missing view.
    missingId: {
      id = R.id.iv_permission;
      ImageView ivPermission = rootView.findViewById(id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.ll_common_choose;
      LinearLayout llCommonChoose = rootView.findViewById(id);
      if (llCommonChoose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = rootView.findViewById(id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = rootView.findViewById(id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every value passed to the constructor is
      // non-null; the FrameLayout cast throws a ClassCastException if the root is some other type.
      return new DialogPermissionBinding((FrameLayout) rootView, ivPermission, llCommonChoose,
          tvContent, tvNegative, tvPositive, tvTips);
    }
    // The thrown NullPointerException carries the resource name; for example, a missing tv_tips
    // gives a message ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
