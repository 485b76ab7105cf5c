/*
 * Holds a fixed url and goods_id plus a reassignable title.
 */
package com.ralneza.basicmodule.bean

data class PayBean(val url:String,val goods_id:String,var title:String)
