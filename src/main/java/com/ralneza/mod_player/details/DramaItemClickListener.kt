/*
 * Handles a pick in the drama dialog by marking only that episode selected, refreshing and
 * scrolling the list, switching the video to it and closing the dialog.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.dialog.DramaDialog

internal class DramaItemClickListener(
    private val activity: MoviesDetailsActivity
) : DramaDialog.OnItemClickListener {

    override fun onClick(position: Int) {
        // When isItemCanClick is false the click is ignored and the dialog stays open.
        if (activity.isItemCanClick) {
            activity.dramaAdapter.data.forEach { it.isSelect = false }
            activity.dramaAdapter.data[position].isSelect = true
            activity.dramaAdapter.notifyItemRangeChanged(0, activity.dramaAdapter.data.size)
            activity.binding.rvDrama.scrollToPosition(position)
            activity.setVideoDrama(activity.dramaAdapter.data[position])
            // videoHistory is one-based, so picking position 0 stores 1.
            activity.videoHistory = position + 1
            activity.dramaDialog?.dismissAllowingStateLoss()
        }
    }
}
