package com.ralneza.basicmodule.http

/**
 * Server envelope {ret, msg, data, errorCode, errorMsg}; success when ret == 200.
 */
data class BaseResult<T>(
    val errorMsg: String,
    val errorCode: Int,
    val data: T,
    var ret: Int,
    var msg: String,
) : IBaseResponse<T> {

    companion object {
        const val SUCCESS_CODE = 200
    }

    override fun code(): Int = ret
    override fun msg(): String = msg
    override fun data(): T = data

    override fun isSuccess(): Boolean = ret == SUCCESS_CODE
}
