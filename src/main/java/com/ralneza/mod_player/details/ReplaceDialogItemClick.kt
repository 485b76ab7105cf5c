/*
 * Handles a pick in the replace dialog: it dismisses the dialog, then sets the activity's video
 * source to item.episode[position]. That entry must exist and be a SourceBean, or the cast throws.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.DetailsBean
import com.ralneza.mod_player.bean.SourceBean
import com.ralneza.mod_player.dialog.ReplaceDialog

class ReplaceDialogItemClick(private val activity: MoviesDetailsActivity,private val item: DetailsBean):
    ReplaceDialog.OnItemClickListener {
    override fun onClick(position: Int) {
        activity. replaceDialog.dismissAllowingStateLoss()
        activity. setVideoSource(item.episode[position] as SourceBean)
    }

}
