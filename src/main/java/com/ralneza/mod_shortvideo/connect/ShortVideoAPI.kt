/*
 * Holds the endpoint paths used by the @POST annotations in ShortVideoService. Each relative path
 * selects a server action through the s query parameter.
 */
package com.ralneza.mod_shortvideo.connect

object ShortVideoAPI {
    /**
     * These must stay const val because annotation arguments must be compile-time constants.
     */
    const val SHORT_VIDEO_LIST_URL = "/?s=V1.ShortTv.TvList"
    const val SHORT_VIDEO_BANNER_URL = "/?s=V1.ShortTv.Banner"

    const val SHORT_VIDEO_DETAILS_URL = "/?s=V1.Vod.VodInfo"
    const val VIDEO_DETAIL = "/?s=V1.Video.Detail"
    const val VIDEO_EPISODES_LIST = "/?s=V1.Video.EpisodesList"
    const val CONNECT_URL = "http://connect.example/api.php"

    //  创建用户
    const val CREATE_ACCOUNT = "/?s=V1.Login.CreateAccount"

    // 获取首页 配置
    const val HOME_CONFIG = "/?s=V1.Home.Channel"

    // 获取首页 轮播图
    const val HOME_BANNER = "/?s=V1.Home.Banner"

    // 获取首页 固定数据
    const val HOME_DATA = "/?s=V1.Home.Recommend"

    // 获取首页 更多
    const val HOME_MORE = "/?s=V1.Home.RecommendVod"

    /**
     * 点击广告统计
     */
    const val STATISTICS_CLICK = "/?s=V1.Ad.ClickStatistics"

    /**
     * 根据类型更換數據
     */
    const val DATA_CHANGE_CLICK = "/?s=V1.Home.RecommendChange"
}
