/*
 * The defaults describe a logged-out user, which SpUser returns when nothing is stored.
 */
package com.lanrotro.basicmodule.entity

data class UserInfoBean(var user_id: Int = 0,
                        var token: String = "",
                        var is_login: Boolean = false,
                        var is_bind: Boolean = false,
                        var user_type: Int = 0)
