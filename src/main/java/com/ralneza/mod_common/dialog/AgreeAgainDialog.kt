/*
 * Shows a dialog that asks the user to agree again. The host sets an OnAgreeListener before
 * showing it. Tapping agree calls that listener and then dismisses the dialog, while tapping
 * disagree dismisses it and ends the process.
 */
package com.ralneza.mod_common.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ralneza.mod_base.R

class AgreeAgainDialog : DialogFragment() {

    /**
     * If this is null, tapping agree only closes the dialog.
     */
    private var mOnAgreeListener: OnAgreeListener? = null

    fun getMOnAgreeListener(): OnAgreeListener? {
        return mOnAgreeListener
    }

    fun setMOnAgreeListener(mOnAgreeListener: OnAgreeListener?) {
        this.mOnAgreeListener = mOnAgreeListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, or the style is not applied.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A colour int of 0 is fully transparent, so only the inflated layout is drawn, not a
        // window background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        val view = inflater.inflate(com.ralneza.mod_common.R.layout.dialog_agree_again, container, false)
        val agree = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_agree)
        val disagree = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_disagree)
        val userAgreement = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_user_agreement)
        val privacyAgreement = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_privacy_agreement)

        userAgreement.setOnClickListener {
        }
        privacyAgreement.setOnClickListener {
        }
        disagree.setOnClickListener {
            dismiss()
            // This stops the whole app process, not just the dialog.
            System.exit(0)
        }
        agree.setOnClickListener {
            mOnAgreeListener?.agree()
            dismiss()
        }
        return view
    }

    /**
     * The host implements this to go on once the user agrees.
     */
    interface OnAgreeListener {
        fun agree()
    }
}
