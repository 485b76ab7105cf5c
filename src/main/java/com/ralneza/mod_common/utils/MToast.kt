/*
 * Shows queued text messages one at a time in one shared popup centered over an activity's window.
 * makeText queues a message, binds the activity, inflates the layout when that activity changes,
 * and returns the singleton. show then takes one entry, displays it, and after its duration hides
 * and shows the next. makeText must run before show, or show has nothing to display.
 */
package com.ralneza.mod_common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lanrotro.basicmodule.utils.ScreenUtil
import java.lang.ref.WeakReference
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MToast private constructor() : PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT){
    /**
     * Cap on pending messages: once the queue holds this many, makeText drops new texts without
     * notice.
     */
    private val maxWaitShowNumber = 10
    /**
     * Each entry is [text, seconds] as built by makeText and read back by casts in show.
     */
    var textQueue : Queue<ArrayList<Any>> = LinkedBlockingQueue()
    private var mView : WeakReference<View>? = null
    /**
     * Weak references keep a finished activity or its views from being held; if either is
     * collected, show displays nothing.
     */
    private var mActivity : WeakReference<Activity>? = null
    private var paddingWidth : Int = 0

    fun show() : View? {
        if(!isShowing){
            // The entry is removed before the activity and view checks, so a message taken while
            // either is gone is lost.
            textQueue.poll()?.let {
                mActivity?.get()?.run {
                    val text = it[0] as String
                    val showLength = it[1] as Int
                    mView?.get()?.also {
                        val height = ScreenUtil.getScreenHeight()
                        val width = ScreenUtil.getScreenWidth()
                        showAtLocation(window.decorView,Gravity.CENTER, 0, 0)
                        // Hide after the display time, then show the next queued text
                        CoroutineUtil.io {
                            // For example, showLength 2 is stored as 5, so this waits 5000 ms.
                            delay(showLength*1000L)
                            withContext(Dispatchers.Main){
                                // hide must come first, because show does nothing while the popup
                                // is showing.
                                hide()
                                if(textQueue.size>0){
                                    show()
                                }
                            }
                        }
                    }
                }
            }
        }
        return mView?.get()
    }
    internal fun hide(){
        if(isShowing) dismiss()
    }

    private fun initView(layout : Int){
        mActivity?.get()?.also {
            val mInflater: LayoutInflater = LayoutInflater.from(it)
            val mRootView = mInflater.inflate(layout, null, false)
            mView = WeakReference(mRootView)
            paddingWidth = mRootView.paddingStart+mRootView.paddingEnd
            contentView = mRootView
            // Not focusable or touchable, so input goes to the activity underneath.
            setFocusable(false)
            setTouchable(false)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object{

        fun makeText(context: Context, text: String, showLength : Int = 0,layout: Int): MToast {
            Inner.instance.textQueue.also {
                if(Inner.instance.maxWaitShowNumber>it.size){
                    // Stored as 2n+1 seconds, so the default 0 still shows for 1 second.
                    it.offer(arrayListOf(text,(showLength*2+1)))
                }
            }
            // Any Context that is not an Activity throws ClassCastException here.
            val activity = context as Activity
            // The layout is inflated only on first use or when the activity changes.
            if(Inner.instance.mActivity==null || Inner.instance.mActivity?.get()!==activity){
                Inner.instance.mActivity = WeakReference(activity)
                // The layout is used only here, so a new layout passed for the same activity is
                // ignored.
                Inner.instance.initView(layout)
            }
            return Inner.instance
        }
    }

    private object Inner{
        var instance : MToast = MToast()
    }

}
