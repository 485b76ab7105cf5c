/*
 * Adds a DialogFragment to a host's fragment manager, from either an activity or a fragment, and
 * ignores a null dialog.
 */
package com.lanrotro.basicmodule.widgets.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lanrotro.basicmodule.base.BaseActivity

object DialogHelper {

    /**
     * 显示一个DialogFragment
     */
    @JvmStatic
    fun show(dialog: DialogFragment?, activity: BaseActivity) {
        if (dialog == null) return
        val fragmentManager = activity.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Committing with commitAllowingStateLoss lets the dialog be added even after the activity
        // has saved its state, but the dialog is then not restored with that state.
        transaction.add(dialog, "")
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示一个Dialog
     */
    fun showDialog(dialog: DialogFragment?, activity: BaseActivity) {
        // Relies on DialogFragment.show, which commits normally rather than allowing state loss.
        dialog?.show(activity.supportFragmentManager, null)
    }

    /**
     * 显示一个DialogFragment
     */
    @JvmStatic
    fun show(dialog: DialogFragment?, fragment: Fragment) {
        // The isAdded check keeps the same instance from being added twice; the activity overload
        // has no such check.
        if (dialog != null && !dialog.isAdded) {
            // The parent manager is the one that holds this fragment, so the dialog sits beside it
            // rather than inside it.
            val fragmentManager = fragment.parentFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.add(dialog, "")
            transaction.commitAllowingStateLoss()
        }
    }
}
