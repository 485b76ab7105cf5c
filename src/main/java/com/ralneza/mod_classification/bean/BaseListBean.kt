/*
 * Carries one page of T results with total count, page number and page size; Gson fills perPage
 * from the JSON key perpage.
 */
package com.ralneza.mod_classification.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class BaseListBean<T>(
    val list: ArrayList<T>,

    val items: ArrayList<T>,

    val total: Int,

    val page: Int,

    @SerializedName("perpage")
    val perPage: Int
) : Serializable
