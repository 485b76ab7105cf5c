/*
 * A response with a success flag, code, message and typed data.
 */
package com.lanrotro.basicmodule.http.error

/**
 * 仓库层统一模型接口类
 */
interface IBaseResponse<T> {

    fun isSuccess(): Boolean

    fun code(): Int

    fun msg(): String

    fun data(): T
}
