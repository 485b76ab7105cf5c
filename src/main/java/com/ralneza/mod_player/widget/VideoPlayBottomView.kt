/*
 * Bottom control bar of a video player: it inflates its layout into itself and offers a play/pause
 * button, a full-screen button, a seek bar and elapsed and total time labels. Button taps are
 * debounced for 600 ms and passed to the onStartPlayClick and onScreenClick lambdas. Seek bar
 * events go to an optional OnSeekBarChangeListener, and the view also updates the elapsed label
 * itself. updateProgress stores the duration that the seek handler and setAutoComplete read later,
 * so it must run before they can show times.
 */
package com.ralneza.mod_player.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.TimeUtils
import com.ralneza.mod_player.R
import com.ralneza.mod_player.databinding.WidgetVideoBottomViewBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VideoPlayBottomView : LinearLayout {
    /**
     * Assigned in the three-argument constructor, which the other two constructors chain to, so it
     * is set before any method can run.
     */
    private lateinit var mBinding: WidgetVideoBottomViewBinding
    /**
     * Last duration given to updateProgress. It is zero until then, and zero stops
     * onProgressChanged from writing the elapsed label.
     */
    private var duration: Long = 0
    var onStartPlayClick: (() -> Unit)? = null
    var onScreenClick: (() -> Unit)? = null
    private var seekBarChange: OnSeekBarChangeListener? = null


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_video_bottom_view, this)
        mBinding = WidgetVideoBottomViewBinding.bind(view)

        // This captured local is shared by every click coroutine of this button. It stays true for
        // 600 ms after a handled tap, so taps in that window are dropped. MainScope runs on the
        // main dispatcher, so the check and the writes all happen on the main thread.
        var isSingleClick = false
        mBinding.ivStart.setOnClickListener {
            MainScope().launch {
                // whether is a fast click
                if (isSingleClick) return@launch
                onStartPlayClick?.invoke()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        // Separate flag, so the two buttons debounce independently of each other.
        var isScreenSingleClick = false
        mBinding.ivScreen.setOnClickListener {
            MainScope().launch {
                // whether is a fast click
                if (isScreenSingleClick) return@launch
                onScreenClick?.invoke()
                isScreenSingleClick = true
                delay(600)
                isScreenSingleClick = false
            }
        }

        mBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The external listener is called first, then the label is updated, for user drags
                // and for progress set in code alike.
                seekBarChange?.onProgressChanged(seekBar, progress, fromUser)
                if (duration != 0L) {
                    // Treats progress as a percentage of duration, e.g. duration 200 and progress
                    // 25 give 200 × 0.25 = 50.
                    val present = (duration * (progress / 100.0f)).toLong()
                    mBinding.tvProgress.text =
                        TimeUtils.setVideoTime(present)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The height setters exist only from API 29. The thumb swap sits in the same
                // block, so older versions get no visual change while dragging.
                if(seekBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    seekBar.maxHeight = DpAndPx.dip2px(11f)
                    seekBar.minHeight = DpAndPx.dip2px(11f)
                    seekBar.thumb = context.resources.getDrawable(R.drawable.video_thumb_pressed)
                }
                seekBarChange?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if(seekBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Restores the 3 dp track and base thumb, the same look that cancelSeekPress
                    // sets.
                    seekBar.maxHeight = DpAndPx.dip2px(3f)
                    seekBar.minHeight = DpAndPx.dip2px(3f)
                    seekBar.thumb = context.resources.getDrawable(R.drawable.video_base_thumb)
                }
                seekBarChange?.onStopTrackingTouch(seekBar)
            }

        })

    }

    /**
     * 进度条改变回调
     * */
    interface OnSeekBarChangeListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }


    /**
     * True shows the stop image, false shows the start image.
     */
    fun updateStartState(isStart: Boolean) {
        if (isStart) {
            mBinding.ivStart.setImageResource(R.drawable.video_play_stop)
        } else {
            mBinding.ivStart.setImageResource(R.drawable.video_play_start)
        }
    }

    fun clearProgress() {
        mBinding.tvProgress.text = "00:00"
    }

    fun updateProgress(present: Long, process: Int, duration: Long) {
        // Stored before progress is assigned, because a changed progress fires onProgressChanged,
        // which reads duration.
        this.duration = duration
        mBinding.seekbar.progress = process
        // With zero duration, both labels keep their previous text.
        if (duration != 0L) {
            // At 100 both labels show the duration, so the end reads as the full length even if
            // present lags behind.
            if (process == 100) {
                mBinding.tvProgress.text = TimeUtils.setVideoTime(duration)
                mBinding.tvDuration.text = TimeUtils.setVideoTime(duration)
            } else {
                mBinding.tvProgress.text = TimeUtils.setVideoTime(present)
                mBinding.tvDuration.text =
                    TimeUtils.setVideoTime(duration)
            }
        }
    }
    /**
     * 禁用拖动并取消触摸效果
     * */
    fun cancelSeekPress() {
        mBinding.seekbar.isEnabled = false
        // The thumb is reset on every version, but the track height only on API 29 and later.
        mBinding.seekbar.thumb = ContextCompat.getDrawable(context, R.drawable.video_base_thumb)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mBinding.seekbar.maxHeight = DpAndPx.dip2px(3f)
            mBinding.seekbar.minHeight = DpAndPx.dip2px(3f)
        }
    }
    /**
     * 清除全屏按钮
     * */
    fun hideScreen() {
        mBinding.ivScreen.visibility = View.GONE
    }
    /**
     * 恢复可触摸状态
     * */
    fun reSeekPress() {
        // Only re-enables dragging. The thumb and height stay as cancelSeekPress left them.
        mBinding.seekbar.isEnabled = true
    }

    /**
     *
     * 将进度设为播放完成状态
     * */
    fun setAutoComplete() {
        // Uses the duration from the last updateProgress. Assigning 100 also reaches
        // onProgressChanged when the value changes.
        mBinding.seekbar.progress = 100
        mBinding.tvProgress.text = TimeUtils.setVideoTime(duration)
        mBinding.tvDuration.text =
            TimeUtils.setVideoTime(duration)
    }
    /**
     *
     * 进度条状态监听设置
     * */
    fun setOnSeekBarChangeListener(seekBarChange: OnSeekBarChangeListener) {
        // Holds a single listener, so a later call replaces the earlier one.
        this.seekBarChange = seekBarChange
    }
}
