/*
 * Backs a video details screen: each request method builds a parameter map, signs it with
 * ParamUtil.sign and hands a DetailsRepository call to launchOnlyResult together with a success
 * lambda and an error lambda. The success lambda publishes the response, or a value derived from
 * it, through one of the LiveData fields below, and every error lambda copies errMsg into showMsg.
 * Most requests add the current user_id, and several also add the token, read from UserCenter at
 * call time. Two timer coroutines run apart from the requests: one drives dismissal and can be
 * cancelled through job, the other closes the loading indicator.
 */
package com.ralneza.mod_player.details

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoBean
import com.ralneza.mod_player.bean.CollectBean
import com.ralneza.mod_player.bean.DetailsBean
import com.ralneza.mod_player.bean.DownloadCountBean
import com.ralneza.mod_player.bean.DramaBean
import com.ralneza.mod_player.http.DetailsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap

class MoviesDetailsViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository instance is fetched on the first request rather than when the
     * ViewModel is built.
     */
    private val repository by lazy { DetailsRepository.getInstance() }

    /**
     * Holds only the most recent countdown, which is the one cancelCountDown can stop.
     */
    var job: Job? = null

    val totalResult = MutableLiveData<Int>()
    val netErrorResult = MutableLiveData<Boolean>()
    val closeLoadingResult = MutableLiveData<Boolean>()
    val dismissResult = MutableLiveData<Boolean>()
    val detailsResult = MutableLiveData<DetailsBean>()
    val videoDramaResult = MutableLiveData<MutableList<DramaBean>>()
    val collectVideoResult = MutableLiveData<CollectBean>()
    val urgeResult = MutableLiveData<Boolean>()
    val feedbackResult = MutableLiveData<Boolean>()
    val downloadCountResult = MutableLiveData<DownloadCountBean>()
    val payConfigResult = MutableLiveData<PayConfigBean>()
    val clPayPathResult = MutableLiveData<PayBean>()
    val payStatusResult = MutableLiveData<PayStatusBean>()
    val userInfoResult = MutableLiveData<UserInfoBean>()
    val payWayResult = MutableLiveData<BaseConfigBean>()

    /**
     * Read when the countdown coroutine starts, so a caller can change it before calling
     * countDownDismiss.
     */
    var countSec: Long = 3000//最后三秒的倒计时

    /**
     * Calling this again overwrites job, so an earlier countdown keeps running and can no longer
     * be cancelled. A countSec of zero or less skips the wait and dismisses at once.
     */
    fun countDownDismiss() {
        job = viewModelScope.launch {
            // Waits countSec milliseconds, 3000 by default, then posts dismissResult.
            if (countSec > 0) {
                delay(countSec)
            }
            dismissResult.postValue(true)
        }
    }

    /**
     * Safe-call, so calling it before any countdown has started does nothing.
     */
    fun cancelCountDown() {
        job?.cancel()
    }

    /**
     * Waits a fixed 500 ms before signalling; this coroutine is not stored, so cancelCountDown
     * does not stop it.
     */
    fun closeLoading() {
        viewModelScope.launch {
            delay(500)
            closeLoadingResult.postValue(true)
        }
    }

    /**
     * 根据视频id请求视频资源
     */
    fun getVideoDetails(id: Int) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            params["user_id"] = UserCenter.getUser().user_id
            repository.getVideoDetails(ParamUtil.sign(params))
        }, {
            detailsResult.value = it
        }, {
            // Only codes 1006 and 403 mark a network error for the view; every error, including
            // these two, also logs and shows errMsg.
            if (it.code == 1006 || it.code == 403) {
                netErrorResult.value = true
            }
            Log.e("log", "详情 error=>" + it.errMsg)
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 视频收藏--取消收藏
     */
    fun collectVideo(id: Int, isCollect: Boolean, index: Int) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            // Maps the flag to the request field: for example, isCollect = true sends type 1 and
            // false sends type 0.
            params["type"] = if (isCollect) 1 else 0
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            repository.collectVideo(ParamUtil.sign(params))
        }, {
            // Built from the caller's arguments, not from the response, so observers get the
            // requested state plus the index they passed in to locate the item; a failed request
            // leaves this LiveData untouched.
            collectVideoResult.value = CollectBean(isCollect, index)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 催更
     */
    fun urgeCorrection(id: Int) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["id"] = id
            params["user_id"] = UserCenter.getUser().user_id
            repository.urgeCorrection(ParamUtil.sign(params))
        }, {
            urgeResult.value = true
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 视频有问题反馈
     */
    fun feedback(type: Int, id: Int, content: String) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["type"] = type
            params["vod_id"] = id
            params["content"] = content
            params["user_id"] = UserCenter.getUser().user_id
            repository.feedbackProblem(ParamUtil.sign(params))
        }, {
            feedbackResult.value = true
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    //保存用户观看视频的缓存记录
    fun saveViewInfo(bean: HistoryBean) {
        // Runs synchronously through UserCenter, with no signing and no network call.
        UserCenter.saveViewHistory(bean)
    }

    //获取下载量
    fun getDownloadCount() {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            // The map starts empty but still goes through ParamUtil.sign, the same as every other
            // request here.
            repository.downloadCount(ParamUtil.sign(params))
        }, {
            // postValue hands the value to the main thread, so it works whichever thread this
            // callback runs on; value, used elsewhere, must be set on the main thread.
            downloadCountResult.postValue(it)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    fun getPayConfig() {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            repository.getPayConfig(ParamUtil.sign(params))
        }, {
            payConfigResult.value = it
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    fun getPayOrder(payType: Int, method: String) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["paytype"] = payType
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            // The method name is joined to a fixed prefix, so method "X" becomes "V1.X"; the first
            // argument is passed as an empty string.
            repository.getBasePayOrder("", "V1.$method", ParamUtil.sign(params))
        }, {
            clPayPathResult.value = it
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    fun getOrderStatus(goodsId: String) {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["goods_id"] = goodsId
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            repository.getOrderStatus(ParamUtil.sign(params))
        }, {
            payStatusResult.value = it
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 获取用户详细信息
     */
    fun getUserInfo() {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            repository.getUserInfo(ParamUtil.sign(params))
        }, {
            // Only the profile part of the response is published, not the whole response object.
            userInfoResult.postValue(it.profile)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 获取支付配置信息
     */
    fun getPayWay() {
        launchOnlyResult({
            val params: HashMap<String, Any> = HashMap()
            repository.getPayWay(ParamUtil.sign(params))
        }, {
            payWayResult.postValue(it)
        }, {
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }
}
