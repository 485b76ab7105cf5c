/*
 * Runs a foreground service that puts a floating video-and-note window over other apps, along with
 * a small collapsed bubble, a bottom settings panel and a full-screen countdown overlay. Each of
 * these is added to or removed from the WindowManager under its own flag. The VideoBean arrives in
 * the start intent. Its file path feeds a MediaPlayer that draws into the TextureView once that
 * surface exists, and its note text fills the editable note field. Pressing play runs a countdown
 * coroutine that ends by starting the video and a scroll animation over the note. All coroutines
 * share one main-thread scope that onDestroy cancels, and EventBus events either show the window
 * or stop the service.
 */
package com.norsanor.videomodule.float_

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.IBinder
import android.text.TextUtils
import android.util.Size
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanor.commonmodule.color.ColorAdapter
import com.norsanor.commonmodule.color.ColorItem
import com.norsanor.commonmodule.color.ColorManger
import com.norsanor.commonmodule.event.FloatVideoEvent
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.util.VideoHelper
import com.norsanor.floatmodule.FloatTouchHelper
import com.norsanor.floatmodule.WindowManagerHelper
import com.norsanor.floatmodule.databinding.LayoutFloatCountdownBinding
import com.norsanor.floatmodule.databinding.LayoutFloatSmallBinding
import com.norsanor.videomodule.R
import com.norsanor.videomodule.databinding.LayoutFloatVideoBinding
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding
import com.norsanor.videomodule.model.VideoLocalRepository
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.utils.TimeUtils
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
 * Holds all window, player and timer state for a single floating session; the views are inflated
 * once in onCreate and then only attached or detached, never re-inflated.
 */
class VideoFloatService : Service() {

    private val TAG = VideoFloatService::class.java.simpleName
    /**
     * Id passed to startForeground so the ongoing notification keeps the service in the foreground
     * while its windows are shown.
     */
    private val NOTIFICATION_ID = 1025

    lateinit var mWindowManager: WindowManager
    lateinit var mWmParams: WindowManager.LayoutParams
    lateinit var mWmSettingParams: WindowManager.LayoutParams
    lateinit var mWmSmallParams: WindowManager.LayoutParams
    lateinit var mWmCountdownParams: WindowManager.LayoutParams
    private var mFloatView: View? = null
    private var mSmallView: View? = null
    private var mSettingView: View? = null
    private var mCountdownView: View? = null
    //悬浮窗是否显示
    private var mIsFloating: Boolean = false
    //小窗口是否悬浮在窗口上显示
    private var mIsSmallFloating: Boolean = false
    //设置窗口是否显示
    private var mIsSettingFloating: Boolean = false
    //倒计时窗口是否显示
    private var mIsCountdownFloating: Boolean = false
    internal var mLayoutFloatVideoBinding: LayoutFloatVideoBinding? = null
    private var mLayoutFloatSmallBinding: LayoutFloatSmallBinding? = null
    internal var mLayoutFVSBinding: LayoutFloatVideoSettingBinding? = null
    private var mLayoutCountdownBinding: LayoutFloatCountdownBinding? = null
    /**
     * Parent job of arScope; cancelling the scope in onDestroy also cancels every coroutine
     * launched from it (heartbeat, countdown, countdown2s).
     */
    private lateinit var arJob: Job
    private lateinit var arScope: CoroutineScope
    /**
     * Animator that scrolls the note view; noteStop cancels it, and each notePlay call replaces it
     * with a new one.
     */
    var playAnimator: ObjectAnimator? = null

    //笔记是否正在滚动播放
    private var mNotePlaying: Boolean = false
    private var recognizeTime: Int = 0
    private val repository: VideoLocalRepository by lazy { repositoryInitializer() }
    private val map=HashMap<String,Any>()
    private val TRY_TIME = 3
    private var serviceIsLive = false
    private var try60=false
    private var countdownJob: Job?=null

    val TAB_ITEM_TEXT_FLOAT:String="悬浮窗设置"
    val TAB_ITEM_TEXT_PLAY:String="播放设置"

