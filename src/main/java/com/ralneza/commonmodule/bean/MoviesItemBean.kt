/*
 * A Serializable movie entry that holds an id, a cover image string and a title.
 */
package com.ralneza.commonmodule.bean

import java.io.Serializable

data class MoviesItemBean(
    val id: Int,
    val thumb: String,
    val title: String
) : Serializable
