/*
 * folderId defaults to -1 and title to an empty string. type comes last with no default, so
 * callers usually pass it by name.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 文件夹通知
 */
class FolderEvent(var folderId: Int? = -1, var title: String? = "", var type: Int) :
    BaseEvent() {

    companion object {
        const val TYPE_REFRESH = 2
        const val TYPE_CHANGE = 3
    }
}
