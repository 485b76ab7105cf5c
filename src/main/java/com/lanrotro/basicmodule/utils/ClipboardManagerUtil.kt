package com.lanrotro.basicmodule.utils

import android.content.ClipboardManager
import android.content.Context
import com.ralneza.basicmodule.base.app.BaseApplication

object ClipboardManagerUtil {
    /** The text of the clipboard's first item, or "" when there is none. **/
    fun getClipText(): String {
        val cm = BaseApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(BaseApplication.instance)?.toString() ?: ""
    }
}
