/*
 * Shows a confirmation dialog with optional tips text, content text, and either a
 * positive/negative button pair or a single acknowledge button. Callers set texts, flags and
 * listeners through the setters, most of which chain. onCreateView reads those fields once to fill
 * the views and show or hide them, so later setter calls do not change a view that already exists.
 * Every button dismisses the dialog and then calls its listener, and the single button reuses the
 * positive listener.
 */
package com.lanrotro.basicmodule.widgets.dialog.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrotro.basicmodule.R

class CommonDialog : DialogFragment() {

    private var mTvTips: TextView? = null
    private var mTvContent: TextView? = null
    private var mTvPositive: TextView? = null
    private var mTvNegative: TextView? = null
    private var mTvKnow: TextView? = null
    /**
     * An empty string means the layout's own text stays; onCreateView overwrites a view only when
     * the matching field is non-empty.
     */
    private var tipsText: String = ""
    private var contentText: String = ""
    private var positiveText: String = ""
    private var negativeText: String = ""
    /**
     * By default the tips line is hidden and the two-button row is shown.
     */
    private var isShowTips: Boolean = false
    private var isShowOnlyButton: Boolean = false

    private var onNegativeClickListener: OnNegativeClickListener? = null
    private var onPositiveClickListener: OnPositiveClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is already set when the fragment later builds its dialog.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Makes the window background transparent so only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogView = inflater.inflate(R.layout.dialog_common, container, false)
        mTvTips = dialogView.findViewById(R.id.tv_tips)
        mTvContent = dialogView.findViewById(R.id.tv_content)
        mTvPositive = dialogView.findViewById(R.id.tv_positive)
        mTvNegative = dialogView.findViewById(R.id.tv_negative)
        mTvKnow = dialogView.findViewById(R.id.tv_know)
        if (!TextUtils.isEmpty(tipsText)) mTvTips?.text = tipsText
        if (!TextUtils.isEmpty(contentText)) mTvContent?.text = contentText
        if (!TextUtils.isEmpty(positiveText)) mTvPositive?.text = positiveText
        if (!TextUtils.isEmpty(negativeText)) mTvNegative?.text = negativeText
        // Visibility is set here on every view creation, so showTips or hideTips takes effect only
        // if it is called before the view is created.
        mTvTips?.visibility = if (isShowTips) View.VISIBLE else View.GONE
        if (isShowOnlyButton) {
            mTvKnow?.visibility = View.VISIBLE
            // In single-button mode the whole positive/negative row is hidden and only the know
            // button remains.
            dialogView.findViewById<LinearLayout>(R.id.ll_common_choose).visibility = View.GONE
            // For example, setPositiveText("OK") plus setOnlyShowKnowButton labels the know button
            // "OK", and tapping it fires the positive listener.
            if (!TextUtils.isEmpty(positiveText)) mTvKnow?.text = positiveText
        }

        mTvKnow?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Dismissal is requested before the listener runs, and a null listener still
                // leaves the dialog dismissed.
                dismiss()
                onPositiveClickListener?.onClick()
            }
        })
        mTvPositive?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onPositiveClickListener?.onClick()
            }
        })
        mTvNegative?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                // The negative button is hidden in single-button mode, so this listener fires only
                // in two-button mode.
                onNegativeClickListener?.onClick()
            }
        })

        return dialogView
    }

    /**
     * Dialog是否只显示一个按钮：知道了
     */
    fun setOnlyShowKnowButton() {
        // Returns nothing, unlike the text setters, so it must be a separate statement made before
        // the view is created.
        isShowOnlyButton = true
    }

    /**
     * Dialog是否隐藏提示文本
     */
    fun hideTips(): CommonDialog {
        isShowTips = false
        return this
    }

    /**
     * Dialog是否显示提示文本
     */
    fun showTips(): CommonDialog {
        isShowTips = true
        return this
    }

    /**
     * 设置内容
     */
    fun setContentText(text: String): CommonDialog {
        this.contentText = text
        return this
    }

    /**
     * 设置positive文字
     */
    fun setPositiveText(text: String): CommonDialog {
        this.positiveText = text
        return this
    }

    /**
     * 设置negative文字
     */
    fun setNegativeText(text: String): CommonDialog {
        this.negativeText = text
        return this
    }

    /**
     * 设置提示文本
     */
    fun setTipsText(text: String): CommonDialog {
        this.tipsText = text
        return this
    }

    /**
     * 设置点击监听
     */
    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        // Returns nothing, so it ends a setter chain; a later call replaces the earlier listener.
        this.onNegativeClickListener = onNegativeClickListener
    }

    /**
     * Dialog负面按钮监听器（kotlin函数）
     */
    fun setOnNegativeClickListener(l: () -> Unit) {
        // Wrapping the lambda in the interface means the click code calls a single listener type,
        // whichever overload was used.
        onNegativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l()
            }
        }
    }

    /**
     * 设置点击监听
     */
    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    /**
     * Dialog正面按钮监听器（kotlin函数）
     */
    fun setOnPositiveClickListener(l: () -> Unit) {
        // Replaces any listener set earlier, including one set through the interface overload.
        onPositiveClickListener = object : OnPositiveClickListener {
            override fun onClick() {
                l()
            }
        }
    }

    /**
     * Each button kind has its own single-method callback interface that takes no arguments.
     */
    interface OnNegativeClickListener {
        fun onClick()
    }

    interface OnPositiveClickListener {
        fun onClick()
    }
}
