/*
 * A dialog fragment that shows a tips line, an optional content line and a positive and a negative
 * button. Callers set the text fields and listeners on the instance before showing it.
 * onCreateView then copies each non-empty string into the inflated layout, and any field left
 * empty keeps the layout's own text. Changes made after the view is built never reach the screen.
 * Both buttons close the dialog first and only then call their listener.
 */
package com.norsanor.commonmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norsanor.commonmodule.R

class PermissionDialog : DialogFragment() {

    private var mTvTips: TextView? = null
    private var mIvPermission: ImageView? = null
    private var mTvContent: TextView? = null
    private var mTvPositive: TextView? = null
    private var mTvNegative: TextView? = null

    /**
     * An empty string here means "keep the text from the layout", not "show nothing".
     */
    private var tipsText = ""
    var contentText = ""
    var positiveText = ""
    private var negativeText = ""

    private var isShowTips = true
    private var isShowOnlyButton = false
    private var onPositiveClickListener: OnPositiveClickListener? = null
    private var onNegativeClickListener: OnNegativeClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies DialogStyle in onCreate, before the dialog window is built, so the style takes
        // effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Makes the window background transparent so only the layout's own drawing shows.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_permission, container, false)
        mTvTips = view.findViewById(R.id.tv_tips)
        mIvPermission = view.findViewById(R.id.iv_permission)
        mTvContent = view.findViewById(R.id.tv_content)
        mTvPositive = view.findViewById(R.id.tv_positive)
        mTvNegative = view.findViewById(R.id.tv_negative)
        if (!TextUtils.isEmpty(tipsText)) mTvTips?.text = tipsText
        // The content view is made visible only when contentText is set; otherwise it keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(contentText)) {
            mTvContent?.visibility = View.VISIBLE
            mTvContent?.text = contentText
        }
        if (!TextUtils.isEmpty(positiveText)) mTvPositive?.text = positiveText
        if (!TextUtils.isEmpty(negativeText)) mTvNegative?.text = negativeText
        // Dismissal comes before the listener call, so a null listener still closes the dialog.
        mTvPositive?.setOnClickListener {
            dismiss()
            onPositiveClickListener?.onClick()
        }
        mTvNegative?.setOnClickListener{
            dismiss()
            onNegativeClickListener?.onClick()
        }
        return view
    }

    /**
     * positive 按钮 点击事件
     */

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    /**
     * Wraps the lambda in the fun interface and replaces any listener set earlier.
     */
    fun setOnPositiveClickListener(l: () -> Unit) {
        this.onPositiveClickListener = OnPositiveClickListener {
            l.invoke()
        }
    }

    fun interface OnPositiveClickListener {
        fun onClick()
    }

    /**
     * negative 按钮 点击事件
     */

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    fun setOnNegativeClickListener(l: () -> Unit) {
        this.onNegativeClickListener = OnNegativeClickListener {
            l.invoke()
        }
    }

    fun interface OnNegativeClickListener {
        fun onClick()
    }

}
