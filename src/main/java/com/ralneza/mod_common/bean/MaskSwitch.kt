/*
 * Wraps a single status integer in a Serializable data class.
 */
package com.ralneza.mod_common.bean

import java.io.Serializable

data class MaskSwitch(
    val status: Int
) : Serializable
