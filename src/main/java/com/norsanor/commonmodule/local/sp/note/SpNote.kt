/*
 * Keeps one NoteNewParam in shared preferences as a JSON string under a single key: saveNoteNew
 * serialises it, getNoteNew parses it back, and clear removes it.
 */
package com.norsanor.commonmodule.local.sp.note

import android.text.TextUtils
import com.norsanor.commonmodule.bean.note.NoteNewParam
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

object SpNote {
    // 存储用户最新的备忘录值
    private const val NOTE_NEW = "NOTE_NEW"

    // 读取用户最新的备忘录值，没有时返回 null
    fun getNoteNew(): NoteNewParam? {
        val json = SharedPreferencesUtil.getInstance().getString(NOTE_NEW, "")
        // An empty string means nothing is stored, so null is returned without parsing.
        return if (!TextUtils.isEmpty(json)) {
            GsonUtils.fromJson(json, NoteNewParam::class.java)
        } else null
    }

    // 存储用户最新的备忘录值
    fun saveNoteNew(noteNewParam: NoteNewParam) {
        SharedPreferencesUtil.getInstance().setString(NOTE_NEW, GsonUtils.toJson(noteNewParam))
    }

    // 清除用户最新的备忘录值
    fun clear() {
        SharedPreferencesUtil.getInstance().remove(NOTE_NEW)
    }
}
