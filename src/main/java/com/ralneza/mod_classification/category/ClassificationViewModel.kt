/*
 * Loads classification groups, the child tag rows of a group and a paged video list through the
 * repository, and publishes each result to the LiveData fields. Each request signs its parameter
 * map with ParamUtil.sign before the call, and each failure posts errMsg to showMsg. getChildData
 * chains into getClassList once child rows arrive, so one call fills both the child rows and the
 * first page of videos.
 */
package com.ralneza.mod_classification.category

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_classification.bean.ClassTagBean
import com.ralneza.mod_classification.bean.GroupBean
import com.ralneza.mod_classification.http.ClassRepository

class ClassificationViewModel : BaseViewModel() {

    /**
     * Created on first use, so no repository is fetched until a request runs.
     */
    private val repository: ClassRepository by lazy {
        ClassRepository.getInstance()
    }

    //标签数据
    var classTagResult: MutableLiveData<List<ClassTagBean>> = MutableLiveData()
    //分组数据
    var classGroupResult: MutableLiveData<List<GroupBean>> = MutableLiveData()
    //子标签数据
    var classChildResult: MutableLiveData<List<List<GroupBean>>> = MutableLiveData()
    //视频数据
    var classListResult: MutableLiveData<List<VideoBean>> = MutableLiveData()
    //视频总数量
    var totalResult:MutableLiveData<Int> = MutableLiveData()

    /**
     * Sends an empty map, signed, and replaces classGroupResult with the returned items.
     */
    fun getGroupData() {
        launchOnlyResult(
            {
                val map = hashMapOf<String, Any>()
                val map1 = ParamUtil.sign(map)
                repository.getGroupItem(map1)
            },
            {
                classGroupResult.value = it.items
            },
            {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    /**
     * The group id goes out as "ctype" and is passed on as groupId to the video request.
     */
    fun getChildData(id: Int) {
        launchOnlyResult(
            {
                val map = hashMapOf<String, Any>("ctype" to id)
                val map2 = ParamUtil.sign(map)
                repository.getChildItem(map2)
            },
            {
                classChildResult.value = it.items

                // 取每组第一个子项的 id，用逗号拼接
                val whereParams = StringBuilder()
                // Empty inner groups are skipped, as in ClassItemFragment's typeKey. An empty outer
                // list gives an empty string. For example, [[3, 5], [], [7]] gives "3,7".
                val groups = it.items.filter { row -> row.isNotEmpty() }
                for ((index, value) in groups.withIndex()) {
                    whereParams.append(value[0].id)
                    if (index != groups.size - 1)
                        whereParams.append(",")
                }

                // Runs only inside the success block, so a failed child load sends no video
                // request; the page is always 1 here.
                getClassList(id, whereParams.toString(), 1)
            },
            {
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }

    /**
     * Asks for 20 items per page, so a total of 45 spans pages 1 to 3, the last holding 5.
     */
    fun getClassList(groupId: Int, childIds: String, page: Int) {
        launchOnlyResult(
            {
                val map = hashMapOf<String, Any>("ctype" to groupId, "whereParams" to childIds, "page" to page, "perpage" to 20)
                val map3 = ParamUtil.sign(map)
                repository.getClassList(map3)
            },
            {
                totalResult.value = it.total
                // The total is set before the items, so observers of the list read the new
                // count.
                classListResult.value = it.items
            },
            {
                // A failure leaves totalResult and classListResult unchanged.
                showMsg.value = it.errMsg
            },
            isShowDialog = false,
            isShowErrorToast = true
        )
    }
}
