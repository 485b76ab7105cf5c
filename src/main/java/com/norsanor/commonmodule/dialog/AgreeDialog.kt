/*
 * Shows a consent dialog whose body text greets the user by app name and contains two tappable
 * agreement titles, each opening a web page through the router. The links are spans over one
 * SpannableString, and the TextView's movement method makes them clickable. Agreeing notifies the
 * optional listener and closes the dialog, while declining ends the process. The host must set
 * mOnAgreeListener before showing the dialog to learn of consent.
 */
package com.norsanor.commonmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norsanor.commonmodule.R
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.VersionUtils
import kotlin.system.exitProcess

class AgreeDialog : DialogFragment() {

    /**
     * Set by the host before showing; when it is null, agreeing only closes the dialog.
     */
    var mOnAgreeListener:OnAgreeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call is in onCreate because the style must be set before the fragment builds its
        // Dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The span ranges below are found with indexOf in this text, so editing the bracketed
        // titles here means editing those searches too; a missing marker gives -1 and setSpan
        // throws.
        val tip = "欢迎使用" + VersionUtils.getAppName() + "APP，您的信任对我们至关重要，我们深知您对个人信息和隐私保护的重视，您可以通过阅读《用户协议》和《隐私政策》了解详细信息，未成年人应在监护人陪同下阅读。以下是进入应用需要用到的权限："
        // With the window background cleared, only the inflated layout is visible, without the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_agree, container, false)
        val tvAgree = view.findViewById<View>(R.id.tv_agree) as TextView
        val tvDisagree = view.findViewById<View>(R.id.tv_disagree) as TextView
        val tvContent = view.findViewById<View>(R.id.tv_content) as TextView
        val tvAgreementUser = view.findViewById<View>(R.id.tv_agreement_user) as TextView
        val tvAgreementPrivacy = view.findViewById<View>(R.id.tv_agreement_privacy) as TextView
        val stringSpan = SpannableString(tip)
        // The range runs from the user-agreement title to just before the connector that starts
        // the next marker, so it covers exactly the bracketed title; indexOf takes the first
        // occurrence, so an app name containing that title would move the range.
        stringSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://terms.example//?s=V2.Agreement.User").navigation()
            }

            // Because super is not called, ClickableSpan's default link color and underline are
            // skipped, and the color comes from the green span added below.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, tip.indexOf("《用户协议》"), tip.indexOf("和《隐私政策》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://terms.example//?s=V2.Agreement.Privacy").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, tip.indexOf("《隐私政策》"), tip.indexOf("了解详细信息"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Gray is applied to the whole text first, so the two green spans added after it take over
        // on the link ranges.
        stringSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gray_6e6e6e)),
            0,
            tip.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.green_38cce2)),
            tip.indexOf("《用户协议》"),
            tip.indexOf("和《隐私政策》"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.green_38cce2)),
            tip.indexOf("《隐私政策》"),
            tip.indexOf("了解详细信息"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.text = stringSpan
        // Without LinkMovementMethod, the ClickableSpans are drawn but never receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvDisagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                // Ends the process with status 0, so declining leaves no way into the app.
                exitProcess(0)
            }
        })
        tvAgree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener runs before dismiss, while the dialog is still attached.
                mOnAgreeListener?.agree()
                dismiss()
            }
        })
        return view
    }

    interface OnAgreeListener{
        fun agree()
    }

}
