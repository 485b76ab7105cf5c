/*
 * Pairs a selected_position row with the video row whose id matches its videoId.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.Embedded
import androidx.room.Relation

data class SelectedAndVideo(
    @Embedded
    val selected: SelectedBean,
    @Relation(
        parentColumn = "videoId",
        entityColumn = "id"
    )
    val video: VideoBean
)
