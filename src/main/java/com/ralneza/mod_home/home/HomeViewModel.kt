/*
 * Home-screen view model that turns UI requests into signed calls on the home repository through
 * the base class's launchOnlyResult helper, and publishes each reply into its own LiveData for the
 * screen to observe. Each network method puts its fields in a HashMap, passes it through
 * ParamUtil.sign, and sends the signed map. On success it stores the reply's items. Most methods
 * set netErrorResult to true on error codes 1006 or 403 and push the error message to showMsg.
 * Viewing history is read locally from UserCenter rather than fetched.
 */
package com.ralneza.mod_home.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_home.bean.ChildDataBean
import com.ralneza.mod_home.bean.HomeBannerBean
import com.ralneza.mod_home.bean.HomeDataBean
import com.ralneza.mod_home.bean.HomeTabBean
import com.ralneza.mod_home.http.home.HomeRepository
import java.util.HashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    /**
     * The repository instance is fetched lazily, on the first request that uses it.
     */
    private val repository: HomeRepository by lazy { HomeRepository.getInstance() }
    /**
     * Only getSomething assigns this job, so cancelSomething does not stop requests started
     * through launchOnlyResult.
     */
    var job: Job? = null
    /**
     * Filled only by getMoreData, from the reply's total, alongside moreResult.
     */
    val totalResult = MutableLiveData<Int>()
    /**
     * Only ever set to true here and never reset, so observers see a stale true until something
     * else clears it.
     */
    val netErrorResult = MutableLiveData<Boolean>()
    var configResult = MutableLiveData<List<HomeTabBean>>()
    var bannerResult = MutableLiveData<List<HomeBannerBean>>()
    val dataResult = MutableLiveData<List<HomeDataBean>>()
    val moreResult = MutableLiveData<List<VideoBean>>()
    val historyResult = MutableLiveData<List<HistoryBean>>()
    val changeDataResult = MutableLiveData<List<ChildDataBean>>()

    fun getSomething() {
        job = viewModelScope.launch {

        }
    }

    // 取消任务
    fun cancelSomething() {
        // Does nothing when getSomething has never run and job is still null.
        job?.cancel()
    }

    /**
     * 获取配置
     */
    fun getConfig() {

        // No fields are added, but the empty map is still passed through ParamUtil.sign before the
        // config request.
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                val hashMap = ParamUtil.sign(params)
                repository.getPageConfig(hashMap)

            },
            success = {
                configResult.value = it.items
            },
            error = {
                if (it.code == 1006 || it.code == 403) {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = true
        )

    }

    /**
     *获取banner列表
     */
    fun getBannerResult(id: Int) {

        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params["channel_id"] = id
                val hashMap = ParamUtil.sign(params)
                repository.getBanner(hashMap)

            },
            success = {
                bannerResult.value = it.items
            },
            error = {
                if (it.code == 1006 || it.code == 403) {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = true
        )

    }

    fun getHomeData(channelId: Int) {
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params["channel_id"] = channelId
                val hashMap = ParamUtil.sign(params)
                repository.getHomeData(hashMap)

            },
            success = {
                dataResult.value = it.items
            },
            error = {
                if (it.code == 1006 || it.code == 403) {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = true
        )
    }

    /**
     * Requests one page of a list; perpage is fixed at 20, so only id and page vary per call.
     */
    fun getMoreData(id: Int, page: Int) {
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params["id"] = id
                params["page"] = page
                params["perpage"] = 20
                val hashMap = ParamUtil.sign(params)
                repository.getHomeMore(hashMap)

            },
            success = {
                totalResult.value = it.total
                moreResult.value = it.items
            },
            error = {
                if (it.code == 1006 || it.code == 403) {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = true
        )
    }

    fun getViewHistory() {
        // Uses setValue, so this must be called on the main thread.
        historyResult.value = UserCenter.readViewHistory()
    }

    /**
     * 统计广告点击量
     */
    fun statisticalClick(adid: String, type: String) {

        // Success and error handlers are empty, so the outcome is ignored and no message or
        // network flag is raised.
        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params["adid"] = adid
                params["type"] = type
                params["user_id"] = UserCenter.getUser().user_id
                val hashMap = ParamUtil.sign(params)
                repository.statisticalAdClick(hashMap)

            },
            success = {

            },
            error = {

            },
            isShowDialog = true
        )
    }

    fun getChangeData(id: Int) {

        launchOnlyResult(
            block = {
                val params = HashMap<String, Any>()
                params["id"] = id
                val hashMap = ParamUtil.sign(params)
                repository.changeData(hashMap)

            },
            success = {
                changeDataResult.postValue(it.items)
            },
            error = {
                showMsg.value = it.errMsg
            },
            isShowDialog = true
        )
    }
}
