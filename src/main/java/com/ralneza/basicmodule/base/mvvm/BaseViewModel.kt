/*
 * Runs work for screens in viewModelScope and reports state through two LiveData fields:
 * showLoading turns a loading indicator on and off around each call, and showMsg carries error
 * text. launchOnlyResult runs a request block on Dispatchers.IO and turns an unsuccessful
 * IBaseResponse into a ResponseThrowable. The two local launchers run a block against a
 * UserRepository on that repository's queryDispatcher. Each launcher sends failures through
 * ExceptionHandle, then clears loading and calls complete in finally. withRepository and
 * withDefaultRepository run a block directly, with no coroutine.
 */
package com.ralneza.basicmodule.base.mvvm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.http.IBaseResponse
import com.ralneza.basicmodule.http.error.ExceptionHandle
import com.ralneza.basicmodule.http.error.ResponseThrowable
import com.selmetra.lib_repository.RepositoryManager
import com.selmetra.lib_repository.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * BaseViewModel
 */
open class BaseViewModel : ViewModel() {

    /**
     * Holds the simple name of the runtime subclass, not of BaseViewModel.
     */
    val TAG: String = this.javaClass.simpleName

    /**
     * 用于控制页面加载中
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 通用的错误提示，可以使用这个来发送错误提示
     */
    val showMsg: MutableLiveData<String> = MutableLiveData()

    /**
     * 只关注请求成功后返回的数据
     * @param block 方法体: 协程  （一般为请求数据，保存数据等操作） 可操作LiveData
     * @param success 成功方法体
     * @param error 失败方法体     根据情况不想处理可不传  可操作LiveData
     * @param complete 最终方法体 根据情况不想处理可不传
     * @param isShowDialog 是否显示加载框
     * @param isShowErrorToast 默认失败方法体是否发送错误提示
     */
    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        // null: the default failure handling, which posts the message when isShowErrorToast
        error: ((ResponseThrowable) -> Unit)? = null,
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        isShowErrorToast: Boolean = true
    ) {
        // postValue lets this be called from any thread; observers get the update later, on the
        // main thread.
        if (isShowDialog) showLoading.postValue(true)
        viewModelScope.launch {
            try {
                //请求失败时抛出异常，成功时取出数据
                val data = withContext(Dispatchers.IO) {
                    Log.e("coroutine","withContext=${Thread.currentThread().name}++${Thread.currentThread().id}")
                    val response = block()
                    if (!response.isSuccess()) {
                        // A response that reports failure becomes a ResponseThrowable carrying its
                        // code and msg, so it takes the same catch path as thrown exceptions.
                        throw ResponseThrowable(response.code(), response.msg())
                    }
                    // This value is the result of withContext; success then runs back on
                    // viewModelScope's dispatcher, not on IO.
                    response.data()
                }
                //请求成功
                success(data)
            } catch (e: Throwable) {
                //异常捕获
                val throwable = ExceptionHandle.handleException(e)
                // A caller-supplied error handler replaces the default entirely, so showMsg is not
                // posted even when isShowErrorToast is true.
                if (error != null) error(throwable)
                else if (isShowErrorToast) showMsg.postValue(throwable.errMsg)
            } finally {
                // Because this is in finally, loading is cleared and complete is called whether
                // the block succeeded or threw.
                if (isShowDialog) showLoading.postValue(false)
                complete()
            }
        }
    }


    /**
     * 本地数据库操作
     * block 方法体执行需要闭包返回值 repository 默认带入
     * success 成功方法体（可处理LiveData）
     * error失败方法体 默认带入showMsg
     * complete 最终方法体
     */
    fun <T> launchFromLocalOnlyResult(
        block: UserRepository.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { showMsg.postValue(it.errMsg) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        // setValue, unlike postValue in launchOnlyResult, must be called on the main thread, so
        // this launcher must be invoked from it.
        if (isShowDialog) showLoading.setValue(true)
        viewModelScope.launch {
            val repository = RepositoryManager.getInstance().getUserRepository()
            try {
                // The block runs on the repository's own dispatcher; the value it returns is
                // handed to success through run once withContext returns.
                withContext(repository.queryDispatcher()){
                    block(repository)
                }.run {
                    success(this)
                }
            } catch (e: Exception) {
                // Only Exception is caught here, so an Error skips the error callback, though
                // finally still runs.
                error(ExceptionHandle.handleLocalException(e))
            } finally {
                if (isShowDialog) showLoading.setValue(false)
                complete()
            }
        }
    }

    /**
     * 本地数据库操作
     * block 方法体执行需要闭包返回值 repository 默认带入
     * success 成功方法体（可处理LiveData）
     * error失败方法体 默认带入showMsg
     * complete 最终方法体
     */
    fun <T> launchFromLocalDefaultUserOnlyResult(
        block: UserRepository.() -> T,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { showMsg.postValue(it.errMsg) },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) showLoading.setValue(true)
        viewModelScope.launch {
            // Same flow as launchFromLocalOnlyResult, but against the default repository instead
            // of the user repository.
            val repository = RepositoryManager.getInstance().getDefaultRepository()
            try {
                withContext(repository.queryDispatcher()){
                    block(repository)
                }.run {
                    success(this)
                }
            } catch (e: Exception) {
                error(ExceptionHandle.handleLocalException(e))
            } finally {
                if (isShowDialog) showLoading.setValue(false)
                complete()
            }
        }
    }

    /**
     * 本地数据库操作
     * block 方法体执行需要闭包返回值 repository 默认带入
     */
    fun <T> withRepository(block: UserRepository.() -> T): T {
        // There is no dispatcher switch, so the block runs on the caller's thread, and its result
        // or exception goes straight back to the caller.
        val userRepository = RepositoryManager.getInstance().getUserRepository()
        return block(userRepository)
    }

    /**
     * Same as withRepository, but against the default repository.
     */
    fun <T> withDefaultRepository(block: UserRepository.() -> T): T {
        val defaultRepository = RepositoryManager.getInstance().getDefaultRepository()
        return block(defaultRepository)
    }
}
