/*
 * Runs a foreground speech-recognition service that writes recognized text into a floating note
 * window and can save that note to the server. Commands and results both arrive as
 * AudioRecognizeEvent messages over EventBus. The recognizer callbacks re-post their strings as
 * events, so results come back through onAudioRecognizeEvent into handleARResult. Users who pass
 * SpVip.checkVipHigher are checked with the server before each start, and their seconds are
 * counted and uploaded after each stop. Other users get a 60-second trial counter; when it ends,
 * the trial end is reported and the trial state is saved. All coroutines run in arScope, which
 * initCoroutine creates at the end of onCreate and onDestroy cancels.
 */
package com.lanrotro.indexmodule.core.audioNote.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View

import com.norsanor.audioRecognize.AudioRecognizeHelper
import com.norsanor.commonmodule.event.AudioRecognizeEvent
import com.norsanor.commonmodule.event.IndexEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.network.CommonRemoteRepository
import com.norsanor.floatmodule.FloatTouchHelper
import com.norsanor.floatmodule.WindowManagerHelper
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.model.IndexRemoteRepository
import com.lanrotro.indexmodule.databinding.LayoutFloatAudioRecognizeBinding
import com.lanrotro.log.KLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音识别服务
 */
class AudioRecognizeService : Service() {
    /**
     * Used as the log tag in the lifecycle callbacks.
     */
    private val TAG = AudioRecognizeService::class.java.simpleName
    /**
     * Passed to startForeground as the id of the ongoing notification.
     */
    private val NOTIFICATION_ID = 0x0400

    // 是否正在识别
    internal var mRecognizing = false

    var num = 0

    // 试用计时（秒）
    private var recognizeTime = 0

    //是否弹出悬浮窗
    private var mIsFloating = false

    //是否运行
    private var serviceIsLive = false

    //悬浮窗View
    private var mFloatView: View? = null
    /**
     * Inflated once in initView and kept for the service's lifetime; every later access uses safe
     * calls.
     */
    private var mLayoutFloatARBinding: LayoutFloatAudioRecognizeBinding? = null

    private var mFirstFloating = true

    /**
     * Parent job of arScope, so cancelling the scope also cancels every request and timer launched
     * from it.
     */
    private lateinit var arJob: Job
    private lateinit var arScope: CoroutineScope

    private var repository: IndexRemoteRepository? = null
    private var commonRepository: CommonRemoteRepository? = null

    /**
     * Shared by every request: each one clears and refills it just before signing, so the signed
     * map holds only that request's keys.
     */
    private val map = HashMap<String, Any>()

    //倒计时
    private var countdownJob: Job? = null

    //vip 使用计时
    var countTime = 0
    /**
     * Holds the running VIP timer so closeCountTime can cancel it.
     */
    private var countTimeJob: Job? = null


    /**
     * Trial length in seconds; countdown compares recognizeTime against it.
     */
    private val TRY_TIME = 60
    /**
     * Content length limit, shared by the content watcher and handleARResult.
     */
    private val MAX_NUM = 10000
    lateinit var mMaxNumTextWatcher: MaxNumTextWatcher

    /**
     * Set to true by event type 10 and to false by type 11 in onAudioRecognizeEvent.
     */
    private var try60 = false

    /**
     * 创建 Service
     */
    override fun onCreate() {
        super.onCreate()
        KLog.d(TAG, "onCreate")
        // 创建前台通知
        val notification = AudioRecognizeNotification.createForegroundNotification(this)
        // Calling startForeground in onCreate promotes the service before any start command is
        // handled.
        startForeground(NOTIFICATION_ID, notification)
        // 注册事件
        EventBus.getDefault().register(this)
        // EventBus registration comes first, so events posted by the recognizer callbacks already
        // reach onAudioRecognizeEvent.
        initAudioRecognize()
        // 初始化一些必要组件
        initWindowParams()
        // Builds the binding that switchStatus and handleARResult later touch.
        initView()
        // arScope is lateinit and exists only after this call, so nothing that launches coroutines
        // may run before onCreate ends.
        initCoroutine()
    }

