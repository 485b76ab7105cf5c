/*
 * Keeps typed references to the views of the activity_audio_note layout so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and passes it
 * to bind, or passes an already inflated tree straight to bind. bind resolves every required child
 * by id and wraps the included toolbar in its own binding. It calls the private constructor only
 * after all ten children are found, so an instance never holds a null field and always returns the
 * same objects.
 */
package com.lanrotro.indexmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsanor.commonmodule.databinding.IncludeToolbarRightBinding;
import com.lanrotro.indexmodule.R;

public final class ActivityAudioNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final EditText etNoteTitle;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final View lineNoteTitle;

  /**
   * A nested binding object, not a plain View: the toolbar's own children are reached through it,
   * and it is built from the view whose id is toolbar.
   */
  @NonNull
  public final IncludeToolbarRightBinding toolbar;

  @NonNull
  public final TextView tvFloatRecognize;

  @NonNull
  public final TextView tvNoteTitleNum;

  @NonNull
  public final TextView tvOpenFloatText;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final View viewBottom;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityAudioNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNoteContent, @NonNull EditText etNoteTitle,
      @NonNull ImageView ivStart, @NonNull View lineNoteTitle,
      @NonNull IncludeToolbarRightBinding toolbar, @NonNull TextView tvFloatRecognize,
      @NonNull TextView tvNoteTitleNum, @NonNull TextView tvOpenFloatText,
      @NonNull TextView tvStartHint, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etNoteContent = etNoteContent;
    this.etNoteTitle = etNoteTitle;
    this.ivStart = ivStart;
    this.lineNoteTitle = lineNoteTitle;
    this.toolbar = toolbar;
    this.tvFloatRecognize = tvFloatRecognize;
    this.tvNoteTitleNum = tvNoteTitleNum;
    this.tvOpenFloatText = tvOpenFloatText;
    this.tvStartHint = tvStartHint;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must show getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind must receive. The parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_audio_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioNoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id. The
    // block can end only by returning, so the code after it runs only on a failure.
    missingId: {
      id = R.id.et_note_content;
      EditText etNoteContent = rootView.findViewById(id);
      if (etNoteContent == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      EditText etNoteTitle = rootView.findViewById(id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = rootView.findViewById(id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.line_note_title;
      View lineNoteTitle = rootView.findViewById(id);
      if (lineNoteTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the include's root is checked here; its inner views are checked by
      // IncludeToolbarRightBinding.bind, which runs before the lookups that follow.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarRightBinding binding_toolbar = IncludeToolbarRightBinding.bind(toolbar);

      id = R.id.tv_float_recognize;
      TextView tvFloatRecognize = rootView.findViewById(id);
      if (tvFloatRecognize == null) {
        break missingId;
      }

      id = R.id.tv_note_title_num;
      TextView tvNoteTitleNum = rootView.findViewById(id);
      if (tvNoteTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_open_float_text;
      TextView tvOpenFloatText = rootView.findViewById(id);
      if (tvOpenFloatText == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = rootView.findViewById(id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAudioNoteBinding((ConstraintLayout) rootView, etNoteContent, etNoteTitle,
          ivStart, lineNoteTitle, binding_toolbar, tvFloatRecognize, tvNoteTitleNum, tvOpenFloatText,
          tvStartHint, viewBottom);
    }
    // Example: if et_note_content and et_note_title exist but iv_start does not, id equals
    // R.id.iv_start here and the message ends with its full resource name, of the form
    // package:id/iv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
