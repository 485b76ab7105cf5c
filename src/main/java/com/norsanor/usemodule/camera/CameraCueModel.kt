/*
 * Holds the camera screen's recording state and timers as LiveData for the UI to observe.
 * changeRecordStatus drives the main flow: setting STATUS_RECORDING starts countdown, a one-second
 * coroutine that publishes elapsed seconds to recordTime and forces a stop at the limit, while any
 * other status sets recordTime back to 0. The other coroutines (playCountdown, heartbeat,
 * countdown2s, delayInit) each signal a LiveData after fixed delays. The Job fields let a restart
 * cancel the previous run, and every job uses viewModelScope, so all of them end when the
 * ViewModel is cleared.
 */
package com.norsanor.usemodule.camera

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsanor.usemodule.R
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *    desc:   相机行为处理和进行数据存储
 */
class CameraCueModel : BaseViewModel() {
    /**
     * Counted in seconds, since countdown advances one step per 1000 ms: 1 * 60 * 60 = 3600, which
     * is one hour of recording.
     */
    val MAX_RECORD_TIME = 1 * 60 * 60 //最大录制时间

    /**
     * Values for recordStatus: changeRecordStatus compares against STATUS_RECORDING, and countdown
     * posts STATUS_RECORD_FINISH when the limit is reached.
     */
    companion object {
        val STATUS_RECORD_INIT = 0
        val STATUS_RECORDING = 1
        val STATUS_RECORD_FINISH = 2
    }

    /**
     * Kept so that countdown can cancel an earlier timer before it starts another.
     */
    var countdownJob: Job? = null //拍摄计时器

    var countdown2s: Job? = null

    var heartbeat:Job? = null

    val countDown = MutableLiveData<Int>()

    val time = MutableLiveData<Int>()

    val isPlaying = MutableLiveData<Boolean>()


    //线程延迟初始化完成
    val delayFinish = MutableLiveData<Boolean>()

    //记录录制时间
    val recordTime = MutableLiveData<Int>()

    val recordStatus = MutableLiveData<Int>()

    val forceStopRecord = MutableLiveData<Boolean>()

    val textSize = MutableLiveData<Int>()

    val playSpeed = MutableLiveData<Int>()

    val heartbeatResult = MutableLiveData<Boolean>()

    val countdown2sResult = MutableLiveData<Boolean>()


    /**
     * For states other than recording, the running timer job is not cancelled here; its loop keeps
     * ticking but posts nothing while the status is not recording.
     */
    fun changeRecordStatus(record: Int) {
        recordStatus.postValue(record);
        if (record == STATUS_RECORDING) {
            countdown();
        } else {
            recordTime.postValue(0);
        }
    }

    /**
     * 开启计时器
     */
    @SuppressLint("StaticFieldLeak")
    fun countdown() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch() {
            recordTime.postValue(0);
            // Runs 3601 steps, with i going from 0 to 3600 inclusive, and each step is one second
            // apart.
            for (i in 0..MAX_RECORD_TIME) {
                if (recordStatus.value == STATUS_RECORDING) {
                    recordTime.postValue(i);
                    // At i = 3600 the one-hour limit is reached: the status becomes finished,
                    // forceStopRecord tells observers to stop, and the shown time goes back to 0.
                    if (i >= MAX_RECORD_TIME) {
                        recordStatus.postValue(STATUS_RECORD_FINISH)
                        forceStopRecord.postValue(true)
                        recordTime.postValue(0);
                    }
                }
                delay(1000);
            }
        }
    }

    /**
     * Emits true once after the given number of milliseconds; the job is not stored, so repeated
     * calls each emit.
     */
    fun delayInit(delay: Long) {
        viewModelScope.launch {
            delay(delay)
            delayFinish.postValue(true)
        }
    }

    fun changeTextSize(size: Int) {
        this.textSize.postValue(size)
    }

    fun changePlaySpeed(speed: Int){
        this.playSpeed.postValue(speed)
    }

    /**
     * 获取不同透明度对应的颜色值
     */
    fun getNoteBackgroundAlphaResId(backgroundAlpha: Int): Int {
        // Maps an opacity level from 0 to 10 to a colour resource, where 0 is transparent and 10
        // is plain black; any other level falls back to the same resource as level 5.
        var backgroundColorResId = 0
        backgroundColorResId = when (backgroundAlpha) {
            0 -> R.color.transparent
            1 -> R.color.black_1a000000
            2 -> R.color.black_33000000
            3 -> R.color.black_4d000000
            4 -> R.color.black_66000000
            5 -> R.color.black_80000000
            6 -> R.color.black_99000000
            7 -> R.color.black_b3000000
            8 -> R.color.black_cc000000
            9 -> R.color.black_e6000000
            10 -> R.color.black
            else -> R.color.black_80000000
        }
        return backgroundColorResId
    }

    /**
     * Posts 3, 2, 1, 0 to time, one second apart, and sets isPlaying to true at 0, so playback
     * starts about three seconds after the call.
     */
    fun playCountdown() {
        viewModelScope.launch {
            for (i in 3 downTo 0 step 1) {
                time.postValue(i)
                if (i == 0) {
                    isPlaying.postValue(true)
                }
                delay(1000)
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun heartbeat(){
        heartbeat?.cancel()
        heartbeat = viewModelScope.launch() {
                while(true) {
                    // Set with value instead of postValue, so it runs on viewModelScope's main
                    // dispatcher; it repeats every 500 ms until stopHeartbeat cancels the job.
                    heartbeatResult.value = true
                    delay(500);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    fun stopHeartbeat(){
        this.heartbeat?.cancel()
    }

    @SuppressLint("StaticFieldLeak")
    fun countdown2s() {
        countdown2s?.cancel()
        countdown2s = viewModelScope.launch() {
            // Uses two one-second delays and sets the flag only after the second, so
            // countdown2sResult fires about 2 s after the call unless stopCountdown2s cancels it
            // first.
            for (i in 0..1) {
                delay(1000);
                if (i==1){
                    countdown2sResult.value = true
                }
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    fun stopCountdown2s() {
        countdown2s?.cancel()
    }
}