    /**
     * 初始化线程
     */
    private fun initCoroutine() {
        arJob = Job()
        // Coroutines launched here run on the main thread by default, so the toasts and the
        // navigation in the request handlers happen on the UI thread.
        arScope = CoroutineScope(Dispatchers.Main + arJob)
        repository = IndexRemoteRepository.instance
        commonRepository = CommonRemoteRepository.instance
    }

    /**
     * 初始化语音识别
     */
    private fun initAudioRecognize() {
        // The helper is initialised before its callbacks are set.
        AudioRecognizeHelper.init(this)
        // Takes five callbacks in order. The first three forward non-null strings as events 4, 3
        // and 8 and drop nulls; types 3 and 4 are routed to handleARResult. The fourth starts the
        // VIP timer and the fifth ends the timers.
        AudioRecognizeHelper.setAudioRecognizeCallBack(
            {
                it?.let {
                    EventBusHelper.post(AudioRecognizeEvent(4, it))
                }
            },
            {
                it?.let {
                    EventBusHelper.post(AudioRecognizeEvent(3, it))
                }
            },
            {
                it?.let {
                    EventBusHelper.post(AudioRecognizeEvent(8, it))
                }
            },
            {
                //vip 开启时间
                if (SpVip.checkVipHigher()) {
                    countTime()
                }
            },
            {
                //vip 关闭时间
                if (SpVip.checkVipHigher()) {
                    closeCountTime()
                }
                // closeCountdown runs on every stop, so for any user whose trial flag is unset it
                // also calls audioTrail, whatever recognizeTime has reached.
                if (mIsFloating) {
                    switchStatus(false)
                }
                //体验时间
                closeCountdown()
            }
        )
    }

    /**
     * vip 使用时长统计
     */
    private fun countTime() {
        // Counting starts after a first one-second delay. Example: a session stopped after 3.5
        // seconds adds 3 (increments at 1, 2 and 3 seconds).
        if (SpVip.checkVipHigher()) {
            countTimeJob = arScope.launch(Dispatchers.IO) {
                delay(1000)
                while (true) {
                    countTime++
                    delay(1000)
                }
            }
        }
    }

    /**
     * 关闭统计
     */
    private fun closeCountTime() {
        // Cancels the timer, then uploads the total counted so far.
        countTimeJob?.cancel()
        countTimeJob = null
        // countTime is zeroed only when the upload succeeds; otherwise the seconds carry over into
        // the next session's total.
        audioUseRecord()
    }

    /**
     * 调用 bindService
     * @param intent Intent
     * @return IBinder?
     */
    override fun onBind(intent: Intent?): IBinder? {
        KLog.d(TAG, "onBind")
        // Binding is not supported; the service is driven only through startService and EventBus
        // events.
        return null
    }

