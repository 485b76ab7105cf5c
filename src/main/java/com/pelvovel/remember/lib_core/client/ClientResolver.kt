/*
 * Declares a one-method contract for producing a ClientInfo, with no parameters taken.
 */
package com.pelvovel.remember.lib_core.client

import com.selmetra.lib_core.client.ClientInfo

interface ClientResolver {
    fun resolveClient(): ClientInfo
}
