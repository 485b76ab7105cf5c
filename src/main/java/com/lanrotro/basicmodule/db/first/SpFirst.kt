package com.lanrotro.basicmodule.db.first

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

/**
 * The privacy-consent flag: false until the user agrees in the first-run dialog.
 */
object SpFirst {
    private const val FIRST_KNOW = "FIRST_KNOW"

    @JvmStatic
    fun saveIKnow(isKnow: Boolean) {
        SharedPreferencesUtil.getInstance().setBoolean(FIRST_KNOW, isKnow)
    }

    @JvmStatic
    fun isKnow(): Boolean {
        return SharedPreferencesUtil.getInstance().getBoolean(FIRST_KNOW, false)
    }
}