    /**
     * 调用 startService
     * @param intent Intent
     * @param flags Int
     * @param startId Int
     * @return Int
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KLog.d(TAG, "onStartCommand")
        // 标志服务开启
        serviceIsLive = true
        // 获取启动服务的备注
        intent?.getStringExtra("Foreground")
        // Keeps the base class's default start mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 初始化悬浮窗口参数
     */
    private fun initWindowParams() {
        // 创建窗口输入类
        WindowManagerHelper.initWindowManager(this)
        // 创建窗口参数类
        WindowManagerHelper.initWindowParams()
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        // Inflated without a parent because the root is added to the window manager on its own.
        mLayoutFloatARBinding = LayoutFloatAudioRecognizeBinding.inflate(LayoutInflater.from(this))
        // 获取布局 View
        mFloatView = mLayoutFloatARBinding?.root
        mLayoutFloatARBinding?.apply {
            //标题
            val etFloatTitle = etFloatTitle
            // The title field is limited to 10 characters; the limit is announced with a toast.
            etFloatTitle.addTextChangedListener(
                MaxNumTextWatcher(
                    etFloatTitle,
                    10,
                    object : MaxNumTextWatcher.OnInputNumListener {
                        override fun onInputNumOut(num: Int) {
                            ToastUtil.showCenterToast("最多输入${num}字")
                        }

                        override fun onInputNum(num: Int, maxNum: Int) {}
                    })
            )
            //内容
            val etFloatContent = etFloatContent
            // Kept in a field so handleARResult can detach it while it sets text itself.
            mMaxNumTextWatcher = MaxNumTextWatcher(
                etFloatContent,
                MAX_NUM,
                object : MaxNumTextWatcher.OnInputNumListener {
                    override fun onInputNumOut(num: Int) {
                        ToastUtil.showCenterToast("最多输入${num}字")
                    }

                    override fun onInputNum(num: Int, maxNum: Int) {}
                }
            )
            etFloatContent.addTextChangedListener(mMaxNumTextWatcher)
            // 点击关闭
            ivClose.setOnClickListener {
                // Recognition is stopped before the view is removed; removeFloatView does nothing
                // when the window is not shown.
                stopAudioRecognizeInFloat()
                removeFloatView()
            }
            // 拖动移动
            FloatTouchHelper.move(ivMove, mFloatView)
            // 点击缩放
            FloatTouchHelper.scale(ivScale, mFloatView)
            // 输入框触摸处理
            FloatTouchHelper.initEditText(etFloatTitle, root)
            FloatTouchHelper.initEditText(etFloatContent, root)
            //保存
            tvSave.setOnClickListener {
                //停止识别
                if (mRecognizing) stopAudioRecognizeInFloat()

                val title = etFloatTitle.text.toString()
                val content = etFloatContent.text.toString()
                // Both fields must be non-empty; the first empty one shows a toast and aborts
                // without saving.
                if (title.isEmpty()) {
                    ToastUtil.showToast("请输入标题")
                    return@setOnClickListener
                }
                if (content.isEmpty()) {
                    ToastUtil.showToast("请输入内容")
                    return@setOnClickListener
                }

                // Saved with the default folderId of 0.
                saveNote(title, content)
            }

            //start、stop
            ivPlay.setOnClickListener {
                if (mRecognizing) {
                    stopAudioRecognizeInFloat()
                } else {
                    // For VIP users the start waits for the server check, so the icon switches
                    // only after audioCheck succeeds.
                    if (SpVip.checkVipHigher()) {
                        audioCheck {
                            startAudioRecognizeInFloat()
                        }
                    } else {
                        // The else-if tests the same flag again, so that branch runs exactly when
                        // the first test fails and posts event 12 instead of starting.
                        if (!SpVip.isAudioTrial()) {
                            startAudioRecognizeInFloat()
                            //1分钟倒计时
                            countdown()
                        } else if (SpVip.isAudioTrial()) {
                            // 试用结束
                            EventBusHelper.post(AudioRecognizeEvent(12))
                        }
                    }
                }
            }
        }
    }


    /**
     * 切换状态
     * @param recognize Boolean
     */
    private fun switchStatus(recognize: Boolean) {
        // The only writer of mRecognizing, which keeps the play/stop icon in step with the flag.
        mRecognizing = recognize
        if (mRecognizing) {
            mLayoutFloatARBinding?.ivPlay?.setImageResource(R.drawable.ic_stop)
        } else {
            mLayoutFloatARBinding?.ivPlay?.setImageResource(R.drawable.ic_play)
        }
    }

    //倒计时60s
    fun countdown() {
        // No timer starts if the trial flag is set or the limit is already reached. Example:
        // recognizeTime left at 45 by an earlier session gives 15 more one-second ticks; at 60 the
        // timer calls closeCountdown and returns.
        if (SpVip.isAudioTrial()) return
        if (recognizeTime >= TRY_TIME) return
        countdownJob = arScope.launch(Dispatchers.IO) {
            // Checks again inside the coroutine, since the counter can change before the launched
            // block runs.
            if (recognizeTime >= TRY_TIME) return@launch
            delay(1000)
            while (true) {
                recognizeTime++
                if (recognizeTime >= TRY_TIME) closeCountdown()
                if (recognizeTime >= TRY_TIME) return@launch
                delay(1000)
            }
        }
    }

