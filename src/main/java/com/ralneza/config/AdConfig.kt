/*
 * Groups the ad app id and the splash and feed ad slot ids.
 */
package com.ralneza.config

open class AdConfig {
    val appId = "YOUR_AD_APP_ID"
    val splash = "YOUR_SPLASH_AD_ID"
    val infoFlowBig = "YOUR_INFO_FLOW_BIG_AD_ID"
    val infoFlowSmall = "YOUR_INFO_FLOW_SMALL_AD_ID"
}
