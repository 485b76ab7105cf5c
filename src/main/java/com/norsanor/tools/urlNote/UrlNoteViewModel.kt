/*
 * Turns a media URL into recognized text. url2Note rejects an empty link, then measures the clip's
 * length in seconds off the main thread. Only clips of 1 to 180 seconds are handed to
 * FileRecognizeHelper. Recognition results and failures come back through callbacks that set
 * urlNoteResult, showMsg and showLoading, the LiveData the screen observes. audioCheck and
 * audioUseRecord separately send signed requests through the common repository, and the first runs
 * a caller's action on success.
 */
package com.norsanor.tools.urlNote

import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norsanor.audioRecognize.FileRecognizeHelper
import com.norsanor.commonmodule.network.CommonRemoteRepository
import com.norsanor.tools.model.ToolRemoteRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.log.KLog
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UrlNoteViewModel : BaseViewModel() {
    private val repository by lazy { ToolRemoteRepository.getInstance() }
    val urlNoteResult = MutableLiveData<String>()
    private val commonRepository by lazy { CommonRemoteRepository.instance }

    /**
     * 视频笔记
     *
     * @param url 音频文件链接
     */
    fun url2Note(url: String) {
        if (url.isEmpty()) {
            showMsg.value = "请输入视频链接"
            return
        }
        showLoading.value = true
        viewModelScope.launch {
            val duration: Int = try {
                getMediaDuration(url)
            } catch (e: Exception) {
                showMsg.value = "视频链接格式错误或不存在"
                showLoading.value = false
                return@launch
            }
            try {
                // Duration is in whole seconds, so a 180.9-second clip counts as 180 and passes,
                // while 181 is rejected.
                if (duration > 180) {
                    showMsg.value = "视频时长超过3分钟了"
                    showLoading.value = false
                    return@launch
                }
                // Zero also comes back when the player cannot open or prepare the URL, so it is
                // reported as a bad link.
                if (duration <= 0) {
                    showMsg.value = "视频链接格式错误或不存在"
                    showLoading.value = false
                    return@launch
                }
                KLog.d(TAG, "duration$duration")
                fileRecognize(url)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs on the IO dispatcher because prepare() blocks while the remote source loads.
     */
    suspend fun getMediaDuration(fileUrl: String?) = withContext(Dispatchers.IO) {
        var duration = 0
        if (!fileUrl.isNullOrEmpty()) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(fileUrl)
                mediaPlayer.prepare()
                duration = mediaPlayer.duration
            } catch (e: IOException) {
            } finally {
                // Cleanup sits in finally, so the player is torn down after both success and an
                // IOException.
                try {
                    mediaPlayer.stop()
                } catch (e: IllegalStateException) {
                }
                mediaPlayer.reset()
                mediaPlayer.release()
            }
        }
        // Integer division truncates the milliseconds, so 2500 ms becomes 2.
        duration / 1000
    }

    /**
     * 根据文件链接转文本
     * @param fileUrl 音频文件链接
     */
    private fun fileRecognize(fileUrl: String) {
        FileRecognizeHelper.init(null)
        // The callbacks are set before startUrl, so they are in place when recognition reports
        // back.
        FileRecognizeHelper.setFileRecognizeCallBack({ result ->
            result?.let {
                KLog.d(TAG, "fileRecognize$result")
                if (result.isNotEmpty()) {
                    urlNoteResult.value = result
                    showMsg.value = "语音识别成功"
                    showLoading.value = false
                } else {
                    showMsg.value = "语音识别为空,请选择合适的音视频"
                    showLoading.value = false
                }
            }
        }) { requestId ->
            showLoading.value = false
            if (requestId == null) return@setFileRecognizeCallBack
            if (requestId.contains("\"RequestSizeLimitExceeded\"")) {
                showMsg.value = "请求音视频超过限制大小"
            } else {
                showMsg.value = "网络请求异常,请重试"
            }
        }
        FileRecognizeHelper.startUrl(fileUrl)
    }

    /**
     * then runs only in the success lambda, after the signed check request returns.
     */
    fun audioCheck(then: () -> Unit) {
        launchOnlyResult({
            commonRepository.videoCheck(
                MD5Util.signToken(
                    HashMap()
                )
            )
        }, {
            then()
        })
    }

    fun audioUseRecord(time: Long) {
        launchOnlyResult({
            commonRepository.videoUseRecord(MD5Util.signToken(
                HashMap<String, Any>().apply {
                    // The amount used is sent under "num", and the empty success lambda means
                    // nothing follows the record.
                    put("num", time)
                }
            ))
        }, {
        })
    }
}
