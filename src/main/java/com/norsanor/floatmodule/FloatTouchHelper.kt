/*
 * Attaches touch and click listeners that drag, resize and rotate a floating window shown through
 * a WindowManager, and that open the input method for an edit box inside it. Each listener keeps
 * its own snapshot fields, fills them on ACTION_DOWN, and works out each later event from the
 * finger's screen-coordinate distance to that snapshot. It writes the result into the window
 * LayoutParams and applies it with updateViewLayout. The defaults come from WindowManagerHelper,
 * so every handle built with them changes the same params object. A MOVE that arrives without a
 * prior DOWN is measured from zeroed fields.
 */
package com.norsanor.floatmodule

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.EditText
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.log.KLog
import kotlin.math.abs

/**
 *  @Description
 *  悬浮窗的触摸事件
 */
object FloatTouchHelper {

    private val TAG: String = FloatTouchHelper::class.java.simpleName

    /**
     * Makes moveView a drag handle. The whole floatView window moves, so the handle can be a small
     * child of the window.
     */
    fun move(
        moveView: View,
        floatView: View?,
        wmParams: WindowManager.LayoutParams? = WindowManagerHelper.wmParams,
        windowManager: WindowManager? = WindowManagerHelper.mWindowManager
    ) {
        moveView.setOnTouchListener(object : View.OnTouchListener {
            // 用于记录触摸点相对于视图的偏移量
            private var mOriginalRawX = 0f
            private var mOriginalRawY = 0f
            private var mOriginalX = 0f
            private var mOriginalY = 0f
            private var mOldX = 0
            private var mOldY = 0
            private var mOldHeight = 0
            private var mOldWidth = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // rawX/rawY are screen coordinates, so they stay stable while the window moves
                    // under the finger; view-relative x/y would shift with every layout update.
                    MotionEvent.ACTION_DOWN -> {
                        // 记录初始位置
                        mOriginalRawX = event.rawX
                        mOriginalRawY = event.rawY
                        wmParams?.apply {
                            mOldX = x
                            mOldY = y
                            mOldHeight = height
                            mOldWidth = width
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // New position is the start position plus finger travel: window x 100,
                        // down at rawX 300, move to rawX 350 gives x 150. If wmParams is null
                        // nothing moves and the snapshot stays zero.
                        wmParams?.x = (mOldX + event.rawX - mOriginalRawX).toInt()
                        wmParams?.y = (mOldY + event.rawY - mOriginalRawY).toInt()
                        // 更新悬浮窗的位置
                        windowManager?.updateViewLayout(floatView, wmParams)
                        KLog.d(TAG, "onMove=rawX=${event.rawX}")
                        KLog.d(TAG, "onMove=rawY=${event.rawY}")
                        KLog.d(TAG, "onMove=mOriginalRawX=${mOriginalRawX}")
                        KLog.d(TAG, "onMove=mOriginalRawY=${mOriginalRawY}")
                        KLog.d(TAG, "onMove=x=${mOldX}")
                        KLog.d(TAG, "onMove=y=${mOldY}")
                        KLog.d(TAG, "onMove=height=${mOldHeight}")
                        KLog.d(TAG, "onMove=width=${mOldWidth}")
                        KLog.d(TAG, "onMove=wmParams?.x=${wmParams?.x}")
                        KLog.d(TAG, "onMove=wmParams?.y=${wmParams?.y}")
                    }
                }
                // Consuming every event keeps the MOVE stream coming, but moveView's own click and
                // long-click handling never runs.
                return true
            }
        })
    }

    /**
     * Same drag as move, plus tap detection on release, because the consumed events stop
     * moveView's normal OnClickListener from firing.
     */
    fun moveClick(
        moveView: View,
        floatView: View?,
        wmParams: WindowManager.LayoutParams? = WindowManagerHelper.wmParams,
        windowManager: WindowManager? = WindowManagerHelper.mWindowManager,
        onClick: (View) -> Unit
    ) {
        moveView.setOnTouchListener(object : View.OnTouchListener {
            // 用于记录触摸点相对于视图的偏移量
            private var mOriginalRawX = 0f
            private var mOriginalRawY = 0f
            private var mOriginalX = 0f
            private var mOriginalY = 0f
            private var mOldX = 0
            private var mOldY = 0
            private var mOldHeight = 0
            private var mOldWidth = 0

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录初始位置
                        mOriginalRawX = event.rawX
                        mOriginalRawY = event.rawY
                        wmParams?.apply {
                            mOldX = x
                            mOldY = y
                            mOldHeight = height
                            mOldWidth = width
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        wmParams?.x = (mOldX + event.rawX - mOriginalRawX).toInt()
                        wmParams?.y = (mOldY + event.rawY - mOriginalRawY).toInt()
                        // 更新悬浮窗的位置
                        windowManager?.updateViewLayout(floatView, wmParams)
                        KLog.d(TAG, "onMove=rawX=${event.rawX}")
                        KLog.d(TAG, "onMove=rawY=${event.rawY}")
                        KLog.d(TAG, "onMove=mOriginalRawX=${mOriginalRawX}")
                        KLog.d(TAG, "onMove=mOriginalRawY=${mOriginalRawY}")
                        KLog.d(TAG, "onMove=x=${mOldX}")
                        KLog.d(TAG, "onMove=y=${mOldY}")
                        KLog.d(TAG, "onMove=height=${mOldHeight}")
                        KLog.d(TAG, "onMove=width=${mOldWidth}")
                        KLog.d(TAG, "onMove=wmParams?.x=${wmParams?.x}")
                        KLog.d(TAG, "onMove=wmParams?.y=${wmParams?.y}")
                    }

                    MotionEvent.ACTION_UP -> {
                        // 判断是否为点击事件
                        val clickDuration = event.eventTime - event.downTime
                        if (clickDuration < 200 &&
                            abs(event.rawX - mOriginalRawX) < 10 &&
                            abs(event.rawY - mOriginalRawY) < 10
                        ) {
                            onClick.invoke(v)
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Makes moveView a resize handle for floatView. The finger's travel changes the view's size,
     * never below 200 dp per side. The window is shifted by half the size change, and then gets
     * the new size in the container's frame.
     */
    fun scale(
        moveView: View,
        floatView: View?,
        wmParams: WindowManager.LayoutParams? = WindowManagerHelper.wmParams,
        windowManager: WindowManager? = WindowManagerHelper.mWindowManager,
        then: ((Int, Int) -> Unit)? = null,
        containerView: View? = null
    ) {
        moveView.setOnTouchListener(object : View.OnTouchListener {
            // 用于记录触摸点相对于视图的偏移量
            private var mOriginalRawX = 0f
            private var mOriginalRawY = 0f
            private var mOriginalX = 0f
            private var mOriginalY = 0f
            private var mOldX = 0
            private var mOldY = 0
            private var mOldHeight = 0
            private var mOldWidth = 0
            // The base size comes from floatView's real width and height, because the window
            // params may hold MATCH_PARENT or WRAP_CONTENT constants instead of pixels.
            private var mOldViewHeight = 0
            private var mOldViewWidth = 0

            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // 记录初始位置
                        mOriginalRawX = event.rawX
                        mOriginalRawY = event.rawY
                        wmParams?.apply {
                            mOldX = x
                            mOldY = y
                            mOldHeight = height
                            mOldWidth = width
                        }
                        floatView?.apply {
                            mOldViewHeight = height
                            mOldViewWidth = width
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val targetHeight: Int
                        val targetWidth: Int
                        // When the container is rotated, the horizontal delta is inverted. With
                        // old width 800 and down at rawX 500, moving to 450 gives 850 when rotated
                        // and 750 when not. Height always grows with downward travel.
                        if (containerView != null && containerView?.rotation != 0f) {
                            targetHeight =
                                (mOldViewHeight + event.rawY - mOriginalRawY).toInt().coerceAtLeast(
                                    DpAndPx.dp2px(200f)
                                )
                            targetWidth = (mOldViewWidth - event.rawX + mOriginalRawX).toInt().coerceAtLeast(
                                DpAndPx.dp2px(200f)
                            )
                        } else {
                            targetHeight =
                                (mOldViewHeight + event.rawY - mOriginalRawY).toInt().coerceAtLeast(
                                    DpAndPx.dp2px(200f)
                                )
                            targetWidth =
                                (mOldViewWidth + event.rawX - mOriginalRawX).toInt().coerceAtLeast(
                                    DpAndPx.dp2px(200f)
                                )
                        }
                        // Assigning layoutParams again, rather than only mutating them, makes the
                        // view request a new layout.
                        floatView?.layoutParams = floatView?.layoutParams?.apply {
                            height = targetHeight
                            width = targetWidth
                        }
                        wmParams?.apply {
                            if (containerView != null && containerView?.rotation != 0f) {
                                // Integer division halves the size change. Unrotated, old x 0 and
                                // width 800 going to 900 gives x 50; old height 600 going to 700
                                // gives y 50. Rotated, the same sizes give x -50 and y mOldY + 50.
                                // Odd differences drop half a pixel.
                                x = mOldX - (targetWidth - mOldViewWidth).div(2)
                                y = mOldY + (mOldViewHeight - targetHeight).div(2).unaryMinus()
                            } else {
                                x = mOldX + (targetWidth - mOldViewWidth).div(2)
                                y = mOldY - (mOldViewHeight - targetHeight).div(2)
                            }
                        }
                        // The callback gets (width, height) unrotated and the swapped pair when
                        // rotated, so it sees the size in the container's own orientation.
                        if (then != null) {
                            if (containerView != null && containerView?.rotation != 0f) {
                                then.invoke(targetHeight, targetWidth)
                            } else {
                                then.invoke(targetWidth, targetHeight)
                            }
                        }
                        windowManager?.updateViewLayout(floatView, wmParams)
                        // A rotated container turns its box by 90 degrees, so it takes the swapped
                        // target size to cover the window. Unrotated, it fills its parent.
                        containerView?.apply {
                            layoutParams = layoutParams.apply {
                                if (containerView?.rotation == 0f) {
                                    height = ViewGroup.LayoutParams.MATCH_PARENT
                                    width = ViewGroup.LayoutParams.MATCH_PARENT
                                } else {
                                    height = targetWidth
                                    width = targetHeight
                                }
                            }
                        }
                        KLog.d(TAG, "onMove=rawX=${event.rawX}")
                        KLog.d(TAG, "onMove=rawY=${event.rawY}")
                        KLog.d(TAG, "onMove=mOriginalRawX=${mOriginalRawX}")
                        KLog.d(TAG, "onMove=mOriginalRawY=${mOriginalRawY}")
                        KLog.d(TAG, "onMove=x=${mOldX}")
                        KLog.d(TAG, "onMove=y=${mOldY}")
                        KLog.d(TAG, "onMove=height=${mOldHeight}")
                        KLog.d(TAG, "onMove=width=${mOldWidth}")
                        KLog.d(TAG, "onMove=wmParams?.width=${wmParams?.width}")
                        KLog.d(TAG, "onMove=wmParams?.height=${wmParams?.height}")
                        KLog.d(TAG, "onMove=mOldViewHeight=${mOldViewHeight}")
                        KLog.d(TAG, "onMove=mOldViewWidth=${mOldViewWidth}")
                        KLog.d(TAG, "onMove=targetHeight=${targetHeight}")
                        KLog.d(TAG, "onMove=targetWidth=${targetWidth}")
                    }
                }
                return true
            }
        })
    }

    /**
     * 处理编辑框获取焦点时
     */
    fun initEditText(
        et: EditText,
        containerView: View,
        wmParams: WindowManager.LayoutParams? = WindowManagerHelper.wmParams,
        windowManager: WindowManager? = WindowManagerHelper.mWindowManager,
        down: (() -> Unit)? = null
    ) {
        // On ACTION_DOWN this asks WindowManagerHelper to open the input method, then runs the
        // optional callback. Both params are force-unwrapped, so a null wmParams or windowManager
        // throws here.
        et.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(p0: View, motionEvent: MotionEvent): Boolean {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    WindowManagerHelper.openInputMethod(et, containerView, wmParams!!, windowManager!!)
                    down?.invoke()
                }
                // Returning false lets the EditText still handle the touch itself for focus and
                // cursor placement.
                return false
            }
        })
    }


    /**
     * 旋转翻译框
     */
    @SuppressLint("ClickableViewAccessibility")
    fun rotate(
        rotateView: View,
        floatView: View?,
        wmParams: WindowManager.LayoutParams? = WindowManagerHelper.wmParams,
        windowManager: WindowManager? = WindowManagerHelper.mWindowManager,
        then: ((Int, Int) -> Unit)? = null,
        containerView: View?
    ) {
        rotateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null container counts as unrotated, so its target is 90.
                val rotation = containerView?.rotation ?: 0f
                // Toggles between upright and a quarter turn: from 90 or -90 it goes to 0, and
                // from any other angle to 90.
                val newRotation: Float =
                    if (rotation == 90f) {
                        0f
                    } else if (rotation == -90f) {
                        0f
                    } else {
                        0f + 90f
                    }
                wmParams?.let {
                    // The window's new width and height are floatView's current height and width,
                    // swapped because the content turns a quarter. They are capped at 600 and 1200
                    // px: an 800x500 view becomes a 500x800 window.
                    val width = minOf(floatView?.height ?: 0, 600)
                    val height = minOf(floatView?.width ?: 0, 1200)
                    wmParams.width = width
                    wmParams.height = height
                    // 设置翻译框宽高
                    then?.invoke(width, height)
                    windowManager?.updateViewLayout(floatView, wmParams)
                }
                containerView?.apply {
                    // The container stays hidden while it turns and is shown again in
                    // onAnimationEnd, after its size has been fixed.
                    visibility = View.INVISIBLE
                }
                containerView?.apply ca@{
                    val animator = ObjectAnimator.ofFloat(
                        this@ca,
                        "rotation",
                        rotation,
                        newRotation
                    )
                    animator.apply {
                        duration = 300 // 设置动画的持续时间
                        interpolator = LinearInterpolator() // 设置插值器
                    }
                    // The end callback only arrives after the 300 ms animation, so the listener
                    // added just after start still receives it.
                    animator.start()
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        // By now the container's rotation has its final value. Upright, it fills
                        // its parent. Turned, it takes the window's width and height swapped, with
                        // 200 as the fallback when wmParams is null.
                        override fun onAnimationEnd(p0: Animator) {
                            containerView?.apply container@{
                                layoutParams = layoutParams.apply {
                                    if (containerView?.rotation == 0f) {
                                        height = ViewGroup.LayoutParams.MATCH_PARENT
                                        width = ViewGroup.LayoutParams.MATCH_PARENT
                                    } else {
                                        height = wmParams?.width ?: 200
                                        width = wmParams?.height ?: 200
                                    }
                                }
                                this@container.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }
                    })
                }
            }
        })
    }

    /**
     * 判断是否拦截
     */
    fun needIntercept(startX: Float, startY: Float, endX: Float, endY: Float): Boolean {
        // A gesture counts as a drag once either axis moves more than 30 units: (0,0) to (20,35)
        // returns true, and (0,0) to (20,25) returns false.
        if (abs(startX - endX) > 30 || abs(startY - endY) > 30) {
            return true
        } else {
            return false
        }
    }
}
