/*
 * Same paging shape as BaseListBean, except items holds a list of lists of T, letting results
 * arrive in nested groups.
 */
package com.ralneza.mod_classification.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class ChildBean<T>(
    val list: ArrayList<T>,

    val items: ArrayList<ArrayList<T>>,

    val total: Int,

    val page: Int,

    @SerializedName("perpage")
    val perPage: Int
) : Serializable
