/*
 * Wires up the note float's view when the float library inflates it: fills the title and body from
 * FloatSettingManger, then binds the hide, close, rotate, settings, play and resize controls.
 * Resizing and rotating both change the LayoutParams of the root note layout, and the current
 * rotation held in `rotate` decides how resize deltas are applied. Touches on the scroll view turn
 * the float's dragging off while a finger is down. Scroll changes made during that time are turned
 * into a percentage by FloatSettingManger.setScrollY. Finally FloatNoteChangeHelper applies the
 * stored display settings.
 */
package com.norsanor.floatmodule.float_

import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.norsanor.commonmodule.widget.ScaleImage
import com.norsanor.floatmodule.R
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.ralneza.basicmodule.base.app.BaseApplication
import com.lanrotro.log.KLog
import kotlin.math.max

class FloatNoteOnInvokeView: OnInvokeView {
    lateinit var contentView: ConstraintLayout
    lateinit var svNoteContent: NestedScrollView
    lateinit var clFloatNoteContent: ConstraintLayout
    /**
     * Rotation in degrees: rotate() only ever produces 0, 90 or -90, and any non-zero value makes
     * onScaled use the rotated branch.
     */
    var rotate: Float = 0f
    /**
     * True from the first touch event on the scroll view until ACTION_UP, so scrolls that keep
     * going after the finger lifts are not reported.
     */
    var touchSv: Boolean = false
    var isDragEnable: Boolean = false

    override fun invoke(view: View?) {
        if (view != null) {
            contentView = view.findViewById(R.id.cl_float_note)
            svNoteContent = view.findViewById(R.id.sv_note_content)
            clFloatNoteContent = view.findViewById(R.id.cl_float_note_content)
            // Read once and captured by the scale listener, which changes this same object and
            // assigns it back so the view lays itself out again.
            val params = contentView.layoutParams as FrameLayout.LayoutParams
            val tvNoteTitle = view.findViewById<TextView>(R.id.tv_float_note_title)
            tvNoteTitle.text = FloatSettingManger.noteTitle
            val tvNoteContent = view.findViewById<TextView>(R.id.tv_float_note_content)
            tvNoteContent.text = FloatSettingManger.noteContent

            view.findViewById<ImageView>(R.id.id_move).setOnClickListener { }
            // Collapses to the small float by hiding the settings and note floats; they are
            // hidden, not dismissed.
            view.findViewById<ImageView>(R.id.iv_hide).setOnClickListener {
                FloatManager.hideFloat("setting")
                EasyFloat.hide("note")
                FloatManager.showFloatSmall()
            }
            view.findViewById<ImageView>(R.id.iv_rotate).setOnClickListener { rotate() }

            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                val intent = Intent()
                try {
                    //指定要启动的Activity
                    val curActivity = BaseApplication.instance.curActivity
                    val size = BaseApplication.instance.activityList.size
                    KLog.d("ActivityList", "size==$size")
                    // With no tracked activities, the intent targets a fixed main activity;
                    // otherwise it reopens the current activity's class.
                    if (size <= 0) {
                        //提词器首页
                        intent.component = ComponentName(
                            "com.kuxiong.autocue",
                            "com.lanrotro.core.main.MainActivity")
                    } else {
                        intent.component = ComponentName(BaseApplication.instance, curActivity.javaClass)
                    }
                    PendingIntent.getActivity(BaseApplication.instance, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                        .send()
                } catch (e: Exception) {
                    // If the first launch throws, for example with no current activity, it retries
                    // once with the fixed main activity and ignores a second failure.
                    try {
                        intent.component = ComponentName(
                            "com.kuxiong.autocue",
                            "com.lanrotro.core.main.MainActivity")
                        PendingIntent.getActivity(BaseApplication.instance, 0, intent, PendingIntent.FLAG_IMMUTABLE)
                            .send()
                    } catch (e1: Exception) {
                    }
                }
                //关闭当前悬浮窗
                FloatManager.run {
                    dismissFloat("note")
                    dismissFloat("setting")
                    dismissFloat("countdown")
                }
            }
            view.findViewById<ImageView>(R.id.iv_setting).setOnClickListener {
                FloatManager.showFloatSetting()
            }
            view.findViewById<ImageView>(R.id.iv_play).setOnClickListener { play() }
            view.findViewById<ScaleImage>(R.id.iv_scale)
                .setOnScaledListener(object : ScaleImage.OnScaledListener {
                    override fun onScaled(
                        x: Float,
                        y: Float,
                        event: MotionEvent,
                    ) {
                        // Deltas are added to the current size and clamped to at least 400 px: a
                        // width of 500 and x of -150 gives max(350, 400) = 400.
                        if (rotate == 0f) {
                            params.width = max(
                                params.width + x.toInt(),
                                400)
                            params.height = max(
                                params.height + y.toInt(),
                                400)
                        } else {
                            params.width = max(
                                params.width + y.toInt(),
                                400)
                            params.height = max(
                                params.height + x.toInt(),
                                400)
                        }
                        contentView.layoutParams = params
                    }
                })
            // Dragging is disabled for every event except ACTION_UP. Returning false still lets
            // the NestedScrollView scroll.
            svNoteContent.setOnTouchListener { v, event ->
                EasyFloat.dragEnable(event != null
                        && event.action == MotionEvent.ACTION_UP,
                    "note")
                touchSv = !(event != null && event.action == MotionEvent.ACTION_UP)
                false
            }
            svNoteContent.setOnScrollChangeListener(object :
                NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    KLog.d("scroll=scrollY", scrollY)
                    val height = clFloatNoteContent.height
                    val height1 = svNoteContent.height
                    KLog.d("scroll=height", height)
                    KLog.d("scroll=heightS", v.height)
                    // Scroll is only synced to the settings seek bar while the finger is down.
                    if (touchSv) {
                        FloatSettingManger.setScrollY(scrollY,
                            height,
                            height1)
                    }
                }
            })
            view.findViewById<View>(R.id.mask_play).setOnClickListener {
                FloatNoteChangeHelper.stop()
            }
            // Must run after the views above are found so the helper can restyle them.
            initViewWithSetting()
        }
    }

    fun rotate() {
        // rotation before this click, used as the animation start value
        val oldRotate = rotate
        // A second press always returns to 0, so the rotation alternates 0 → ±90 → 0, and
        // isClockWise only picks the sign when leaving 0.
        if (rotate == 90f) {
            rotate = 0f
        } else if (rotate == -90f) {
            rotate = 0f
        } else if (FloatSettingManger.isClockWise) {  //顺时针
            rotate += 90f
        } else {  //逆时针
            rotate -= 90f
        }
        val layoutParams = contentView.layoutParams
        val oldWidth = layoutParams.width
        layoutParams.width = max(layoutParams.height, 400)
        layoutParams.height = max(oldWidth, 400)
        contentView.layoutParams = layoutParams
        // The animation runs from the previous angle to the new one over 300 ms at a constant
        // rate.
        val animator = ObjectAnimator.ofFloat(contentView, "rotation", oldRotate, rotate)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    fun play() {
        // Hides the settings float before the countdown float is shown.
        FloatManager.hideFloat("setting")
        FloatManager.showFloatCountdown()
    }

    private fun initViewWithSetting() {
        FloatNoteChangeHelper.changeAllView()
    }
}
