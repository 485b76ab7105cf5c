/*
 * Persists app-wide preferences in the "settings" SharedPreferences file, with one key per setting
 * from the companion. Enum-like settings are stored as their int values and mapped back with
 * resolve, falling back to a fixed constant when resolve returns null. Writes use apply(), which
 * updates memory at once and writes to disk in the background.
 */
package com.selmetra.lib_repository.local.impl

import android.content.Context

import com.selmetra.lib_repository.setting.AppSettings
import com.selmetra.lib_repository.setting.DarkThemeType
import com.selmetra.lib_repository.setting.Language
import com.selmetra.lib_repository.setting.LightThemeType
import com.selmetra.lib_repository.setting.ThemeType

import java.util.Locale

class AppSettingsImpl(val context: Context) : AppSettings {

    /**
     * Opened on first use, so constructing this class does not touch storage.
     */
    private val sp by lazy { context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }

    override fun setAgreeAgreement(isOpen: Boolean) {
        sp.edit().putBoolean(KEY_AGREE_AGREEMENT, isOpen).apply()
    }

    override fun isAgreeAgreement(): Boolean {
        return sp.getBoolean(KEY_AGREE_AGREEMENT, false)
    }

    /**
     * Null stores FOLLOW_SYSTEM, the same as passing it explicitly.
     */
    override fun setLanguage(language: Language?) {
        sp.edit().putInt(KEY_LANGUAGE, language?.value
            ?: Language.FOLLOW_SYSTEM.value
        ).apply()
    }

    /**
     * An unset key reads as 0 and goes through resolve like any stored value.
     */
    override fun getLanguage(): Language {
        return Language.resolve(sp.getInt(KEY_LANGUAGE,0)) ?: Language.FOLLOW_SYSTEM
    }

    override fun getShowLocale(): Locale {
        return getLanguage().locale ?: Locale.getDefault()
    }

    override fun setThemeType(themeType: ThemeType?) {
        sp.edit().putInt(KEY_THEME_TYPE, themeType?.value
            ?: ThemeType.LIGHT.value
        ).apply()
    }

    override fun getThemeType(): ThemeType {
        return ThemeType.resolve(sp.getInt(KEY_THEME_TYPE, 0)) ?: ThemeType.LIGHT
    }

    override fun setLightThemeType(lightThemeType: LightThemeType?) {
        sp.edit().putInt(KEY_LIGHT_THEME_TYPE, lightThemeType?.value
            ?: LightThemeType.DEFAULT.value
        ).apply()
    }

    /**
     * Unlike the other theme getters, this one uses DEFAULT's own value as the unset default
     * rather than 0.
     */
    override fun getLightThemeType(): LightThemeType {
        return LightThemeType.resolve(sp.getInt(KEY_LIGHT_THEME_TYPE, LightThemeType.DEFAULT.value)) ?: LightThemeType.DEFAULT
    }

    override fun setDarkThemeType(darkThemeType: DarkThemeType?) {
        sp.edit().putInt(KEY_DARK_THEME_TYPE, darkThemeType?.value
            ?: DarkThemeType.DEFAULT.value
        ).apply()
    }

    override fun getDarkThemeType(): DarkThemeType {
        return DarkThemeType.resolve(sp.getInt(KEY_DARK_THEME_TYPE, 0)) ?: DarkThemeType.DEFAULT
    }

    /**
     * Each version gets its own key, made of the base key, "_" and the number; for example,
     * version 12 gets the suffix _12, so flags for older versions stay stored.
     */
    override fun setIsInReview(version: Int, isOpen: Boolean) {
       sp.edit().putBoolean(KEY_IN_REVIEW + "_" + version, isOpen).apply()
    }

    /**
     * A version that was never written reads as true.
     */
    override fun getIsInReview(version: Int): Boolean {
        return sp.getBoolean(KEY_IN_REVIEW+ "_" + version, true)
    }

    override fun setVideoPath(path: String) {
        sp.edit().putString(KEY_VIDEO_PATH, path).apply()
    }

    /**
     * Returns an empty string, not null, when the value was never set.
     */
    override fun getVideoPath(): String? {
        return sp.getString(KEY_VIDEO_PATH, "")
    }

    override fun setSoundType(type: Int) {
        sp.edit().putInt(KEY_SOUND_TYPE, type).apply()
    }

    override fun getSoundType(): Int{
        return sp.getInt(KEY_SOUND_TYPE, 0)
    }

    /**
     * Returns the string last passed to setToday, or an empty string when it was never set.
     */
    override fun getToday(): String? {
        return sp.getString(KEY_CLOSE_AD_DAY, "")
    }

    override fun setToday(day: String) {
        sp.edit().putString(KEY_CLOSE_AD_DAY, day).apply()
    }

    /**
     * Keys in the "settings" file; renaming one orphans any data already saved under the old key.
     */
    companion object {
        const val KEY_AGREE_AGREEMENT = "agree_agreement"
        const val KEY_LANGUAGE = "language"
        const val KEY_THEME_TYPE = "themeType"
        const val KEY_LIGHT_THEME_TYPE = "light_theme_type"
        const val KEY_DARK_THEME_TYPE = "dark_theme_type"
        const val KEY_IN_REVIEW = "in_review"
        const val KEY_VIDEO_PATH ="video_path"
        const val KEY_SOUND_TYPE = "sound_type"
        const val KEY_CLOSE_AD_DAY = "close_ad_day"
    }
}