    var oldContent="";
    /**
     * Video and note delivered by the start intent; initMediaHelper reads its filePath and
     * setupFloatView reads its noteContent.
     */
    var mVideoBean: VideoBean?=null
    /**
     * Created only in initMediaHelper, after the TextureView surface becomes available, so any
     * click handler that reads it before then hits an uninitialized lateinit.
     */
    lateinit var mPlayer: MediaPlayer
    lateinit var mSurface: Surface
    /**
     * Set from the thumbnail bitmap in showVideoThumb; changeTextureView divides by its height to
     * get the aspect ratio.
     */
    lateinit var videoSize: Size
    /**
     * Repeating job that refreshes the seek bar; at most one runs, because heartbeat() cancels the
     * previous job before launching.
     */
    var heartbeat: Job?=null
    /**
     * Job for the pre-play countdown; each countdown() call cancels the previous one, so repeated
     * taps restart from the full count.
     */
    var countdown: Job?=null
    /**
     * Job that hides the playback controls after two seconds of play.
     */
    var countdown2s: Job?=null
    var mVideoMediaPlayer: MediaPlayer? = null
    /**
     * Sets up everything once per service instance; the views need the window params and
     * WindowManager first, because the touch helpers capture them when the listeners are
     * installed.
     */
    override fun onCreate() {
        super.onCreate()
        KLog.d(TAG, "onCreate")
        //显示前台服务通知
        val notification: Notification = VideoFloatNotification.createForegroundNotification(this)
        // Promotes the service before any overlay is added, so the system does not treat it as a
        // background service while it draws windows.
        startForeground(NOTIFICATION_ID, notification)
        EventBus.getDefault().register(this)

        initWindowParams()
        initCoroutine()
        initView()
        initSmall()
        initSetting()
        initCountdown()
    }

