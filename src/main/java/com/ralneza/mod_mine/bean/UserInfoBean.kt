/*
 * Carries one user's profile data, including VIP type and VIP expiry time.
 */
package com.ralneza.mod_mine.bean

data class UserInfoBean(
    val user_id: Int,
    val user_name: String,
    val avatar: String,
    val user_type: Int,//用户vip类型
    val vip_expires_time: Long,
    val noread: Int
)
