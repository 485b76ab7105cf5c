/*
 * Binds the item_tab_layout layout: a ConstraintLayout root holding a plain View exposed as botBg
 * and a TextView exposed as tvTab. The inflate overloads create the layout and hand its root to
 * bind, which finds both children by id and returns a binding only when both are present.
 */
package com.ralneza.mod_classifacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_classifacation.R;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View botBg;

  @NonNull
  public final TextView tvTab;

  private ItemTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View botBg,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.botBg = botBg;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root for bind; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // bot_bg is checked before tv_tab, so when both are missing the error names bot_bg.
    missingId: {
      id = R.id.bot_bg;
      View botBg = ViewBindings.findChildViewById(rootView, id);
      if (botBg == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemTabLayoutBinding((ConstraintLayout) rootView, botBg, tvTab);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
