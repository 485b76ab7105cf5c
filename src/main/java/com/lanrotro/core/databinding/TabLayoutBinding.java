/*
 * Binds the tab_layout layout (one bottom tab: icon and label) to its two child views.
 */
package com.lanrotro.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanrotro.core.R;

/**
 * Gives callers typed handles to the icon and label of an inflated tab_layout tree, so they skip
 * repeated id lookups. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and then either builds the binding or throws, naming the first id it could not find.
 */
public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabText;

  private TabLayoutBinding(@NonNull View rootView, @NonNull ImageView tabImg,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached; when attachToParent is true it is added afterwards, so
    // parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out to the single error path below, and id still holds the last
    // id tried. For example, if the icon is found but the label is not, the message names
    // tab_text.
    missingId: {
      id = R.id.tab_img;
      ImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new TabLayoutBinding(rootView, tabImg, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
