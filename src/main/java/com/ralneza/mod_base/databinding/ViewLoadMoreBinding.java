/*
 * Binds the view_load_more layout, a LinearLayout root with four TextViews whose IDs name the
 * loading, complete, end and fail cases. Each inflate overload ends in bind, which finds all four
 * children before the constructor stores them in public final fields. Showing or hiding those
 * views is left to whoever holds the binding.
 */
package com.ralneza.mod_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_base.R;

public final class ViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadMoreLoading;

  @NonNull
  public final TextView loadMoreLoadingComplete;

  @NonNull
  public final TextView loadMoreLoadingEnd;

  @NonNull
  public final TextView loadMoreLoadingFail;

  private ViewLoadMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView loadMoreLoading,
      @NonNull TextView loadMoreLoadingComplete, @NonNull TextView loadMoreLoadingEnd,
      @NonNull TextView loadMoreLoadingFail) {
    this.rootView = rootView;
    this.loadMoreLoading = loadMoreLoading;
    this.loadMoreLoadingComplete = loadMoreLoadingComplete;
    this.loadMoreLoadingEnd = loadMoreLoadingEnd;
    this.loadMoreLoadingFail = loadMoreLoadingFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming that
    // view. For example, if loading and complete are found but end is not, the exception names
    // load_more_loading_end and the fail view is never looked up.
    missingId: {
      id = R.id.load_more_loading;
      TextView loadMoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoading == null) {
        break missingId;
      }

      id = R.id.load_more_loading_complete;
      TextView loadMoreLoadingComplete = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingComplete == null) {
        break missingId;
      }

      id = R.id.load_more_loading_end;
      TextView loadMoreLoadingEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingEnd == null) {
        break missingId;
      }

      id = R.id.load_more_loading_fail;
      TextView loadMoreLoadingFail = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingFail == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new ViewLoadMoreBinding((LinearLayout) rootView, loadMoreLoading,
          loadMoreLoadingComplete, loadMoreLoadingEnd, loadMoreLoadingFail);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
