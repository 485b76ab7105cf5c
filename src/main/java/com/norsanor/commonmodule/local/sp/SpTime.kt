/*
 * Stores the current getDateStrTime string in shared preferences. isShowPermission is true while
 * that stored string differs from the current one, so calling saveTime turns it false until the
 * string changes.
 */
package com.norsanor.commonmodule.local.sp

import android.text.TextUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import com.lanrotro.basicmodule.utils.TimeUtils

object SpTime {
    var KEY_OPEN_AD_PERMISSION = "KEY_OPEN_AD_PERMISSION"

    fun saveTime(){
        SharedPreferencesUtil.getInstance()
            .setString(KEY_OPEN_AD_PERMISSION,
                TimeUtils.getDateStrTime(System.currentTimeMillis())
            )
    }

    fun getTime():String{
        return SharedPreferencesUtil.getInstance()
            .getString(KEY_OPEN_AD_PERMISSION,"")
    }

    fun isShowPermission():Boolean{
        return !TextUtils.equals(getTime(), TimeUtils.getDateStrTime(System.currentTimeMillis()))
    }



}
