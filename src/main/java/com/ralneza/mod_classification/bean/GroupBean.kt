/*
 * A selectable group with id and title; isSelect can change and starts false.
 */
package com.ralneza.mod_classification.bean

import java.io.Serializable

data class GroupBean(
    val id: Int,

    val title: String,

    var isSelect: Boolean = false
) : Serializable
