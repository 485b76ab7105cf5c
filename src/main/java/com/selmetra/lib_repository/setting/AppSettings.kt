package com.selmetra.lib_repository.setting

import java.util.Locale

interface AppSettings {
    var language: Language
    var darkThemeType: DarkThemeType
    val showLocale: Locale?

    var lightThemeType: LightThemeType

    var themeType: ThemeType

    /**
     * The in-review flag is keyed by version, so each version has its own flag.
     */
    fun getIsInReview(version: Int): Boolean

    fun setIsInReview(version: Int, isOpen: Boolean)

    var isAgreeAgreement: Boolean
    fun getSoundType(): Int
    var videoPath: String

    fun setSoundType(type: Int)
    var today: String
}
