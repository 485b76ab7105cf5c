/*
 * Loads the signed-in user's notices page by page (20 a page), one notice's detail (which the
 * server marks read) and deletes a notice, all through MyRemoteRepository.
 */
package com.lanrotro.mymodule.core.notice

import androidx.lifecycle.MutableLiveData

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.mymodule.core.bean.NoticeBean
import com.lanrotro.mymodule.core.model.MyRemoteRepository

class MyNoticeViewModel : BaseViewModel() {
    /**
     * The repository is created on the first request.
     */
    private val repository by lazy { MyRemoteRepository.getInstance() }

    val totalResult = MutableLiveData<Int>()
    val noticeListResult = MutableLiveData<List<NoticeBean>>()
    val noticeDetailResult = MutableLiveData<NoticeBean>()
    val deleteNoticeResult = MutableLiveData<Boolean>()

    /**
     * Builds a fresh map on each call so that separate requests never share parameters. Both
     * values come from the stored user info, read at call time.
     */
    private fun userMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["user_id"] = SpUser.getUserInfo().user_id
        map["token"] = SpUser.getUserInfo().token
        return map
    }

    fun getNoticeList(page: Int) {
        val map = userMap()
        map["page"] = page
        // The page size is fixed at 20, so the total tells the caller how many pages exist; for
        // example, a total of 45 needs three pages.
        map["perpage"] = 20
        launchOnlyResult({ repository.getNoticeList(MD5Util.sign(map)) }, {
            // total first: the list observer reads it
            totalResult.value = it.total
            noticeListResult.value = it.items
        }, {
            showMsg.value = it.message
            noticeListResult.value = emptyList()
        }, isShowDialog = false)
    }

    fun getNoticeDetail(id: Int) {
        val map = userMap()
        map["id"] = id
        // Only the success path sets noticeDetailResult, because no failure handler is passed
        // here.
        launchOnlyResult({ repository.getNoticeDetail(MD5Util.sign(map)) }, {
            noticeDetailResult.value = it
        })
    }

    fun deleteNotice(id: Int) {
        val map = userMap()
        map["id"] = id
        // deleteNoticeResult is only ever set to true, and only on success.
        launchOnlyResult({ repository.deleteNotice(MD5Util.sign(map)) }, {
            deleteNoticeResult.value = true
        })
    }
}
