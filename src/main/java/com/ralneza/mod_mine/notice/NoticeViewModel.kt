/*
 * Loads a paged list of notices, loads one notice's details, and deletes a notice through the
 * shared repository. Each request builds a map with the current user's id and token, signs it with
 * ParamUtil, and sends it without a loading dialog. Success values go into the LiveData fields for
 * the UI to observe. Failures post the error text to showMsg.
 */
package com.ralneza.mod_mine.notice

import androidx.lifecycle.MutableLiveData
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.mod_mine.bean.NoticeBean
import com.ralneza.mod_mine.bean.NoticeDeleteBean
import com.ralneza.mod_mine.http.MineRepository

class NoticeViewModel : BaseViewModel() {
    /**
     * Created on first use, then reused by all three requests.
     */
    private val repository by lazy { MineRepository.getInstance() }
    //数据总条数
    val totalResult = MutableLiveData<Int>()
    //错误码为 1006 或 403 时置为 true
    val netErrorResult = MutableLiveData<Boolean>()
    //消息列表
    var noticeListResult = MutableLiveData<List<NoticeBean>>()
    //消息详情
    var noticeDetailsResult = MutableLiveData<NoticeBean>()
    //删除响应
    var deleteNoticeResult = MutableLiveData<NoticeDeleteBean>()

    //获取消息列表
    fun getNoticeList(page: Int){
        launchOnlyResult({
            val map = HashMap<String,Any>()
            map["user_id"] = UserCenter.getUser().user_id
            map["token"] = UserCenter.getUser().token
            map["page"] = page
            // Page size is fixed at 20, and the caller's page number is sent as given.
            map["perpage"] = 20
            repository.getNoticeList(ParamUtil.sign(map))
        },{
            totalResult.value = it.total
            noticeListResult.value = it.items
        }, {
            // Codes 1006 and 403 also raise netErrorResult, so observers can react apart from the
            // message.
            if(it.code == 1006 || it.code == 403){
                netErrorResult.value = true
            }
            showMsg.value = it.errMsg
        },isShowDialog = false, isShowErrorToast = true)
    }

    //获取消息详情
    fun getNoticeDetails(id: Int) {
        launchOnlyResult({
            val map = HashMap<String,Any>()
            map["user_id"] = UserCenter.getUser().user_id
            map["token"] = UserCenter.getUser().token
            map["id"] = id
            repository.getNoticeDetails(ParamUtil.sign(map))
        },{
            noticeDetailsResult.value = it
        }, {
            if(it.code == 1006 || it.code == 403){
                netErrorResult.value = true
            }
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }

    //删除一条消息
    fun deleteNotice(id: Int, index: Int) {
        launchOnlyResult({
            val map = HashMap<String,Any>()
            map["user_id"] = UserCenter.getUser().user_id
            map["token"] = UserCenter.getUser().token
            map["id"] = id
            repository.deleteNotice(ParamUtil.sign(map))
        },{
            // Pairs true with the caller's index, so the observer can tell which list entry was
            // deleted; the server's response value is not used.
            deleteNoticeResult.value = NoticeDeleteBean(true,index)
        }, {
            // Unlike the other two requests, a failed delete never sets netErrorResult.
            showMsg.value = it.errMsg
        }, isShowDialog = false, isShowErrorToast = true)
    }
}
