/*
 * Declares the Retrofit interface that ShortVideoRepository calls. Each suspend method POSTs its
 * HashMap as the request body to one ShortVideoAPI path. The converter installed by RetrofitUtils
 * then decodes the response into the declared BaseResult type. Because the methods suspend,
 * Retrofit resumes the caller with the decoded value, or throws on a network failure or a non-2xx
 * response.
 */
package com.ralneza.mod_shortvideo.connect

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.ralneza.mod_mine.bean.BaseListBean
import com.ralneza.mod_shortvideo.bean.ChildDataBean
import com.ralneza.mod_shortvideo.bean.EpisodesBean
import com.ralneza.mod_shortvideo.bean.ShortVideoBannerBean
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import com.ralneza.mod_shortvideo.bean.ShortVideoTabBean
import com.ralneza.mod_shortvideo.bean.VideoDetailsBean
import com.selmetra.lib_repository.po.UserPO

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Most methods return BaseListBean-wrapped items. getEpisodeList is the exception: it decodes a
 * plain ArrayList of EpisodesBean, and getVideoDetail and getShortVideoInfo decode single objects.
 * getConnectUrl and statisticalAdClick are typed BaseResult<Any>, so their payload has no model,
 * and callers must inspect it themselves. createAccount decodes a UserPO from the repository
 * library, not a bean of this module. getConnectUrl posts to an absolute URL, unlike every other
 * method here. Its host is therefore independent of the base URL that the other paths resolve
 * against.
 */
interface ShortVideoService {

    /**
     * 调用连接地址
     */
    @POST(ShortVideoAPI.CONNECT_URL)
    suspend fun getConnectUrl(
        @Body map: HashMap<String, Any>
    ): BaseResult<Any>

    /**
     *  创建子账号
     */
    @POST(ShortVideoAPI.CREATE_ACCOUNT)
    suspend fun createAccount(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<UserPO>

    /**
     * 获取短视频列表
     */
    @POST(ShortVideoAPI.SHORT_VIDEO_LIST_URL)
    suspend fun getShortVideoList(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<VideoBean>>


    /**
     * 获取短视频轮播
     */
    @POST(ShortVideoAPI.SHORT_VIDEO_BANNER_URL)
    suspend fun getShortVideoBanner(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<ShortVideoBannerBean>>


    /**
     * 获取短视频详情
     */
    @POST(ShortVideoAPI.SHORT_VIDEO_DETAILS_URL)
    suspend fun getVideoDetail(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<VideoDetailsBean>


    /**
     * 获取 页面配置
     */
    @POST(ShortVideoAPI.HOME_CONFIG)
    suspend fun getHomeConfig(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<ShortVideoTabBean>>


    /**
     * 获取 轮播图
     */
    @POST(ShortVideoAPI.HOME_BANNER)
    suspend fun getHomeBanner(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<ShortVideoBannerBean>>

    /**
     * 获取 固定内容
     */
    @POST(ShortVideoAPI.HOME_DATA)
    suspend fun getHomeData(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<ShortVideoDataBean>>

    /**
     * 获取 首页 更多
     */
    @POST(ShortVideoAPI.HOME_MORE)
    suspend fun getHomeMore(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<VideoBean>>

    /**
     * 获取 短视频 详情页面 列表统计广告点击
     */
    @POST(ShortVideoAPI.STATISTICS_CLICK)
    suspend fun statisticalAdClick(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<Any>

    /**
     * 根據類型更換數據
     */
    @POST(ShortVideoAPI.DATA_CHANGE_CLICK)
    suspend fun changeData(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<BaseListBean<ChildDataBean>>


    /**
     * 获取分集信息（选集）
     */
    @POST(ShortVideoAPI.VIDEO_EPISODES_LIST)
    suspend fun getEpisodeList(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<ArrayList<EpisodesBean>>

    /**
     * 获取短剧详情（详情页头部）
     */
    @POST(ShortVideoAPI.VIDEO_DETAIL)
    suspend fun getShortVideoInfo(
        @Body parameters: HashMap<String, Any>
    ): BaseResult<VideoBean>
}
