/*
 * Runs a recording screen that combines a camera preview, a floating teleprompter note that
 * scrolls by itself, and a small player for a reference video. A CameraCueModel supplies LiveData
 * that drives the flow. A countdown runs first. Then recording, the note scroll and video playback
 * start together. The fragment's finish callback stores the output path and sizes, and a dialog
 * then opens with them. The video view moves between preview, play and stop states through
 * switchStatus, while the model's heartbeat and two-second timers call back to update the seek bar
 * and hide the controls. mVideoBean must be injected before the view is built, since the video
 * setup reads its file path.
 */
package com.norsanor.usemodule.video

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import android.widget.Toast

import androidx.lifecycle.Observer

import com.norsanor.camera.Camera2VideoFragment
import com.norsanor.commonmodule.color.ColorAdapter
import com.norsanor.commonmodule.local.db.VideoBean
import com.norsanor.commonmodule.util.VideoHelper
import com.norsanor.commonmodule.widget.ScaleImage
import com.norsanor.floatmodule.float_.FloatManager
import com.norsanor.usemodule.R
import com.norsanor.usemodule.camera.CameraCueModel
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORDING
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORD_FINISH
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORD_INIT
import com.norsanor.usemodule.camera.VideoRadioAdapter
import com.norsanor.usemodule.databinding.ActivityVideoCameraCueBinding
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.FastClickUtils
import com.lanrotro.basicmodule.utils.FileProviderUtil
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.log.KLog
import kotlin.math.max

/**
 * Acts as its own click listener for the top-level buttons registered in initListener; the note,
 * video and seek bar views get separate anonymous listeners.
 */
