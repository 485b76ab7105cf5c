/*
 * Every getInstance call builds a fresh AdConfig; nothing is cached.
 */
package com.example.lib_ad_ks.config

object AdConfigManager {

    fun getInstance(): AdConfig {
        return AdConfig()
    }
}
