/*
 * Shows toasts through the application context. Calls from any thread other than main are silently
 * dropped. The resource overload resolves its string and then delegates to the text overload. The
 * centered variant repeats the same checks and adds center gravity before showing.
 */
package com.lanrotro.basicmodule.utils

import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import com.ralneza.basicmodule.base.app.BaseApplication
import com.lanrotro.log.KLog

object ToastUtil {

    const val LENGTH_SHORT = 0
    const val LENGTH_LONG = 1

    /**
     * 只在主线程显示
     */
    fun showToast(msg: CharSequence, duration: Int = LENGTH_SHORT) {
        // Calls from other threads return without showing or logging anything.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            return
        }
        if (BaseApplication.instance.applicationContext == null) {
            KLog.e("ToastUtil==null")
            return
        }
        val toast = Toast.makeText(
            BaseApplication.instance.applicationContext,
            "",
            duration
        )
        toast.setText(msg)
        toast.show()
    }


    fun showToast(resId: Int, duration: Int = LENGTH_SHORT) {
        // Unlike the text overload, the string lookup runs before the thread check, so it happens
        // on any thread.
        val msg = BaseApplication.instance.applicationContext.resources.getString(resId)
        showToast(msg,duration)
    }

    /*
  *  居中
  * */
    fun showCenterToast(msg: CharSequence, duration: Int = LENGTH_SHORT) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            return
        }
        if (BaseApplication.instance.applicationContext == null) {
            KLog.e("ToastUtil==null")
            return
        }
        val toast = Toast.makeText(
            BaseApplication.instance.applicationContext,
            "",
            duration
        )
        // Centers the toast with no x or y offset.
        toast.setGravity(Gravity.CENTER,0,0)
        toast.setText(msg)
        toast.show()
    }

}
