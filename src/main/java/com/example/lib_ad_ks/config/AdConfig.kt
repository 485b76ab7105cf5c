/*
 * Holds the app id and one numeric slot id per ad format; every value is fixed.
 */
package com.example.lib_ad_ks.config

class AdConfig {
    val appId: String = "YOUR_KS_APP_ID"

    val splash: Long = 12764000012

    val insert: Long = 12764000015

    val infoFlow: Long = 12764000016

    val rewordVideo: Long = 12764000013

    val rewordVideo2: Long = 12764000027

}
