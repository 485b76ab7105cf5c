/*
 * View binding for activity_feedback: the feedback text, its character counter and the submit button.
 */
package com.lanrotro.mymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrotro.mymodule.R;

/**
 * Looks up the three feedback views by id once and keeps them, so callers use these fields instead
 * of repeated findViewById calls.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackNum;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private ActivityFeedbackBinding(@NonNull View rootView, @NonNull EditText etFeedbackContent, @NonNull TextView tvFeedback, @NonNull TextView tvFeedbackNum) {
    this.rootView = rootView;
    this.etFeedbackContent = etFeedbackContent;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackNum = tvFeedbackNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout params on the XML root are ignored until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind receives the layout's own root
    // rather than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A null result breaks out with id naming the
    // first missing view; for example, if only tv_feedback is absent, the message names
    // tv_feedback.
    missingId: {
      id = R.id.et_feedback_content;
      // findChildViewById searches the root's descendants, not the root itself.
      EditText etFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_num;
      TextView tvFeedbackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackNum == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new ActivityFeedbackBinding((View) rootView, etFeedbackContent, tvFeedback, tvFeedbackNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
