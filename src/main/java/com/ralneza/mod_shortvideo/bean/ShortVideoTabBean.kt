/*
 * Tab entry with id, title and order; only isSelect is mutable, starting false.
 */
package com.ralneza.mod_shortvideo.bean

import java.io.Serializable

data class ShortVideoTabBean (
        val id: Int,
        val title: String,
        val listorder: Int,
        var isSelect: Boolean = false
) : Serializable {
}
