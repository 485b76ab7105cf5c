/*
 * Inflates the activity_url_note layout, whose root is a NestedScrollView. It keeps final
 * references to the URL field, the hint, paste and confirm texts, the banner and delete images, a
 * background view and a bottom space. Both inflate overloads funnel into bind. bind checks eight
 * ids in declaration order and stops at the first one absent, so a returned binding always has
 * every field set.
 */
package com.norsanor.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.norsanor.tools.R;

@SuppressWarnings("unused")
public final class ActivityUrlNoteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bgUrl;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDelete;

  /**
   * A Space only takes up room in the layout, but bind requires it like the other ids, so its
   * absence also fails bind.
   */
  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvUrlHint;

  private ActivityUrlNoteBinding(@NonNull NestedScrollView rootView, @NonNull View bgUrl,
      @NonNull EditText etUrl, @NonNull ImageView ivBanner, @NonNull ImageView ivDelete,
      @NonNull Space spaceBottom, @NonNull TextView tvConfirm, @NonNull TextView tvPaste,
      @NonNull TextView tvUrlHint) {
    this.rootView = rootView;
    this.bgUrl = bgUrl;
    this.etUrl = etUrl;
    this.ivBanner = ivBanner;
    this.ivDelete = ivDelete;
    this.spaceBottom = spaceBottom;
    this.tvConfirm = tvConfirm;
    this.tvPaste = tvPaste;
    this.tvUrlHint = tvUrlHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params from that
    // parent without being added. The manual addView then attaches it only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.activity_url_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup searches the whole tree under rootView, so an id repeated there resolves to
      // whichever match findViewById returns first.
      id = R.id.bg_url;
      View bgUrl = rootView.findViewById(id);
      if (bgUrl == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = rootView.findViewById(id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_url_hint;
      TextView tvUrlHint = rootView.findViewById(id);
      if (tvUrlHint == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind was handed a root of
      // another type, even though all eight views were found.
      return new ActivityUrlNoteBinding((NestedScrollView) rootView, bgUrl, etUrl, ivBanner,
          ivDelete, spaceBottom, tvConfirm, tvPaste, tvUrlHint);
    }
    // With bg_url through iv_banner present and iv_delete absent, the break leaves id at
    // R.id.iv_delete. getResourceName then reports that entry rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
