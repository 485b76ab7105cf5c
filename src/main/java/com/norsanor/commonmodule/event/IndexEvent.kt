/*
 * Carries a home-page command with an optional noteId. Its type codes are top-level package
 * constants, so EventManger uses them unqualified.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 首页命令通知
 */
class IndexEvent(var noteId: Int? = null, var type: Int) : BaseEvent()
const val TYPE_DELETE = 0 // 录音删除
const val TYPE_TOP = 1 // 录音置顶
const val TYPE_REFRESH = 2 // 刷新首页
const val TYPE_DELETE_NOTE = 3 // 文件夹下的笔记删除
const val TYPE_DELETE_FOLDER = 4                                                                                                // 删除文件夹
const val TYPE_CANCEL_TOP = 5  // 取消置顶
