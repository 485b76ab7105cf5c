/*
 * Header names and values used on outgoing requests; AuthorizationInterceptor sends the token
 * under KEY_AUTHORIZATION.
 */
package com.selmetra.lib_repository.http.constants

object HttpHeaders {
    const val KEY_AUTHORIZATION = "Authorization"
    const val HEAD_AUTHORIZATION_VALUE_DEFAULT = "default"
    const val KEY_MODEL_VERSION = "Model-Version"
    const val HEAD_SELF_LANGUAGE = "Accept-Local-Language" // 用户使用的语言
}
