/*
 * Loads hot search keywords and paged search results from the home repository and publishes them
 * through LiveData fields for observers. Both requests sign their parameter map with
 * ParamUtil.sign, run through launchOnlyResult without a loading dialog, and share one error path:
 * code 1006 or 403 sets netErrorResult to true, and each error's message is posted to showMsg.
 */
package com.ralneza.mod_home.search

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_home.bean.KeywordsBean
import com.ralneza.mod_home.http.home.HomeRepository

class SearchViewModel: BaseViewModel() {

    internal val repository by lazy { HomeRepository.getInstance() }

    val totalResult = MutableLiveData<Int>()

    val netErrorResult = MutableLiveData<Boolean>()

    val keywordsResult = MutableLiveData<MutableList<KeywordsBean>?>()

    val searchDataResult = MutableLiveData<MutableList<VideoBean>>()

    fun getKeywords() {
        launchOnlyResult(
            block =  { repository.searchKeywords(ParamUtil.sign(hashMapOf<String, Any>())) },
            success = { keywordsResult.value = it.items },
            error = {
                if (it.code == 1006 || it.code == 403)  {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    /**
     * Requests a fixed page size of 10; searchDataResult is replaced with only this page's items
     * rather than appended to, while totalResult receives the server-reported total.
     */
    fun getSearchList(keywords: String, page: Int) {
        launchOnlyResult(
            block = {
                repository.searchList(ParamUtil.sign(hashMapOf<String, Any>("keywords" to keywords, "page" to page, "perpage" to 10)))
            },
            success = {
                totalResult.value = it.total
                searchDataResult.value = it.items
            },
            error = {
                if (it.code == 1006 || it.code == 403)  {
                    netErrorResult.value = true
                }
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

}
