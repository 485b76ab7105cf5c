package com.lanrotro.basicmodule.utils

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat

object ViewUtils {
    /** Puts the drawable at the left of the text, at its own size. **/
    fun setDrawLeft(context: Context, drawableId: Int, textView: TextView) {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
