/*
 * Defines a single light theme variant, whose style resource is ResIds.NO_ID; resolve maps 0 to
 * DEFAULT and any other value to null.
 */
package com.selmetra.lib_repository.setting

import androidx.annotation.StyleRes

enum class LightThemeType(val value: Int, @StyleRes val themeRes: Int) {
    DEFAULT(0, ResIds.NO_ID);

    companion object {
        fun resolve(value: Int): LightThemeType? {
            when (value) {
                0 -> return DEFAULT
            }
            return null
        }
    }
}
