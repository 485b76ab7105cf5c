/*
 * A Serializable page entry whose title and its selection, fold and status flags can change after
 * creation.
 */
package com.ralneza.commonmodule.bean

import java.io.Serializable

data class PageConfigBean(
    val id: Int,
    var title: String,
    val more: Int,
    var isSelect: Boolean = false ,// 默认未选中
    var isFold: Boolean = false,// 默认未折叠
    var status: Boolean = false
) : Serializable
