/*
 * Generic serializable page of results: two element lists, total count, page number and page size.
 */
package com.ralneza.mod_mine.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class BaseListBean<T> (
    val list: ArrayList<T>,
    val items: ArrayList<T>,
    val total: Int,
    val page: Int,
    @SerializedName("perpage")
    val perPage: Int
): Serializable
