/*
 * Lists selectable languages, each with a stored int, a label string resource and a Locale.
 */
package com.selmetra.lib_repository.setting

import androidx.annotation.StringRes
import com.selmetra.lib_repository.R
import java.util.Locale

enum class Language(val value: Int, @StringRes val nameRes: Int, val locale: Locale?) {
    /**
     * FOLLOW_SYSTEM carries no Locale, so code reading locale must handle null.
     */
    FOLLOW_SYSTEM(0, R.string.settings_follow_system, null),
    SIMPLIFIED_CHINESE(
        1,
        R.string.settings_language_simplified_chinese,
        Locale.SIMPLIFIED_CHINESE
    ),
    ENGLISH(2, R.string.settings_language_english, Locale.ENGLISH);

    companion object {
        /**
         * Turns a stored int into a constant: 2 yields ENGLISH, and anything outside 0 to 2 yields
         * null.
         */
        fun resolve(value: Int): Language? {
            when (value) {
                0 -> return FOLLOW_SYSTEM
                1 -> return SIMPLIFIED_CHINESE
                2 -> return ENGLISH
            }
            return null
        }
    }
}
