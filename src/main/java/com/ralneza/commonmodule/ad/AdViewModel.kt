/*
 * Loads the ad configuration, runs one-second countdown timers and reports ad views and clicks,
 * publishing outcomes through LiveData that a screen observes. getAdConfig goes through the
 * repository field, while both statistics calls go straight to the lazily built service; each
 * request signs a user-based parameter map first. countdown and oneSec share one job field, so
 * closeCountDown cancels only the timer started most recently. A failed request in any of the
 * three calls posts false to netErrorResult.
 */
package com.ralneza.commonmodule.ad

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_common.bean.AdBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdViewModel : BaseViewModel() {

    /**
     * Holds only the latest timer coroutine; an earlier one keeps running untracked if another is
     * started before it finishes.
     */
    private var job: Job? = null

    /**
     * Created on the first statistics call rather than when the view model is built.
     */
    private val mService: AdService by lazy {
        RetrofitUtils.getServiceCoroutine(AdService::class.java)
    }
    private var repository = AdRepository.getInstance()

    //广告配置结果
    val adConfigResult = MutableLiveData<List<AdBean>>()

    //广告倒计时
    val countdownResult = MutableLiveData<Int>()

    //1秒倒计时
    val oneSecResult = MutableLiveData<Int>()

    //请求出错
    val netErrorResult = MutableLiveData<Boolean>()

    //连接地址
    val connectUrl = MutableLiveData<String>()

    /**
     * 重新初始化repository
     */
    fun reInitRepository() {
        Log.e("log", "重新初始化repository")
        repository = AdRepository.getInstance()
    }

    /**
     * 获取广告配置
     */
    fun getAdConfig() {

        //从远端获取广告列表
        launchOnlyResult({
            val map = hashMapOf<String, Any>("user_id" to UserCenter.getUser().user_id, "token" to UserCenter.getUser().token)
            repository.getAdConfig(ParamUtil.sign(map))
        }, {
            adConfigResult.postValue(it)
        }, {
            netErrorResult.postValue(false)
        }, isShowDialog = false, isShowErrorToast = true)
    }

    /**
     * 开始倒计时
     */
    fun countdown(length: Int) {
        var count = length
        job = viewModelScope.launch {
            // The count drops before each one-second delay, so length 3 posts 2, 1 and 0 a second
            // apart, and a length of zero or less posts nothing.
            while (count > 0) {
                count--
                delay(1000)
                countdownResult.value = count
            }
        }
    }

    fun closeCountDown() {
        job?.cancel()
    }

    /*
    * 1秒倒计时
    * */
    fun oneSec() {
        job = viewModelScope.launch {
            delay(1000)
            oneSecResult.value = 0
        }
    }

    /**
     * 统计展示
     */
    fun statisticalShow(adid: String, type: String) {
        viewModelScope.launch {
            // Any exception, including one thrown while building or signing the map, ends in
            // netErrorResult rather than crashing the scope.
            try {
                val map = hashMapOf<String, Any>("adid" to adid, "type" to type, "user_id" to UserCenter.getUser().user_id)
                val result = mService.statisticalFrequency(ParamUtil.sign(map))
                result.isSuccess()
            } catch (e: Exception) {
                netErrorResult.value = false
            }
        }
    }

    /**
     * 统计点击
     */
    fun statisticalClick(adid: String, type: String) {
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>("adid" to adid, "type" to type, "user_id" to UserCenter.getUser().user_id)
                val result = mService.statisticalAdClick(ParamUtil.sign(map))
                result.isSuccess()
            } catch (e: Exception) {
                netErrorResult.value = false
            }
        }
    }

}
