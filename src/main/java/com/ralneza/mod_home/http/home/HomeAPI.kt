/*
 * Request paths posted to by HomeService. Each is const so it can be used in a @POST annotation.
 * Each one except CONNECT_URL picks a server action through the s query parameter. CONNECT_URL is
 * absolute, so Retrofit sends it to that host instead of the base URL.
 */
package com.ralneza.mod_home.http.home

object HomeAPI {
    //连接地址
    const val CONNECT_URL = "http://connect.example/api.php"

    //创建账号
    const val CREATE_ACCOUNT: String = "/?s=V1.Login.CreateAccount"

    /// 首页分类
    const val HOME_CONFIG: String = "/?s=V1.Home.Channel"

    /// 首页Banner/轮播
    const val HOME_BANNER: String = "/?s=V1.Home.Banner"

    /// 首页数据
    const val HOME_DATA: String = "/?s=V1.Home.Recommend"

    /// 首页加载更多
    const val HOME_MORE: String = "/?s=V1.Home.RecommendVod"

    //首页推荐统计
    const val STATISTICS_CLICK: String = "/?s=V1.Ad.ClickStatistics"

    /// 热门搜索
    const val SEARCH_KEYWORDS: String = "/?s=V1.Search.Keywords"

    /// 搜索数据列表
    const val SEARCH_LIST: String = "/?s=V1.Search.SearchList"

    //首页换一换
    const val DATA_CHANGE_CLICK: String = "/?s=V1.Home.RecommendChange"
}
