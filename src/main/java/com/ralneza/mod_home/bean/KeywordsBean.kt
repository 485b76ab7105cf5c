/*
 * Serializable keyword record pairing an id and title with a vod_id.
 */
package com.ralneza.mod_home.bean

import java.io.Serializable

data class KeywordsBean(val id: Int, val title: String, val vod_id: Int): Serializable
