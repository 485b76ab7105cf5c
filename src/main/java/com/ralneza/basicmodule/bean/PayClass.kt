/*
 * Read-only fields plus a mutable isSelect flag defaulting to false.
 */
package com.ralneza.basicmodule.bean

data class PayClass(val type: String, val show: Int, val title: String, val icon: String, val method:String,var isSelect:Boolean = false)
