/*
 * Shows a consent dialog whose body text holds two tappable, colored document titles, plus agree
 * and disagree buttons that report back through OnAgreeListener. onCreate applies the dialog
 * style. onCreateView inflates the layout, builds a SpannableString with clickable and color spans
 * over index ranges found in the fixed text, and wires both buttons. The host must set
 * mOnAgreeListener for the choice to reach it; while it is null the buttons only dismiss.
 */
package com.ralneza.commonmodule.dialog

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
import com.ralneza.mod_base.R

class AgreeDialog : DialogFragment(){

    /**
     * Callback pair for the two buttons: agree runs before the dialog is dismissed, onDisagree
     * runs after.
     */
    interface OnAgreeListener{
        fun agree()
        fun onDisagree()
    }

    /**
     * A plain field that is not kept in the fragment's arguments, so after the system recreates
     * the fragment it is null until the host sets it again.
     */
    var mOnAgreeListener : OnAgreeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate rather than onCreateView.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Clears the window's own background so only the inflated layout's background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(com.ralneza.mod_common.R.layout.dialog_agree, container, false)
        val tvAgree = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_agree)
        val tvDisagree = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_disagree)
        val tvContent = view.findViewById<TextView>(com.ralneza.mod_common.R.id.tv_content)

        val dialogContent = "您可以通过阅读《画质修改助手用户协议》和《画质修改助手隐私政策》了解详细信息，未成年人应在监护人陪同下阅读。"
        val spanStr = SpannableString(dialogContent)
        // 用户协议
        val userProtocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            // Overriding without calling super skips ClickableSpan's default link color and
            // underline, so the title's color comes only from the ForegroundColorSpan set further
            // down.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The end index is where "和" begins, and that character directly follows the first title,
        // so the span covers exactly the bracketed title. If either search text stopped matching
        // the sentence, indexOf would return -1 and setSpan would throw.
        spanStr.setSpan(
            userProtocolSpan,
            dialogContent.indexOf("《画质修改助手用户协议》", 0),
            dialogContent.indexOf("和《画质修改助手隐私政策》", 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 隐私协议
        val privateProtocolSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // Same scheme as the first span: the range runs from the second title up to the phrase
        // that follows it, which is the title's exact end.
        spanStr.setSpan(
            privateProtocolSpan,
            dialogContent.indexOf("《画质修改助手隐私政策》", 0),
            dialogContent.indexOf("了解详细信息", 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Gray is applied over the whole text first. The blue spans added next cover the same
        // ranges as the clickable spans and are drawn over the gray for those titles.
        spanStr.setSpan(ForegroundColorSpan(resources.getColor(com.ralneza.mod_base_res.R.color.gray_6e6e6e)), 0, dialogContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(resources.getColor(com.ralneza.mod_base_res.R.color.color_518AE7)), dialogContent.indexOf("《画质修改助手用户协议》", 0), dialogContent.indexOf("和《画质修改助手隐私政策》", 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanStr.setSpan(ForegroundColorSpan(resources.getColor(com.ralneza.mod_base_res.R.color.color_518AE7)), dialogContent.indexOf("《画质修改助手隐私政策》", 0), dialogContent.indexOf("了解详细信息", 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spanStr
        // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvDisagree.setOnClickListener {
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, and the dismissal is dropped.
            dismissAllowingStateLoss()
            mOnAgreeListener?.onDisagree()
        }
        tvAgree.setOnClickListener {
            mOnAgreeListener?.agree()
            dismissAllowingStateLoss()

        }
        return view
    }

}
