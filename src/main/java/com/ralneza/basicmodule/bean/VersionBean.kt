package com.ralneza.basicmodule.bean

/**
 * @describe 版本更新
 */
data class VersionBean(
    val type: Int,
    val url: String,
    val duration: Int,
    val remark: String,
    val newcode: Int,
    val name: String
)
