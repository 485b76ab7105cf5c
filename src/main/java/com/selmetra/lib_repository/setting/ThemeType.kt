/*
 * Enumerates theme modes, each with a stored int and a label string resource.
 */
package com.selmetra.lib_repository.setting

import androidx.annotation.StringRes
import com.selmetra.lib_repository.R

enum class ThemeType(val value: Int, @StringRes val nameRes: Int) {
    FOLLOW_SYSTEM(0, R.string.setting_theme_system),
    LIGHT(1, R.string.setting_theme_light),
    DARK(2, R.string.setting_theme_dark);

    companion object {
        /**
         * Resolves 0, 1 and 2 to FOLLOW_SYSTEM, LIGHT and DARK; any other int, for example -1,
         * returns null.
         */
        fun resolve(value: Int): ThemeType? {
            when (value) {
                0 -> return FOLLOW_SYSTEM
                1 -> return LIGHT
                2 -> return DARK
            }
            return null
        }
    }
}
