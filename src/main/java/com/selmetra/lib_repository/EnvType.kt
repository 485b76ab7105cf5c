/*
 * Names environment codes, with CURRENT fixed to the RELEASE value 2.
 */
package com.selmetra.lib_repository

object EnvType {
    const val RELEASE = 2
    const val CURRENT = RELEASE
}
