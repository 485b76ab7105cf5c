/*
 * Carries all ids in one String; as a data class, it compares by value.
 */
package com.ralneza.basicmodule.event

data class UpdateManyWallpaperStatusEvent(
    val ids: String,
) : BaseEvent()
