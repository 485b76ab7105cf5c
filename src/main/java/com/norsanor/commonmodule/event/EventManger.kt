/*
 * Posts ready-made refresh and simple events through EventBusHelper.post, so callers need not
 * build event objects themselves.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.EventBusHelper

object EventManger {

    // 首页刷新通知
    fun postIndexRefresh() {
        // TYPE_REFRESH here is the top-level constant from IndexEvent.kt, whose value is 2.
        EventBusHelper.post(IndexEvent(type = TYPE_REFRESH))
    }

    // 文件夹刷新通知
    fun postFolderRefresh() {
        EventBusHelper.post(FolderEvent(type = FolderEvent.TYPE_REFRESH))
    }

    // 笔记刷新通知
    fun postNoteRefresh() {
        EventBusHelper.post(NoteEvent(TYPE_REFRESH))
    }

    // 通用简单事件
    fun postSimpleEvent(type: Int) {
        EventBusHelper.post(SimpleEvent(type))
    }
}
