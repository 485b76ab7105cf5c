package com.ralneza.basicmodule.entity

import java.io.Serializable

/**
 * @useful 用户相关数据
 */
data class PersonalInfoBean(
    val id: Long,
    var user_type: Int,
    var vip_expires_time: Long,
    var coins: Int,
    var noread: Int
) : Serializable
