/*
 * Answers whether an ad position may show, using fixed position codes and the ad list filled from
 * the server.
 */
package com.norsanor.commonmodule.network.ad

import com.norsanor.commonmodule.bean.AdBean
import com.lanrotro.advertisement.config.AdConfig

object AdManager {
    //开屏广告
    const val AD_POS_SPLASH = 1
    //插屏广告
    const val AD_POS_INSERT = 2
    //激励广告
    const val AD_POS_REWARD = 3
    //索引Banner图
    const val AD_POS_INDEX_BANNER = 4
    const val AD_POS5 = 5
    const val AD_POS6 = 6

    var mAdList = ArrayList<AdBean>()

    /**
     * Returns false when ads are switched off globally or no entry matches; otherwise the first
     * matching entry decides, showing only if its show equals 1.
     */
    fun isShow(asPos: Int): Boolean {
        if (!AdConfig.OPEN_AD) return false
        mAdList.forEach() {
            if (it.number == asPos) {
                return it.show == 1
            }
        }
        return false
    }
}
