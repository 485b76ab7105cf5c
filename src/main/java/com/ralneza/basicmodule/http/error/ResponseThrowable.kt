/*
 * Exception that carries an integer code and a display message, taken from an ERROR constant, from
 * explicit values, or from a response's code() and msg(); the optional cause goes to Exception.
 */
package com.ralneza.basicmodule.http.error

/**
 * 异常类
 * @property code Int
 * @property errMsg String?
 * @constructor
 */
open class ResponseThrowable : Exception {

    var code: Int = 0
    var errMsg: String? = null

    constructor(error: ERROR, e: Throwable? = null) : super(e) {
        code = error.key
        errMsg = error.value
    }

    constructor(code: Int, msg: String?, e: Throwable? = null) : super(e) {
        this.code = code
        this.errMsg = msg
    }

    constructor(base: IBaseResponse<*>, e: Throwable? = null) : super(e) {
        code = base.code()
        errMsg = base.msg()
    }
}
