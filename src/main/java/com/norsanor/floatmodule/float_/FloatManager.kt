/*
 * Manages the app's floating windows through EasyFloat: a note window, a small toggle window, a
 * settings panel, a countdown overlay and a camera window, each found again by its tag string.
 * Opening the note window also opens the settings panel once the note's creation succeeds. The
 * small, settings and countdown windows are built only on their first request; later requests
 * re-show the existing window by tag, using the shared Boolean flags. Dismissing any window resets
 * the settings and countdown flags and stops FloatNoteChangeHelper. The permission helpers wrap
 * EasyFloat's PermissionUtils and report results through Boolean callbacks.
 */
package com.norsanor.floatmodule.float_

import android.app.Activity
import android.view.Gravity
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.norsanor.commonmodule.dialog.FloatPermissionDialog
import com.norsanor.floatmodule.R
import com.norsanor.floatmodule.camera.FloatCameraOnInvokeView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.interfaces.OnPermissionResult
import com.lzf.easyfloat.permission.PermissionUtils
import com.lanrotro.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper

/**
 * A singleton, so the flags below are process-wide state shared by every caller.
 */
object FloatManager {

        const val TAG_NOTE = "note"
        const val TAG_SMALL = "small"
        const val TAG_SETTING = "setting"
        const val TAG_COUNTDOWN = "countdown"
        const val TAG_CAMERA = "camera"

        /**
         * Set the first time a window is built, so later calls show it by tag instead of creating
         * a second one. Nothing here resets smallShow, so once set, showFloatSmall only re-shows
         * TAG_SMALL.
         */
        var smallShow = false
        var settingShow = false
        var countdownShow = false

        /**
         * 浮窗演讲稿
         * 有悬浮窗权限时直接显示，否则先弹出权限提示对话框，确认后再显示
         */
        fun showFloatFloatNote(activity: BaseActivity) {
            // The overlay permission is checked first; without it the user sees
            // FloatPermissionDialog, and the note is shown only from its confirm listener.
            if(PermissionUtils.checkPermission(activity)) {
                showFloatNote()
            } else {
                val dialog = FloatPermissionDialog()
                dialog.setOnConfirmListener {
                    requestPermission(activity) { if (it) showFloatNote() }
                }
                DialogHelper.show(dialog, activity)
            }
        }

        /**
         * 展示浮窗演讲稿
         */
        fun showFloatNote() {
            // Built on the application context with ShowPattern.ALL_TIME, so the note does not
            // depend on any one activity. There is no flag guard, so each call builds a new window
            // under TAG_NOTE.
            EasyFloat.with(BaseApplication.instance)
                    .setTag(TAG_NOTE)
                    .setDragEnable(true)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setLocation(100, 60)
                    .setAnimator(null)//移除动画效果
                    .setLayout(R.layout.layout_float_note, FloatNoteOnInvokeView())
                    .registerCallback {
                        // The settings panel is opened only when creation reports success, so a
                        // failed note never brings up an orphan panel.
                        createResult { isCreate, msg, view ->
                            if(isCreate) {
                                //显示设置界面
                                showFloatSetting()
                            }
                        }
                    }
                    .show()
        }

        /**
         * 显示小浮窗
         */
        fun showFloatSmall() {
            // Example: the first call sets smallShow and builds the window; a second call only
            // runs showFloat(TAG_SMALL).
            if(smallShow) {
                showFloat(TAG_SMALL)
            } else {
                smallShow = true
                EasyFloat.with(BaseApplication.instance)
                        .setTag(TAG_SMALL)
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setGravity(Gravity.END, 0 , 200)
                        .setAnimator(null)//移除动画效果
                        .setLayout(R.layout.layout_float_small,  OnInvokeView {
                            // Tapping this view swaps the windows: the note window comes back and
                            // the small window is hidden, not dismissed, so the next
                            // showFloatSmall can show it again.
                            val iv_close = it.findViewById<ImageView>(R.id.id_show)
                            iv_close.setOnClickListener {
                                EasyFloat.show(TAG_NOTE)
                                EasyFloat.hide(TAG_SMALL)
                            }
                        })
                        .registerCallback {
                            createResult { isCreate, msg, view ->  }
                        }
                        .show()
            }
        }

