/*
 * A lazily created singleton over one private SharedPreferences file. Getters fall back to the
 * given default, and setters write asynchronously with apply.
 */
package com.lanrotro.basicmodule.utils

import android.content.Context
import android.content.SharedPreferences
import com.ralneza.basicmodule.base.app.BaseApplication

/**
 * One SharedPreferences file for the app's small stored values.
 */
class SharedPreferencesUtil private constructor() {

    private val sp: SharedPreferences =
        BaseApplication.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val SP_NAME = "autocue_sp"
        // Created on the first getInstance call; @Synchronized makes concurrent first calls create
        // only one instance.
        private var instance: SharedPreferencesUtil? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SharedPreferencesUtil =
            instance ?: SharedPreferencesUtil().also { instance = it }
    }

    /**
     * The ?: covers a null from getString, so the result is never null.
     */
    fun getString(key: String, defValue: String = ""): String = sp.getString(key, defValue) ?: defValue

    fun setString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = sp.getBoolean(key, defValue)

    fun setBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun getInt(key: String, defValue: Int = 0): Int = sp.getInt(key, defValue)

    fun setInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    /**
     * After removal, later getters return their default.
     */
    fun remove(key: String) = sp.edit().remove(key).apply()
}
