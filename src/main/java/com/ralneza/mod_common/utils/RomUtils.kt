/*
 * Classifies the device vendor by substring matches against the lowercased manufacturer string.
 */
package com.ralneza.mod_common.utils

import android.os.Build

/**
 * Which vendor ROM the device runs, from Build.MANUFACTURER.
 */
object RomUtils {

    private fun manufacturerIs(vararg names: String): Boolean {
        // A null manufacturer counts as no match. Otherwise a listed name appearing anywhere
        // matches, so "OnePlus" satisfies checkIsOppoRom.
        val m = Build.MANUFACTURER?.lowercase() ?: return false
        return names.any { m.contains(it) }
    }

    fun checkIsHuaweiRom(): Boolean = manufacturerIs("huawei", "honor")

    fun checkIsMiuiRom(): Boolean = manufacturerIs("xiaomi", "redmi")

    fun checkIsOppoRom(): Boolean = manufacturerIs("oppo", "realme", "oneplus")

    fun checkIsVivoRom(): Boolean = manufacturerIs("vivo")
}
