/*
 * Serializable emoji cover item: fixed data fields plus mutable view state, with itemType
 * defaulting to -1 and checked and isEdit defaulting to false.
 */
package com.lanrotro.basicmodule.entity

import java.io.Serializable

data class EmojiCoverBean(val id: Int,
                          val cartoonid: Int,
                          val title: String,
                          val name: String,
                          val thumb: String,
                          var itemType: Int = -1,
                          var checked: Boolean = false,
                          var isEdit: Boolean = false) : Serializable