    /**
     * Also called from inside the timer when the limit is reached; cancelling the current job
     * there is followed at once by return@launch.
     */
    private fun closeCountdown() {
        countdownJob?.cancel()
        countdownJob = null
        // 上传体验已经结束
        if (!SpVip.isAudioTrial() && !SpVip.checkVipHigher()) {
            // Reports the trial end only while the trial flag is unset.
            audioTrail()
        }
    }

    //结束体验试用
    private fun try60Over() {
        // Saves the trial state through SpVip first, then stops floating recognition and announces
        // the end with event 12.
        SpVip.saveAudioTrial(1)

        //停止悬浮窗中的识别
        if (mIsFloating) {
            // The recognizer is stopped here only while the window is shown; otherwise only event
            // 12 is posted.
            AudioRecognizeHelper.stop()
            // 修改 UI
            switchStatus(false)
        }
        EventBusHelper.post(AudioRecognizeEvent(12))
    }

    /**
     * 保存文章
     * @param folderId Int
     */
    private fun saveNote(title: String, content: String, folderId: Int = 0) {
        // If a repository is null, the safe calls skip the request and show no toast.
        arScope.launch {
            try {
                map.clear()
                map["title"] = title
                map["content"] = content
                map["folder_id"] = folderId
                // The request body is the token that MD5Util.signToken builds from the map.
                repository?.articleAdd(MD5Util.signToken(map))?.let {
                    if (it.isSuccess()) {
                        ToastUtil.showToast("添加成功")
                        // 返回首页
                        RouterHelper.build("/home/MainActivity").navigation()
                        // 通知笔记改变
                        EventBusHelper.post(IndexEvent(null, 2))
                    } else {
                        ToastUtil.showToast("添加失败")
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("添加失败")
            }
        }
    }

    // 视屏试用结束
    private fun audioTrail() {
        // try60Over runs only on success; on failure the trial flag stays unset, so the next
        // closeCountdown tries again.
        arScope.launch {
            try {
                map.clear()
                commonRepository?.videoTrail(MD5Util.signToken(map))?.let {
                    if (it.isSuccess()) {
                        ToastUtil.showToast("试用结束")
                        try60Over()
                    } else {
                        ToastUtil.showToast("试用失败")
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("试用失败")
            }
        }
    }

    //语音识别 验证
    private fun audioCheck(then: () -> Unit) {
        // The then block runs on the main thread and only on success. A failure posts event 13
        // after a toast; an exception shows only a toast.
        arScope.launch {
            try {
                map.clear()
                commonRepository?.videoCheck(MD5Util.signToken(map))?.let {
                    if (it.isSuccess()) {
                        then.invoke()
                    } else {
                        ToastUtil.showToast(it.msg)
                        EventBusHelper.post(AudioRecognizeEvent(13))
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("网络请求异常")
            }
        }
    }

    //语音识别 记录
    private fun audioUseRecord() {
        arScope.launch {
            try {
                map.clear()
                // Sends the accumulated VIP seconds as num.
                map["num"] = countTime
                commonRepository?.videoUseRecord(MD5Util.signToken(map))?.let {
                    if (it.isSuccess()) {
                        countTime = 0
                    } else {
                        ToastUtil.showToast(it.msg)
                    }
                }
            } catch (e: Exception) {
                ToastUtil.showToast("网络请求异常")
            }
        }
    }

    /**
     * Snapshot of the content before a session starts. Each result replaces the field with
     * oldContent + result, so every result counts as the whole session text. Example: "Note: "
     * then results "hel" and "hello" give "Note: hello".
     */
    var oldContent = ""

    /**
     * 开始语音识别
     */
    internal fun startAudioRecognizeInFloat() {
        //记录识别前已有内容
        oldContent = mLayoutFloatARBinding?.etFloatContent?.text.toString()
        AudioRecognizeHelper.start()
        switchStatus(true)
    }

    /**
     * 停止语音识别
     */
    internal fun stopAudioRecognizeInFloat() {
        AudioRecognizeHelper.stop()
        // 修改 UI
        switchStatus(false)
    }

    /**
     * 接收事件
     * @param event AudioRecognizeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioRecognizeEvent(event: AudioRecognizeEvent) {
        // Event types not listed here are ignored. Type 7 stops the service only when the floating
        // window is closed.
        when (event.type) {
            0 -> startAudioRecognize()
            1 -> stopAudioRecognize()
            3, 4 -> handleARResult(event.result)
            5 -> addFloatView()
            7 -> stop()
            10 -> {
                try60 = true
            }

            11 -> {
                try60 = false
            }

            8 -> {
                if (mIsFloating) switchStatus(false)
                closeCountdown()
            }
        }
    }

    /**
     * 处理识别结果
     * @param result String?
     */
    private fun handleARResult(result: String?) {
        // Results are dropped when the window is not shown or the result is null.
        if (mIsFloating && result != null) {
            val etFloatContent = mLayoutFloatARBinding?.etFloatContent
            if (etFloatContent != null) {
                val content = "$oldContent$result"
                //超过长度，提示
                if (content.length <= MAX_NUM) {
                    // The watcher is detached so this change by code does not go through its
                    // length handling, then it is attached again.
                    etFloatContent.removeTextChangedListener(mMaxNumTextWatcher)
                    etFloatContent.setText(content)
                    etFloatContent.setSelection(content.length)
                    etFloatContent.addTextChangedListener(mMaxNumTextWatcher)
                } else {
                    ToastUtil.showCenterToast("最多输入${MAX_NUM}字")
                }
            }
        }
    }

    /**
     * 开始语音识别服务
     */
    private fun startAudioRecognize() {
        // While the floating window is shown, this start path is refused with event 13 and a
        // message.
        if (mIsFloating) {
            EventBusHelper.post(AudioRecognizeEvent(13, "请先关闭悬浮窗"))
        } else {
            if (SpVip.checkVipHigher()) {
                audioCheck {
                    // 开启语音识别
                    AudioRecognizeHelper.start()
                }
            } else {
                // For a non-VIP user whose trial is used, nothing is started and no event is
                // posted.
                if (!SpVip.isAudioTrial()) {
                    //语音识别服务
                    AudioRecognizeHelper.start()
                    //是否开启倒计时
                    countdown()
                }
            }
        }
    }

    /**
     * 停止语音识别服务
     */
    private fun stopAudioRecognize() {
        // While the window is shown, stop events are ignored, so the window's own controls keep
        // charge of that session.
        if (!mIsFloating) AudioRecognizeHelper.stop()
    }

    /**
     * 添加悬浮窗
     */
    private fun addFloatView() {
        // The guard keeps the view from being added twice.
        if (!mIsFloating) {
            WindowManagerHelper.addView(mFloatView)
            mIsFloating = true
        }
    }

    /**
     * 删除悬浮窗
     */
    private fun removeFloatView() {
        if (mIsFloating) {
            WindowManagerHelper.removeView(mFloatView)
            mIsFloating = false
        }
    }

    /**
     * 停止服务
     */
    fun stop() {
        // The service keeps running while the floating window is shown.
        if (!mIsFloating) {
            val intent = Intent(this, AudioRecognizeService::class.java)
            stopService(intent)
        }
    }

    /**
     * 销毁 Service
     */
    override fun onDestroy() {
        KLog.d(TAG, "onDestroy")
        super.onDestroy()
        // 修改 serviceIsLive 的值
        serviceIsLive = false
        // 程序销毁的时候结束前台服务
        stopForeground(true)
        // Releases the recognizer after the foreground notification is removed.
        AudioRecognizeHelper.release()
        // 取消注册事件
        EventBus.getDefault().unregister(this)
        // Must run before mFloatView is cleared, because the view is passed to removeView.
        removeFloatView()
        mFloatView = null
        // Cancels any requests and timers still running in arScope.
        arScope.cancel()
        repository = null
    }
}
