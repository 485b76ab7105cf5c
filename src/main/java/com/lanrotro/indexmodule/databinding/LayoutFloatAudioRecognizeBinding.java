/*
 * View binding for layout_float_audio_recognize, the floating speech-to-text window: title and
 * content fields, close / move / resize handles, play-stop and save.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.indexmodule.R;

/**
 * Gives typed access to the seven interactive views of layout_float_audio_recognize: two text
 * fields, four image handles and the save label. Both inflate overloads end in bind. bind checks
 * each required child in alphabetical id order and throws, naming the first absent one, so a
 * binding exists only for a fully resolved tree. Because the root is kept as a plain View, any
 * root type is accepted, unlike the toolbar bindings.
 */
public final class LayoutFloatAudioRecognizeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFloatContent;

  @NonNull
  public final EditText etFloatTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivScale;

  @NonNull
  public final TextView tvSave;

  private LayoutFloatAudioRecognizeBinding(@NonNull View rootView, @NonNull EditText etFloatContent, @NonNull EditText etFloatTitle, @NonNull ImageView ivClose, @NonNull ImageView ivMove, @NonNull ImageView ivPlay, @NonNull ImageView ivScale, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etFloatContent = etFloatContent;
    this.etFloatTitle = etFloatTitle;
    this.ivClose = ivClose;
    this.ivMove = ivMove;
    this.ivPlay = ivPlay;
    this.ivScale = ivScale;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatAudioRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatAudioRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Adding to parent happens only on request, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_float_audio_recognize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatAudioRecognizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the missing view. If iv_play
    // is absent, for example, the message names iv_play even though four earlier views were found.
    missingId: {
      id = R.id.et_float_content;
      // Only descendants of the root are searched; the root's own id never satisfies a lookup.
      EditText etFloatContent = ViewBindings.findChildViewById(rootView, id);
      if (etFloatContent == null) {
        break missingId;
      }

      id = R.id.et_float_title;
      EditText etFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFloatTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_scale;
      ImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast to View has no effect, because rootView is already a View.
      return new LayoutFloatAudioRecognizeBinding((View) rootView, etFloatContent, etFloatTitle, ivClose, ivMove, ivPlay, ivScale, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null lets every caller treat the result and all of its
    // fields as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
