package com.ralneza.basicmodule.http

/**
 * 仓库层统一模型接口类: BaseViewModel.launchOnlyResult reads isSuccess(), code(), msg() and data().
 */
interface IBaseResponse<T> {

    fun isSuccess(): Boolean

    fun code(): Int

    fun msg(): String

    fun data(): T
}
