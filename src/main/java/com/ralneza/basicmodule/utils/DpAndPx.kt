/*
 * Converts between px and dp or sp, using density for dp and scaledDensity for sp. Each result
 * adds 0.5 and truncates to Int, which rounds positive values to the nearest integer. The Context
 * overloads use that context's metrics, most of the others use BaseApplication.instance, and dp2px
 * uses system resources.
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import android.content.res.Resources
import com.ralneza.basicmodule.base.app.BaseApplication

object DpAndPx {

    /**
     * px 转 sp
     */
    fun px2sp(pxValue: Float): Int {
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        // For example, 42px at scaledDensity 3.0 gives 14+0.5, which truncates to 14. Negative
        // values round toward zero instead: -1.2 gives -0.7, which becomes 0.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * sp 转 px
     */
    fun sp2px(spValue: Float): Int {
        val fontScale = BaseApplication.instance.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // For example, 10dp at density 2.75 gives 27.5+0.5=28.0, so the result is 28.
        return (dpValue * scale + 0.5f).toInt()
    }
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(dpValue: Float): Int {
        val scale = BaseApplication.instance.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale = BaseApplication.instance.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    //dp转px
    fun dp2px(dipValue: Float): Int {
        // System resources reflect the device display, not any app-level resource overrides.
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
