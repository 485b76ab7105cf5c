/*
 * Holds NO_ID (-1), which LightThemeType uses for a theme that has no style resource.
 */
package com.selmetra.lib_repository.setting

object ResIds {
    const val NO_ID = -1
}
