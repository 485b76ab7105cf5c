package com.lanrotro.indexmodule.core.entity

import java.io.Serializable

/**
 * @Description：文件夹列表实体对象
 */
data class FolderListBean(
    val id: Int,
    val title: String,
    var checked: Boolean = false
) : Serializable
