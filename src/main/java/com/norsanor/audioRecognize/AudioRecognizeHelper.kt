/*
 * Wraps a streaming speech-recognition client in one app-wide object that turns microphone audio
 * into text and sends progress to a single registered callback. init builds the client and a
 * coroutine scope on the IO dispatcher. start, stop and cancel then launch client calls inside
 * that scope, so init must run first, and release ends the cycle. The client reports back through
 * three listener objects: the state listener records the active request id and can write raw audio
 * to a file, while the result listener gathers partial texts in an ordered map and pushes the
 * joined text to the callback. All state lives in this object and is shared by every caller.
 */
package com.norsanor.audioRecognize

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.lanrotro.log.KLog
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.audio.utils.WavCache
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.config.ClientConfiguration
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.listener.AudioRecognizeTimeoutListener
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.tencent.aai.model.type.AudioRecognizeConfiguration
import java.io.DataOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AudioRecognizeHelper {
    private val TAG = AudioRecognizeHelper::class.java.simpleName
    /**
     * Passed as the project id argument when the client is constructed.
     */
    private const val projectId = 0

    /**
     * Null before init and after release; every use goes through a safe call, so those calls do
     * nothing then.
     */
    private var aaiClient: AAIClient? = null

    /**
     * Written by onStartRecord from the request the client starts. start, stop and cancel act on
     * whatever id is held here, which is 0 until the first recording begins.
     */
    var currentRequestId = 0

    /**
     * Assigned only in init; start, stop, cancel and release throw if called before init because
     * this lateinit value is still unset.
     */
    private lateinit var arScope: CoroutineScope

    private lateinit var arJob: Job

    /**
     * The single receiver of results; each setAudioRecognizeCallBack call replaces the one before.
     */
    private var mARCallback: AudioRecognizeCallback? = null

    /**
     * Maps the sequence number, as text, to recognized text. A linked map keeps a key in its first
     * insertion position when its value is overwritten, so repeated updates to one slice replace
     * that slice in place. Cleared at each start.
     */
    var resMap = linkedMapOf<String,String>()

    /**
     * Joins the values in map order with no separator, so {"0"->"你好", "1"->"再见"} gives "你好再见".
     */
    private fun buildMessage(msg:Map<String,String>): String {
        val buffer = StringBuffer()
        for ((_, value) in msg) {
            buffer.append(value)
        }

        return buffer.toString()
    }

    /**
     * 一句话识别结果回调
     */
    val audioRecognizeResultListener = object : AudioRecognizeResultListener {
        // Stays true until the first non-empty slice of a segment arrives, so the first-response
        // timing line is logged once per segment; onSegmentSuccess sets it back to true.
        var dontHaveResult = true
        /**
         * 分片返回语音识别的结果
         *
         * @param request 请求参数
         * @param result  语音识别结果
         * @param seq     当前分片的序号，从0开始递增。若是无序返回则均为-1，表示分片的序号未知。
         */
        override fun onSliceSuccess(request: AudioRecognizeRequest?, result: AudioRecognizeResult?, seq: Int) {
            // The safe call yields null for a missing result, and isEmpty treats null as empty, so
            // only real text triggers the timing log.
            if (dontHaveResult && !TextUtils.isEmpty(result?.text)) {
                dontHaveResult = false
                val date = Date()
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
                val receiveResponseTime = df.format(date)
                val message = String.format(
                        "voice flow order = %d, receive first response in %s, result is = %s",
                        seq, receiveResponseTime, result?.text)
                KLog.d(TAG,message)
            }
            KLog.d(TAG,"分片on slice success..")
            KLog.d(TAG,"分片slice seq = $seq, voiceid = ${result?.voiceId}, result = ${result?.text}")
            result?.let {
                // Keyed by seq, so a newer result for the same slice overwrites the older text.
                // Example: seq 0 "你好", then seq 0 "你好吗", then seq 1 "再见" yields "你好吗再见". When
                // slices come back unordered, every seq is -1, so each slice replaces the last one
                // under "-1" and the message holds only the latest slice.
                resMap.put(seq.toString(),it.text)
            }
            val msg = buildMessage(resMap)
            KLog.d(TAG,"分片slice msg=$msg")
            // The callback always receives the whole accumulated text, not just this slice.
            mARCallback?.onSliceSuccess(msg)
        }

        /**
         * 片段语音识别完成（只有长语音的时候才会触发片段语音识别监听器，一句话识别不会触发）
         *
         * @param request 请求参数
         * @param result  语音识别结果
         * @param seq     当前片段的序号，从0开始递增
         */
        override fun onSegmentSuccess(request: AudioRecognizeRequest?, result: AudioRecognizeResult?, seq: Int) {
            // Segments write into the same map with the same keys as slices, so a segment with seq
            // 0 replaces slice 0's text. The joined text here is only logged and is not sent to
            // the callback.
            dontHaveResult = true
            KLog.d(TAG,"语音流on segment success")
            KLog.d(TAG,"语音流segment seq = $seq, voiceid = ${result?.voiceId}, result = ${result?.text}")
            result?.let {
                resMap.put(seq.toString(),it.text)
            }
            val msg = buildMessage(resMap)
            KLog.d(TAG,"语音流segment msg=$msg")
        }

        /**
         * 识别结束回调，返回序列化的识别结果
         *
         * @param request      请求
         * @param outputResult 识别结果
         */
        override fun onSuccess(request: AudioRecognizeRequest?, outputResult: String?) {
            KLog.d(TAG,"识别结束, onSuccess..")
            KLog.d(TAG,"识别结束, result = $outputResult")
            // outputResult is passed on exactly as the client gives it; the map is not used.
            mARCallback?.onSuccess(outputResult)
        }

        /**
         * 识别过程发生错误会回调
         *
         * @param request   请求
         * @param clientException 客户端错误
         * @param serverException 服务端错误
         */
        override fun onFailure(
                request: AudioRecognizeRequest?,
                clientException: ClientException?,
                serverException: ServerException?) {

            clientException?.let {
                KLog.d(TAG,"onFailure..:$it")
            }

            serverException?.let {
                KLog.d(TAG,"onFailure..:$it")
            }
            // Both exceptions are only logged; the callback gets the same fixed message whichever
            // side failed.
            mARCallback?.onFailure("识别出错")
        }
    }

    /**
     * 语音流识别相关
     */
    val audioRecognizeStateListener = object : AudioRecognizeStateListener {
        // A single-thread executor, so file writes, the close and the WAV conversion run in the
        // order they were queued. It is created on the first recording with saving on and then
        // reused.
        var mExecutorService: ExecutorService? = null
        var filePath: String? = null
        var fileName: String? = null
        var dataOutputStream: DataOutputStream? = null
        override fun onStartRecord(request: AudioRecognizeRequest) {
            // This is where currentRequestId is learned; stop or cancel called before this point
            // use the previous id.
            currentRequestId = request.requestId
            KLog.d(TAG,"onStartRecord..")
            if (isSaveAudioRecordFiles) {
                if (mExecutorService == null) {
                    mExecutorService = Executors.newSingleThreadExecutor()
                }
                // Each recording gets its own PCM file, named by the current time in milliseconds,
                // in a fixed folder on external storage.
                filePath = Environment.getExternalStorageDirectory()
                    .toString() + "/tencent_audio_sdk_cache"
                fileName = "${System.currentTimeMillis()}.pcm"
                dataOutputStream = WavCache.creatPmcFileByPath(filePath, fileName)
            }
            mARCallback?.onStartRecord()
        }

        override fun onStopRecord(request: AudioRecognizeRequest) {
            KLog.d(TAG,"onStopRecord..")
            if (isSaveAudioRecordFiles) {
                // Queued after all earlier savePcmData tasks, so the stream is closed and the PCM
                // converted to WAV only after every buffer has been written.
                mExecutorService!!.execute {
                    WavCache.closeDataOutputStream(dataOutputStream)
                    WavCache.makePCMFileToWAVFile(filePath, fileName)
                }
            }
            mARCallback?.onStopRecord()
        }

        override fun onNextAudioData(audioDatas: ShortArray, readBufferLength: Int) {
            if (isSaveAudioRecordFiles) {
                // The audio array goes to the executor and is written later; readBufferLength
                // limits how much of it is written.
                mExecutorService!!.execute { WavCache.savePcmData(dataOutputStream, audioDatas, readBufferLength) }
            }
        }

        /**
         * 从发起一系列录音到服务返回追包结果，可能会经历一段较长的时间。
         * 在这段时间中，UI上可能会一直显示正在识别
         * AudioRecognizeVoiceFlowRecognizeListener监听器可以让UI分段显示追包结果，提高用户体验。
         * AudioRecognizeVoiceFlowRecognizeListener的回调线程不定，因此需子线程中使用。
         *
         * @param request 请求类
         * @param seq     分段id
         */
        override fun onVoiceFlowStartRecognize(request: AudioRecognizeRequest, seq: Int) {
            KLog.d(TAG,"onVoiceFlowStartRecognize.. seq = {}", seq)
        }

        /**
         * 从发起一系列录音到服务返回追包结果，可能会经历一段较长的时间。
         * 在这段时间中，UI上可能会一直显示正在识别
         * AudioRecognizeVoiceFlowRecognizeListener监听器可以让UI分段显示追包结果，提高用户体验。
         * AudioRecognizeVoiceFlowRecognizeListener的回调线程不定，因此需子线程中使用。
         *
         * @param request 请求类
         * @param seq     分段id
         */
        override fun onVoiceFlowFinishRecognize(request: AudioRecognizeRequest, seq: Int) {
            // Timestamp with millisecond precision, used to measure when each voice flow finished
            // recognizing.
            val date = Date()
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
            val recognizeFinishTime = df.format(date)
            val message = String.format("voice flow order = %d, recognize finish in %s", seq, recognizeFinishTime)
            KLog.d(TAG,message)
            KLog.d(TAG,"onVoiceFlowFinishRecognize.. seq = {}", seq)
        }

        /**
         * 分段表示这一策略片段的识别起始状态，通过 seq 的递增，可以对识别结果中的各片段对应起来。
         * voiceFlow 表示分片的序号，多个片段组成一个语音流，服务端通过语音流对请求进行识别。
         * 通过 voiceFlow 可以确定一个语音流是否结束，进而得到 voiceFlow 对应的识别结果。
         * 语音流与分片是包含关系。一个语音流包含多个分片。
         *
         * @param request 识别客户端信息
         * @param seq     分片的序号
         */
        override fun onVoiceFlowStart(request: AudioRecognizeRequest, seq: Int) {
            //记录片段起始时间
            val date = Date()
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
            val recognizeStartTime = df.format(date)
            val message = String.format("voice flow order = %d, start in %s", seq, recognizeStartTime)
            KLog.d(TAG,message)
            KLog.d(TAG,"onVoiceFlowStart.. seq = {}", seq)
        }

        /**
         * 分段表示这一策略片段的识别结束状态，通过 seq 的递增，可以对识别结果中的各片段对应起来。
         * voiceFlow 表示分片的序号，多个片段组成一个语音流，服务端通过语音流对请求进行识别。
         * 通过 voiceFlow 可以确定一个语音流是否结束，进而得到 voiceFlow 对应的识别结果。
         * 语音流与分片是包含关系。一个语音流包含多个分片。
         *
         * @param request 识别客户端信息
         * @param seq     分片的序号
         */
        override fun onVoiceFlowFinish(request: AudioRecognizeRequest, seq: Int) {
            //记录片段结束时间
            val date = Date()
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
            val recognizeStopTime = df.format(date)
            val message = String.format("voice flow order = %d, stop in %s", seq, recognizeStopTime)
            KLog.d(TAG,message)
            KLog.d(TAG,"onVoiceFlowFinish.. seq = {}", seq)
        }

        /**
         * 回调当前的音量的大小
         *
         * @param request 识别客户端信息
         * @param volume  音量大小
         */
        override fun onVoiceVolume(request: AudioRecognizeRequest, volume: Int) {
            // Called at the interval set by minVolumeCallbackTime in start; the value is only
            // logged.
            KLog.d(TAG, "onVoiceVolume.." + volume)
        }
    }

    /**
     * 语音流识别超时相关
     */
    val audioRecognizeTimeoutListener = object : AudioRecognizeTimeoutListener {
        /**
         * 第一包超时回调
         *
         * @param request 请求参数
         */
        override fun onFirstVoiceFlowTimeout(request: AudioRecognizeRequest) {

        }

        /**
         * 后续包超时回调
         *
         * @param request 请求参数
         */
        override fun onNextVoiceFlowTimeout(request: AudioRecognizeRequest) {

        }
    }

    /**
     * Must run once before start. Calling it again builds a new client and a fresh scope that
     * replace the old ones.
     */
    fun init(context: Context) {
        val credentialProvider = LocalCredentialProvider(AudioRecognizeConfig.SECRET_KEY)
        // Both limits are global settings of the client library and are applied before the client
        // is created.
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(1) //设置录音识别并发数为1路
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(1) //设置分片识别并发数为1路
        aaiClient = AAIClient(
                context,
                AudioRecognizeConfig.APP_ID.toInt(),
                projectId,  //私有云参数,公有云不用填
                AudioRecognizeConfig.SECRET_ID,
                AudioRecognizeConfig.SECRET_KEY,
                credentialProvider  //自定义签名，不想暴露密钥。如果生成签名，会绕过credentialProvider，不会解析此参数，可以传null
        )
        // The scope owns this Job, so cancelling the scope in release stops every coroutine
        // launched by start, stop and cancel.
        arJob = Job()
        arScope = CoroutineScope(arJob + Dispatchers.IO)
    }


    /**
     * Read by the state listener on each recording callback to decide whether audio is written to
     * a file.
     */
    var isSaveAudioRecordFiles = true

    /**
     * 状态切换
     * 从空闲态或等待态 -> 录音态
     */
    fun start() {
        // Cancels any request still held under the current id before a new one starts, so only one
        // recognition runs at a time.
        val result = aaiClient?.cancelAudioRecognize(currentRequestId)
        KLog.d(TAG,"taskExist=$result")
        // Clearing here keeps slice results from the previous session out of the new text.
        resMap.clear()
        //初始化识别请求
        val audioRecognizeRequestBuilder = AudioRecognizeRequest.Builder()
        isSaveAudioRecordFiles = false
        // Audio comes from the device recorder through AudioRecordDataSource. The flags keep
        // profanity, filler words and the final full stop, and convert numbers to digits by
        // context. The configuration built next turns on silence detection, so a session ends
        // after 2000 to 5000 ms without speech.
        val audioRecognizeRequest = audioRecognizeRequestBuilder
            .pcmAudioDataSource(AudioRecordDataSource())
            .setFilterDirty(0)  // 0 ：默认状态 不过滤脏话 1：过滤脏话
            .setFilterModal(0) // 0 ：默认状态 不过滤语气词  1：部分过滤 2：严格过滤
            .setFilterPunc(0) // 0 ：默认状态 不过滤句末的句号 1：过滤句末的句号
            .setConvert_num_mode(1) //1：默认状态 根据场景智能转换为阿拉伯数字 0：全部转为中文数字
            .setNeedvad(1) //0：关闭 vad，1：默认状态，开启 vad
            .build()
        //初始化识别请求配置
        val audioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(true) // 是否启用无人说话判停
            .audioFlowSilenceTimeOut(5000) // 无人说话最长等待时间,判停功能启用才生效
            .minAudioFlowSilenceTime(2000) // 无人说话最短等待时间,判停功能启用才生效
            .minVolumeCallbackTime(80) // 调用音量大小回调的时间间隔,单位ms,大于等于80
            .sensitive(2.5f) //设置判停的灵敏度,范围为 1至9.9，数值越小越敏感，越大越迟钝
            .build()
        // The client call runs on the IO dispatcher, so start returns at once; results arrive
        // later through the listeners.
        arScope.launch {
            aaiClient?.startAudioRecognize(
                audioRecognizeRequest, audioRecognizeResultListener,
                audioRecognizeStateListener, audioRecognizeTimeoutListener,
                audioRecognizeConfiguration)
        }
    }


    /**
     * 状态切换
     * 从录音态 -> 等待态
     */
    fun stop() {
        arScope.launch {
            // A null client counts as a failed stop.
            val id = aaiClient?.stopAudioRecognize(currentRequestId) ?: false
            if (!id) {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * 状态切换
     * 从录音态 -> 空闲态
     * 从等待态 -> 空闲态
     */
    fun cancel() {
        arScope.launch {
            // A null client counts as a failed cancel, the same way as in stop.
            val id = aaiClient?.cancelAudioRecognize(currentRequestId) ?: false
            if (!id) {
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Replaces any callback set earlier, including one built from lambdas.
     */
    fun setAudioRecognizeCallBack(callback: AudioRecognizeCallback) {
        mARCallback = callback
    }

    fun setAudioRecognizeCallBack(
        onSliceResult: (String?) -> Unit,
        onResult: (String?) -> Unit,
        onError: (String?) -> Unit,
        onStart: () -> Unit,
        onStop: () -> Unit
    ) {
        // Adapts the five lambdas to the callback interface; each method passes its argument on
        // unchanged.
        mARCallback = object : AudioRecognizeCallback {
            override fun onSliceSuccess(msg: String?) {
                onSliceResult(msg)
            }

            override fun onSuccess(msg: String?) {
                onResult(msg)
            }

            override fun onFailure(msg: String?) {
                onError(msg)
            }

            override fun onStartRecord() {
                onStart()
            }

            override fun onStopRecord() {
                onStop()
            }

        }
    }

    /**
     * After release the client is gone and the scope is cancelled, so start, stop and cancel
     * launch nothing until init runs again.
     */
    fun release() {
        aaiClient?.release()
        aaiClient = null
        // Also stops any coroutine still waiting on a client call.
        arScope.cancel()
    }
}
