package com.lanrotro.basicmodule.utils

import android.util.Base64

/**
 * Encodes a value (the phone number) for a request field: Base64 of its UTF-8 bytes.
 */
object SimpleEncryptUtil {
    fun encrypt(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
