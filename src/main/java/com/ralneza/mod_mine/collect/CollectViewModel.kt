/*
 * Loads the current user's collected videos page by page and deletes collected entries, publishing
 * the outcomes through LiveData. Both requests build a map with the page or ids plus the user's id
 * and token, pass it through ParamUtil.sign, and hand the result to MineRepository inside
 * launchOnlyResult. Its success callback fills the result LiveData, and its error callback
 * forwards errMsg to showMsg.
 */
package com.ralneza.mod_mine.collect

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_mine.http.MineRepository

class CollectViewModel : BaseViewModel() {

    private val repository: MineRepository by lazy {
        MineRepository.getInstance()
    }

    //收藏列表结果
    var collectListResult = MutableLiveData<List<VideoBean>>()
    //删除收藏结果
    var collectDeleteResult = MutableLiveData<Boolean>()
    //总条数
    var totalResult = MutableLiveData<Int>()

    /**获取收藏列表 */
    fun getCollectList(page: Int) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            params["page"] = page
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            val paramsSort = ParamUtil.sign(params)
            repository.getCollectList(paramsSort)
        },{
            //success
            totalResult.value = it.total
            collectListResult.value = it.items
        },{
            //error
            showMsg.value = it.errMsg
        },isShowDialog = false, isShowErrorToast = true)
    }

    /**删除收藏*/
    fun cancelCollect(ids: String) {
        launchOnlyResult({
            val params = HashMap<String, Any>()
            // The ids string is sent exactly as given; no splitting or checking happens here.
            params["ids"] = ids
            params["user_id"] = UserCenter.getUser().user_id
            params["token"] = UserCenter.getUser().token
            val paramsSort = ParamUtil.sign(params)
            repository.deleteCollect(paramsSort)
        },{
            //success
            collectDeleteResult.value = true
        },{
            //error
            showMsg.value = it.errMsg
        },isShowDialog = false, isShowErrorToast = true)
    }
}
