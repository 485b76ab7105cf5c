/*
 * Stands in for com.github.princekin-f:EasyFloat (EasyFloat), which Maven Central does not serve
 * here. Builds a floating window: the layout is inflated into a frame that is added to the
 * WindowManager (an application panel of the activity, or TYPE_APPLICATION_OVERLAY above all apps
 * once the overlay permission is granted), placed by location or by gravity plus offsets after its
 * first layout, and dragged when dragging is enabled. Windows are kept by tag for show, hide,
 * dismiss and getFloatView.
 */
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils

/**
 * Offers a subset of the library's builder and static calls: this stub has no side snapping,
 * status-bar or display-height option, and no updateFloat or isShow call.
 */
class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private const val WARN_NO_LAYOUT = "No layout exception. You need to set up the layout file."
        private const val WARN_PERMISSION = "No permission exception. You need to turn on overlay permissions."
        private const val WARN_REPEATED_TAG = "Tag exception. You need to set different EasyFloat tag."
        private const val WARN_CONTEXT_REQUEST = "Context exception. Request Permission need to pass in a activity context."
        private const val WARN_CONTEXT_ACTIVITY = "Context exception. ActivityFloat need to pass in a activity context."

        private val windows = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null) {
            windows.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(View.GONE)
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.setVisible(View.VISIBLE)
        }

        @JvmStatic
        @JvmOverloads
        fun dragEnable(dragEnable: Boolean, tag: String? = null) {
            windows[tag ?: DEFAULT_TAG]?.dragEnable = dragEnable
        }

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.frame
    }

    class Builder(private val context: Context) : OnPermissionResult {
        internal var tag: String? = null
        internal var dragEnable = true
        internal var showPattern = ShowPattern.CURRENT_ACTIVITY
        internal var location: IntArray? = null
        internal var gravity = 0
        internal var offsetX = 0
        internal var offsetY = 0
        internal var widthMatch = false
        internal var heightMatch = false
        internal var layoutId = 0
        internal var invokeView: OnInvokeView? = null
        internal var callbacks: FloatCallbacks? = null

        fun setTag(floatTag: String?) = apply { tag = floatTag }

        fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

        fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

        /**
         * A location takes the place of gravity and offsets.
         */
        fun setLocation(x: Int, y: Int) = apply { location = intArrayOf(x, y) }

        @JvmOverloads
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        @JvmOverloads
        fun setMatchParent(widthMatch: Boolean = false, heightMatch: Boolean = false) = apply {
            this.widthMatch = widthMatch
            this.heightMatch = heightMatch
        }

        /**
         * Callers pass null for no animation; windows here always appear and go without one.
         */
        fun setAnimator(floatAnimator: OnFloatAnimator?) = this

        @JvmOverloads
        fun setLayout(layoutId: Int, invokeView: OnInvokeView? = null) = apply {
            this.layoutId = layoutId
            this.invokeView = invokeView
        }

        fun registerCallback(builder: FloatCallbacks.() -> Unit) = apply {
            callbacks = FloatCallbacks().apply(builder)
        }

        /**
         * An overlay needs the permission: without it an activity context asks for it and a
         * window is created if granted; any other context fails the creation.
         */
        fun show() {
            when {
                layoutId == 0 -> createFailed(WARN_NO_LAYOUT)
                showPattern == ShowPattern.CURRENT_ACTIVITY -> createFloat()
                PermissionUtils.checkPermission(context) -> createFloat()
                context is Activity -> PermissionUtils.requestPermission(context, this)
                else -> createFailed(WARN_CONTEXT_REQUEST)
            }
        }

        override fun permissionResult(isOpen: Boolean) {
            if (isOpen) createFloat() else createFailed(WARN_PERMISSION)
        }

        private fun createFloat() {
            val floatTag = tag ?: DEFAULT_TAG
            when {
                windows.containsKey(floatTag) -> createFailed(WARN_REPEATED_TAG)
                showPattern == ShowPattern.CURRENT_ACTIVITY && context !is Activity ->
                    createFailed(WARN_CONTEXT_ACTIVITY)
                else -> windows[floatTag] = FloatWindow(context, this).also { it.create() }
            }
        }

        private fun createFailed(reason: String) {
            callbacks?.onCreateResult?.invoke(false, reason, null)
        }
    }

    internal class FloatWindow(private val context: Context, private val config: Builder) {
        private val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        private val params = WindowManager.LayoutParams()
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        var frame: FloatFrame? = null
        var dragEnable = config.dragEnable
        private var dragging = false
        private var lastX = 0f
        private var lastY = 0f

        /**
         * An activity window not yet attached has no token; the creation then waits for the
         * attach by posting to its decor view.
         */
        fun create() {
            if (config.showPattern == ShowPattern.CURRENT_ACTIVITY) {
                val decorView = (context as Activity).window.decorView
                if (decorView.windowToken == null) {
                    decorView.post { create() }
                    return
                }
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                params.token = decorView.windowToken
            } else {
                @Suppress("DEPRECATION")
                params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else WindowManager.LayoutParams.TYPE_PHONE
            }
            params.format = PixelFormat.RGBA_8888
            params.gravity = Gravity.START or Gravity.TOP
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            params.width = if (config.widthMatch) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = if (config.heightMatch) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
            config.location?.let {
                params.x = it[0]
                params.y = it[1]
            }
            // an application context carries no theme: the float views get the app's theme
            val themed = if (context is Activity) context else ContextThemeWrapper(context, context.applicationInfo.theme)
            val view = FloatFrame(themed)
            LayoutInflater.from(themed).inflate(config.layoutId, view, true)
            frame = view
            windowManager.addView(view, params)
        }

        /**
         * Runs once, after the first layout, when the window's size is known. A window placed by
         * gravity is kept on screen vertically, as the system keeps a window that is not laid out
         * without limits.
         */
        private fun onFirstLayout(view: FloatFrame) {
            if (config.location == null) {
                val metrics = context.resources.displayMetrics
                val gravity = Gravity.getAbsoluteGravity(config.gravity, view.layoutDirection)
                params.x = config.offsetX + when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.CENTER_HORIZONTAL -> (metrics.widthPixels - view.width) / 2
                    Gravity.RIGHT -> metrics.widthPixels - view.width
                    else -> 0
                }
                params.y = (config.offsetY + when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                    Gravity.CENTER_VERTICAL -> (metrics.heightPixels - view.height) / 2
                    Gravity.BOTTOM -> metrics.heightPixels - view.height
                    else -> 0
                }).coerceIn(0, maxOf(0, metrics.heightPixels - view.height))
                windowManager.updateViewLayout(view, params)
            }
            config.invokeView?.invoke(view)
            config.callbacks?.onCreateResult?.invoke(true, null, view)
        }

        /**
         * Only a show runs a callback in this stub; in the library a hide also runs the hide
         * action registered in registerCallback, and this stub's FloatCallbacks has no slot for
         * that action.
         */
        fun setVisible(visibility: Int) {
            val view = frame ?: return
            view.visibility = visibility
            if (visibility == View.VISIBLE && view.childCount > 0) {
                config.callbacks?.onShow?.invoke(view.getChildAt(0))
            }
        }

        fun remove() {
            frame?.let { windowManager.removeView(it) }
            frame = null
            config.callbacks?.onDismiss?.invoke()
        }

        /**
         * Moves the window with the finger once a move passes the touch slop, keeping it on
         * screen.
         */
        private fun onTouch(view: View, event: MotionEvent) {
            if (!dragEnable) {
                dragging = false
                return
            }
            // Drag moves report nothing in this stub, while the library passes touch, drag and
            // drag-end events to the touchEvent, drag and dragEnd actions of its registered
            // callbacks.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = false
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - lastX
                    val dy = event.rawY - lastY
                    if (!dragging && dx * dx + dy * dy < touchSlop * touchSlop) return
                    dragging = true
                    val metrics = context.resources.displayMetrics
                    params.x = (params.x + dx.toInt())
                        .coerceIn(0, maxOf(0, metrics.widthPixels - view.width))
                    params.y = (params.y + dy.toInt())
                        .coerceIn(0, maxOf(0, metrics.heightPixels - view.height))
                    windowManager.updateViewLayout(view, params)
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
            }
        }

        /**
         * Sees every touch before its children so a drag can take the gesture from them.
         */
        inner class FloatFrame(context: Context) : FrameLayout(context) {
            private var laidOut = false

            override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
                super.onLayout(changed, left, top, right, bottom)
                if (!laidOut) {
                    laidOut = true
                    onFirstLayout(this)
                }
            }

            override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
                onTouch(this, ev)
                return dragging || super.onInterceptTouchEvent(ev)
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                onTouch(this, event)
                return dragEnable || super.onTouchEvent(event)
            }
        }
    }
}
