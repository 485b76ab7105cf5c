package com.ralneza.basicmodule.utils

import com.ralneza.basicmodule.config.Config
import java.security.MessageDigest

/**
 * 请求参数签名: adds "version_code" (the update check needs it), "timestamp" (seconds) and "sign",
 * the MD5 of the key-sorted "k=v" pairs joined by '&' followed by Config.SIGN.
 */
object ParamUtil {

    fun sign(map: HashMap<String, Any>): HashMap<String, Any> {
        map["version_code"] = VersionUtils.getVersionCode()
        map["timestamp"] = System.currentTimeMillis() / 1000
        map.remove("sign")
        val text = map.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" } + Config.SIGN
        map["sign"] = md5(text)
        return map
    }

    private fun md5(text: String): String {
        val bytes = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
