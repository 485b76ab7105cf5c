package com.lanrotro.log

import android.util.Log

/**
 * Small logger over android.util.Log: prints only after init(true, tag).
 */
object KLog {
    private var isShow = false
    private var defaultTag = "KLog"

    @JvmStatic
    fun init(isShowLog: Boolean, tag: String) {
        isShow = isShowLog
        defaultTag = tag
    }

    @JvmStatic
    fun d(msg: Any?) {
        if (isShow) Log.d(defaultTag, msg.toString())
    }

    /** Each "{}" in [msg] takes the next of [args]. */
    @JvmStatic
    fun d(tag: String, msg: Any?, vararg args: Any?) {
        if (isShow) Log.d(tag, args.fold(msg.toString()) { text, arg -> text.replaceFirst("{}", arg.toString()) })
    }

    @JvmStatic
    fun e(msg: Any?) {
        if (isShow) Log.e(defaultTag, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        if (isShow) Log.e(tag, msg.toString())
    }
}
