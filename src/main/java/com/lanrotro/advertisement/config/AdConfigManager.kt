package com.lanrotro.advertisement.config

/**
 * Gives the ad app and slot ids of this build.
 */
object AdConfigManager {
    private val adConfig = AdConfig()

    @JvmStatic
    fun getInstance(): AdConfig = adConfig
}
