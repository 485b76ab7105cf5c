/*
 * Camera prompter: the camera preview (Camera2VideoFragment in fl_camera) with the note floating
 * over it. The note can be moved, resized and turned, and a tap scrolls it. The record button
 * runs a 3-s countdown, then recording and the note scroll start together; a second tap (or the
 * one-hour limit in CameraCueModel) stops, and VideoDialog opens with the clip for saving. The
 * settings panel has three tabs: text (size, speed, colour), note area (background alpha) and
 * video ratio, which the dialog uses to mask and crop the clip. Opened from the note detail with
 * the extras note_title and note_content, after the camera and microphone permissions.
 */
package com.norsanor.usemodule.camera

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.util.Size
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.norsanor.camera.Camera2VideoFragment
import com.norsanor.commonmodule.color.ColorAdapter
import com.norsanor.commonmodule.color.ColorItem
import com.norsanor.commonmodule.color.ColorManger
import com.norsanor.commonmodule.widget.ScaleImage
import com.norsanor.usemodule.R
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORDING
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORD_FINISH
import com.norsanor.usemodule.camera.CameraCueModel.Companion.STATUS_RECORD_INIT
import com.norsanor.usemodule.databinding.ActivityCameraCueBinding
import com.norsanor.usemodule.video.VideoDialog
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.TimeUtils
import com.ralneza.basicmodule.utils.FastClickUtils
import kotlin.math.max

