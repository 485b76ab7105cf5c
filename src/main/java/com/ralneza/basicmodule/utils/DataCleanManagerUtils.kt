/*
 * getTotalCacheSize adds the recursive byte sizes of the internal and external cache folders and
 * formats the sum with FilesUtil.getUnit. clearAllCache deletes each entry inside both folders
 * with FilesUtil.deleteDir and leaves the folders themselves in place.
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import java.io.File

/**
 * Size and clearing of the app's internal and external cache folders.
 */
object DataCleanManagerUtils {

    fun getTotalCacheSize(context: Context): String {
        return FilesUtil.getUnit(getFolderSize(context.cacheDir) + getFolderSize(context.externalCacheDir))
    }

    fun clearAllCache(context: Context) {
        context.cacheDir?.listFiles()?.forEach { FilesUtil.deleteDir(it) }
        context.externalCacheDir?.listFiles()?.forEach { FilesUtil.deleteDir(it) }
    }

    private fun getFolderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (!file.isDirectory) return file.length()
        // A directory whose listFiles returns null counts as 0 bytes.
        return file.listFiles()?.sumOf { getFolderSize(it) } ?: 0
    }
}
