/*
 * Serializable tab record with an ordering value and a mutable selection flag.
 */
package com.ralneza.mod_home.bean

import java.io.Serializable

data class HomeTabBean(val id: Int, val title: String, val listorder: Int, var isSelect: Boolean = false): Serializable
