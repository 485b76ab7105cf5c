/*
 * Shown after the disclaimer is declined, this dialog offers a choice between exiting and
 * agreeing, and its agreement labels open web pages through the router. Exiting ends the process.
 * Agreeing closes the dialog and calls the listener handed over by DisclaimerKDialog.
 */
package com.norsanor.commonmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norsanor.commonmodule.R
import com.lanrotro.basicmodule.router.RouterHelper
import kotlin.system.exitProcess

class ExitAppTipKDialog : DialogFragment() {

    /**
     * Assigned by DisclaimerKDialog when disagree is tapped; if it is null, agreeing only
     * dismisses.
     */
    var mOnAgreeListener: DisclaimerKDialog.OnAgreeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the Dialog is built, which is why it is in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the default window background so that only the inflated layout shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_exit_app_tip, container, false)
        val tvExitApp = view.findViewById<View>(R.id.tv_exit_app) as TextView
        val tvAgree = view.findViewById<View>(R.id.tv_agree) as TextView
        val tvAgreementUser = view.findViewById<View>(R.id.tv_agreement_user) as TextView
        val tvAgreementPrivacy = view.findViewById<View>(R.id.tv_agreement_privacy) as TextView
        // Both labels open the same routed web page, with different url extras.
        tvAgreementUser.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://terms.example//?s=V2.Agreement.User").navigation()
            }
        })
        tvAgreementPrivacy.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://terms.example//?s=V2.Agreement.Privacy").navigation()
            }
        })
        tvExitApp.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                // Ends the whole process with status 0 right after requesting dismissal.
                exitProcess(0)
            }
        })
        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Here dismiss comes before the callback, the reverse order of the other two
                // dialogs, so the listener runs while this dialog is already closing.
                dismiss()
                mOnAgreeListener?.agree()
            }
        })
        return view
    }

}
