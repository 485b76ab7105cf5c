/*
 * Plays one stored video full screen with a floating note panel whose text scrolls on its own like
 * a teleprompter. The injector fills mVideoBean, initData loads the note text and video URI, and
 * the prepared listener enables the controls. A tap on play or the thumbnail starts the view
 * model's countdown, and when countDownOver turns true the note scroll and the video start
 * together. While the video plays, heartbeatResult ticks copy its position into the seek bar and
 * currentPlayTime. Pausing the activity stops the video and cancels the note animation.
 */
package com.norsanor.usemodule.video

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.util.VideoHelper
import com.norsanor.usemodule.R
import com.norsanor.usemodule.databinding.ActivityVideoFullScreenBinding
import com.norsanor.usemodule.fullScreen.FullScreenDialog
import com.norsanor.usemodule.fullScreen.FullScreenViewModel
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.FileProviderUtil
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.log.KLog

class VideoFullScreenActivity : BaseViewMvvmActivity<ActivityVideoFullScreenBinding, VideoFullScreenViewModel>(), View.OnClickListener {

    /*添加*/
    var STATUS_ADD = 0
        private set
    /*预览*/
    val STATUS_PREVIEW = 1
    /*播放*/
    val STATUS_PLAY = 2
    /*停止*/
    val STATUS_STOP = 3
    /*暂停*/
    val STATUS_PAUSE = 4

    /**
     * Last playback position in milliseconds, taken from heartbeat ticks; when the player prepares
     * again, a nonzero value means seek here instead of showing the thumbnail.
     */
    internal var currentPlayTime = 0
    // Filled from the "video_bean" intent extra by the ARouter injector
    @JvmField
    internal var mVideoBean: VideoBean?=null

    /**
     * Kept so playNote, onPause and onDestroy can cancel the scroll that is running.
     */
    private var playAnimator: ObjectAnimator? = null

    override fun getLayout(): Int = R.layout.activity_video_full_screen
    /**
     * Tracks the note scroll animator, not the video; only playAnimatorListener sets it, true on
     * start and false on end or cancel.
     */
    private var isPlaying: Boolean = false

