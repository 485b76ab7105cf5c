/*
 * Binds item_video_num, whose root is a CardView holding two ImageViews and a TextView, to typed
 * fields. inflate produces the tree and bind checks iv_lock, iv_vip and tv_num in that order,
 * throwing on the first missing one; only a fully resolved tree yields an instance.
 */
package com.ralneza.mod_shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneza.mod_shortvideo.R;

public final class ItemVideoNumBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns CardView rather than the ConstraintLayout or
   * LinearLayout of the other bindings.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvNum;

  private ItemVideoNumBinding(@NonNull CardView rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivVip, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivVip = ivVip;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this CardView root instead of parent, so the cast in bind
    // holds; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_video_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNumBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemVideoNumBinding((CardView) rootView, ivLock, ivVip, tvNum);
    }
    // id is the lookup that broke out, for example iv_vip when iv_lock was found but iv_vip was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
