/*
 * Builds the app's file locations: per-user directories under internal files storage, named files
 * inside them, and scratch directories under the cache dir. Every directory getter that creates
 * folders checks existence and calls mkdirs before returning, so callers can write straight into
 * the result. It also turns a file's contents into an MD5 hex string used as an identifier.
 */
package com.selmetra.lib_repository

import android.content.Context

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object AppFileManager {
    private const val FILE_DB = "data.db"
    const val FILE_NAME_USER_SETTINGS = "userSettings.json"
    const val FILE_NAME_USER_SYNC = "sync.json"

    const val DIR_NAME_RESOURCE = "resource"
    const val FILE_DB_INFO = "db_info.json"
    const val FILE_USER_INFO = "user_info.json"
    /**
     * Maps user id -1 to the folder name "_default", so user 42 gets filesDir/user/42/ and -1 gets
     * filesDir/user/_default/; isCreated=false only computes the path without creating it.
     */
    fun getUserFileDir(context: Context, userId: Long, isCreated: Boolean = true): File {
        var valueId: Any = userId
        if (userId == -1L) {
            valueId = "_default"
        }
        val fileDir = File(context.filesDir, "user/$valueId/")
        if (isCreated && !fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

    /**
     * The database file sits inside the user directory, so calling this also creates that
     * directory.
     */
    fun getDataBaseFile(context: Context, userId: Long): File = File(getUserFileDir(context, userId), FILE_DB)
    fun getTempUploadDir(context: Context): File {
        val fileDir = File(context.cacheDir, "tmp_upload")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

    /**
     * Streams the file in 8 KiB chunks into MD5 and renders the 16 digest bytes as 32 lowercase
     * hex characters; any error, including a missing file, is rethrown as RuntimeException.
     */
    fun fileUniqueIdentification(file: File): String {
        val buffer = ByteArray(8192)
        var len: Int
        try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(file).use { fis ->
                while (fis.read(buffer).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
            }
            val md5Bytes = digest.digest()
            val hexString = StringBuilder()
            for (b in md5Bytes) {
                // Pads bytes below 0x10 with a leading zero, so 0x0A becomes "0a" rather than "a";
                // masking with 0xff turns a negative byte such as -1 into "ff".
                if ((b.toInt() and 0xff) < 0x10) hexString.append("0")
                hexString.append(Integer.toHexString(0xFF and b.toInt()))
            }
            return hexString.toString()
        } catch (e: Throwable) {
            throw RuntimeException("无法转md5", e)
        }
    }

    internal fun getTmpMediaDir(context: Context): File {
        val fileDir = File(context.cacheDir, "media")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

    internal fun getTmpDeveloperDir(context: Context): File {
        val fileDir = File(context.cacheDir, "developer")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

    internal fun getDeveloperDir(context: Context): File {
        val fileDir = File(context.filesDir, "developer")
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        return fileDir
    }

}
