/*
 * Stores the formatted current time in shared preferences when saveTime runs, and reports an ad as
 * due unless that stored string matches the current formatted time.
 */
package com.ralneza.basicmodule.db.mainad

import android.text.TextUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import com.ralneza.basicmodule.utils.TimeUtils

object SpMain {
    var KEY_FREE_INSERT_AD = "KEY_FREE_INSERT_AD"

    //保存时间
    fun saveTime() {
        SharedPreferencesUtil.getInstance()
            .setString(KEY_FREE_INSERT_AD, TimeUtils.getStrTime(System.currentTimeMillis() / 1000))
    }

    //获取时间
    fun getTime(): String {
        return SharedPreferencesUtil.getInstance().getString(KEY_FREE_INSERT_AD, "")
    }

    //是否展示广告 true 展示广告
    fun isShowAd(): Boolean {
        // Compares getStrTime strings, so how long ads stay hidden depends on that format's
        // granularity.
        return !TextUtils.equals(getTime(), TimeUtils.getStrTime(System.currentTimeMillis() / 1000))
    }
}
