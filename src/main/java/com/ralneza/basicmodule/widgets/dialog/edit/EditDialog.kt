/*
 * Shows a dialog with a title, an editable field and two text buttons. Callers set texts and
 * listeners through chained setters before the dialog is shown, and onViewCreated copies those
 * values into the views. Empty strings keep the layout's own text. A negative click dismisses the
 * dialog and then notifies its listener. A positive click only notifies its listener, which the
 * lambda overload hands the field's current text.
 */
package com.ralneza.basicmodule.widgets.dialog.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.ralneza.mod_base.R

class EditDialog : DialogFragment() {

    private var mTvPositive: TextView? = null
    private var mTvNegative: TextView? = null
    internal var mEtContent: EditText? = null

    private var tvTitle: TextView? = null

    private var positiveText: String = ""

    private var negativeText: String = ""

    private var titleText: String = ""

    private var editText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the module's DialogStyle as a normal dialog, set in onCreate so it is in place
        // before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog exists by the time onCreateView runs, and the transparent window background
        // leaves the inflated layout as the only visible background.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.dialog_edit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvPositive = view.findViewById(R.id.tv_positive)
        mTvNegative = view.findViewById(R.id.tv_negative)
        mEtContent = view.findViewById(R.id.et_content)
        tvTitle = view.findViewById(R.id.tv_title)
        // Each stored text is applied only when it is non-empty, so the default "" keeps whatever
        // the layout declares.
        if (!TextUtils.isEmpty(positiveText)) {
            mTvPositive?.text = positiveText
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mTvNegative?.text = negativeText
        }
        if (!TextUtils.isEmpty(titleText)) {
            tvTitle?.text = titleText
        }
        if (!TextUtils.isEmpty(editText)) {
            mEtContent?.setText(editText)
        }
        // Positive clicks do not dismiss the dialog, so closing it is up to the listener.
        mTvPositive?.setOnClickListener {
            onPositiveClickListener?.onClick()
        }
        // Dismisses first, then calls the listener, which runs even when none was set only as a
        // no-op through the safe call.
        mTvNegative?.setOnClickListener {
            dismiss()
            onNegativeClickListener?.onClick()
        }
    }

    /**
     * Returns this for chaining, e.g. setTitle("Name").setEditText("a"). Values are read only in
     * onViewCreated, so later calls do not change a view already created.
     */
    fun setPositiveText(text: String): EditDialog {
        this.positiveText = text
        return this
    }

    fun setNegativeText(text: String): EditDialog {
        this.negativeText = text
        return this
    }

    fun setTitle(text: String): EditDialog {
        this.titleText = text
        return this
    }

    fun setEditText(text: String): EditDialog {
        this.editText = text
        return this
    }

    private var onNegativeClickListener: OnNegativeClickListener? = null

    private var onPositiveClickListener: OnPositiveClickListener? = null


    interface OnNegativeClickListener {
        fun onClick()
    }

    fun setOnNegativeClickListener(onNegativeClickListener: OnNegativeClickListener) {
        this.onNegativeClickListener = onNegativeClickListener
    }

    /**
     * Wraps the lambda in an OnNegativeClickListener, replacing any listener set earlier by either
     * overload.
     */
    fun setOnNegativeClickListener(l: (() -> Unit)) {
        this.onNegativeClickListener = object : OnNegativeClickListener {
            override fun onClick() {
                l.invoke()
            }
        }
    }


    interface OnPositiveClickListener {
        fun onClick()
    }

    fun setOnPositiveClickListener(onPositiveClickListener: OnPositiveClickListener) {
        this.onPositiveClickListener = onPositiveClickListener
    }

    /**
     * Reads the field at click time, not when set; if mEtContent is null, Kotlin's null.toString()
     * passes "null".
     */
    fun setOnPositiveClickListener(l: ((text: String) -> Unit)) {
        this.onPositiveClickListener = object : OnPositiveClickListener {
            override fun onClick() {
                l.invoke(mEtContent?.text.toString())
            }
        }
    }

}
