/*
 * Stores one selected_position row whose videoId holds the chosen video's id.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selected_position")
data class SelectedBean(
    @PrimaryKey
    val id: Int? = null, //主键
    var videoId: Int? = null //保存选择的默认视频的主键
)
