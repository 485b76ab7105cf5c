/*
 * Turns a chosen audio file, video file or video link into recognized text, and scans storage for
 * audio files to list. file2Note measures duration off the main thread and rejects empty clips, or
 * clips over 180 seconds for non-VIP users. It stores the duration and type in mDuration and
 * mType, then either extracts an mp3 track with FFmpeg or passes the path straight to
 * FileRecognizeHelper. The recognition callback publishes the text and reports usage from those
 * two fields, so they must be set before recognition starts. getMusicList walks the storage root
 * one level deep, and the remaining methods wrap signed repository calls.
 */
package com.norsanor.tools.tool

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.norsanor.audioRecognize.FileRecognizeHelper
import com.norsanor.commonmodule.event.EventManger
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.network.CommonRemoteRepository
import com.norsanor.tools.bean.AudioFileBean
import com.norsanor.tools.bean.ToolTryInfoBean
import com.norsanor.tools.model.ToolRemoteRepository
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.FilesUtil
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.log.KLog

import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToolViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use, not when the ViewModel is built.
     */
    private val repository by lazy { ToolRemoteRepository.getInstance() }
    private val commonRepository by lazy { CommonRemoteRepository.instance }


    //语音识别的文本结果
    val fileRecognizeResult = MutableLiveData<String>()

    //工具使用情况
    val toolTryInfoResult = MutableLiveData<ToolTryInfoBean>()

    //文件夹音频文件列表
    val audioFileListResult = MutableLiveData<List<AudioFileBean>>()

    //扫描到的文件地址
    val scanFileResult = MutableLiveData<String>()

    //当前选择的音视频时长
    var mDuration = 0
    /**
     * mType holds the type of the last accepted request (0 extract audio, 1 local file, 2 link);
     * fileRecognize uses it to choose the helper entry point, and userToolTry reports it.
     * mDuration holds whole seconds.
     */
    var mType = 0

    /**
     * 校验音视频时长后，根据类型提取音频或直接进行语音识别
     */
    fun file2Note(type: Int, filePath: String, name: String) {
        // Every early exit below turns loading off itself; on the normal path the recognition or
        // FFmpeg callbacks turn it off.
        showLoading.value = true
        viewModelScope.launch {
            try {
                // MediaPlayer.prepare blocks, so the duration is read on the IO dispatcher.
                val duration = withContext(Dispatchers.IO) {
                    getMediaDuration(filePath)
                }
                //判断是否正确获取当前音视频时长，若不正确则提示并终止
                if (duration <= 0) {
                    // A zero duration comes from an empty path, an IOException, or a clip under
                    // 1000 ms, since getMediaDuration divides milliseconds with integer division
                    // (900 ms gives 0).
                    if (type == 2) showMsg.value = "视频链接格式错误或不存在"
                    else showMsg.value = "音视频格式错误或不存在"
                    showLoading.value = false
                    return@launch
                }
                //非会员限制3分钟
                if (!SpVip.checkVipHigher() && duration > 180) {
                    showMsg.value = "音视频时长超过3分钟了"
                    showLoading.value = false
                    return@launch
                }
                // These fields are set before recognition starts because the success callback
                // reads both of them for usage reporting.
                mDuration = duration
                mType = type
                KLog.d(TAG, "duration$duration")
                // Types 1 and 2 both call fileRecognize; the switch between a file and a URL
                // happens there through mType.
                when (type) {
                    //先提取音频再识别
                    0 -> separateAudio(filePath, name)
                    //直接识别
                    1 -> {
                        fileRecognize(filePath)
                    }
                    //视频链接识别
                    2 -> {
                        fileRecognize(filePath)
                    }
                }
            } catch (e: Exception) {
                if (type == 2) showMsg.value = "视频链接格式错误或不存在"
                else showMsg.value = "音视频格式错误或不存在"
                showLoading.value = false
            }
        }
    }

    //通过FFmpeg获取音视频时长(秒)
    private fun getMediaInfo(filePath: String): Int {
        // Splits the FFmpeg info text on ';' and uses the first segment containing "duration",
        // reading the text between '=' and the first '.' as milliseconds. For example,
        // "duration=125430.0" gives 125430 / 1000 = 125. A parse failure, or no such segment,
        // gives -1.
        try {
            RxFFmpegInvoke.getInstance().getMediaInfo(filePath).let {
                val textList = it.split(";")
                textList.forEach { text ->
                    if (text.contains("duration")) {
                        val startIndex = text.indexOf("=") + 1
                        val endIndex = text.indexOf(".")
                        val duration = text.substring(startIndex, endIndex).toInt()
                        return duration / 1000
                    }
                }
            }
        } catch (e: Exception) {
        }
        return -1
    }

    /**
     * 获取媒体时长
     *
     * @param url 播放音频的路径
     * @return 音频总时长
     */
    private fun getMediaDuration(url: String?): Int {
        // A null or empty path gives 0, which file2Note treats as invalid.
        if (url != null && url.isNotEmpty()) {
            var duration = 0
            val player = MediaPlayer()
            try {
                // MediaPlayer accepts both local paths and network URLs, so video links are
                // measured here too.
                player.setDataSource(url)
                player.prepare()
                duration = player.duration
            } catch (ex: IOException) {
            } finally {
                // The finally block releases the player even after an IOException, which only
                // leaves duration at 0.
                try {
                    player.stop()
                } catch (e: IllegalStateException) {
                }
                player.reset()
                player.release()
            }
            // MediaPlayer reports milliseconds, and truncation drops the remainder, so 59999 ms
            // becomes 59.
            return duration / 1000
        }
        return 0
    }

    //音频提取
    private fun separateAudio(filePath: String, name: String) {
        try {
            // The output name is the input name up to its first dot, so "clip.v2.mp4" becomes
            // "clip.mp3" in the music folder; -y overwrites an existing file.
            val mp3 = FilesUtil.getMusicExternalFilePath() + "/${name.split(".")[0]}.mp3"
            // -vn drops the video stream so that only audio is written.
            val strings = arrayOf("ffmpeg", "-y", "-i", filePath, "-vn", mp3)
            RxFFmpegInvoke.getInstance().runCommandRxJava(strings)
                .subscribe(object : RxFFmpegSubscriber() {
                    // Recognition starts only after FFmpeg finishes, and it runs on the extracted
                    // mp3 instead of the original file.
                    override fun onFinish() {
                        //音频转译
                        fileRecognize(mp3)
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                    }

                    override fun onCancel() {
                    }

                    // An error ends the flow here; progress and cancel events are ignored.
                    override fun onError(message: String?) {
                        showMsg.value = message
                        showLoading.value = false
                    }
                })
        } catch (e: Exception) {
            showMsg.value = "转语音失败,请重试"
            showLoading.value = false
        }
    }

    //资源转成文本
    private fun fileRecognize(filePath: String) {
        showMsg.value = "开始识别,请耐心等待"
        // The helper is initialised and its callbacks are registered before start is called,
        // because start delivers its results through those callbacks.
        FileRecognizeHelper.init(null)
        FileRecognizeHelper.setFileRecognizeCallBack({
            if (it != null) {
                KLog.d(TAG, "fileRecognize$it")
                if (it.isNotEmpty()) {
                    fileRecognizeResult.value = it
                    //限次使用上报后台
                    if (SpVip.checkVipHigher()) {
                        audioUseRecord(mDuration.toLong())
                    } else {
                        userToolTry(mType)
                    }
                    showMsg.value = "语音识别成功"
                } else {
                    showMsg.value = "语音识别为空,请选择合适的音视频"
                }

                // A null result leaves the loading state unchanged.
                showLoading.value = false
            }
        }, {
            showLoading.value = false
            // Errors are matched by substring: the quoted RequestSizeLimitExceeded code gives a
            // size message, the invalid-audio text gives an invalid-file message, and anything
            // else gives a network-failure message.
            if (it != null) {
                if (it.contains("\"RequestSizeLimitExceeded\"")) {
                    showMsg.value = "请求音视频超过限制大小"
                } else if (it.contains("无效的音频文件")) {
                    showMsg.value = "无效的音视频文件或链接，请重试"
                } else {
                    showMsg.value = "识别失败，可能网络请求异常，请重试"
                }
            }
        })

        // Type 2 is a remote link, so it goes through startUrl. Extracted mp3s and local files go
        // through start.
        if (mType == 2) {
            FileRecognizeHelper.startUrl(filePath)
        } else {
            FileRecognizeHelper.start(filePath)
        }
    }

    /**
     * Uses the same callback handling as fileRecognize but reports no usage, and it always starts
     * through startUrl.
     */
    private fun fileUrlRecognize(fileUrl: String) {
        FileRecognizeHelper.init(null)
        FileRecognizeHelper.setFileRecognizeCallBack({
            if (it != null) {
                KLog.d(TAG, "fileRecognize$it")
                if (it.isNotEmpty()) {
                    fileRecognizeResult.value = it
                    showMsg.value = "语音识别成功"
                } else {
                    showMsg.value = "语音识别为空,请选择合适的音视频"
                }

                showLoading.value = false
            }
        }, {
            showLoading.value = false

            if (it != null) {
                if (it.contains("\"RequestSizeLimitExceeded\"")) {
                    showMsg.value = "请求音视频超过限制大小"
                } else {
                    showMsg.value = "网络请求异常,请重试"
                }
            }
        })
        FileRecognizeHelper.startUrl(fileUrl)
    }

    //查看子文件数据结果
    fun getMusicList() {
        showLoading.value = true
        viewModelScope.launch {
            try {
                // Only the root and its direct subdirectories are scanned, because scanMusicFile
                // does not go any deeper.
                val musicPath = FilesUtil.getExternalStorageDirectory()
                val musicList = withContext(Dispatchers.IO) {
                    val list = ArrayList<AudioFileBean>()
                    val file = musicPath
                    val listFile = file.listFiles() ?: emptyArray()
                    for (file1 in listFile) {
                        if (file1.isDirectory) {
                            list.addAll(scanMusicFile(file1))
                        } else {
                            val musicFileInfo = getMusicFileInfo(file1)
                            musicFileInfo?.let { list.add(it) }
                        }
                    }
                    return@withContext list
                }
                audioFileListResult.postValue(musicList)
                // Posting an empty string to scanFileResult marks the end of the scan after the
                // per-file progress paths.
                scanFileResult.postValue("")
                KLog.d(TAG, "getMusicList$musicList")
            } catch (e: Exception) {
                showMsg.value = "查询文件夹失败"
            } finally {
                showLoading.value = false
            }
        }
    }

    /**
     * Lists the audio files directly inside one directory and skips any nested directories.
     */
    private suspend fun scanMusicFile(file: File): List<AudioFileBean> {
        val list = ArrayList<AudioFileBean>()
        //无权限读取的目录返回null
        val listFile = file.listFiles() ?: return list
        for (file1 in listFile) {
            if (!file1.isDirectory) {
                val musicFileInfo = getMusicFileInfo(file1)
                musicFileInfo?.let { list.add(it) }
            }
        }
        KLog.d(TAG, "getMusicList$list")
        return list
    }

    /**
     * increase gives each AudioFileBean a running id. This class only ever increments it, so ids
     * keep growing across repeated scans.
     */
    var increase = 0
    private suspend fun getMusicFileInfo(file: File): AudioFileBean? {
        var audioFileBean: AudioFileBean? = null
        val fileName = file.name
        //音频格式选择
        if (fileName.endsWith(".wav") || fileName.endsWith(".mp3") || fileName.endsWith(".amr") || fileName.endsWith(
                ".aac"
            ) || fileName.endsWith(".ogg-opus") || fileName.endsWith(".flac")
        ) {
            val createTime = TimeUtils.getStrLongTime(file.lastModified(), "yyyy.MM.dd")
            val path = file.absolutePath
            // A progress path is posted for each matching file so the UI can show what is being
            // scanned.
            scanFileResult.postValue("正在扫描：${path}")
            //获取音频时长
            val mmr = MediaMetadataRetriever()
            // If the duration metadata is missing, the !! throws and the catch returns the
            // fallback label. The retriever is released in both cases.
            val duration = try {
                mmr.setDataSource(path)
                val duration =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                getMusicDurationStr(duration!!.toLong())
            } catch (e: Exception) {
                "未知"
            } finally {
                mmr.release()
            }
            KLog.d(TAG, "getMusicFileInfo$duration")
            audioFileBean =
                AudioFileBean(increase++, fileName, path, createTime, duration)
        }
        KLog.d(TAG, "getMusicFileInfo$audioFileBean")
        return audioFileBean
    }

    //音频时间
    private fun getMusicDurationStr(duration: Long): String {
        // Example: 125430 ms gives "2m5s"; the seconds are not zero-padded.
        return "${duration / 60000}m${duration / 1000 % 60}s"
    }

    //上报工具使用情况（成功识别之后上报）
    fun userToolTry(type: Int) {
        viewModelScope.launch {
            val hashMap = HashMap<String, Any?>()
            hashMap["type"] = type
            try {
                // The parameter map is signed with MD5Util.signToken before it is sent.
                val toolToolTry = repository.toolToolTry(MD5Util.signToken(hashMap))
                if (toolToolTry.isSuccess()) {
                    // Only types 1 and 2 post the event; type 0 reports without it.
                    if (type == 2 || type == 1) {
                        //发送通知
                        EventManger.postSimpleEvent(0)
                    }
                    // After a successful report, the usage info is reloaded into
                    // toolTryInfoResult.
                    toolTryInfo()
                }
            } catch (e: Exception) {
            }
        }
    }

    //工具使用情况
    fun toolTryInfo() {
        launchOnlyResult({
            repository.toolTryInfo(MD5Util.signToken(HashMap<String, Any?>()))
        }, {
            toolTryInfoResult.value = it
        })
    }

    //音视频检查
    fun audioCheck(then: () -> Unit, isShowDialog: Boolean = true) {
        // With a dialog, launchOnlyResult shows its own progress. Without one, the loading flag is
        // raised here and cleared on error. On success, then() runs and the loading state is left
        // to it.
        if (!isShowDialog) {
            showLoading.value = true
        }
        launchOnlyResult({
            commonRepository.videoCheck(MD5Util.signToken(HashMap<String, Any>()))
        }, {
            then()
        }, error = {
            if (!isShowDialog) {
                showLoading.value = false
            }
        }, isShowDialog = isShowDialog)
    }

    //音视频使用情况上报
    fun audioUseRecord(time: Long) {
        launchOnlyResult({
            // num carries the clip duration in seconds, taken from mDuration.
            commonRepository.videoUseRecord(MD5Util.signToken(HashMap<String, Any>().apply { put("num", time) }))
        }, {

        })
    }

    //解析视频链接
    fun getUrlExtract(url: String) {
        if (url.isEmpty()) {
            showMsg.value = "请输入视频链接"
            return
        }
        showLoading.value = true
        launchOnlyResult({
            repository.getUrlExtract(MD5Util.signToken(HashMap<String, Any?>().apply { put("url_str", url) }))
        }, {
            // Falls back to oldUrl when url is null or empty, then runs the type-2 path, which
            // measures the link's duration before recognizing it.
            val targetUrl = if (it.url.isNullOrEmpty()) it.oldUrl else it.url
            file2Note(2, targetUrl, "")
        }, {
            showMsg.value = it.errMsg
            // On failure, the server message is shown and the loading raised above is cleared.
            showLoading.value = false
        }, isShowDialog = false)
    }

}