    /**
     * Builds the layout params for each of the four windows; the float window's params come from
     * the helper with its own argument, and the others differ only in gravity and size.
     */
    private fun initWindowParams() {
        mWindowManager = WindowManagerHelper.getWindowManager(this)
        mWmParams =
            WindowManagerHelper.getWindowParams(380)
        mWmSmallParams = WindowManagerHelper.getWindowParams().apply {
            gravity = Gravity.START or Gravity.TOP
            // Places the bubble's left edge 40dp inside the right screen edge and 100dp from the
            // top, so it starts docked on the right side.
            x = ScreenUtil.getScreenWidth() - DpAndPx.dp2px(40f)
            y = DpAndPx.dp2px(100f)
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        mWmSettingParams= WindowManagerHelper.getWindowParams().apply {
            // The settings panel spans the full width at the bottom and is as tall as its content.
            gravity = Gravity.BOTTOM
            width =WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        mWmCountdownParams= WindowManagerHelper.getWindowParams()
            .apply {
                // The countdown overlay fills the whole screen, so it sits over everything while
                // the count runs.
                gravity = Gravity.CENTER
                width =WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
    }

    private fun initCoroutine() {
        arJob = Job()
        // Main dispatcher, so coroutine bodies can touch views and the MediaPlayer directly.
        arScope = CoroutineScope(Dispatchers.Main + arJob)
    }

    /**
     * Returns null, so the service cannot be bound; it is controlled only by start intents and
     * EventBus events.
     */
    override fun onBind(intent: Intent?): IBinder? {
        KLog.d(TAG, "onBind")
        return null
    }

    /**
     * Each start shows the float window (addFloatView ignores repeats) and reloads the note text
     * from the new bean; a null intent does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KLog.d(TAG, "onStartCommand")
        serviceIsLive = true
        intent?.let {
            it.getStringExtra("Foreground")
            // The video_bean extra is required: the non-null cast throws if it is missing or of
            // another type.
            mVideoBean =it.getSerializableExtra("video_bean") as VideoBean
            addFloatView()
            setupFloatView()

        }
        // The base implementation returns START_STICKY, so a restart after the process is killed
        // can deliver a null intent, which the let block above skips.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Inflates the main floating window and wires its buttons, its drag, rotate and scale handles,
     * and the note editor; the video surface is set up last by initVideoView2.
     */
    private fun initView() {

        mLayoutFloatVideoBinding = LayoutFloatVideoBinding.inflate(LayoutInflater.from(this))
        mFloatView = mLayoutFloatVideoBinding?.root
        mLayoutFloatVideoBinding?.run {
            ivClose.setOnClickListener {
                //移除悬浮窗口
                removeFloatView()
                removeSettingView()
                RouterHelper.build("/home/MainActivity").navigation()
            }

            //移动View
            FloatTouchHelper.move(ivMove, mFloatView, mWmParams, mWindowManager)

            //旋转、放大缩小View
            FloatTouchHelper.rotate(ivRotate, mFloatView, mWmParams, mWindowManager,rotateListener,clFloatNote2)
            FloatTouchHelper.scale(
                ivScale,
                mFloatView,
                mWmParams,
                mWindowManager,
                { w, h -> changeTextureView(w, h) },
                clFloatNote2
            )

            //编辑View
            FloatTouchHelper.initEditText(
                etFloatContent,
                root,
                mWmParams,
                mWindowManager,
                ) {
                removeSettingView()
            }

            // Toggles note playback: while scrolling it stops, otherwise it starts the countdown,
            // which itself starts the scroll and the video at zero.
            ivPlay.setOnClickListener {
                if (mNotePlaying) {
                    noteStop()
                } else {
                    countdown()
                }
            }
            // Collapses into the bubble only when the full window is actually attached, so the two
            // windows are never both shown from this path.
            ivHide.setOnClickListener {
                if (mIsFloating) {
                    removeFloatView()
                    addSmallView()
                }
            }
            // Toggles the settings panel; when opening it, focus is taken from the note editor so
            // the keyboard does not cover the panel.
            ivSetting.setOnClickListener {
                if (mIsSettingFloating) {
                    removeSettingView()
                } else {
                    addSettingView()
                    mFloatView?.let {
                        WindowManagerHelper.closedInputMethod(it, mWmParams, mWindowManager)
                    }
                }
            }
            maskPlay.setOnClickListener {
                //透明背景点击暂停视频和滚动播放
                pauseVideo()
                noteStop()
            }

            // Listener built outside this class with this binding and the service.
            svNoteContent.setOnScrollChangeListener(scrollListener(this,this@VideoFloatService))
        }
        initVideoView2()

    }

    /**
     * The bubble's click swaps between the full window and the bubble based on mIsFloating, so the
     * two stay mutually exclusive.
     */
    fun initSmall() {
        mLayoutFloatSmallBinding = LayoutFloatSmallBinding.inflate(LayoutInflater.from(this))
        mSmallView = mLayoutFloatSmallBinding?.root
        mLayoutFloatSmallBinding?.run {
            // moveClick uses the same view as both drag handle and moved view, so one touch either
            // drags the bubble or counts as a click.
            FloatTouchHelper.moveClick(clFloatSmall, clFloatSmall, mWmSmallParams, mWindowManager) {
                if (mIsFloating) {
                    removeFloatView()
                    addSmallView()
                } else {
                    addFloatView()
                    removeSmallView()
                }
            }
        }
    }
    /**
     * Builds the settings panel with its tab bar; the selection listener, given the binding and
     * the service, decides what each tab shows.
     */
    private fun initSetting() {
        mLayoutFVSBinding = LayoutFloatVideoSettingBinding.inflate(LayoutInflater.from(this))
        mSettingView = mLayoutFVSBinding?.root

        mLayoutFVSBinding?.run {

            tabLayout?.let { tabLayout->
                tabLayout.addTab(tabLayout.newTab())
                tabLayout.addTab(tabLayout.newTab())
                tabLayout.getTabAt(0)?.text=TAB_ITEM_TEXT_FLOAT
                tabLayout.getTabAt(1)?.text=TAB_ITEM_TEXT_PLAY
                tabLayout.addOnTabSelectedListener(tabSelectedListener(this,this@VideoFloatService))
            }

            ivClose.setOnClickListener {
                removeSettingView()
            }

            initFloatSetting()
            initPlaySetting()
        }
    }
    /**
     * Wires text size, text color, scroll speed and background alpha; the size, speed and alpha
     * listeners are built outside this class.
     */
    private fun initFloatSetting() {
        mLayoutFVSBinding?.run {
            //字体大小
            sbTextSize.setOnSeekBarChangeListener(floatSettingSeekListener(this,this@VideoFloatService))
            //字体颜色
            val colorAdapter = ColorAdapter(ColorManger.getColorList())
            rvTextColor.apply {
                layoutManager = LinearLayoutManager(rvTextColor.context,LinearLayoutManager.HORIZONTAL,false)
                adapter = colorAdapter
            }
            // Marks every color entry whose value equals the clicked one as selected and clears
            // the rest, redraws the list, then applies that color to the note editor.
            colorAdapter.setOnItemClickListener { adapter, view, position ->
                val itemList=adapter.data as List<ColorItem>
                val clickItem=itemList[position]
                itemList.forEach {
                    it.selected=TextUtils.equals(clickItem.color,it.color)
                }
                adapter.notifyDataSetChanged()
                VideoFloatSettingManger.changeNoteTextColor(clickItem.valueColor,mLayoutFloatVideoBinding?.etFloatContent)
            }
            //滚动速度
            sbScrollSpeed.setOnSeekBarChangeListener(scrollSpeedListener(this))
            //背景透明度
            sbBackgroundAlpha.setOnSeekBarChangeListener(backgroundAlphaListener(this,this@VideoFloatService))
        }
    }
    /**
     * Countdown length, play position and simple mode are handled by listeners built outside this
     * class.
     */
    private fun initPlaySetting() {

        mLayoutFVSBinding?.run {
            sbPlayCountdown.setOnSeekBarChangeListener(playCountdownListener(this))
            sbPosition.setOnSeekBarChangeListener(playPositionListener(this,this@VideoFloatService))
            ivSimpleModel.setOnClickListener(simpleModelListener(this,this@VideoFloatService))
        }
    }
    /**
     * The countdown overlay is inflated once here and only attached while a count is running.
     */
    private fun initCountdown() {
        mLayoutCountdownBinding = LayoutFloatCountdownBinding.inflate(LayoutInflater.from(this))
        mCountdownView = mLayoutCountdownBinding?.root
        mLayoutCountdownBinding?.run {
            clCountdown.setOnClickListener(countdownClickListener)
        }
    }
    //笔记内容自动滚动
    fun notePlay() {
            // Animates scrollY linearly to the bottom of the note; an unlaid-out content view
            // reads as height 0.
            mLayoutFloatVideoBinding?.run {
                if (svNoteContent==null){
                    return@run
                }
                val totalHeight= mLayoutFloatVideoBinding?.clFloatNoteContent?.height?:0
                val viewHeight= svNoteContent.height
                val scrollY=svNoteContent.scrollY
                // The target adds 15dp twice to the content-minus-viewport height, e.g. content
                // 1000px, viewport 400px, 15dp = 45px gives endY 690.
                val endY=totalHeight-viewHeight+ DpAndPx.dip2px(15f)*2
                playAnimator = ObjectAnimator.ofInt(svNoteContent, "scrollY",endY)
                playAnimator?.apply {
                    addListener(playAnimatorListener)
                    interpolator= LinearInterpolator()
                    // The duration is the distance times (21 − scrollSpeed) ms, so faster settings
                    // give shorter scrolls; e.g. scrollY 90 to 690 at speed 11 is 600 × 10 = 6000
                    // ms, and a non-positive result becomes 0.
                    val scrollDuration=(endY-scrollY)*1L*(21- VideoFloatSettingManger.scrollSpeed)
                    duration=if (scrollDuration<=0){
                        0L
                    }else{
                        scrollDuration
                    }
                    KLog.d(totalHeight.toString())
                    KLog.d(viewHeight.toString())
                    KLog.d(scrollY.toString())
                    KLog.d(endY.toString())
                    KLog.d(duration.toString())
                    start()
                }
                showNoteMaskPlay(true)
                switchStatus(true)
            }
    }
    /**
     * Listeners are removed before cancel so that the end callback, which cancel triggers, does
     * not run; the mask and icon are then reset here. With no animator yet, nothing changes.
     */
    fun noteStop() {
            playAnimator?.run {
                removeAllListeners()
                cancel()
                showNoteMaskPlay(false)
                switchStatus(false)
            }
    }

    /**
     * Boolean overload that tracks note scrolling only; the Int overload below drives the video
     * controls.
     */
    private fun switchStatus(recognizing: Boolean) {
        mNotePlaying = recognizing
        if (recognizing) {
            mLayoutFloatVideoBinding?.run {
                ivPlay?.setImageResource(R.drawable.ic_stop)
            }

        } else {
            mLayoutFloatVideoBinding?.run {
                ivPlay?.setImageResource(R.drawable.ic_play)

            }

        }
    }

    /**
     * The mask covers the window during scrolling, so one tap anywhere stops both the scroll and
     * the video.
     */
    private fun showNoteMaskPlay(isShow: Boolean) {
         mLayoutFloatVideoBinding?.run {  maskPlay?.visibility=if (isShow)View.VISIBLE else View.GONE  }
    }

    private val playAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
        }

        // Runs when the scroll reaches the end, restoring the play icon and hiding the mask.
        override fun onAnimationEnd(animation: Animator?) {
            showNoteMaskPlay(false)
            switchStatus(false)
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }

    /**
     * The player is created from the surface callback, so video setup waits until the TextureView
     * has a SurfaceTexture.
     */
    private fun initVideoView2() {
        mLayoutFloatVideoBinding?.run {
            tvVideo.surfaceTextureListener=object :TextureView.SurfaceTextureListener{
                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    KLog.d(TAG, "onSurfaceTextureSizeChanged...width==$width===height=$height")
                }

                // Wraps the SurfaceTexture in a Surface for MediaPlayer and builds the player;
                // this runs each time the texture becomes available.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    mSurface= Surface(surface)
                    if (::mPlayer.isInitialized) {
                        mPlayer.setSurface(mSurface)
                    } else {
                        initMediaHelper()
                    }
                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    // After onDestroy the player is released, and the window detaches later.
                    if (serviceIsLive && ::mPlayer.isInitialized) {
                        mPlayer.setSurface(null)
                    }
                    mSurface.release()
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }

            }
            ivVideoThumb.setOnClickListener {
                playVideo()
            }
            // Play/pause button: pauses through pauseVideo when playing, which also updates the
            // controls; otherwise it starts through playVideo.
            clVideoControl.ivControlPlay.setOnClickListener {

             if (mPlayer.isPlaying) {
                 pauseVideo()
             }else{
                 playVideo()
             }
            }
            clVideoControl.viewEmpty?.setOnClickListener(viewEmptyListener(this,this@VideoFloatService))
            // Only user drags act; progress is in milliseconds, because the bar's max is set to
            // the player's duration.
            clVideoControl.sbVideoTime.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        seekBar?.let {
                            val progress = it.progress
                            mPlayer.seekTo(progress)
                            if (!mPlayer.isPlaying) {
                                playVideo()
                            }
                        }
                    }
                }
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

        }
    }
    /**
     * Creates the player for the bean's file and prepares it asynchronously; a failure in setup is
     * printed and leaves the player unprepared, with the control button not enabled by this path.
     */
    private fun initMediaHelper() {
        try {
            mPlayer= MediaPlayer()
            mPlayer.setDataSource(mVideoBean?.filePath)
            mPlayer.setSurface(mSurface)
            mPlayer.setOnBufferingUpdateListener(bufferingUpdateListener)
            // Once prepared, the play button is enabled, the total time is shown, the seek bar
            // range becomes 0..duration in ms, and the thumbnail preview is set up.
            mPlayer.setOnPreparedListener {
                mLayoutFloatVideoBinding?.run {
                    clVideoControl?.run {
                        ivControlPlay.setImageResource(R.drawable.ic_video_play)
                        tvAllTime.text=TimeUtils.getPlayTimeStr(it.duration.toLong())
                        ivControlPlay.setEnabled(true)
                        sbVideoTime.max=it.duration
                    }
                }
                showVideoThumb()
            }
            // On completion the bar and clock are pinned to the full duration; currentTime skips
            // updates once the player stops, so these values stay.
            mPlayer.setOnCompletionListener {
                mLayoutFloatVideoBinding?.run {
                    clVideoControl?.run {
                        tvCurrentTime.text=TimeUtils.getPlayTimeStr(it.duration.toLong())
                        sbVideoTime.progress=it.duration
                        ivControlPlay.setImageResource(R.drawable.ic_video_play)
                    }
                }
            }
            mPlayer.setOnErrorListener(errorListener)
            mPlayer.setScreenOnWhilePlaying(true)
            mPlayer.prepareAsync()

        } catch (e: Exception) {
           e.printStackTrace()
        }

    }
    /**
     * Loads a thumbnail from the file path, takes the video's aspect ratio from it, sizes the
     * texture to a 320×240dp box and shows the preview state; with no path or no thumbnail,
     * nothing changes.
     */
    private fun showVideoThumb() {
        mVideoBean?.run {
            filePath?.let {
                val videoThumb= VideoHelper.getVideoThumb(it)
                videoThumb?.let { bitmap->
                    videoSize= Size(bitmap.width,bitmap.height)
                    changeTextureView(DpAndPx.dp2px((320f)), DpAndPx.dp2px(240f))
                    mLayoutFloatVideoBinding?.run {
                        ivVideoThumb.setImageBitmap(bitmap)
                    }
                    switchStatus(STATUS_PREVIEW)
                }
            }
        }
    }
    /**
     * Fits the video aspect ratio into a box of the given width and half the given height.
     */
    private fun changeTextureView(videoWidth: Int, videoHeight: Int) {
        mLayoutFloatVideoBinding?.run {
            tvVideo?.let { textureView->
                val params: ViewGroup.LayoutParams = textureView.layoutParams
                val videoProportion: Float = videoSize.width.toFloat() / videoSize.height
                val maxHeight = videoHeight/2F
                val maxWidth = videoWidth.toFloat()
                // When the box is wider than the video the height limits; e.g. 1920×1080 (1.78) in
                // 960×720 gives a 960×360 box, ratio 2.67, so 640×360. A 400×600 call gives a
                // 400×300 box (1.33) and takes the width branch, 400×225.
                val fitHorizontal: Boolean = maxWidth / maxHeight > videoProportion
                if (fitHorizontal) {
                    params.height = maxHeight.toInt()
                    params.width = (params.height * videoProportion).toInt()
                } else {
                    params.width = videoWidth
                    params.height = (params.width / videoProportion).toInt()
                }
                textureView.layoutParams = params
            }
        }
    }
    /**
     * When already playing this only pauses, without changing the controls; otherwise it starts
     * and moves to the play state.
     */
    fun playVideo() {
        mLayoutFloatVideoBinding?.let { binding->
           if (mPlayer.isPlaying){
               mPlayer.pause()
           }else {
               mPlayer.start()
               switchStatus(STATUS_PLAY)
           }
        }

    }
    /**
     * Does nothing unless playing; otherwise it pauses and shows the stopped controls.
     */
    fun pauseVideo() {
        mLayoutFloatVideoBinding?.let { binding->
            if (mPlayer.isPlaying) {
                mPlayer.pause()
                switchStatus(STATUS_STOP)
            }
        }
    }
    /**
     * Video UI states handled by the Int switchStatus; any value without a branch there changes
     * nothing.
     */
    val STATUS_ADD=0
    val STATUS_PREVIEW=1
    val STATUS_PLAY=2
    val STATUS_STOP=3
    val STATUS_PAUSE=4
    /**
     * PREVIEW shows the thumbnail, PLAY shows the controls and starts both timers, STOP shows the
     * controls and stops both timers, and PAUSE does so only when the player is actually playing.
     */
    private fun switchStatus(status: Int) {
         mLayoutFloatVideoBinding?.let { binding->
            if (status==STATUS_PREVIEW) {
                binding.clVideoControl.clControl.visibility=View.GONE
                binding.groupIvVideo.visibility=View.VISIBLE
            } else if (status==STATUS_PLAY){
                //播放
                binding.clVideoControl.clControl.visibility=View.VISIBLE
                binding.clVideoControl.groupControl.visibility=View.VISIBLE
                binding.groupIvVideo.visibility=View.GONE
                binding.clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_stop)
                // Restarted on every play, so the controls reappear and then auto-hide two seconds
                // later.
                heartbeat()
                countdown2s()
            }else if (status== STATUS_STOP){
                binding.clVideoControl.clControl.visibility=View.VISIBLE
                binding.groupIvVideo.visibility=View.GONE
                binding.clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
                stopHeartbeat()
                stopCountdown2s()
            }else if (status== STATUS_PAUSE){
                if (mPlayer.isPlaying){
                    mPlayer.pause()
                    binding.clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
                    stopHeartbeat()
                    stopCountdown2s()
                }
            }
        }

    }
    /**
     * Polls every 500 ms until cancelled by stopHeartbeat or by the scope cancel in onDestroy.
     */
    fun heartbeat() {
        heartbeat?.cancel()
        heartbeat=arScope.launch {
            while (true) {
                delay(500)
                currentTime()
            }
        }

    }
    /**
     * Copies the player position (ms) into the seek bar and the clock, only while playing.
     */
    fun currentTime(){
        mLayoutFloatVideoBinding?.let { binding->
            if (mPlayer.isPlaying) {
                val currentPosition = mPlayer.currentPosition
                binding.clVideoControl.sbVideoTime.progress = currentPosition
                binding.clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(mPlayer.currentPosition.toLong())
            }
        }

    }
    fun stopHeartbeat() {
        heartbeat?.cancel()
    }
    /**
     * Counts down from VideoFloatSettingManger.countdown, one second per step, with the video
     * paused and the overlay shown; at zero it removes the overlay, starts the video and starts
     * the note scroll.
     */
    fun countdown() {
        countdown?.cancel()
        countdown=arScope.launch {
            var countdownt= VideoFloatSettingManger.countdown
            // With a count of 3 the overlay shows 3, 2 and 1, and playback starts at 0, after 3 s;
            // a count of 0 starts at once with no overlay, and a negative count gives an empty
            // range, so nothing happens.
            for (t in countdownt downTo 0){
                if (t==0){
                    removeCountdownView()
                    playVideo()
                    notePlay()
                }else{
                    pauseVideo()
                    addCountdownView()
                }
                mLayoutCountdownBinding?.run {
                    tvCountdown?.text=t.toString()
                }
                delay(1000)
            }
        }
    }
    /**
     * Waits 1 s twice, then hides the control group only if the video is still playing.
     */
    fun countdown2s() {
        countdown2s?.cancel()
        countdown2s=arScope.launch {
            for (t in 0..1){
                delay(1000)
                if (t==1&&mPlayer.isPlaying) {
                    mLayoutFloatVideoBinding?.run {
                        clVideoControl?.run {
                            groupControl?.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
    fun stopCountdown2s() {
        countdown2s?.cancel()
    }


    /**
     * Puts the bean's note text into the editor; it is called on every start command, so it
     * replaces any edits.
     */
    private fun setupFloatView(){
        mLayoutFloatVideoBinding?.let { binding->
            binding.etFloatContent.setText(mVideoBean?.noteContent)
        }
    }
    private fun setupVideo(filePath: String?) {


    }

    /**
     * 类型5显示悬浮窗，类型7停止服务
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioRecognizeEvent(event: FloatVideoEvent) {
        // Runs on the main thread; types other than 5 and 7 are ignored.
        when (event.type) {

            5 -> addFloatView()
            7 -> stop()
        }

    }

    /**
     * 显示悬浮窗
     */
    private fun addFloatView() {
        // Each add/remove pair checks its flag first, so a view is attached at most once and only
        // attached views are detached.
        if (!mIsFloating) {
            WindowManagerHelper.addView(mFloatView, mWmParams, mWindowManager)
            mIsFloating = true
        }
    }

    /**
     * 移除悬浮窗
     */
    private fun removeFloatView() {
        if (mIsFloating) {
            WindowManagerHelper.removeView(mFloatView, mWindowManager)
            mIsFloating = false
        }
    }

    /**
     * 显示悬浮窗
     */
    private fun addSmallView() {
        // Same guard for the bubble window.
        if (!mIsSmallFloating) {
            WindowManagerHelper.addView(mSmallView, mWmSmallParams, mWindowManager)
            mIsSmallFloating = true
        }
    }

    /**
     * 移除悬浮窗
     */
    private fun removeSmallView() {
        if (mIsSmallFloating) {
            WindowManagerHelper.removeView(mSmallView, mWindowManager)
            mIsSmallFloating = false
        }
    }
    /**
     * 显示悬浮窗
     */
    private fun addSettingView() {
        if (!mIsSettingFloating) {
            WindowManagerHelper.addView(mSettingView, mWmSettingParams, mWindowManager)
            mIsSettingFloating = true
        }
    }

    /**
     * 移除悬浮窗
     */
    private fun removeSettingView() {
        if (mIsSettingFloating) {
            WindowManagerHelper.removeView(mSettingView, mWindowManager)
            mIsSettingFloating = false
        }
    }
    /**
     * 显示悬浮窗
     */
    private fun addCountdownView() {
        if (!mIsCountdownFloating) {
            WindowManagerHelper.addView(mCountdownView, mWmCountdownParams, mWindowManager)
            mIsCountdownFloating = true
        }
    }

    /**
     * 移除悬浮窗
     */
    private fun removeCountdownView() {
        if (mIsCountdownFloating) {
            WindowManagerHelper.removeView(mCountdownView, mWindowManager)
            mIsCountdownFloating = false
        }
    }

    /**
     * The small bubble leaves mIsFloating false, so a stop request made while collapsed does stop
     * the service.
     */
    fun stop() {
        //如果存在悬浮窗口则不停止服务
        if (!mIsFloating) {
            //停止服务
            val stopIntent = Intent(this, VideoFloatService::class.java)
            stopService(stopIntent)
        }
    }

    /**
     * Cleans up in order: leaves the foreground, unregisters from EventBus, detaches the windows,
     * cancels all coroutines and releases the player; the surface is released when the
     * float window's texture is destroyed.
     */
    override fun onDestroy() {
        KLog.d(TAG, "onDestroy")
        super.onDestroy()
        serviceIsLive = false
        // true also removes the foreground notification.
        stopForeground(true)
        EventBus.getDefault().unregister(this)
        removeFloatView()
        removeSmallView()
        removeSettingView()
        removeCountdownView()
        mFloatView = null

        // Cancels heartbeat, countdown and countdown2s together through their shared parent job.
        arScope.cancel()
        if (::mPlayer.isInitialized) {
            mPlayer.release()
        }
    }

    // The listeners used above, built from the classes of this package
    private val repositoryInitializer = VideoLocalRepositoryProvider
    private val rotateListener = NoOpScrollCallback
    private val countdownClickListener = CountdownClickListener
    private val bufferingUpdateListener = MediaBufferingListener
    private val errorListener = MediaErrorListener
    private fun scrollListener(b: LayoutFloatVideoBinding, s: VideoFloatService) = NoteScrollChangeListener(b, s)
    private fun viewEmptyListener(b: LayoutFloatVideoBinding, s: VideoFloatService) = VideoControlToggleListener(b, s)
    private fun tabSelectedListener(b: LayoutFloatVideoSettingBinding, s: VideoFloatService) = TabSelectedListener(b, s)
    private fun floatSettingSeekListener(b: LayoutFloatVideoSettingBinding, s: VideoFloatService) = FloatSettingTextSizeListener(b, s)
    private fun scrollSpeedListener(b: LayoutFloatVideoSettingBinding) = FloatSettingScrollSpeedListener(b)
    private fun backgroundAlphaListener(b: LayoutFloatVideoSettingBinding, s: VideoFloatService) = FloatSettingBackgroundAlphaListener(b, s)
    private fun playCountdownListener(b: LayoutFloatVideoSettingBinding) = PlayCountdownSeekBarListener(b)
    private fun playPositionListener(b: LayoutFloatVideoSettingBinding, s: VideoFloatService) = PlaySettingSeekBarListener(b, s)
    private fun simpleModelListener(b: LayoutFloatVideoSettingBinding, s: VideoFloatService) = PlaySettingSimpleModelClickListener(b, s)
}
