package com.lanrotro.basicmodule.widgets

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Limits an EditText to maxNum characters: longer input is cut back to maxNum (onInputNumOut),
 * and every change reports the current count (onInputNum).
 */
class MaxNumTextWatcher(
    private val editText: EditText,
    private val maxNum: Int,
    private val listener: OnInputNumListener
) : TextWatcher {

    interface OnInputNumListener {
        fun onInputNum(num: Int, maxNum: Int)
        fun onInputNumOut(maxNum: Int)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.length > maxNum) {
            s.delete(maxNum, s.length)
            editText.setSelection(s.length)
            listener.onInputNumOut(maxNum)
        }
        listener.onInputNum(s.length, maxNum)
    }
}
