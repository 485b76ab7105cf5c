/*
 * Contract for app-wide preferences: language, theme types, review state per version, agreement
 * consent, sound type, video path and a stored day string.
 */
package com.selmetra.lib_repository.setting

import java.util.Locale

interface AppSettings {
    // Accessors as functions: AppSettingsImpl implements them as get/set pairs.
    fun getLanguage(): Language
    /**
     * Setters accept null while getters return non-null types, so the implementation decides what
     * a null argument becomes.
     */
    fun setLanguage(language: Language?)
    fun getDarkThemeType(): DarkThemeType
    fun setDarkThemeType(darkThemeType: DarkThemeType?)
    fun getShowLocale(): Locale

    fun getLightThemeType(): LightThemeType
    fun setLightThemeType(lightThemeType: LightThemeType?)

    fun getThemeType(): ThemeType
    fun setThemeType(themeType: ThemeType?)

    /**
     * Review state is keyed by an int version, so each version keeps its own flag.
     */
    fun getIsInReview(version: Int): Boolean

    fun setIsInReview(version: Int, isOpen: Boolean)

    fun isAgreeAgreement(): Boolean
    fun setAgreeAgreement(isOpen: Boolean)
    fun getSoundType(): Int
    fun getVideoPath(): String?
    fun setVideoPath(path: String)

    fun setSoundType(type: Int)
    fun getToday(): String?
    fun setToday(day: String)
}
