/*
 * Data class holding a PersonalInfoBean in a mutable profile field.
 */
package com.norsanor.commonmodule.bean

import com.lanrotro.basicmodule.entity.PersonalInfoBean

data class UserProfileBean(
    var profile: PersonalInfoBean
)
