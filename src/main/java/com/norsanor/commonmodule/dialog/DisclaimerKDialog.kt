/*
 * Shows a disclaimer whose two agreement labels open web pages through the router. Agreeing
 * notifies the listener and closes the dialog. Disagreeing swaps this dialog for an
 * ExitAppTipKDialog that shares the same listener, so consent given at that second step reaches
 * the same callback. Callers must assign mOnAgreeListener before showing, since it is copied into
 * the follow-up dialog when disagree is tapped.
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
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper

class DisclaimerKDialog : DialogFragment() {

    /**
     * ExitAppTipKDialog uses this same listener type, so one instance passes between the two
     * dialogs unchanged.
     */
    public interface OnAgreeListener {
        fun agree()
    }

    var mOnAgreeListener: OnAgreeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the Dialog is created, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clearing the window background lets the layout's own drawing show without the default
        // frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_disclaimer, container, false)
        val tvAgree = view.findViewById<View>(R.id.tv_agree) as TextView
        val tvDisagree = view.findViewById<View>(R.id.tv_disagree) as TextView
        val tvContent = view.findViewById<View>(R.id.tv_content) as TextView
        val tvAgreementUser = view.findViewById<View>(R.id.tv_agreement_user) as TextView
        val tvAgreementPrivacy = view.findViewById<View>(R.id.tv_agreement_privacy) as TextView
        // Each label routes to the same web-page activity, with a different query in the url
        // extra.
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
        tvDisagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                // A new dialog is built on each tap and made non-cancelable, so back and outside
                // taps cannot close it and the user must choose exit or agree.
                val exitDialog = ExitAppTipKDialog()
                exitDialog.setCancelable(false)
                // The listener is copied at tap time, so one assigned later is not seen by the
                // exit dialog.
                exitDialog.mOnAgreeListener = mOnAgreeListener
                DialogHelper.show(exitDialog, this@DisclaimerKDialog)
            }
        })
        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Called before dismiss; with a null listener, agreeing only closes the dialog.
                mOnAgreeListener?.agree()
                dismiss()
            }
        })
        return view
    }

}
