/*
 * Validates feedback text, fills a reused parameter map and sets toFeedback to trigger the
 * request. switchMap then builds a new signed call, and feedbackResult follows that call's
 * LiveData.
 */
package com.lanrotro.mymodule.core.feedback

import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.ToastUtil

class FeedbackViewModel : BaseViewModel() {

    private val map = HashMap<String, Any?>()

    private val toFeedback = MutableLiveData<Boolean>()
    /**
     * The map is signed only when switchMap runs, and that happens only while feedbackResult has
     * an active observer. For this reason map must be filled before toFeedback is set.
     */
    var feedbackResult: LiveData<Result<Any>> = Transformations.switchMap(toFeedback) {
        RetrofitUtils.getService(FeedbackService::class.java).feedback(MD5Util.sign(map))
    }

    fun feedback(content: String): Boolean {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请填写您的反馈意见或问题，每一条我们都会认真查看...")
            return false
        }

        // For example, 200 characters passes and 201 is refused.
        if (content.length > 200) {
            ToastUtil.showToast("字数请不要超过200哦")
            return false
        }
        // Clearing the map keeps entries from an earlier submission out of the new signature.
        map.clear()
        map["content"] = content
        map["user_id"] = SpUser.getUserInfo().user_id
        toFeedback.setValue(true)

        return true
    }
}
