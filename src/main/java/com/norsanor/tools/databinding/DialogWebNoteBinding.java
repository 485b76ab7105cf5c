/*
 * Inflates the dialog_web_note layout and holds final references to its background, logo, two
 * divider lines, content and tips texts, and negative and positive TextViews. inflate hands the
 * new root to bind, which resolves eight ids one after another and throws, naming the first one
 * absent. Every field of a returned binding is therefore set, and getRoot gives back the same
 * ConstraintLayout that was passed in.
 */
package com.norsanor.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.tools.R;

@SuppressWarnings("unused")
public final class DialogWebNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgDialog, lineHorizontal and lineVertical are stored as plain View, so bind checks only that
   * they are present, not their widget type.
   */
  @NonNull
  public final View bgDialog;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTips;

  private DialogWebNoteBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDialog,
      @NonNull ImageView ivLogo, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull TextView tvContent, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.ivLogo = ivLogo;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_web_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order of these checks decides which id is reported when several are missing: the
    // earliest in this sequence wins.
    missingId: {
      id = R.id.bg_dialog;
      View bgDialog = rootView.findViewById(id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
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

      // Reached only once all eight lookups succeed. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new DialogWebNoteBinding((ConstraintLayout) rootView, bgDialog, ivLogo, lineHorizontal,
          lineVertical, tvContent, tvNegative, tvPositive, tvTips);
    }
    // If tv_content and tv_tips are both missing, the break happens at tv_content, so only its
    // resource name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
