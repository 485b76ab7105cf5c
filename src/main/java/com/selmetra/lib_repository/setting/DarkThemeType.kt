/*
 * Enumerates dark theme variants, each with a stored int value, a label string resource and a
 * color resource.
 */
package com.selmetra.lib_repository.setting

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.selmetra.lib_repository.R

enum class DarkThemeType(val value: Int, @StringRes val nameRes: Int, @ColorRes val colorRes: Int) {
    DEFAULT(
        0,
        R.string.module_setting_theme_default,
        android.R.color.transparent
    ),
    DEEPDARK(
        1,
        R.string.module_setting_theme_deep_dark,
        android.R.color.transparent
    );

    companion object {
        /**
         * Maps a stored int back to its constant: 0 gives DEFAULT, 1 gives DEEPDARK, and any other
         * value, such as 2, gives null.
         */
        fun resolve(value: Int): DarkThemeType? {
            when (value) {
                0 -> return DEFAULT
                1 -> return DEEPDARK
            }
            return null
        }
    }
}
