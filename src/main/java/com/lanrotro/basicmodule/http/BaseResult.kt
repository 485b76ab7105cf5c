/*
 * Adapts a server response to IBaseResponse, so the interface's code, message and data come from
 * ret, msg and data; errorCode and errorMsg are carried but not read here.
 */
package com.lanrotro.basicmodule.http

import com.lanrotro.basicmodule.http.error.IBaseResponse

data class BaseResult<T>(
    val errorMsg: String,
    val errorCode: Int,
    val data: T,
    var ret:Int,
    var msg: String,
) : IBaseResponse<T> {

    companion object{
        const val SUCCESS_CODE = 200
    }

    override fun code(): Int = ret
    override fun msg(): String = msg
    override fun data(): T = data

    /**
     * Only a ret of 200, the same value as SUCCESS_CODE, counts as success.
     */
    override fun isSuccess(): Boolean = ret == 200
}
