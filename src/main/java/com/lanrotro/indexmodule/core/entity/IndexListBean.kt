/*
 * One index-list row, a note or folder per itemType; Gson maps updatetime, is_folder and
 * parent_name keys here.
 */
package com.lanrotro.indexmodule.core.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IndexListBean(
    val id: Int,
    @SerializedName("updatetime")
    val updateTime: Long,
    val title: String,
    val content: String,
    @SerializedName("is_folder")
    val itemType: Int,
    val num: Int,
    @SerializedName("parent_name")
    var parentName: String
) : Serializable
