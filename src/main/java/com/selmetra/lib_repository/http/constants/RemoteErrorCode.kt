/*
 * Server result codes built as HTTP status times 1000 plus a sub-code, so 403002 is status 403
 * with sub-code 2.
 */
package com.selmetra.lib_repository.http.constants

/**
200: OK
404: 404 not found
405: 405 method not allowed 对于请求方法不支持(如POST/DELETE等)
400: 400 BAD_REQUEST 请求参数错误
403: 403 forbidden 禁止访问
415: 415 NOT_SUPPORT_MEDIA_TYPE 不支持的请求体类型
500: 500 SERVER_ERROR 服务器内部错误
503: 503 SERVICE_MAINTAIN 服务维护
401: 401 not login 未登陆
**/
object RemoteErrorCode {

     /**
      * Integer division drops the sub-code: 503001 gives 503 and 200000 gives 200.
      */
     fun toHttpStatus(code: Int): Int {
        return code / 1000
    }

    /**
     * Codes ending in 000 are the plain status with no sub-code.
     */
    const val COMMON_ARGUMENT = 400000
    const val COMMON_FORBIDDEN_REQUEST = 403000
    const val HTTP_REQUEST_METHOD_NOT_SUPPORTED = 405000
    const val INTERNAL_SERVER_ERROR = 500000
    const val SERVICE_MAINTAIN = 503000
    const val NOT_FOUND_URL = 404000
    const val NOT_SUPPORT_MEDIA_TYPE = 415000
    const val FUNCTION_DEVELOPING = 503001


    const val NOT_LOGIN = 401000

    const val OK = 200000
    const val QQ = 403003

    const val FORBIDDEN_CLIENT = 403001
    const val DATA_EXIST = 403002
    const val PLATFORM_USED = 403003
    const val PLATFORM_AUTH_AT_LEAST_ONE = 403004

    const val NOT_FOUND_DATA = 404001

    /**
     * AuthorizationInterceptor answers locally with 401002 (AUTH_TIME_OUT) when it blocks a
     * request.
     */
    const val AUTH = 401001
    const val AUTH_TIME_OUT = 401002
    const val AUTH_ERROR_USER_NOT_EXIST = 401003
}
