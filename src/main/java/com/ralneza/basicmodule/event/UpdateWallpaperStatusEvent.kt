/*
 * Carries an id with integer is_like and is_unlock fields; as a data class, it compares by value.
 */
package com.ralneza.basicmodule.event

data class UpdateWallpaperStatusEvent(
    val id: Int,
    val is_like: Int,
    val is_unlock: Int
) : BaseEvent()
