/*
 * Drives the video screen: it loads, saves and deletes the selected video through the repositories
 * and turns that video's soundtrack into note text. checkNote checks the video held in videoResult
 * and asks the server for permission through audioCheck. It then extracts the audio with ffmpeg in
 * separateAudio, sends the mp3 to FileRecognizeHelper in fileRecognize, and stores the recognized
 * text through changeNoteContent, which publishes checkVideoResult. showLoading stays raised
 * across these asynchronous steps until a result or error clears it. Two cancellable coroutine
 * timers, heartbeat and countdown2s, post ticks to their own LiveData.
 */
package com.norsanor.videomodule.video

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norsanor.audioRecognize.FileRecognizeHelper
import com.norsanor.commonmodule.local.db.AutocueRoomDatabase
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.network.CommonRemoteRepository
import com.norsanor.videomodule.model.VideoLocalRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.utils.FilesUtil
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.log.KLog

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoViewModel : BaseViewModel() {

    private val repository by lazy { VideoLocalRepository.getInstance() }
    private val commonRepository by lazy { CommonRemoteRepository.instance }

    /**
     * Keeping the Job lets heartbeat() cancel any earlier loop before starting a new one, so only
     * one ticker runs at a time.
     */
    var heartbeat: Job? = null
    var countdown2s: Job? = null

    /**
     * Holds the current selection; checkNote and changeNoteContent read it, so getSelectedVideo or
     * changeVideo must have set it first.
     */
    val videoResult = MutableLiveData<VideoBean?>()
    private var recognizingVideo: VideoBean? = null
    val heartbeatResult = MutableLiveData<Boolean>()
    val countdown2sResult = MutableLiveData<Boolean>()
    val checkVideoResult = MutableLiveData<VideoBean?>()
    val changeVideoResult = MutableLiveData<Boolean>()
    val statusAddResult = MutableLiveData<Boolean>()

    init {
        KLog.d(TAG, "VideoViewModel=init")
    }

    fun insertVideo(name: String, filePath: String) {

        viewModelScope.launch {
            val videoBean = VideoBean(name = name, filePath = filePath)
            // The returned Long is only shown in a toast and the log; nothing else uses it.
            val insertResult: Long = AutocueRoomDatabase.getDatabase().videoDao().insert(videoBean)
            ToastUtil.showToast("insert==$insertResult")
            KLog.d(TAG, "insert==$insertResult")
        }
    }

    fun updateVideo(name: String, filePath: String) {

        viewModelScope.launch {
            val videoBean = VideoBean(name = name, filePath = filePath)
            // The Int is the affected row count, shown for feedback only.
            val updateResult: Int = AutocueRoomDatabase.getDatabase().videoDao().update(videoBean)
            ToastUtil.showToast("update==$updateResult")
            KLog.d(TAG, "update==$updateResult")
        }
    }

    fun getSelectedVideo(tag: Int) {
        viewModelScope.launch {
            showLoading.value = true
            val videoBean = repository.getSelectedVideo(tag)
            videoResult.value = videoBean
            showLoading.value = false
        }
    }

    fun changeVideo(name: String, filePath: String, md5: String, tag: Int) {
        viewModelScope.launch {
            showLoading.value = true
            val videoBean = repository.saveVideo(name, filePath, md5, tag)
            videoResult.value = videoBean
            showLoading.value = false
        }

    }

    fun deleteVideo(tag: Int) {
        viewModelScope.launch {
            showLoading.value = true
            repository.deleteVideo(tag)
            showLoading.value = false
        }
    }

    fun checkNote() {

        // Without a selected video there is nothing to recognize, so the user is prompted instead.
        if (videoResult.value == null) {
            showMsg.value = "请先选择视频"
            return
        }

        videoResult.value?.apply {
            //判断视频是否存在
            if (!FilesUtil.fileIsExists(filePath)) {
                showMsg.value = "该视频已经修改或删除,请重新选择视频"
                // Signals the UI that the stored path is gone so it can offer choosing a video
                // again.
                statusAddResult.value = true 
                return
            }

            //检测是否已经生成稿件
            if (noteContent.isNullOrEmpty()) {

                // Extraction runs only after the server allows it; if filePath or name is null,
                // nothing starts and loading is never shown.
                audioCheck {
                    filePath?.let {
                        recognizingVideo = this@apply
                        showLoading.value = true
                        showMsg.value = "正在识别视频,请耐心等待"
                        name?.let { it1 ->
                            separateAudio(
                                it,
                                it1
                            )
                        }
                    }
                }

            } else {
                checkVideoResult.value = this
            }

        }
    }

    /**
     * 分离音频
     */
    fun separateAudio(filePath: String, name: String) {

        try {

            // For name "clip.v1.mp4", split(".")[0] gives "clip", so the output is "<music
            // dir>/clip.mp3"; a name with no dot is used whole.
            val mp3FilePath: String = FilesUtil.getMusicExternalFilePath() + "/" + name.split(".")[0] + ".mp3"

            // "-y" overwrites an existing mp3 of the same name and "-vn" drops the video stream,
            // keeping only audio.
            RxFFmpegInvoke.getInstance().runCommandRxJava(arrayOf("ffmpeg", "-y", "-i", filePath, "-vn", mp3FilePath))
                .subscribe(object : RxFFmpegSubscriber() {
                    override fun onFinish() {
                        // Recognition starts only after ffmpeg has finished writing the mp3.
                        fileRecognize(mp3FilePath)
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                    }

                    override fun onError(message: String) {
                        showMsg.value = message
                        showLoading.value = false
                    }

                    override fun onCancel() {

                    }
                })

        } catch (e: Exception) {
            showMsg.value = "转语音失败,请重试"
        }

    }

    private fun fileRecognize(filePath: String) {

        // The helper is initialized again on every call, and the callbacks set below replace any
        // earlier ones.
        FileRecognizeHelper.init(null)

        FileRecognizeHelper.setFileRecognizeCallBack({

            it?.let {
                KLog.d(TAG, "fileRecognize$it")
                // Non-empty text goes on to be saved, and loading is cleared there; empty text
                // clears loading here. changeVideoResult fires in both cases, but only for a
                // non-null result.
                if (it.isNotEmpty()) {
                    changeNoteContent(it)
                } else {
                    showMsg.value = "语音识别为空,请选择合适的视频"
                    showLoading.value = false
                }
                changeVideoResult.value = true
            }
        }, {

            showLoading.value = false
            it?.apply {
                // The error text is searched for the quoted token so an oversized request gets its
                // own message.
                if (this.contains("\"RequestSizeLimitExceeded\"")) {
                    showMsg.value = "请求音视频超过限制大小"
                } else {
                    showMsg.value = "网络请求异常,请重试"
                }

            }
        })
        FileRecognizeHelper.start(filePath)

    }

    private fun changeNoteContent(noteContent: String) {

        viewModelScope.launch {
            // The text is saved to the video whose recognition was started, even if the selection
            // changed while recognition ran.
            val videoBean = recognizingVideo ?: return@launch
            videoBean.noteContent = noteContent
            val dbResult: Int = repository.update(videoBean)
            KLog.d(TAG, "changeNoteContent$dbResult")
            // checkVideoResult fires only when at least one row was updated; loading is cleared
            // either way.
            if (dbResult > 0)
                checkVideoResult.value = videoBean
            showLoading.value = false
        }

    }

    /**
     * 向服务器检查是否允许识别,成功后执行 then
     */
    private fun audioCheck(then: () -> Unit) {

        viewModelScope.launch {
            try {
                // Signs an empty parameter map; a null repository or null result skips the
                // callback silently.
                val result: BaseResult<Any>? = commonRepository?.videoCheck(
                    MD5Util.signToken(HashMap())
                )
                result?.apply {
                    if (this.isSuccess()) {
                        then.invoke()

                    } else {
                        ToastUtil.showToast(this.msg)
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
                val map = HashMap<String, Any>()
                // The usage time is sent under the key "num".
                map["num"] = time

                val result: BaseResult<Any>? = commonRepository?.videoUseRecord(
                    MD5Util.signToken(
                        map
                    )
                )
                result?.apply {
                    if (!this.isSuccess()) {
                        ToastUtil.showToast(this.msg)
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("网络请求异常")
            }

        }

    }

    fun heartbeat() {
        heartbeat?.cancel()
        heartbeat = viewModelScope.launch {
            // The first tick comes 500 ms after the call, then one every 500 ms until it is
            // cancelled or viewModelScope ends.
            delay(500)
            while (true) {
                heartbeatResult.value = true
                delay(500)
            }
        }
    }

    fun stopHeartbeat() {
        heartbeat?.cancel()
    }

    fun countdown2s() {
        countdown2s?.cancel()
        countdown2s = viewModelScope.launch {

            // Trace: wait 1 s; index 0 emits nothing and becomes 1; wait 1 s; index 1 emits true,
            // becomes 2 and breaks. So one emission comes about 2 s after the call.
            delay(1000)
            var index = 0
            while (true) {
                if (index == 1) {
                    countdown2sResult.value = true
                }
                index++
                if (index > 1) {
                    break
                }
                delay(1000)
            }

        }
    }

    fun stopCountdown2s() {
        countdown2s?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the recognizer when the ViewModel is destroyed, since fileRecognize set it up
        // outside viewModelScope.
        FileRecognizeHelper.release()
    }

}
