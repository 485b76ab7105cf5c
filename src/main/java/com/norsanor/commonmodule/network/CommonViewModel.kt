/*
 * Sends signed requests through the shared CommonRemoteRepository from viewModelScope, so they
 * stop when the ViewModel is cleared. Each method builds a parameter map, passes it through
 * MD5Util.signToken and sends the signed map. A failed result toasts the server's msg, and any
 * thrown exception toasts a generic network error.
 */
package com.norsanor.commonmodule.network

import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.ToastUtil
import kotlinx.coroutines.launch

class CommonViewModel : BaseViewModel() {

    private val commonRepository by lazy {
        CommonRemoteRepository.instance
    }

    /**
     * then runs only when the check succeeds; on failure or exception the caller gets no callback.
     */
    fun audioCheck(then: () -> Unit) {
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>()
                val signToken = MD5Util.signToken(map)
                val requestResult = commonRepository.videoCheck(signToken)
                requestResult?.run {
                    if (isSuccess()) {
                        then()
                    } else {
                        ToastUtil.showToast(msg)
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("网络请求异常")
            }
        }
    }

    fun audioUseRecord(time: Long) {
        viewModelScope.launch {
            try {
                val map = hashMapOf<String, Any>()
                // For example, time 30 sends num = 30 before signing.
                map["num"] = time
                val signToken = MD5Util.signToken(map)
                val requestResult = commonRepository.videoUseRecord(signToken)
                requestResult?.run {
                    // Success is silent; only a failed result shows its msg.
                    if (!isSuccess()) {
                        ToastUtil.showToast(msg)
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("网络请求异常")
            }
        }
    }

}
