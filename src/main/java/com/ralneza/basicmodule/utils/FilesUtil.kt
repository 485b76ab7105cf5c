package com.ralneza.basicmodule.utils

import java.io.File
import java.util.Locale

object FilesUtil {

    /**
     * Deletes a file or a directory with everything under it.
     */
    fun deleteDir(dir: File?): Boolean {
        if (dir == null) return false
        if (dir.isDirectory) {
            dir.list()?.forEach { child ->
                if (!deleteDir(File(dir, child))) return false
            }
        }
        return dir.delete()
    }

    /**
     * A byte count as text: B, KB, MB or GB with two decimals.
     */
    fun getUnit(size: Number): String {
        var value = size.toDouble()
        val units = arrayOf("B", "KB", "MB", "GB")
        var i = 0
        while (value >= 1024 && i < units.size - 1) {
            value /= 1024
            i++
        }
        return String.format(Locale.US, "%.2f%s", value, units[i])
    }
}
