/*
 * Wraps one UserInfoBean under a profile property and adds no other fields.
 */
package com.ralneza.mod_mine.bean

data class UserInfoGroupBean(
    val profile: UserInfoBean
)
