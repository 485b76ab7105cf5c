/*
 * Backs the splash screen with two independent coroutine jobs in viewModelScope, both cancelled
 * when the ViewModel is cleared. createTimer posts 0 to finishAdResult after a delay.
 * createAccount signs the device id as request parameters, calls the home repository, stores the
 * returned user on success, and posts true or false to createAccountResult. Observers of these
 * LiveData fields drive navigation.
 */
package com.ralneza.splash

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.app.BaseApplication
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.utils.ParamUtil
import com.ralneza.commonmodule.utils.DeviceIdUtil
import com.ralneza.mod_home.http.home.HomeRepository
import com.selmetra.lib_repository.po.UserPO
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {

    /**
     * Built on first access, so the repository is only obtained once createAccount runs.
     */
    private val repository: HomeRepository by lazy { HomeRepository.getInstance() }

    val versionCheckResult = MutableLiveData<Int>()
    val finishAdResult = MutableLiveData<Int>()
    val createAccountResult = MutableLiveData<Boolean>()

    private var mCountDownTimer: CountDownTimer? = null
    private var mTimerMilliseconds: Long = 0

    fun getVersionCheck() {
    }

    /**
     * If the ViewModel is cleared before the delay ends, the coroutine is cancelled and nothing is
     * posted. postValue lets this run off the main thread.
     */
    fun createTimer(milliseconds: Long) {
        viewModelScope.launch {
            delay(milliseconds)
            finishAdResult.postValue(0)
        }
    }

    fun createAccount() {
        // The device id is read on the calling thread, before the coroutine starts.
        val deviceId = DeviceIdUtil.getDeviceId(BaseApplication.instance)
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["unique_id"] = deviceId
            // 参数签名
            val map3 = ParamUtil.sign(map)
            // 开始请求
            // A failed request (no network, server down) counts as a failed sign-in.
            val result = try { repository.createAccount(map3) } catch (e: Exception) { null }
            // result is null when the request threw, so both outcomes end in a false post.
            if (result != null && result.isSuccess()) {
                // The user is saved before true is posted, so an observer reacting to true can
                // already read it from UserCenter.
                UserCenter.saveUser(result.data as UserPO)
                createAccountResult.postValue(true)

            } else {
                createAccountResult.postValue(false)
            }
        }
    }
}
