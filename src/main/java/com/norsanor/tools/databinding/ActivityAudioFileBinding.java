/*
 * Inflates the activity_audio_file layout and keeps final, typed references to its list, refresh
 * container, included toolbar and scan-file text. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind either returns a binding with every field set
 * or throws, so no field is left null.
 */
package com.norsanor.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.IncludeToolbarRightBinding;
import com.norsanor.tools.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public final class ActivityAudioFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final SmartRefreshLayout srlItems;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the
   * toolbar id.
   */
  @NonNull
  public final IncludeToolbarRightBinding toolbar;

  @NonNull
  public final TextView tvScanFile;

  private ActivityAudioFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItems, @NonNull SmartRefreshLayout srlItems,
      @NonNull IncludeToolbarRightBinding toolbar, @NonNull TextView tvScanFile) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.srlItems = srlItems;
    this.toolbar = toolbar;
    this.tvScanFile = tvScanFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed with attachToRoot false, so the root gets layout params from that
    // parent without being added; the attach is done by hand next. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_audio_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.srl_items;
      SmartRefreshLayout srlItems = rootView.findViewById(id);
      if (srlItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is passed to IncludeToolbarRightBinding.bind, and the resulting binding,
      // not the view, is stored.
      IncludeToolbarRightBinding binding_toolbar = IncludeToolbarRightBinding.bind(toolbar);

      id = R.id.tv_scan_file;
      TextView tvScanFile = rootView.findViewById(id);
      if (tvScanFile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ActivityAudioFileBinding((ConstraintLayout) rootView, rvItems, srlItems,
          binding_toolbar, tvScanFile);
    }
    // Reached only through a break, so id holds the first id not found. With rv_items present and
    // srl_items absent, id is R.id.srl_items and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
