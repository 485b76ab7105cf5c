/*
 * Shows a DialogFragment by adding it with an empty tag to the activity's manager or to the
 * fragment's parent manager. A null or already added dialog is ignored, so one instance is not
 * added twice.
 */
package com.ralneza.basicmodule.widgets.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralneza.basicmodule.base.BaseActivity

object DialogHelper {

    /**
     * 显示一个DialogFragment
     */
    @JvmStatic
    fun show(dialog: DialogFragment?, activity: BaseActivity) {
        if (dialog == null || dialog.isAdded) return
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(dialog, "")
        // commitAllowingStateLoss lets the add go through even after state has been saved; the
        // dialog may then not be restored.
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示一个DialogFragment
     */
    @JvmStatic
    fun show(dialog: DialogFragment?, fragment: Fragment) {
        if (dialog != null && !dialog.isAdded) {
            val transaction = fragment.parentFragmentManager.beginTransaction()
            transaction.add(dialog, "")
            transaction.commitAllowingStateLoss()
        }
    }
}
