/*
 * Carries a speech-recognition state as an integer type, plus an optional text result that only
 * some types fill in. Receivers switch on type, so every constant must keep a distinct value.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 语音识别通知
 */
class AudioRecognizeEvent(var type: Int, var result: String? = null) : BaseEvent() {

    companion object {
        // 开始识别
        const val TYPE_START = 0

        // 停止识别
        const val TYPE_STOP = 1

        // 取消识别
        const val TYPE_CANCEL = 2

        // 识别结果
        const val TYPE_RESULT = 3

        // 识别的分片结果
        const val TYPE_SLICE_RESULT = 4

        /**
         * Codes 5 to 8 continue the same numbering without gaps, so a new code should take the
         * next free number after 13.
         */
        const val TYPE_FLOAT_SHOW = 5
        const val TYPE_FLOAT_HIDE = 6
        const val TYPE_STOP_SERVICE = 7
        const val TYPE_ERROR = 8

        // 关闭手势
        const val TYPE_CLOSE_HANDLE = 9

        // 开启1分钟试听
        const val TYPE_TRY_60_OPEN = 10

        // 1分钟试听关闭
        const val TYPE_TRY_60_CLOSE = 11

        // 1分钟试听已完成
        const val TYPE_TRY_60_OVER = 12

        // 关闭悬浮窗
        const val TYPE_CLOSE_FLOAT = 13
    }
}
