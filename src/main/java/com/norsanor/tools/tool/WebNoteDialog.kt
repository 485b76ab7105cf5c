/*
 * Shows a confirmation dialog with optional tips, content and two buttons, configured through
 * chained setters before it is shown. The setters only store strings, and onCreateView copies the
 * non-empty ones into the inflated layout, so setting text after the view exists has no effect
 * until the view is recreated. Each button dismisses the dialog and then calls whichever listener
 * is stored at the moment of the click.
 */
package com.norsanor.tools.tool

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils.isEmpty
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norsanor.tools.R

class WebNoteDialog : DialogFragment() {

    private var mTvContent: TextView? = null
    private var mTvTips: TextView? = null
    private var mTvPositive: TextView? = null
    private var mTvNegative: TextView? = null
    private var mIvPermission: ImageView? = null
    private var onPositiveClickListener: OnPositiveClickListener? = null
    private var onNegativeClickListener: OnNegativeClickListener? = null

    private var isShowOnlyButton = false

    /**
     * Each text field defaults to empty, and onCreateView treats empty as "keep the layout's own
     * text", so only values that were set override the layout.
     */
    private var tipsText = ""
    fun setTipsText(text: String): WebNoteDialog {
        this.tipsText = text
        return this
    }

    var contentText = ""
    fun setContentText(text: String): WebNoteDialog {
        this.contentText = text
        return this
    }

    var positiveText = ""
    fun setPositiveText(text: String): WebNoteDialog {
        this.positiveText = text
        return this
    }

    private var negativeText = ""
    fun setNegativeText(text: String): WebNoteDialog {
        this.negativeText = text
        return this
    }

    private var isShowTips = true
    fun showTips(): WebNoteDialog {
        this.isShowTips = true
        return this
    }

    interface OnPositiveClickListener {
        fun onClick()
    }

    interface OnNegativeClickListener {
        fun onClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why the DialogStyle theme is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment must be shown as a dialog: if dialog or its window is null, the !! throws.
        // The transparent background lets the layout's own drawing show instead of the window
        // frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val root = inflater.inflate(R.layout.dialog_web_note, container, false)
        mTvTips = root.findViewById(R.id.tv_tips)
        mIvPermission = root.findViewById(R.id.iv_permission)
        mTvContent = root.findViewById(R.id.tv_content)
        mTvPositive = root.findViewById(R.id.tv_positive)
        mTvNegative = root.findViewById(R.id.tv_negative)
        if (!isEmpty(tipsText))
            mTvTips?.text = tipsText
        // The content view is switched to VISIBLE only when content text was given; otherwise its
        // visibility stays as the layout declares it.
        if (!isEmpty(contentText)) {
            mTvContent?.visibility = View.VISIBLE
            mTvContent?.text = contentText
        }
        if (!isEmpty(positiveText)) mTvPositive?.text = positiveText
        if (!isEmpty(negativeText)) mTvNegative?.text = negativeText

        // dismiss runs before the callback, so a listener that opens another dialog does so while
        // this one is already closing. With no listener set, the button only dismisses.
        mTvPositive?.setOnClickListener {
            dismiss()
            onPositiveClickListener?.onClick()
        }
        mTvNegative?.setOnClickListener {
            dismiss()
            onNegativeClickListener?.onClick()
        }

        return root
    }

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    /**
     * Wraps the lambda in an OnNegativeClickListener so both overloads store into the same field.
     * A later call replaces the earlier listener, and the same holds for the positive overloads
     * below.
     */
    fun setOnNegativeClickListener(l: () -> Unit) {
        this.onNegativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l.invoke()
            }
        }
    }

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    fun setOnPositiveClickListener(l: () -> Unit) {
        this.onPositiveClickListener = object : OnPositiveClickListener {
            override fun onClick() {
                l.invoke()
            }
        }
    }
}
