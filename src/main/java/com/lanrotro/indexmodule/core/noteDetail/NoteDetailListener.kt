/*
 * Handles the camera, floating-window and full-screen buttons of NoteDetailActivity by reading its
 * mType and binding and calling its public methods. For any note that is not a trial,
 * SpVip.checkVipAutoPay must pass before a button does anything; trial notes skip that check.
 */
package com.lanrotro.indexmodule.core.noteDetail

import android.view.View

import com.norsanor.commonmodule.local.sp.SpVip
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.R

class NoteDetailListener(private val activity: NoteDetailActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (activity.mType != 2 && !SpVip.checkVipAutoPay(activity)) return
        when (v?.id) {
            R.id.tv_camera -> activity.useCamera()
            R.id.tv_float -> activity.showFloat()
            R.id.tv_full_screen -> {
                // Full screen receives the text currently displayed rather than fetching the note
                // again.
                RouterHelper.build("/use/FullScreenActivity")
                    .withString("note_title", activity.mBinding.tvNoteTitle.text.toString())
                    .withString("note_content", activity.mBinding.tvNoteContent.text.toString())
                    .navigation()
            }
        }
    }
}
