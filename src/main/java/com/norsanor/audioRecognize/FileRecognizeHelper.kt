/*
 * Wraps a cloud file speech recognizer as a process-wide singleton that turns a local audio file
 * or a remote URL into recognized text. Call init first: it builds the recognizer once, wires its
 * result callback and creates an IO coroutine scope. Then start or startUrl launch a request on
 * that scope. Results come back through the recognizer callback, which strips bracketed segments
 * and forwards the text to whichever FileRecognizeCallback was set last. release drops the
 * recognizer and cancels the scope.
 */
package com.norsanor.audioRecognize

import android.content.Context
import android.text.TextUtils
import com.lanrotro.log.KLog
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.cloud.qcloudasrsdk.common.QCloudSourceType
import com.tencent.cloud.qcloudasrsdk.models.QCloudFileRecognitionParams
import com.tencent.cloud.qcloudasrsdk.recognizer.QCloudFileRecognizer
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileRecognizeHelper {

    private val TAG = this::class.java.simpleName

    private var fileRecognizer: QCloudFileRecognizer? = null

    private var arJob : Job? = null

    /**
     * Null until init runs, so start or startUrl called before init launch nothing; once cancelled
     * by release, it starts no new coroutines.
     */
    private var arScope: CoroutineScope? = null

    /**
     * Either setter overwrites this, so only the most recent callback receives results.
     */
    private var mFRCallback: FileRecognizeCallback? = null

    fun init(context: Context?) {
        val credentialProvider = LocalCredentialProvider(AudioRecognizeConfig.SECRET_KEY)
        // The guard keeps the first recognizer on repeated init calls. After release sets it to
        // null, init builds a fresh recognizer, job and scope.
        if (fileRecognizer == null) {
            fileRecognizer = QCloudFileRecognizer(AudioRecognizeConfig.APP_ID,AudioRecognizeConfig.SECRET_ID,AudioRecognizeConfig.SECRET_KEY)
            fileRecognizer?.setCallback { sender, recognizerRequestId, recognizerResponse, recognizeState, error
                ->
                KLog.d(TAG,"recognizeResult thread id:${Thread.currentThread().id} name:${Thread.currentThread().name}")
                if (error != null) {
                    KLog.d(TAG,"recognizeResult result: $recognizerResponse" + "exception msg" + error + error.localizedMessage)
                    mFRCallback?.onFail(error.localizedMessage ?: error.toString())
                } else {
                    // 状态 3：识别失败
                    if (recognizeState == 3) {
                        // This returns, so a state-3 response that also contains "Error" does not
                        // reach the check below.
                        mFRCallback?.onFail("无效的音频文件")
                        return@setCallback
                    }
                    KLog.d(TAG,"recognizeResult result: $recognizerResponse"+ "---status==" + recognizeState)
                    var result = recognizerResponse
                    if (!TextUtils.isEmpty(result)) {
                        //正则表达式，将方括号及其中的内容删除
                        result = result.replace("\\[[^\\]]+\\]".toRegex(), "")
                    }
                    // The "Error" test runs on the raw response. onSuccess fires only for state 2
                    // without an error, and other states give no callback.
                    if (recognizerResponse.contains("\"Error\"")) {
                        mFRCallback?.onFail(result)
                    } else if (recognizeState == 2) {
                        mFRCallback?.onSuccess(result)
                    }
                }
            }

            arJob = Job()
            // Uses the IO dispatcher because start reads the whole file with blocking calls.
            arScope = CoroutineScope(Dispatchers.IO + arJob!!)
        }
    }

    fun start(filePath:String) {
        arScope?.launch {
            val inputFilePath = File(filePath)
            val fis = try {
                FileInputStream(inputFilePath)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { mFRCallback?.onFail(e.localizedMessage ?: e.toString()) }
                return@launch
            }
            // For a local file, available() serves as the file length, so one read call fills an
            // array sized to the whole file.
            val audioData = ByteArray(fis.available())
            fis.read(audioData)


            // 创建文件识别请求
            val params: QCloudFileRecognitionParams = QCloudFileRecognitionParams.defaultRequestParams() as QCloudFileRecognitionParams
            // The request carries the raw bytes. startUrl instead sends only the URL and lets the
            // service fetch the audio.
            params.data = audioData
            params.sourceType = QCloudSourceType.QCloudSourceTypeData
            params.filterDirty = 0  // 0 ：默认状态 不过滤脏话 1：过滤脏话
            params.filterModal = 0  // 0 ：默认状态 不过滤语气词  1：部分过滤  2：严格过滤
            params.filterPunc = 0   // 0 ：默认状态 不过滤标点符号 1：过滤句末的句号 2：过滤所有标点符号
            params.convertNumMode = 1 // 0 ：默认状态 不进行数字转化 ，1：根据场景智能转换为阿拉伯数字；
            params.resTextFormat = 0

            // 执行识别请求
            fileRecognizer?.recognize(params)

            // The stream is closed only after recognize returns.
            fis.close()
        }
    }

    fun startUrl(fileUrl: String) {
        arScope?.launch {
            // 创建文件识别请求
            val params: QCloudFileRecognitionParams = QCloudFileRecognitionParams.defaultRequestParams() as QCloudFileRecognitionParams
            params.url = fileUrl
            params.sourceType = QCloudSourceType.QCloudSourceTypeUrl
            params.filterDirty = 0  // 0 ：默认状态 不过滤脏话 1：过滤脏话
            params.filterModal = 0  // 0 ：默认状态 不过滤语气词  1：部分过滤  2：严格过滤
            params.filterPunc = 0   // 0 ：默认状态 不过滤标点符号 1：过滤句末的句号 2：过滤所有标点符号
            params.convertNumMode = 1 // 0 ：默认状态 不进行数字转化 ，1：根据场景智能转换为阿拉伯数字；
            params.resTextFormat = 0

            // 执行识别请求
            fileRecognizer?.recognize(params)
        }

    }

    fun stop() {

    }

    fun setFileRecognizeCallBack(callback: FileRecognizeCallback) {
        mFRCallback = callback
    }

    /**
     * Adapts two lambdas into a FileRecognizeCallback, so callers need not implement the
     * interface.
     */
    fun setFileRecognizeCallBack(success: (String) -> Unit, fail: (String) -> Unit) {
        mFRCallback = object : FileRecognizeCallback {
            override fun onSuccess(msg: String) {
                success(msg)
            }

            override fun onFail(msg: String) {
                fail(msg)
            }
        }
    }

    fun release() {
        fileRecognizer = null
        // Cancelling the scope makes later start or startUrl calls no-ops until init runs again.
        arScope?.cancel()
    }
}
