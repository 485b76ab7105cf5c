/*
 * Scrolls a NestedScrollView further down each time the soft keyboard appears. As a KeyboardLayout
 * listener, it reacts only to show events, posting a task that runs 100 ms later. Hide events do
 * nothing.
 */
package com.ralneza.basicmodule.widgets.keyboard;

import android.app.Activity;

import androidx.core.widget.NestedScrollView;

import com.ralneza.basicmodule.base.app.ActivityManager;

public class MyKeyboardListener implements KeyboardLayout.KeyboardLayoutListener {

    NestedScrollView mScrollView;

    public MyKeyboardListener(NestedScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public void onKeyboardStateChanged(boolean isShow, int keyboardHeight) {
        if (isShow) {
            scrollToBottom();
        }
    }

    private void scrollToBottom() {
        // The offset is the status bar height of the top activity, added to scrollY as read when
        // the task runs, so each show event moves the view down by that amount again.
        mScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityManager.INSTANCE.getTopActivity();

                mScrollView.smoothScrollTo(0, mScrollView.getScrollY() + SoftKeyInputHidWidget.getStatusBarHeight(activity));
            }
        }, 100);
    }
}
