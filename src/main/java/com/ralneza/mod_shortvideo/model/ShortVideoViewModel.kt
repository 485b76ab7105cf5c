/*
 * Backs the short-video screens. Each public request method builds a parameter map, signs it with
 * ParamUtil.sign or ParamTokenUtil.signToken, runs the repository call inside launchOnlyResult,
 * and publishes the response to one of the LiveData fields the UI observes. Failures either put
 * errMsg into showMsg or set netErrorResult. getShortVideoListData starts a banner request after
 * page 1 succeeds, and getViewHistory reads stored history without any request.
 */
package com.ralneza.mod_shortvideo.model

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_common.utils.ParamTokenUtil
import com.ralneza.mod_mine.bean.BaseListBean
import com.ralneza.mod_shortvideo.bean.ChildDataBean
import com.ralneza.mod_shortvideo.bean.EpisodesBean
import com.ralneza.mod_shortvideo.bean.ShortVideoBannerBean
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import com.ralneza.mod_shortvideo.bean.ShortVideoTabBean
import com.ralneza.mod_shortvideo.bean.VideoDetailsBean
import com.ralneza.mod_shortvideo.connect.ShortVideoRepository

class ShortVideoViewModel : BaseViewModel() {
    /**
     * Created on first use from the repository's shared getInstance().
     */
    private val repository by lazy { ShortVideoRepository.getInstance() }
    /**
     * Holds the total count returned by getShortVideoListData.
     */
    val totalResult = MutableLiveData<Int>()
    /**
     * Set to true by getConfig for codes 1006 or 403, and by any failure in getVideoDetail or
     * getShortVideoInfo. Nothing here sets it back to false.
     */
    val netErrorResult = MutableLiveData<Boolean>()
    var configResult = MutableLiveData<List<ShortVideoTabBean>>()
    val dataResult = MutableLiveData<List<ShortVideoDataBean>>()
    val moreResult = MutableLiveData<List<VideoBean>>()
    val historyResult = MutableLiveData<List<HistoryBean>>()
    val changeDataResult = MutableLiveData<List<ChildDataBean>>()
    val videoDetailResult = MutableLiveData<VideoBean>()
    val collectVideoResult = MutableLiveData<Boolean>()
    val unCollectVideoResult = MutableLiveData<Boolean>()
    val episodeResult = MutableLiveData<ArrayList<EpisodesBean>>()
    val bannerResult = MutableLiveData<List<ShortVideoBannerBean>>()
    val videoResult = MutableLiveData<List<VideoBean>>()
    val videoDetailsResult = MutableLiveData<VideoDetailsBean>()
    /**
     * 获取短视频频道配置（标签栏）
     */
    fun getConfig() {
        launchOnlyResult({
            repository.getPageConfig(ParamUtil.sign(HashMap()))
        }, {
            configResult.value = it.items
        }, {
            // Only these two codes raise netErrorResult. Every failure in getConfig still shows
            // its message.
            if (it.code == 1006 || it.code == 403) netErrorResult.value = true
            showMsg.value = it.errMsg
        })
    }

    /**
     * 获取频道轮播图
     */
    fun getBannerResult(channelId: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["channel_id"] = channelId
            repository.getBanner(ParamUtil.sign(map))
        }, {
            bannerResult.value = it.items
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false)
    }

    /**
     * 获取频道推荐分组
     */
    fun getHomeData(channelId: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["channel_id"] = channelId
            repository.getHomeData(ParamUtil.sign(map))
        }, {
            dataResult.value = it.items
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false)
    }

    fun getShortVideoListData(page: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["page"] = page
            // Page size is fixed at 20 per request.
            map["perpage"] = 20
            repository.getShortVideoListData(ParamUtil.sign(map))
        }, {
            // postValue queues delivery on the main thread, while totalResult below is set at
            // once. Observers of totalResult are therefore notified before this list arrives.
            videoResult.postValue(it.items)
            totalResult.value = it.total
           // The banner request runs only after the first page succeeds, so loading page 2 or
           // later does not refresh it.
           if (page == 1) getShortVideoBannerData()
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false)
    }

    /**
     * Writes into the same bannerResult that getBannerResult fills.
     */
    private fun getShortVideoBannerData() {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            // Signs an empty map, so the request carries no parameters of its own.
            repository.getShortVideoBannerData(ParamUtil.sign(map))
        }, {
            bannerResult.postValue(it.items)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false)
    }

    fun getVideoDetail(id: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["id"] = id
            // Uses signToken rather than sign, as do getShortVideoInfo and getVideoEpisodeList.
            repository.getVideoDetail(ParamTokenUtil.signToken(map))
        }, {
            videoDetailsResult.postValue(it)
        }, { netErrorResult.value = true }, isShowDialog = false)
    }

    fun getShortVideoInfo(id: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["id"] = id
            repository.getShortVideoInfo(ParamTokenUtil.signToken(map))
        }, {
            videoDetailResult.value = it
        }, { netErrorResult.value = true }, isShowDialog = false)
    }

    fun getViewHistory() {
        // Synchronous and local. Because it sets value directly, it must be called on the main
        // thread.
        historyResult.value = UserCenter.readViewHistory()
    }

    fun statisticalClick(adid: String, type: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["adid"] = adid
            map["type"] = type
            // Reads user_id from UserCenter.getUser() when the request block runs.
            map["user_id"] = UserCenter.getUser().user_id
            repository.statisticalAdClick(ParamUtil.sign(map))
        }, {
        }, {
        }, isShowDialog = false)
    }

    fun getChangeData(id: Int) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["id"] = id
            repository.changeData(ParamUtil.sign(map))
        }, {
            changeDataResult.postValue(it.items)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false)
    }

    fun getVideoEpisodeList(id: String) {
        launchOnlyResult({
            val map = HashMap<String, Any>()
            map["id"] = id
            repository.getVideoEpisodeList(ParamTokenUtil.signToken(map))
        }, {
            // Publishes the response object itself rather than an items field.
            episodeResult.value = it
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = true)
    }
}
