/*
 * Gives coroutine callers a single shared access point to the short video endpoints. Each suspend
 * method passes the caller's parameter map unchanged to the matching ShortVideoService call. It
 * then returns that call's BaseResult as is. No method adds parameters, catches exceptions or
 * checks the result, so network and decoding failures reach the caller's coroutine. The Retrofit
 * service is built lazily through RetrofitUtils, and getInstance hands out one repository shared
 * by all callers.
 */
package com.ralneza.mod_shortvideo.connect

import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_mine.bean.BaseListBean
import com.ralneza.mod_shortvideo.bean.ChildDataBean
import com.ralneza.mod_shortvideo.bean.EpisodesBean
import com.ralneza.mod_shortvideo.bean.ShortVideoBannerBean
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import com.ralneza.mod_shortvideo.bean.ShortVideoTabBean
import com.ralneza.mod_shortvideo.bean.VideoDetailsBean

class ShortVideoRepository {
    /**
     * The service is created on first use, not when the repository is constructed. Kotlin's
     * default lazy is synchronized, so concurrent first calls share one service.
     */
    private val mService by lazy {
        RetrofitUtils.getServiceCoroutine(
            ShortVideoService::class.java
        )
    }

    companion object {
        @Volatile
        private var netWorkRepository: ShortVideoRepository? = null

        /**
         * This is double-checked locking. Once the field is set, the fast path returns it without
         * locking.
         */
        fun getInstance(): ShortVideoRepository =
            netWorkRepository ?: synchronized(this) {
                // The field is read again inside the lock, so two threads that both saw null still
                // create only one repository.
                netWorkRepository ?: ShortVideoRepository().also { netWorkRepository = it }
            }
    }

    /**
     * 获取短视频
     */
    suspend fun getShortVideoListData(map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.getShortVideoList(map)
    }

    /**
     * 获取短视频轮播
     */
    suspend fun getShortVideoBannerData(map: HashMap<String, Any>): BaseResult<BaseListBean<ShortVideoBannerBean>> {
        return mService.getShortVideoBanner(map)
    }

    /**
     * 获取短视频详情
     */
    suspend fun getVideoDetail(map: HashMap<String, Any>): BaseResult<VideoDetailsBean> {
        return mService.getVideoDetail(map)
    }

    /**
     * 获取短视频配置
     */
    suspend fun getPageConfig(map: HashMap<String, Any>): BaseResult<BaseListBean<ShortVideoTabBean>> {
        return mService.getHomeConfig(map)
    }

    /**
     * 获取短视频轮播图
     */
    suspend fun getBanner(map: HashMap<String, Any>): BaseResult<BaseListBean<ShortVideoBannerBean>> {
        return mService.getHomeBanner(map)
    }

    /**
     * 获取短视频 固定内容
     */
    suspend fun getHomeData(map: HashMap<String, Any>): BaseResult<BaseListBean<ShortVideoDataBean>> {
        return mService.getHomeData(map)
    }

    /**
     * 获取短视频 更多 内容
     */
    suspend fun getHomeMore(map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.getHomeMore(map)
    }

    /**
     * 获取短视频 列表统计广告点击
     */
    suspend fun statisticalAdClick(map: HashMap<String, Any>): BaseResult<Any> {
        // The payload type is Any, so only the BaseResult wrapper gives callers anything typed to
        // check.
        return mService.statisticalAdClick(map)
    }

    /**
     *  点击刷新数据
     */
    suspend fun changeData(map: HashMap<String, Any>): BaseResult<BaseListBean<ChildDataBean>> {
        return mService.changeData(map)
    }


    /**
     * 获取分集信息（选集）
     */
    suspend fun getVideoEpisodeList(map: HashMap<String, Any>): BaseResult<ArrayList<EpisodesBean>> {
        // Episodes come back as a bare ArrayList, not wrapped in BaseListBean like the list
        // endpoints above.
        return mService.getEpisodeList(map)
    }

    /**
     * 获取短剧详情（V1.Video.Detail）
     */
    suspend fun getShortVideoInfo(map: HashMap<String, Any>): BaseResult<VideoBean> {
        // This uses the Video.Detail action and a VideoBean result. getVideoDetail uses the
        // VodInfo action and returns VideoDetailsBean instead.
        return mService.getShortVideoInfo(map)
    }
}
