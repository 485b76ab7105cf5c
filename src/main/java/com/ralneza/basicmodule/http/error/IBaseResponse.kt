package com.ralneza.basicmodule.http.error

/**
 * 仓库层统一模型接口类
 * @property code Int
 * @property msg String
 * @property data T
 */
interface IBaseResponse<T> {

    val isSuccess: Boolean

    fun code(): Int

    fun msg(): String

    /**
     * Data may be null even when the call succeeds, so callers must handle a missing payload.
     */
    fun data(): T?

}
