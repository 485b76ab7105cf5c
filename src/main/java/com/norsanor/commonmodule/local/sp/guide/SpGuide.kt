/*
 * Stores one boolean flag in shared preferences under GUIDE_KNOW; saveGuideKnow writes it and
 * isGuide reads it back.
 */
package com.norsanor.commonmodule.local.sp.guide

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

object SpGuide {
    private const val GUIDE_KNOW = "GUIDE_KNOW"

    @JvmStatic
    fun saveGuideKnow(isKnow: Boolean) {
        SharedPreferencesUtil.getInstance().setBoolean(GUIDE_KNOW, isKnow)
    }

    @JvmStatic
    fun isGuide(): Boolean {
        // Returns false until saveGuideKnow has run.
        return SharedPreferencesUtil.getInstance()
            .getBoolean(GUIDE_KNOW, false)
    }
}
