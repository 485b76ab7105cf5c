/*
 * Pairs a full-screen playback type with an untyped value. Receivers must cast value to whatever
 * that type implies, such as a size, colour or speed.
 */
package com.norsanor.commonmodule.event

import com.ralneza.basicmodule.event.BaseEvent

/**
 * 全屏播放通知
 */
class FullScreenEvent(var type: Int, var value: Any? = null) : BaseEvent() {

    companion object {
        // 字幕方向
        const val TYPE_ORIENTATION = 2

        // 字幕大小
        const val TYPE_TEXT_SIZE = 3

        // 字幕颜色
        const val TYPE_TEXT_COLOR = 4

        // 播放速度类型
        const val TYPE_PLAY_SPEED = 5

        // 播放位置变化类型
        const val TYPE_CUR_POSITION = 6

        // 进度倒计时
        const val TYPE_COUNTDOWN = 7
    }
}
