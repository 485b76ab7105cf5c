/*
 * Callback that dismisses the held dialog, and still works if it is called after the host's state
 * is saved.
 */
package com.ralneza.mod_player.details

import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog

class DismissVersionDialog(private val versionDialog: CommonDialog): ()->Unit {
    override fun invoke() {
        versionDialog.dismissAllowingStateLoss()
    }
}
