/*
 * Holds showLoading and showMsg LiveData for views to observe, and runs a request returning an
 * IBaseResponse on the IO dispatcher inside viewModelScope. The request's data goes to success,
 * and a failed response, like any exception of the request, becomes a ResponseThrowable for
 * error. Since showLoading.value is set directly, launchOnlyResult must be called on the main
 * thread.
 */
package com.lanrotro.basicmodule.base.mvvm

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lanrotro.basicmodule.http.error.IBaseResponse
import com.ralneza.basicmodule.http.error.ExceptionHandle
import com.ralneza.basicmodule.http.error.ResponseThrowable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description: baseviewmodel
 */
@Suppress("UNUSED_EXPRESSION")
open class BaseViewModel : ViewModel() {
    // UI状态的观察者
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showMsg: MutableLiveData<String> = MutableLiveData()
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { showMsg.value = it.errMsg },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true // 是否显示请求loading
    ) {
        // Raised before the coroutine starts so observers see loading at once; the finally block
        // lowers it with the same flag.
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    Log.e("coroutine", "withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                    block.invoke(this).let {
                        // A response whose isSuccess() is false is thrown as a ResponseThrowable
                        // with its code and msg, so error runs and success is skipped.
                        if (!it.isSuccess()) {
                            // 这里是获取状态码,根据自己的项目需求来
                            throw ResponseThrowable(it.code(), it.msg())
                        }
                        it.data()
                    }
                }
                success(data)
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after success, after a failed response and after any other exception, so
                // loading is cleared and complete is called in every case.
                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }
    /**
     * Holds the runtime subclass's simple name, not BaseViewModel.
     */
    val TAG: String = this::class.java.simpleName
}
