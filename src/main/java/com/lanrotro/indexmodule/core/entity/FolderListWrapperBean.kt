package com.lanrotro.indexmodule.core.entity

/**
 * @Description：文件夹列表外层
 */
data class FolderListWrapperBean(
    val items: List<FolderListBean>,
    val total: Int
)
