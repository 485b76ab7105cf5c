/*
 * Immutable payment parameters; Gson reads the JSON key "package" into packageName because package
 * is a Kotlin keyword.
 */
package com.lanrotro.mymodule.core.vip.entity

import com.google.gson.annotations.SerializedName

data class WechatPayBean(
    val appid:String,
    val partnerid:String,
    val prepayid:String,
    val timestamp:String,
    val noncestr:String,
    @SerializedName("package")
    val packageName:String,
    val sign:String
)
