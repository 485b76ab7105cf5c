/*
 * View binding for the activity_h5 layout. inflate builds the layout and adds it to a parent when
 * asked. bind then finds the view_progress view and the web_view WebView under the root and keeps
 * them as fields, with the root cast to LinearLayout. If either id is not found, binding throws an
 * exception that names it.
 */
package com.ralneza.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_base.R;

public final class ActivityH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final WebView webView;

  private ActivityH5Binding(@NonNull LinearLayout rootView, @NonNull View viewProgress,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind always gets the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5Binding bind(@NonNull View rootView) {
    int id;
    // id holds the id being looked up, so break missingId leaves it at the one not found, for the
    // message below.
    missingId: {
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityH5Binding((LinearLayout) rootView, viewProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
