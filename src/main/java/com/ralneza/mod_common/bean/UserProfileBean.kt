/*
 * Wraps one PersonalInfoBean in a Serializable data class whose profile can be reassigned.
 */
package com.ralneza.mod_common.bean

import com.ralneza.basicmodule.entity.PersonalInfoBean

import java.io.Serializable

data class UserProfileBean(
    var profile : PersonalInfoBean
) : Serializable
