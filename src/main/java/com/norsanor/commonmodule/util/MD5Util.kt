/*
 * Computes the MD5 hash of a file's contents and returns it as an uppercase hexadecimal string.
 * getFileMD5 memory-maps the whole file read-only and feeds that buffer to MessageDigest. It then
 * passes the 16-byte digest to bytes2HexString. A missing file or a failure while reading returns
 * an empty string.
 */
package com.norsanor.commonmodule.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    private val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    )

    fun getFileMD5(file: File): String {
        if (!file.exists()) return ""

        var fis: FileInputStream? = null
        try {
            fis = FileInputStream(file)
            val byteBuffer = fis.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())

            val md = MessageDigest.getInstance("MD5")
            md.update(byteBuffer)

            return bytes2HexString(md.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fis?.close()
            } catch (e: IOException) {
            }
        }

        return ""
    }

    private fun bytes2HexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val len = bytes.size
        if (len <= 0) return ""

        val ret = CharArray(len shl 1)
        var i = 0
        var j = 0
        while (i < len) {
            // Each byte becomes two characters, high nibble first. For example, byte -1 gives
            // "FF": masking with 0x0f drops the sign-extended bits left by shr.
            ret[j++] = HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f]
            ret[j++] = HEX_DIGITS[bytes[i].toInt() and 0x0f]
            i++
        }
        return String(ret)
    }
}