        /**
         * 设置
         */
        fun showFloatSetting() {
            // If the flag is already set, only the panel tagged TAG_SETTING is shown again; its
            // earlier view is reused.
            if(settingShow) {
                showFloat(TAG_SETTING)
            } else {
                settingShow = true
                // Fills the screen width but not its height and sits at the bottom with a 200
                // offset. Dragging is off so the panel stays in place.
                EasyFloat.with(BaseApplication.instance)
                .setTag(TAG_SETTING)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setDragEnable(false)
                .setMatchParent(true, false)
                .setGravity(Gravity.BOTTOM, 0 , 200)
                .setAnimator(null)//移除动画效果
                .setLayout(R.layout.layout_float_setting,  FloatSettingOnInvokeView())
                .registerCallback {
                    dismiss {
                    }
                    createResult { isCreate, msg, view ->  }
                }
                .show()
            }
        }

        /**
         * 倒计时
         */
        fun showFloatCountdown() {
            if(countdownShow) {
                showFloat(TAG_COUNTDOWN)
            } else {
                countdownShow = true
                // Fills the whole screen, centered and not draggable, so the countdown covers
                // everything beneath it.
                EasyFloat.with(BaseApplication.instance)
                        .setTag(TAG_COUNTDOWN)
                        .setShowPattern(ShowPattern.ALL_TIME)
                        .setDragEnable(false)
                        .setMatchParent(true, true)
                        .setGravity(Gravity.CENTER, 0 , 0)
                        .setAnimator(null)//移除动画效果
                        .setLayout(R.layout.layout_float_countdown,  FloatCountdownOnInvokeView())
                        .registerCallback {
                            dismiss {
                            }
                            createResult { isCreate, msg, view ->  }
                            show {
                                // The countdown is started from the show callback and handed the
                                // window's view, so it runs each time the overlay appears, not
                                // just when it is built.
                                FloatCountdownOnInvokeView.countdown(it)
                            }
                        }
                        .show()
            }
        }

        /**
         * 相机浮窗
         */
        fun showFloatCamera(activity: AppCompatActivity) {
            // Unlike the other windows, this one is tied to the given activity and keeps the
            // default show pattern. It has no flag, so each call builds a new window.
            EasyFloat.with(activity)
                    .setTag(TAG_CAMERA)
                    .setDragEnable(true)
                    .setGravity(Gravity.TOP, 0 , 0)
                    .setAnimator(null)//移除动画效果
                    .setLayout(R.layout.layout_float_camera,  FloatCameraOnInvokeView())
                    .registerCallback {
                        dismiss {
                        }
                        createResult { isCreate, msg, view ->  }
                        show {
                        }
                    }
                    .show()
        }

        /**
         * 关闭浮窗
         */
        fun dismissFloat(tag: String) {
            EasyFloat.dismiss(tag)
            // These two flags are cleared whatever tag is dismissed, so the next showFloatSetting
            // or showFloatCountdown rebuilds its window.
            settingShow = false
            countdownShow = false
            // Stopped on every dismissal, whichever window it is.
            FloatNoteChangeHelper.stop()
        }

        /**
         * 隐藏浮窗
         */
        fun hideFloat(tag: String) {
            // Hiding keeps the window and its flag, so showFloat(tag) can bring it back.
            EasyFloat.hide(tag)
        }

        /**
         * 显示浮窗
         */
        fun showFloat(tag: String) {
            EasyFloat.show(tag)
        }

        /**
         * 申请权限
         */
        fun requestPermission(activity: Activity, permissionResult: (Boolean) -> Unit) {
            // Always asks for the permission, even if it is already granted; the result is passed
            // on as a Boolean.
            PermissionUtils.requestPermission(activity, object: OnPermissionResult{
                override fun permissionResult(isOpen: Boolean) {//权限授权结果
                    permissionResult.invoke(isOpen)
                }
            })
        }

        /**
         * 检测权限
         */
        fun checkPermission(activity: Activity): Boolean {
            return PermissionUtils.checkPermission(activity)
        }

        /**
         * 检测并申请权限
         */
        fun autoRequestPermission(activity: Activity, permissionResult: (Boolean) -> Unit) {
            // When permission is already granted, the callback runs at once with true and no
            // request is made.
            if (checkPermission(activity)) {//有权限
                permissionResult.invoke(true)
            } else { //没有权限，申请一下
                PermissionUtils.requestPermission(activity, object: OnPermissionResult{
                    override fun permissionResult(isOpen: Boolean) {//权限授权结果
                        permissionResult.invoke(isOpen)
                    }
                })
            }
        }
}
