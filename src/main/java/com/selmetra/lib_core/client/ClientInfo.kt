package com.selmetra.lib_core.client

/**
 * Immutable value holding user agent, platform, version and device token for a client.
 */
data class ClientInfo(
    val ua: String,
    val platform: String,
    val version: String,
    val deviceToken: String
)
