/*
 * Forwards a feedback dialog submission to the view model with the activity's video id, sending
 * type plus one, so 0 becomes 1.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.dialog.FeedbackDialog

class FeedbackSubmitClick(private val activity: MoviesDetailsActivity):FeedbackDialog.OnSubmitClickListener {

    override fun onClick(type: Int, content: String) {
        activity.viewModel.feedback(type + 1, activity.videoId, content)
    }
}
