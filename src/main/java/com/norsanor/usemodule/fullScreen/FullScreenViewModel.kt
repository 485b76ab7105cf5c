/*
 * Holds the display settings for a full-screen text view as LiveData and runs the countdown that
 * starts playback. init seeds the defaults, and every setter uses postValue, so observers get each
 * update later on the main thread rather than at the call. play() either stops playback or calls
 * countdown(), which lowers time once per second and sets isPlaying to true when it reaches zero.
 */
package com.norsanor.usemodule.fullScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norsanor.commonmodule.color.ColorManger
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.log.KLog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullScreenViewModel : BaseViewModel() {
    val textSize = MutableLiveData<Int>()
    val textColor = MutableLiveData<String>()
    val speed = MutableLiveData<Int>()
    val countDown = MutableLiveData<Int>()
    val position = MutableLiveData<Int>()

    val time = MutableLiveData<Int>()
    val isPlaying = MutableLiveData<Boolean>()
    val isPortrait = MutableLiveData<Boolean>()
    val scrollY = MutableLiveData<Int>()

    init {
        textSize.postValue(10)
        // The default color is the first entry of the shared color list, so that list must not be
        // empty when this ViewModel is built.
        textColor.postValue(ColorManger.getColorList()[0].valueColor)
        speed.postValue(3)
        countDown.postValue(3)
        scrollY.postValue(0)

        isPortrait.postValue(true)

        KLog.d("FullScreenViewModel==init")
    }

    fun changeTextSize(size: Int) {
        textSize.postValue(size)
    }

    fun changeTextColor(color: String) {
        textColor.postValue(color)
    }

    fun changeSpeed(speed: Int) {
        this.speed.postValue(speed)
    }

    fun changeCountDown(count: Int) {
        countDown.postValue(count)
    }

    fun changePosition(position: Int) {
        this.position.postValue(position)
    }

    fun changeScrollY(scrollY: Int, height: Int) {
        // Turns the pixel offset into a whole percentage of the height; for example, scrollY 450
        // with height 1500 gives 450 * 100.0 / 1500 = 30.0, which becomes 30.
        val s = (scrollY * 100.0 / height).toInt()
        KLog.d("scroll=toInt", s)
        this.scrollY.postValue(s)
    }

    fun changeOrientation(isPortrait: Boolean) {
        this.isPortrait.postValue(isPortrait)
    }

    fun countdown() {
        // init used postValue, so value can still be null if this runs before the posted default
        // arrives; in that case 0 is used and playback starts at once.
        val countDownTime = countDown.value ?: 0

        viewModelScope.launch {
            // The range includes both ends, so a countDown of 3 posts 3, 2, 1 and then 0 about a
            // second apart; the coroutine belongs to viewModelScope and is cancelled when the
            // ViewModel is cleared.
            for (i in countDownTime downTo 0) {
                time.postValue(i)
                if (i == 0) {
                    isPlaying.postValue(true)
                }
                delay(1000)
            }
        }
    }

    fun play() {
        // A second press while playing only stops playback; it does not reset time.
        if (isPlaying.value == true) {
            isPlaying.postValue(false)
        }else{
            countdown()
        }
    }
}