    /**
     * Must run before initData, which reads mVideoBean; otherwise no note or video is loaded.
     */
    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    /**
     * Keeps the note play button icon and the mask in step with the animator.
     */
    private val playAnimatorListener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            this@VideoFullScreenActivity.isPlaying = false
            mBinding.clFloatNote.run {
                ivNotePlay.setImageResource(R.drawable.ic_play)
                maskPlay.visibility = View.GONE
            }
        }

        // Cancel resets the panel the same way as end, so playNote(true) and lifecycle cancels put
        // the button back to play.
        override fun onAnimationCancel(animation: Animator) {
            this@VideoFullScreenActivity.isPlaying = false
            mBinding.clFloatNote.run {
                ivNotePlay.setImageResource(R.drawable.ic_play)
                maskPlay.visibility = View.GONE
            }

        }

        override fun onAnimationStart(animation: Animator) {
            this@VideoFullScreenActivity.isPlaying = true
            mBinding.clFloatNote.run {
                ivNotePlay.setImageResource(R.drawable.ic_stop)
                maskPlay.visibility = View.VISIBLE
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    override fun initView() {
        initVideoView()
        initFloatNote()
    }

    private fun initVideoView() {
        mBinding.run {
            vvVideo.apply {
                val layoutParams = layoutParams
                layoutParams.width = ScreenUtil.getScreenWidth()
                setLayoutParams(layoutParams)

                // Duration is known only once prepared, so the seek bar max is set here in
                // milliseconds; seek bar progress then maps straight to seekTo positions.
                setOnPreparedListener { player ->
                    mBinding.clVideoControl.run {
                        mBinding.ivPlay.setImageResource(R.drawable.ic_video_play)
                        tvAllTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                        mBinding.ivPlay.isEnabled = true
                        sbVideoTime.max = vvVideo.duration
                    }
                    if (currentPlayTime == 0) {
                        showVideoThumb()
                    } else {
                        mBinding.vvVideo.seekTo(currentPlayTime)
                    }
                }

                // Pins the bar and time text to the full duration so the end shows as complete,
                // not at the last heartbeat tick.
                setOnCompletionListener {
                    mBinding.clVideoControl.run {
                        tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                        sbVideoTime.progress = vvVideo.duration
                        mBinding.ivPlay.setImageResource(R.drawable.ic_video_play)
                    }
                }

                // Returning false tells the player the error was not handled by this listener.
                setOnErrorListener { mediaPlayer, i, i2 ->
                    showToast("播放出错", 0)
                    false
                }
            }

            ivVideoThumb.setOnClickListener {
                playVideoCountdown()
            }

            // Tapping the empty area toggles the control group.
            clVideoControl.viewEmpty.setOnClickListener {
                if (clVideoControl.groupControl.visibility == View.VISIBLE) {
                    clVideoControl.groupControl.visibility = View.GONE
                } else {
                    clVideoControl.groupControl.visibility = View.VISIBLE
                }
            }

            clVideoControl.sbVideoTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only user drags seek, so the heartbeat setting progress (fromUser false)
                    // causes no feedback loop; dragging while paused also starts playback at once,
                    // without the countdown or note scroll.
                    if (fromUser && seekBar != null) {
                        val progress = seekBar.progress
                        if (vvVideo.isPlaying) {
                            vvVideo.seekTo(progress)
                        } else {
                            vvVideo.seekTo(progress)
                            playVideo()
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        // Also runs before the player is prepared; either call does nothing unless a file path and
        // a thumbnail bitmap exist.
        showVideoThumb()
    }

    /**
     * If the path is null or no bitmap can be made, the current status is left as it is.
     */
    internal fun showVideoThumb() {
        //展示视频缩略图
        mVideoBean?.filePath?.let {
            VideoHelper.getVideoThumb(it)?.run {
                mBinding.ivVideoThumb.setImageBitmap(this)
                switchStatus(STATUS_PREVIEW)
            }
        }
    }

    /**
     * PREVIEW covers the video with the thumbnail and hides the controls; PLAY hides the
     * thumbnail, shows the controls and starts the heartbeat; STOP shows the play icon and stops
     * it; PAUSE acts only if the video is playing. Other values are ignored.
     */
    private fun switchStatus(status: Int) {
        when (status) {
            STATUS_PREVIEW /*预览*/ -> {
                mBinding.run {
                    vvVideo.visibility = View.VISIBLE
                    clVideoControl.clControl.visibility = View.GONE
                    ivVideoThumb.visibility = View.VISIBLE
                }
            }
            STATUS_PLAY /*播放*/ -> {
                mBinding.run {
                    vvVideo.visibility = View.VISIBLE
                    clVideoControl.clControl.visibility = View.VISIBLE
                    ivVideoThumb.visibility = View.GONE
                    ivPlay.setImageResource(R.drawable.ic_video_stop)
                }
                viewModel.heartbeat()
            }
            STATUS_STOP /*停止*/ -> {
                mBinding.run {
                    vvVideo.visibility = View.VISIBLE
                    clVideoControl.clControl.visibility = View.VISIBLE
                    ivPlay.setImageResource(R.drawable.ic_video_play)
                }
                viewModel.stopHeartbeat()
            }
            STATUS_PAUSE /*暂停*/ -> {
                mBinding.run {
                    if (vvVideo.isPlaying) {
                        vvVideo.pause()
                        ivPlay.setImageResource(R.drawable.ic_video_play)
                        viewModel.stopHeartbeat()
                    }
                }
            }
        }
    }

    private fun initFloatNote() {
        mBinding.clFloatNote.run {
            // These params are read once and changed in place on every drag, so sizes build up
            // across events.
            val layoutParams = clFloatNote.layoutParams
            // Drag deltas grow or shrink the panel with a 200 px floor per side: width 300 dragged
            // by x = -150 gives max(150, 200) = 200.
            ivScale.setOnScaledListener { x, y, event ->
                if (clFloatNote.rotation == 0f) {
                    layoutParams.width = Math.max(layoutParams.width + x.toInt(), 200)
                    layoutParams.height = Math.max(layoutParams.height + y.toInt(), 200)
                } else {
                    layoutParams.width = Math.max(layoutParams.width + y.toInt(), 200)
                    layoutParams.height = Math.max(layoutParams.height + x.toInt(), 200)
                }
                clFloatNote.layoutParams = layoutParams
            }
            // Drag moves the panel by translation; when it is rotated, the deltas are mapped by
            // swapping axes and negating y, so the panel follows the finger in screen terms.
            ivMove.setOnScaledListener { x, y, event ->
                if (clFloatNote.rotation == 0f) {
                    clFloatNote.translationX = clFloatNote.translationX + x
                    clFloatNote.translationY = clFloatNote.translationY + y
                } else {
                    clFloatNote.translationX = clFloatNote.translationX - y
                    clFloatNote.translationY = clFloatNote.translationY + x
                }
            }

            ivNotePlay.setOnClickListener {
                playNote()
            }
        }
    }

    /**
     * Works as a toggle: it starts a new scroll only when none is running and cancel is false;
     * otherwise it cancels the current one, which resets isPlaying through the listener.
     */
    private fun playNote(cancel: Boolean = false) {

        if (!isPlaying && !cancel) {
            mBinding.clFloatNote.apply {

                val noteContentHeight = clFloatNoteContent?.height ?: 0
                val scrollViewHeight = svNoteContent.height
                val scrollY = svNoteContent.scrollY

                // Largest scroll offset, with 15 dp of padding at the top and bottom: content 2000
                // px, view 800 px and 15 dp = 45 px give 2000 - 800 + 90 = 1290.
                val scrollToY = noteContentHeight - scrollViewHeight + DpAndPx.dip2px(15f) * 2

                // With one value, ObjectAnimator starts from the view's current scrollY, so a
                // paused scroll resumes where it stopped.
                playAnimator = ObjectAnimator.ofInt(svNoteContent, "scrollY", scrollToY)
                    .apply {
                        addListener(playAnimatorListener)
                        interpolator=LinearInterpolator()
                        // Duration in ms is the remaining distance times (21 - playSpeed), with a
                        // missing speed read as 0: 1290 px at speed 10 gives 1290 * 11 = 14190 ms.
                        // A speed of 21 or more, or a view already past the target, gives 0.
                        val playDuration = ((scrollToY - scrollY).toLong()) * (21 - ((viewModel.playSpeed.value?.toInt()
                                ?: 0))).toLong()
                        duration = if (playDuration <= 0) 0 else playDuration

                        KLog.d(noteContentHeight.toString())
                        KLog.d(scrollViewHeight.toString())
                        KLog.d(scrollY.toString())
                        KLog.d(scrollToY.toString())
                        KLog.d(duration.toString())

                        start()
                    }
            }
        } else {
            playAnimator?.cancel()
        }
    }

    override fun initListener() {
        mBinding.icBack.setOnClickListener(this)
        mBinding.ivPlay.setOnClickListener(this)
        mBinding.icSetting.setOnClickListener(this)
        mBinding.bgCountdown.setOnClickListener(this)
        mBinding.bgPlay.setOnClickListener(this)
    }

    override fun initResponseListener() {


        // Ticks are ignored unless the video is really playing, so the bar and currentPlayTime
        // freeze on pause.
        viewModel.heartbeatResult.observe(this, Observer {
            with(mBinding.vvVideo) {
                if (mBinding.vvVideo.isPlaying) {
                    val currentPosition = currentPosition
                    mBinding.clVideoControl.sbVideoTime.progress = currentPosition
                    this@VideoFullScreenActivity.currentPlayTime = currentPosition
                    mBinding.clVideoControl.tvCurrentTime.text = TimeUtils.getPlayTimeStr(this@VideoFullScreenActivity.currentPlayTime.toLong())
                }
            }
        })

        // True ends the countdown, hides its overlay, and starts the note scroll and the video
        // together; false shows the overlay while counting.
        viewModel.countDownOver.observe(this, Observer {
            if (it) {
                mBinding.groupCountdown.visibility=View.GONE
                playNote()
                playVideo()
            }else{
                mBinding.groupCountdown.visibility=View.VISIBLE
            }
        })

        // Shows each countdown value as plain text.
        viewModel.countDownTime.observe(this,Observer{
            mBinding.tvCountdown.text="${it}"
        })

    }

    /**
     * Back leaves the screen, play toggles through the countdown, and settings opens
     * FullScreenDialog; other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ic_back -> {
                onBackPressed()
            }
            R.id.iv_play -> {
                playVideoCountdown()
            }
            R.id.ic_setting -> {
                showSetting()
            }
            R.id.bg_countdown -> {
            }
            else -> {
            }
        }
    }

    /*倒计时开始播放*/
    private fun playVideoCountdown() {
        // While the video plays this pauses it; otherwise any running note scroll is cancelled
        // first so both restart in step when the countdown ends.
        if (mBinding.vvVideo.isPlaying) {
            stopVideo()
        } else {
            playNote(true)
            viewModel.playCountdown()
        }
    }

    /*播放*/
    internal fun playVideo() {
        with(mBinding.vvVideo) {
            // The guard stops repeated calls, such as countdown end and seek-bar drag, from
            // restarting playback or the heartbeat.
            if (!isPlaying) {
                start()
                viewModel.heartbeat()
                switchStatus(STATUS_PLAY)
            }
        }
    }

    /*暂停*/
    private fun stopVideo() {

        with(mBinding.vvVideo) {
            // Pauses only if playing, then stops the heartbeat and the note scroll;
            // currentPlayTime keeps the last ticked position.
            if (isPlaying) {
                pause()
                viewModel.stopHeartbeat()
                switchStatus(STATUS_STOP)
                playNote(true)
            }
        }
    }

    /*显示设置*/
    private fun showSetting() {
        DialogHelper.show(FullScreenDialog().apply { viewModel = settingModel }, this)
    }

    // The dialog's settings, applied to the note and to the scroll speed read by playNote
    private val settingModel by lazy {
        ViewModelProvider(this)[FullScreenViewModel::class.java].also { m ->
            m.textSize.observe(this) { mBinding.clFloatNote.etFloatNoteContent.textSize = it + 10f }
            m.textColor.observe(this) { mBinding.clFloatNote.etFloatNoteContent.setTextColor(Color.parseColor(it)) }
            m.speed.observe(this) { viewModel.playSpeed.value = it }
            m.isPortrait.observe(this) { changeOrientation(it) }
        }
    }


    /**
     * 改变Android设备的屏幕方向为设定方向。
     */
    private fun changeOrientation(isPortrait: Boolean) {
        // Switches only between explicit portrait and landscape; UNSPECIFIED shows an error toast,
        // and any other requested value is left unchanged.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            showToast("错误：无法改变屏幕方向。")
        } else if (isPortrait && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (!isPortrait && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }


    /**
     * A null bean leaves the note empty and no video set; setVideoURI prepares on its own, and the
     * prepared listener fires later.
     */
    override fun initData() {

        mVideoBean?.let {
            val noteContent = it?.noteContent
            mBinding.clFloatNote.etFloatNoteContent.setText(noteContent)

            it.filePath?.let {
                // The file path goes through FileProviderUtil to become a URI the VideoView can
                // open.
                val fromFile = FileProviderUtil.uriFromFile(it)
                with(mBinding.vvVideo) {
                    setVideoURI(fromFile)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KLog.d(TAG, "$==onCreate")
    }

    override fun onRestart() {
        super.onRestart()
        KLog.d(TAG, "$ ==onRestart")
    }

    override fun onStart() {
        super.onStart()
        KLog.d(TAG, "$==onStart")
    }

    override fun onResume() {
        super.onResume()
        KLog.d(TAG, "$==onResume")
    }

    override fun onPause() {
        super.onPause()
        KLog.d(TAG, "$==onResume")
        // stopVideo already cancels the note scroll when the video is playing; the explicit cancel
        // also covers a scroll running with the video paused. Cancel comes before removing
        // listeners so the button still resets.
        stopVideo()
        playAnimator?.run {
            cancel()
            removeAllListeners()
        }
    }

    override fun onStop() {
        super.onStop()
        KLog.d(TAG, "$==onStop")

    }

    override fun onDestroy() {
        super.onDestroy()
        KLog.d(TAG, "$==onDestroy")
        // Here listeners are removed first, so the cancel does not update the panel while the
        // activity is being destroyed.
        playAnimator?.run {
            removeAllListeners()
            cancel()
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        KLog.d(TAG, "$==onSaveInstanceState")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        KLog.d(TAG, "$==onNewIntent")
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        KLog.d(TAG, "$=onConfigurationChanged=" + newConfig.orientation)

    }

    fun setupAnimation() {
    }
}