class CameraCueActivity : BaseViewMvvmActivity<ActivityCameraCueBinding, CameraCueModel>(),
    View.OnClickListener {

    @JvmField
    var mNoteContent = ""

    @JvmField
    var mNoteTitle = ""

    val TAB_ITEM_TEXT_SET = "字体设置"
    val TAB_ITEM_NOTE_SET = "台本区域"
    val TAB_ITEM_VIDEO_RATIO = "视频比例"

    private var mC2VFragment: Camera2VideoFragment? = null
    private var mColorAdapter: ColorAdapter? = null
    private var mVideoRadioAdapter: VideoRadioAdapter? = null
    private var mVideoAbsolutePath: String? = null
    private lateinit var mVideoSize: Size
    private lateinit var mRadioSize: Size

    private var isPlaying = false
    private var playAnimator: ObjectAnimator? = null
    private val playAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            isPlaying = true
            mBinding.clFloatNote.maskPlay.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {
            isPlaying = false
            mBinding.clFloatNote.maskPlay.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
            isPlaying = false
            mBinding.clFloatNote.maskPlay.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun getLayout() = R.layout.activity_camera_cue

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
        initCameraFragment()
        initFloatNote()
        initBottomSetting()
        showSetting(false)
    }

    override fun initData() {
        mBinding.clFloatNote.tvFloatNoteTitle.text = mNoteTitle
        mBinding.clFloatNote.tvFloatNoteContent.text = mNoteContent
        mBinding.clBottomSetting.run {
            sbTextSize.progress = 10
            sbPlaySpeed.progress = 3
            sbBackgroundAlpha.progress = 5
        }
        viewModel.changeRecordStatus(STATUS_RECORD_INIT)
    }

    private fun initCameraFragment() {
        mC2VFragment = Camera2VideoFragment().apply {
            setOnRecordListener(
                { viewModel.changeRecordStatus(STATUS_RECORDING) },
                { path, videoSize, radioSize ->
                    mVideoAbsolutePath = path
                    mVideoSize = videoSize
                    mRadioSize = radioSize
                    viewModel.changeRecordStatus(STATUS_RECORD_FINISH)
                },
                { viewModel.changeRecordStatus(STATUS_RECORD_INIT) })
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_camera, mC2VFragment!!).commit()
    }

    private fun initFloatNote() {
        mBinding.clFloatNote.run {
            ivScale.setOnScaledListener(object : ScaleImage.OnScaledListener {
                override fun onScaled(x: Float, y: Float, event: MotionEvent) {
                    val lp = clFloatNote.layoutParams
                    // 旋转后横向拖动改变的是高度
                    if (clFloatNote.rotation == 0f) {
                        lp.width = max(lp.width + x.toInt(), 400)
                        lp.height = max(lp.height + y.toInt(), 400)
                    } else {
                        lp.width = max(lp.width + y.toInt(), 400)
                        lp.height = max(lp.height + x.toInt(), 400)
                    }
                    clFloatNote.layoutParams = lp
                }
            })
            ivMove.setOnScaledListener(object : ScaleImage.OnScaledListener {
                override fun onScaled(x: Float, y: Float, event: MotionEvent) {
                    clFloatNote.translationX = clFloatNote.translationX + x
                    clFloatNote.translationY = clFloatNote.translationY + y
                }
            })
            ivRotate.setOnClickListener {
                val lp = clFloatNote.layoutParams
                val width = lp.width
                lp.width = max(lp.height, 400)
                lp.height = max(width, 400)
                clFloatNote.layoutParams = lp
                clFloatNote.rotation = if (clFloatNote.rotation == 0f) 90f else 0f
            }
            maskPlay.setOnClickListener { play() }
            // 轻触台本（无明显移动）开始或停止滚动
            svNoteContent.setOnTouchListener(object : View.OnTouchListener {
                private var lastY = 0
                private var lastX = 0
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    val y = event!!.y.toInt()
                    val x = event.x.toInt()
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastY = y
                            lastX = x
                        }
                        MotionEvent.ACTION_UP -> {
                            if (Math.abs(y - lastY) < 5 && Math.abs(x - lastX) < 5) play()
                        }
                    }
                    return false
                }
            })
        }
    }

    private fun initBottomSetting() {
        mBinding.clBottomSetting.run {
            tabLayout.addTab(tabLayout.newTab().setText(TAB_ITEM_TEXT_SET))
            tabLayout.addTab(tabLayout.newTab().setText(TAB_ITEM_NOTE_SET))
            tabLayout.addTab(tabLayout.newTab().setText(TAB_ITEM_VIDEO_RATIO))
            selectTab(TAB_ITEM_TEXT_SET)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    selectTab(tab?.text?.toString())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            sbTextSize.setOnSeekBarChangeListener(seekListener { progress ->
                tvTextSize.text = progress.toString()
                viewModel.changeTextSize(progress)
            })
            sbPlaySpeed.setOnSeekBarChangeListener(seekListener { progress ->
                tvPlaySpeed.text = progress.toString()
                viewModel.changePlaySpeed(progress)
            })
            sbBackgroundAlpha.setOnSeekBarChangeListener(seekListener { progress ->
                tvBackgroundAlpha.text = progress.toString()
                mBinding.clFloatNote.clFloatNote.setBackgroundResource(viewModel.getNoteBackgroundAlphaResId(progress))
            })

            mColorAdapter = ColorAdapter(ColorManger.getColorList())
            rvTextColor.layoutManager = LinearLayoutManager(rvTextColor.context, LinearLayoutManager.HORIZONTAL, false)
            rvTextColor.adapter = mColorAdapter
            mColorAdapter?.setOnItemClickListener { adapter, _, position ->
                @Suppress("UNCHECKED_CAST")
                val list = adapter.data as List<ColorItem>
                list.forEach { it.selected = it === list[position] }
                adapter.notifyDataSetChanged()
                mBinding.clFloatNote.tvFloatNoteContent.setTextColor(Color.parseColor(list[position].valueColor))
            }

            mVideoRadioAdapter = VideoRadioAdapter(VideoRadioManager.radioList)
            rvVideoRatio.layoutManager = LinearLayoutManager(rvVideoRatio.context, LinearLayoutManager.HORIZONTAL, false)
            rvVideoRatio.adapter = mVideoRadioAdapter
            mVideoRadioAdapter?.setOnItemClickListener { adapter, _, position ->
                @Suppress("UNCHECKED_CAST")
                val list = adapter.data as List<VideoRadioItem>
                list.forEach { it.selected = it === list[position] }
                adapter.notifyDataSetChanged()
                mC2VFragment?.setRadioSize(list[position].size)
            }
        }
    }

    private fun selectTab(text: String?) {
        mBinding.clBottomSetting.run {
            groupText.visibility = if (text == TAB_ITEM_TEXT_SET) View.VISIBLE else View.GONE
            groupBackground.visibility = if (text == TAB_ITEM_NOTE_SET) View.VISIBLE else View.GONE
            groupVideo.visibility = if (text == TAB_ITEM_VIDEO_RATIO) View.VISIBLE else View.GONE
        }
    }

    private fun seekListener(onChanged: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            onChanged(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    /**
     * Starts the note scroll from where it stands, at (21 - speed) ms per pixel, or stops it when
     * it runs or cancel is true.
     */
    private fun play(cancel: Boolean = false) {
        if (!isPlaying && !cancel) {
            mBinding.clFloatNote.run {
                val maxScrollY = clFloatNoteContent.height - svNoteContent.height
                playAnimator = ObjectAnimator.ofInt(svNoteContent, "scrollY", maxScrollY).apply {
                    addListener(playAnimatorListener)
                    interpolator = LinearInterpolator()
                    duration = maxOf(
                        1L * (maxScrollY - svNoteContent.scrollY) * (21 - (viewModel.playSpeed.value ?: 0)),
                        0L
                    )
                    start()
                }
            }
        } else {
            playAnimator?.cancel()
        }
    }

    private fun showSetting(show: Boolean) {
        mBinding.run {
            clBottomSetting.clBottomSetting.visibility = if (show) View.VISIBLE else View.GONE
            groupFinish.visibility = if (show) View.VISIBLE else View.GONE
            groupFirst.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.recordStatus.observe(this, Observer { status ->
            mBinding.run {
                val recording = status == STATUS_RECORDING
                tvRecordTime.visibility = if (recording) View.VISIBLE else View.GONE
                tvRecordTimeHint.visibility = if (recording) View.VISIBLE else View.GONE
                ivVideo.isSelected = recording
                ivSetting.isEnabled = !recording
            }
            if (status == STATUS_RECORD_FINISH) {
                play(true)
                showVideoDialog()
            }
        })
        viewModel.recordTime.observe(this, Observer { t ->
            mBinding.tvRecordTime.text = TimeUtils.getPlayTimeStr((t ?: 0) * 1000L)
        })
        viewModel.forceStopRecord.observe(this, Observer {
            mC2VFragment?.stopRecordingVideo()
        })
        viewModel.time.observe(this, Observer { t ->
            mBinding.tvCountdown.text = t.toString()
        })
        // 倒计时结束：开始录制并滚动台本
        viewModel.isPlaying.observe(this, Observer { playing ->
            if (playing == true && mBinding.groupCountdown.visibility == View.VISIBLE) {
                mBinding.groupCountdown.visibility = View.GONE
                mC2VFragment?.startRecordingVideo()
                play()
            }
        })
        viewModel.textSize.observe(this, Observer { size ->
            mBinding.clFloatNote.tvFloatNoteContent.textSize = size + 10f
        })
    }

    private fun showVideoDialog() {
        val path = mVideoAbsolutePath ?: return
        val dialog = VideoDialog()
        dialog.setParams(path, mVideoSize, mRadioSize)
        dialog.show(supportFragmentManager, null)
    }

    override fun initListener() {
        mBinding.run {
            ivBack.setOnClickListener(this@CameraCueActivity)
            ivFlash.setOnClickListener(this@CameraCueActivity)
            ivSwitch.setOnClickListener(this@CameraCueActivity)
            ivVideo.setOnClickListener(this@CameraCueActivity)
            ivHide.setOnClickListener(this@CameraCueActivity)
            ivSetting.setOnClickListener(this@CameraCueActivity)
            tvCancel.setOnClickListener(this@CameraCueActivity)
            tvFinish.setOnClickListener(this@CameraCueActivity)
            bgCountdown.setOnClickListener(this@CameraCueActivity)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> onBackPressed()
            R.id.iv_flash -> {
                mBinding.ivFlash.isSelected = !mBinding.ivFlash.isSelected
                mC2VFragment?.flash(mBinding.ivFlash.isSelected)
            }
            R.id.iv_switch -> {
                mC2VFragment?.switchCamera()
                viewModel.changeRecordStatus(STATUS_RECORD_INIT)
            }
            R.id.iv_video -> {
                if (FastClickUtils.isNormalClick()) {
                    if (!mBinding.ivVideo.isSelected) {
                        showSetting(false)
                        mBinding.groupCountdown.visibility = View.VISIBLE
                        play(true)
                        viewModel.playCountdown()
                    } else {
                        mC2VFragment?.stopRecordingVideo()
                    }
                }
            }
            R.id.iv_hide -> {
                mBinding.clFloatNote.clFloatNote.run {
                    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
                }
            }
            R.id.iv_setting -> showSetting(true)
            R.id.tv_cancel, R.id.tv_finish -> showSetting(false)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.changeRecordStatus(STATUS_RECORD_INIT)
        mBinding.groupCountdown.visibility = View.GONE
        playAnimator?.cancel()
    }
}
