/*
 * Enumerates network and storage error kinds, each pairing a numeric code with a message from the
 * app's string resources, which ResponseThrowable copies into its fields. The messages are read
 * when the enum is first used, so BaseApplication.instance must be set by then.
 */
package com.ralneza.basicmodule.http.error

import com.ralneza.basicmodule.base.app.BaseApplication
import com.ralneza.mod_base.R

enum class ERROR(val key: Int, val value: String) {

    /**
     * 未知错误
     */
    UNKNOWN(1000, BaseApplication.instance.getString(R.string.network_unknown_error)),
    /**
     * 解析错误
     */
    PARSE_ERROR(1001, BaseApplication.instance.getString(R.string.network_parse_error)),
    /**
     * 网络错误
     */
    NETWORD_ERROR(1002, BaseApplication.instance.getString(R.string.network_error)),
    /**
     * 协议出错
     */
    HTTP_ERROR(1003, BaseApplication.instance.getString(R.string.network_http_error)),
    /**
     * 证书出错
     */
    SSL_ERROR(1004, BaseApplication.instance.getString(R.string.network_ssl_error)),
    /**
     * 连接超时
     */
    TIMEOUT_ERROR(1006, BaseApplication.instance.getString(R.string.network_time_out)),

    /**
     * Database errors use the 6001 code, the same value handleLocalException passes directly.
     */
    SQL_ERROR(6001, BaseApplication.instance.getString(R.string.network_sql_error))
}