class VideoCameraCueActivity :
    BaseViewMvvmActivity<ActivityVideoCameraCueBinding, CameraCueModel>(),
    View.OnClickListener {

    @JvmField
    var mVideoBean: VideoBean? = null

    var rotate = 0f
    val TAB_ITEM_TEXT_SET = "字体设置"
    val TAB_ITEM_NOTE_SET = "台本区域"
    val TAB_ITEM_PROTRAIT_BEAUTY = "人像美颜"
    val TAB_ITEM_VIDEO_RATIO = "视频比例"
    private var mColorAdapter: ColorAdapter? = null
    private var mVideoRadioAdapter: VideoRadioAdapter? = null
    lateinit var mPlayer: MediaPlayer
    lateinit var mSurface: Surface
    private var mLoadingDialog: LoadingDialog? = null

    /**
     * True only between the scroll animator's start and its end or cancel; play() reads it to
     * choose between starting and cancelling.
     */
    private var isPlaying: Boolean = false
    private var playAnimator: ObjectAnimator? = null
    /**
     * Shared by every animator that play() creates, so the play icon and the tap mask always
     * follow the scroll state. Android calls onAnimationEnd after onAnimationCancel as well, and
     * both set the same idle state, so a cancel ends the same way either way.
     */
    private val playAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            isPlaying = false
            mBinding.run {
                ivPlay.setImageResource(R.drawable.ic_play)
                maskPlay.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            isPlaying = false
            mBinding.run {
                ivPlay.setImageResource(R.drawable.ic_play)
                maskPlay.visibility = View.GONE
            }
        }

        // The mask over the note becomes visible while scrolling, so a tap on it reaches play()
        // and stops the scroll.
        override fun onAnimationStart(animation: Animator) {
            isPlaying = true
            mBinding.run {
                ivPlay.setImageResource(R.drawable.ic_stop)
                maskPlay.visibility = View.VISIBLE
            }
        }
    }

    override fun getLayout() = R.layout.activity_video_camera_cue

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initData() {

    }

    /**
     * Order matters: initVideoView ends in setupVideo, which needs mVideoBean already injected.
     */
    override fun initView() {
        mLoadingDialog = LoadingDialog(this, false)
        initCameraFragment()
        initFloatNote()
        initVideoView()
    }

    /**
     * Wires the floating note: resize and move handles, plus three tap targets that all call
     * play() to toggle the scroll.
     */
    private fun initFloatNote() {
        mBinding.run {
            etFloatNoteContent.setText(mVideoBean?.let { it.noteContent })
            val wLayoutParams = clFloatNote.layoutParams
            ivScale.setOnScaledListener(object : ScaleImage.OnScaledListener {
                override fun onScaled(x: Float, y: Float, event: MotionEvent) {
                    if (clFloatNote.rotation == 0f) {
                        // Both sides are clamped to at least 400 px; for example, width 500
                        // dragged by x = -200 gives max(300, 400) = 400.
                        wLayoutParams.width = max(wLayoutParams.width + x.toInt(), 400)
                        wLayoutParams.height = max(wLayoutParams.height + y.toInt(), 400)
                    } else {
                        wLayoutParams.width = max(wLayoutParams.width + y.toInt(), 400)
                        wLayoutParams.height = max(wLayoutParams.height + x.toInt(), 400)
                    }
                    clFloatNote.layoutParams = wLayoutParams

                    // The reference video follows the note: same width and half its height, so a
                    // 400 x 800 note gives a 400 x 400 video.
                    vvVideo.apply {
                        val vlp = layoutParams
                        vlp.width = wLayoutParams.width
                        vlp.height = (wLayoutParams.height / 2f).toInt()
                        layoutParams = vlp
                    }
                }
            })
            ivMove.setOnScaledListener(object : ScaleImage.OnScaledListener {
                override fun onScaled(x: Float, y: Float, event: MotionEvent) {
                    // With no rotation the drag delta is applied as is; otherwise x and y are
                    // swapped, with y negated, to move the rotated note along its turned axes.
                    if (clFloatNote.rotation == 0f) {
                        clFloatNote.translationX = clFloatNote.translationX + x
                        clFloatNote.translationY = clFloatNote.translationY + y
                    } else {
                        clFloatNote.translationX = clFloatNote.translationX - y
                        clFloatNote.translationY = clFloatNote.translationY + x
                    }
                }
            })
            ivPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    play()
                }
            })
            // Only logs touch actions; returning false leaves the edit text's own touch handling
            // in place.
            etFloatNoteContent.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            KLog.d(TAG, "et ACTION_DOWN=${event?.action}")
                        }
                        MotionEvent.ACTION_MOVE -> {
                        }
                        MotionEvent.ACTION_UP -> {
                            KLog.d(TAG, "et ACTION_UP=${event?.action}")
                        }
                    }
                    KLog.d(TAG, "et ACTION=${event!!.action}")
                    return false
                }
            })
            // Returns false on every event so the ScrollView still scrolls; this listener only
            // watches for a tap.
            svNoteContent.setOnTouchListener(object : View.OnTouchListener {
                // Touch-down position in pixels, compared on ACTION_UP to tell a tap from a drag.
                private var lastY: Int = 0
                private var lastX: Int = 0
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val y = event!!.y.toInt()
                    val x = event.x.toInt()

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastY = y
                            lastX = x
                        }
                        MotionEvent.ACTION_UP -> {
                            // a tap without noticeable movement toggles the scrolling
                            if (Math.abs(y - lastY) < 5 && Math.abs(x - lastX) < 5) {
                                play()
                            }
                        }
                    }
                    return false
                }
            })
            maskPlay.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    play()
                }
            })
        }
    }

    /**
     * Toggles the note scroll. With cancel false and no scroll running, it starts one; otherwise
     * it cancels the current animator, whose listener resets isPlaying and the icon. Passing
     * cancel = true therefore always stops the scroll.
     */
    private fun play(cancel: Boolean = false) {
        if (!isPlaying && !cancel) {
            mBinding.run {
                val contentViewHeight = clFloatNoteContent.height
                val contentScrollHeight = svNoteContent.height
                val scrolledY = svNoteContent.scrollY
                // Target scroll position is the content height minus the visible height plus two
                // 15 dp margins; for example, content 1000 px, viewport 600 px and 45 px per 15 dp
                // gives 1000 - 600 + 90 = 490.
                val maxScrollY = contentViewHeight - contentScrollHeight + DpAndPx.dip2px(15f) * 2
                // A new animator is built on each start, so it runs from the current scrollY
                // rather than from the top.
                playAnimator = ObjectAnimator.ofInt(
                    svNoteContent, "scrollY", maxScrollY
                )

                playAnimator?.apply {
                    addListener(playAnimatorListener)
                    interpolator = LinearInterpolator()
                    // Duration is the pixels left times (21 - playSpeed) ms per pixel, so a higher
                    // speed means fewer ms; with 490 px left and speed 11 that is 490 * 10 = 4900
                    // ms. The 1L factor does the product in Long. maxOf clamps it to 0 when
                    // scrollY is already past the target, and a missing speed counts as 0, giving
                    // 21 ms per pixel.
                    duration = maxOf(
                        1L * (maxScrollY - scrolledY) * (21 - (viewModel?.playSpeed?.value ?: 0)),
                        0L
                    )

                    KLog.d(contentViewHeight.toString())
                    KLog.d(contentScrollHeight.toString())
                    KLog.d(scrolledY.toString())
                    KLog.d(maxScrollY.toString())
                    KLog.d(playAnimator?.duration.toString())
                    start()
                }
            }
        } else {
            playAnimator?.cancel()
        }
    }

    private fun initVideoView() {
        mBinding.run {
            // Wraps the texture in a Surface and keeps it in mSurface once the texture is ready;
            // the other callbacks do nothing.
            tvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    mSurface = Surface(surface)
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {

                }

                // Returning true lets the TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }

            // On prepare, the MediaPlayer is kept for setVoice and the play button is enabled. The
            // seek bar range is set to the duration in ms, so progress and position share one
            // unit.
            vvVideo.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mVideoMediaPlayer = mp
                    clVideoControl.run {
                        ivControlPlay.setImageResource(R.drawable.ic_video_play)
                        tvAllTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                        ivControlPlay.isEnabled = true
                        sbVideoTime.max = vvVideo.duration
                    }
                    showVideoThumb()
                }
            })
            // At the end, the time label and seek bar are pinned to the full duration and the
            // button goes back to play; later heartbeat ticks change nothing because they check
            // isPlaying.
            vvVideo.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(player: MediaPlayer?) {
                    clVideoControl.run {
                        tvCurrentTime.text = TimeUtils.getPlayTimeStr(vvVideo.duration.toLong())
                        sbVideoTime.progress = vvVideo.duration
                        ivControlPlay.setImageResource(R.drawable.ic_video_play)
                    }
                }
            })
            vvVideo.setOnErrorListener(object : MediaPlayer.OnErrorListener {
                override fun onError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
                    showToast("播放出错", Toast.LENGTH_SHORT)
                    return false
                }
            })
            clVideoControl.run {
                ivControlPlay.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        playPauseVideo()
                    }
                })
                // A tap on the empty area toggles the controls; showing them restarts the model's
                // two-second timer, whose result hides them again while the video plays.
                viewEmpty.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (groupControl.visibility == View.VISIBLE) {
                            groupControl.visibility = View.GONE
                            viewModel?.stopCountdown2s()
                        } else {
                            groupControl.visibility = View.VISIBLE
                            viewModel?.countdown2s()
                        }
                    }
                })
                sbVideoTime.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Only user drags act. The video seeks to the chosen position, and
                        // playVideo resumes it if paused.
                        if (fromUser) {
                            val progress = seekBar?.progress ?: return
                            vvVideo.seekTo(progress)
                            playVideo()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
            }
            ivVideoThumb.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    playPauseVideo()
                }
            })
        }
        setupVideo()
    }

    /**
     * Builds a separate MediaPlayer on mSurface from the bean's file path, prepares it
     * asynchronously and shows the thumbnail once it is ready. mSurface is lateinit and must be
     * set by the texture callback first. Any exception during setup is printed and not rethrown.
     */
    private fun initMediaHelper() {
        try {
            mPlayer = MediaPlayer()
            mPlayer.apply {
                setDataSource(mVideoBean?.filePath)
                setSurface(mSurface)
                setOnBufferingUpdateListener { _, _ ->

                }
                setOnCompletionListener {

                }
                setOnErrorListener { _, _, _ ->
                    true
                }
                setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                        showVideoThumb()
                    }
                })
                setScreenOnWhilePlaying(true)
                prepareAsync()//异步准备
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Throws if mVideoBean or its file path is null, because of the !!. The URI comes from
     * FileProviderUtil, and the screen starts in preview state with the thumbnail showing.
     */
    private fun setupVideo() {
        val uri = FileProviderUtil.uriFromFile(mVideoBean?.filePath!!)
        mBinding.vvVideo.setVideoURI(uri)
        switchStatus(STATUS_PREVIEW)
    }

    /**
     * Does nothing if there is no path or no thumbnail can be made; otherwise it sets the
     * thumbnail and returns to preview, which hides the video view and controls.
     */
    fun showVideoThumb() {
        mVideoBean?.filePath?.let {
            VideoHelper.getVideoThumb(it)?.let {
                mBinding.ivVideoThumb.setImageBitmap(it)
                switchStatus(STATUS_PREVIEW)
            }
        }
    }

    /**
     * Guarded by isPlaying, like pauseVideo, so repeated calls never restart playback or repeat
     * the state switch.
     */
    fun playVideo() {
        if (!mBinding.vvVideo.isPlaying) {
            mBinding.vvVideo.start()
            switchStatus(STATUS_PLAY)
        }
    }

    fun pauseVideo() {
        if (mBinding.vvVideo.isPlaying) {
            mBinding.vvVideo.pause()
            switchStatus(STATUS_STOP)
        }
    }

    fun playPauseVideo() {
        if (mBinding.vvVideo.isPlaying) {
            pauseVideo()
        } else {
            playVideo()
        }
    }

    /**
     * Sets the visibility of the video group, control bar and thumbnail group for a status, and
     * starts or stops the model's heartbeat (seek bar updates) and two-second auto-hide timer.
     * PREVIEW leaves the timers as they are. PAUSE pauses the view itself and does nothing if the
     * video is not playing. Other values are ignored.
     */
    private fun switchStatus(status: Int) {
        mBinding.run {
            if (status == STATUS_PREVIEW) {
                groupVideo.visibility = View.INVISIBLE
                clVideoControl.clControl.visibility = View.GONE
                groupIvVideo.visibility = View.VISIBLE
            } else if (status == STATUS_PLAY) {
                groupVideo.visibility = View.VISIBLE
                clVideoControl.clControl.visibility = View.VISIBLE
                groupIvVideo.visibility = View.GONE
                clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_stop)
                viewModel?.heartbeat()
                viewModel?.countdown2s()
            } else if (status == STATUS_STOP) {
                groupVideo.visibility = View.VISIBLE
                clVideoControl.clControl.visibility = View.VISIBLE
                clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
                viewModel?.stopHeartbeat()
                viewModel?.stopCountdown2s()
            } else if (status == STATUS_PAUSE) {
                if (vvVideo.isPlaying) {
                    vvVideo.pause()
                    clVideoControl.ivControlPlay.setImageResource(R.drawable.ic_video_play)
                    viewModel?.stopHeartbeat()
                    viewModel?.stopCountdown2s()
                }
            }
        }
    }

    /**
     * Status codes for switchStatus; they are instance values, separate from the CameraCueModel
     * recording statuses imported above.
     */
    val STATUS_ADD = 0
    val STATUS_PREVIEW = 1
    val STATUS_PLAY = 2
    val STATUS_STOP = 3
    val STATUS_PAUSE = 4

    /**
     * Set in vvVideo's onPrepared and read only by setVoice; it stays null until the video is
     * prepared, so muting earlier has no effect.
     */
    var mVideoMediaPlayer: MediaPlayer? = null
    private var mC2VFragment: Camera2VideoFragment? = null
    private var mVideoAbsolutePath: String? = null
    /**
     * Set only by the record-finish callback, just before the status becomes FINISH, so both are
     * initialised whenever showVideoDialog runs from that status.
     */
    private lateinit var mVideoSize: Size
    private lateinit var mRadioSize: Size
    private fun initCameraFragment() {
        mC2VFragment = Camera2VideoFragment().apply {
            // The first callback marks recording as started. The second receives the output path,
            // video size and ratio size, stores them, then reports FINISH so the observer can open
            // the dialog.
            setOnRecordListener(
                { viewModel?.changeRecordStatus(STATUS_RECORDING) },
                { path, videoSize,radioSize ->
                    mVideoAbsolutePath = path
                    mVideoSize = videoSize
                    mRadioSize = radioSize
                    viewModel?.changeRecordStatus(STATUS_RECORD_FINISH)
                },
                { viewModel?.changeRecordStatus(STATUS_RECORD_INIT) })
        }
        mC2VFragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_camera, it)
                .commit()
        }
    }


    /**
     * Every observer is bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    override fun initResponseListener() {
        viewModel?.recordStatus?.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // INIT, RECORDING and FINISH differ in whether the timer texts show and whether
                // the record button is selected; onClick reads ivVideo.isSelected to choose
                // between starting and stopping.
                when (t) {
                    STATUS_RECORD_INIT -> {
                        mBinding.tvRecordTime.visibility = View.GONE
                        mBinding.tvRecordTimeHint.visibility = View.GONE
                        mBinding.ivVideo.visibility = View.VISIBLE
                        mBinding.ivVideo.isSelected = false
                        mBinding.groupFirst.visibility = View.VISIBLE
                    }
                    STATUS_RECORDING -> {
                        mBinding.tvRecordTime.visibility = View.VISIBLE
                        mBinding.tvRecordTimeHint.visibility = View.VISIBLE
                        mBinding.ivVideo.visibility = View.VISIBLE
                        mBinding.ivVideo.isSelected = true
                        mBinding.groupFirst.visibility = View.VISIBLE
                    }
                    STATUS_RECORD_FINISH -> {
                        mBinding.tvRecordTime.visibility = View.GONE
                        mBinding.tvRecordTimeHint.visibility = View.GONE
                        mBinding.ivVideo.visibility = View.VISIBLE
                        mBinding.ivVideo.isSelected = false
                        mBinding.groupFirst.visibility = View.VISIBLE
                        // Finishing stops the note scroll and the reference video before the
                        // result dialog opens.
                        play(true)
                        pauseVideo()

                        showVideoDialog()
                    }
                }
            }

        })
        viewModel?.recordTime?.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // recordTime is in seconds and is turned into ms here; a null value would throw on
                // the !!.
                val str = TimeUtils.getPlayTimeStr(t!! * 1000L)
                mBinding.tvRecordTime.text = str
            }

        })
        // The model can request a stop, which is handled the same way as a second tap on the
        // record button.
        viewModel?.forceStopRecord?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                mC2VFragment?.stopRecordingVideo()
            }

        })
        viewModel?.delayFinish?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    FloatManager.showFloatCamera(this@VideoCameraCueActivity)
                }
            }
        })
        // True marks the end of the countdown: recording, the note scroll and the reference video
        // start together, and the countdown overlay hides.
        viewModel?.isPlaying?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    mC2VFragment?.startRecordingVideo()
                    mBinding.groupCountdown.visibility = View.GONE
                    play()
                    playVideo()
                }
            }
        })
        viewModel?.time?.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                mBinding.tvCountdown.text = t.toString()
            }

        })
        // Each heartbeat copies the video position in ms to the seek bar and the current-time
        // label, but only while the video plays.
        viewModel?.heartbeatResult?.observe(this, object : Observer<Boolean> {
            override fun onChanged(updateProgress: Boolean) {
                mBinding.run {
                    if (vvVideo.isPlaying) {
                        val currentPosition = vvVideo.currentPosition
                        clVideoControl.sbVideoTime.progress = currentPosition
                        clVideoControl.tvCurrentTime.text =
                            TimeUtils.getPlayTimeStr(vvVideo.currentPosition.toLong())
                    }
                }
            }

        })
        // Hides the controls when the two-second timer fires, unless playback has stopped.
        viewModel?.countdown2sResult?.observe(this, object : Observer<Boolean> {
            override fun onChanged(hasContdown2s: Boolean) {
                mBinding.run {
                    if (vvVideo.isPlaying) {
                        clVideoControl.groupControl.visibility = View.GONE
                    }
                }

            }
        })
    }

    private fun showVideoDialog() {
        val dialog = VideoDialog()
        dialog.setParams(mVideoAbsolutePath, mVideoSize, mRadioSize)
        dialog.show(supportFragmentManager, null)
    }

    override fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivFlash.setOnClickListener(this)
        mBinding.ivSwitch.setOnClickListener(this)
        mBinding.ivVoice.setOnClickListener(this)
        mBinding.ivVideo.setOnClickListener(this)
        mBinding.ivHide.setOnClickListener(this)
        mBinding.bgCountdown.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.iv_flash -> {
                mBinding.ivFlash.isSelected = !mBinding.ivFlash.isSelected
                mC2VFragment?.flash(mBinding.ivFlash.isSelected)
            }
            R.id.iv_switch -> {
                mC2VFragment?.switchCamera()
                viewModel?.changeRecordStatus(STATUS_RECORD_INIT)
            }
            R.id.iv_voice -> {
                if (mBinding.clFloatNote.visibility == View.VISIBLE) {
                    // Mute toggles only while the note is visible; the selected state means muted
                    // and is passed to setVoice.
                    v!!.isSelected = !v.isSelected
                    setVoice(v.isSelected)
                }
            }
            R.id.iv_video -> {
                // FastClickUtils throttles repeated taps. An unselected button starts the
                // countdown after stopping the scroll and the video; a selected one, meaning
                // recording is running, stops it.
                if (FastClickUtils.isNormalClick()) {
                    if (!mBinding.ivVideo.isSelected) {
                        mBinding.groupCountdown.visibility = View.VISIBLE
                        play(true)
                        pauseVideo()
                        viewModel?.playCountdown()
                    } else {
                        mC2VFragment?.stopRecordingVideo()
                    }
                }
            }
            // Hiding the note also hides and pauses the video; showing it brings both back without
            // resuming playback.
            R.id.iv_hide -> {
                mBinding.run {
                    if (clFloatNote.visibility == View.GONE) {
                        vvVideo.visibility = View.VISIBLE
                        clFloatNote.visibility = View.VISIBLE
                    } else {
                        pauseVideo()
                        vvVideo.visibility = View.GONE
                        clFloatNote.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Mutes the reference video or restores it to full volume; nothing happens before the video is
     * prepared.
     */
    private fun setVoice(silence: Boolean) {
        mVideoMediaPlayer?.apply {
            if (silence) {
                setVolume(0f, 0f)
            } else {
                setVolume(1f, 1f)
            }
        }
    }

    /**
     * The isFinishing checks skip showing or cancelling the dialog once the activity is closing.
     */
    fun showLoadingDialog() {
        if (!isFinishing)
            mLoadingDialog?.show()
    }

    fun hideLoadingDialog() {
        if (!isFinishing)
            mLoadingDialog?.cancel()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving the screen resets the record UI to INIT and stops the note scroll.
     */
    override fun onPause() {
        super.onPause()
        viewModel?.changeRecordStatus(STATUS_RECORD_INIT)
        playAnimator?.cancel()
    }


    /**
     * Cancels the dialog only when the activity is not finishing, then drops the reference in
     * either case.
     */
    override fun onDestroy() {
        if (mLoadingDialog != null) {
            if (!isFinishing)
                mLoadingDialog?.cancel()
            mLoadingDialog = null
        }
        super.onDestroy()
    }

    private fun resetFloat() {
    }
}
