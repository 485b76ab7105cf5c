/*
 * Runs two timers for a full-screen video screen: a heartbeat loop that sets heartbeatResult to
 * true every 500 ms until it is stopped, and a countdown published through countDownTime and
 * countDownOver. Both coroutines run in viewModelScope, so they end when the ViewModel is cleared.
 */
package com.norsanor.usemodule.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoFullScreenViewModel : BaseViewModel() {

    var heartbeat: Job? = null
    val heartbeatResult = MutableLiveData<Boolean>()
    val playSpeed = MutableLiveData<Int>()
    val countDownTime = MutableLiveData<Int>()
    val countDownOver = MutableLiveData<Boolean>()

    // 心跳
    fun heartbeat() {
        // Cancelling the previous job first means repeated calls leave only one heartbeat loop
        // running.
        heartbeat?.cancel()
        heartbeat = viewModelScope.launch {
            while (true) {
                heartbeatResult.value = true
                delay(500)
            }
        }
    }

    fun stopHeartbeat() {
        heartbeat?.cancel()
    }

    //开始倒计时
    fun playCountdown() {
        viewModelScope.launch {
            countDownOver.postValue(false)
            // Posts 3, 2, 1 and 0 one second apart; countDownOver becomes true together with 0,
            // about three seconds after the start.
            for (i in 3 downTo 0) {
                countDownTime.postValue(i)
                if (i == 0) {
                    countDownOver.postValue(true)
                }
                delay(1000)
            }
        }
    }
}
