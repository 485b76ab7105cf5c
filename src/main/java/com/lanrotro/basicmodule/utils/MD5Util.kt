package com.lanrotro.basicmodule.utils

import com.lanrotro.basicmodule.db.user.SpUser
import java.security.MessageDigest
import java.util.UUID

/**
 * 请求参数签名: sign adds "timestamp" (seconds), "nonce" and "sign", the MD5 of the key-sorted
 * "k=v" pairs joined by '&'. signToken also adds the user's user_id and token.
 */
object MD5Util {

    @JvmStatic
    fun <M : MutableMap<String, in Any>> sign(map: M): M {
        map.remove("sign")
        map["timestamp"] = System.currentTimeMillis() / 1000
        map["nonce"] = UUID.randomUUID().toString().replace("-", "")
        val text = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        map["sign"] = md5(text)
        return map
    }

    @JvmStatic
    fun <M : MutableMap<String, in Any>> signToken(map: M): M {
        val user = SpUser.getUserInfo()
        return sign(map).apply {
            this["user_id"] = user.user_id
            this["token"] = user.token
        }
    }

    @JvmStatic
    fun md5(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
