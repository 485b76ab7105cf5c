/*
 * Holds a title, an image Int and a selection flag, all mutable; isSelect starts false.
 */
package com.ralneza.mod_player.bean

data class MenuBean(var title: String,var image: Int,var isSelect:Boolean=false)
