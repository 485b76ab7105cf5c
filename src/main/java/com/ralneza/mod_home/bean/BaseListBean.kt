/*
 * Generic list response wrapper read by Gson, mapping the JSON key perpage onto perPage.
 */
package com.ralneza.mod_home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseListBean<T>(
    val list: ArrayList<T>,
    val items: ArrayList<T>,
    val total: Int,
    val page: Int,
    @SerializedName("perpage")
    val perPage: Int
) : Serializable
