/*
 * Reads the user's stored language setting, turns it into a Locale and applies that locale to a
 * context's resources. wrap returns a new context built from the adjusted configuration, while
 * applyChange updates the existing resources in place. On API 24 and later, both paths also set
 * the process-wide default locale list.
 */
package com.ralneza.basicmodule.helper

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.ralneza.basicmodule.UserCenter
import java.util.Locale

object LanguageHelper {
    fun wrap(context: Context): Context {
        val resources = context.resources
        val locale: Locale = getLanguageLocal()
        val configuration: Configuration = resources.configuration
        // LocaleList exists only from API 24, so older versions set the single locale alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.setLocale(locale)
        }
        return context.createConfigurationContext(configuration)
    }

    fun applyChange(context: Context) {
        val resources = context.resources
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val configuration: Configuration = resources.configuration
        val locale: Locale = getLanguageLocal()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
        } else {
            configuration.setLocale(locale)
        }
        resources.updateConfiguration(configuration, displayMetrics)
    }

    fun isEn() = getLanguageLocal() == Locale.ENGLISH

    /**
     * Checks only the end of the language code: "zh" passes and "en" fails.
     */
    fun isCn() = getLanguageLocal().language.endsWith("zh")

    private fun getLanguageLocal(): Locale =
        when (lazy { UserCenter.appSettings() }.value!!.getLanguage().value) {
            // Every branch, else included, yields Locale.ENGLISH.
            0 -> Locale.ENGLISH
            1 -> Locale.ENGLISH
            2 -> Locale.ENGLISH
            else -> Locale.ENGLISH
        }
}
