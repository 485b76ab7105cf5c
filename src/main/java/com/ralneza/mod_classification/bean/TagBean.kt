/*
 * A selectable tag, shaped like GroupBean; equality also compares isSelect, which starts false.
 */
package com.ralneza.mod_classification.bean

import java.io.Serializable

data class TagBean(
    val id: Int,

    val title: String,

    var isSelect: Boolean = false
) : Serializable
