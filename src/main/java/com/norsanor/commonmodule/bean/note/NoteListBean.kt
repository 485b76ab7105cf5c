/*
 * Serializable note; Gson fills updateTime from the JSON key updatetime, while the mutable checked
 * and isEdit flags default to false.
 */
package com.norsanor.commonmodule.bean.note

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NoteListBean(
    val id: Int,
    @SerializedName("updatetime")
    val updateTime: Long,
    val title: String,
    val content: String,
    var checked: Boolean = false,
    var isEdit: Boolean = false
) : Serializable
