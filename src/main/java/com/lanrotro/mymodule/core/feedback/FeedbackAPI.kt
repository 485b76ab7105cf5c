/*
 * Holds the relative path, including its query, that FeedbackService posts feedback to.
 */
package com.lanrotro.mymodule.core.feedback

object FeedbackAPI {
    const val FEEDBACK = "/?s=V2.Feedback.AddFeedback"
}
