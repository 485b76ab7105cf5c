/*
 * Holds the ad configuration list and the position codes for ad placements, and answers whether a
 * placement should be shown. Several codes share a value: 4, 5, 6 and 7 each name two placements,
 * so a query for either name matches the same entries. Both checks look for an entry whose number
 * equals the code and whose show is 1. isShow also requires the current user's user_type to be 0,
 * while inShowOther ignores the user.
 */
package com.ralneza.mod_common.ad

import com.ralneza.basicmodule.UserCenter
import com.ralneza.mod_common.bean.AdBean

object AdManager {

    var vipSwitch = 0
    /**
     * 开屏广告 = 1
     */
    const val AD_POS_SPLASH = 1

    /**
     * 首页插屏=2
     */
    const val AD_POS_MAIN_INSERT = 2

    /**
     * 首页原生信息展示(列表广告)=3
     */
    const val AD_POS_HOME_FLOW = 3

    /**
     * 弹框默认的=4
     */
    const val AD_POS_DIALOG_DEFAULT = 4

    /**
     * 激励视频=4
     */
    const val AD_POS_REWARD_VIDEO = 4

    /**
     * 详情/播放 原生拼接=5
     */
    const val AD_POS_DETAILS_FLOW = 5

    /**
     * 解锁后插屏广告=5
     */
    const val AD_POS_INSERT_UNLOCK = 5

    /**
     * 广告中心插屏=6
     */
    const val AD_POS_GAME_CENTER = 6

    /**
     * 签到插屏=6
     */
    const val AD_POS_INSERT_SING_IN = 6

    /**
     * 视频广告弹窗=7
     */
    const val AD_POS_VIDEO_SING_IN = 7

    /**
     * 视频结束弹窗=7
     */
    const val AD_POS_VIDEO_DIALOG = 7

    /**
     * 轮播图广告=8
     */
    //首页顶部banner
    const val AD_POS_BANNER = 8

    /**
     * If the list is empty, both checks return false for every position.
     */
    var mAdList = ArrayList<AdBean>()

    var switchMask = 0

    /**
     * Example: for an entry with number 3 and show 1, and a user with user_type 1, isShow(3) is
     * false while inShowOther(3) is true.
     */
    fun isShow(asPos: Int): Boolean {
        mAdList.forEach {
            if (it.number == asPos && it.show == 1 && UserCenter.getUser().user_type == 0)
                return true
        }
        return false
    }

    fun inShowOther(asPos: Int): Boolean {
        mAdList.forEach {
            if (it.number == asPos && it.show == 1)
                return true
        }
        return false
    }
}
