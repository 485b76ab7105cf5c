/*
 * A ViewPager whose swiping and page switching can each be turned off with a flag. When noScroll
 * is set, both touch handlers return false, so drags never reach the pager. When noClickChange is
 * set, both setCurrentItem overloads return without changing the page. The flags are read on every
 * event or call, so the setters take effect at once.
 */
package com.ralneza.basicmodule.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Starts true, so a new pager does not respond to swipes until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    private boolean noClickChange = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动切换
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * 设置是否可以点击切换
     */
    public void setNoClickChange(boolean noClickChange) {
        this.noClickChange = noClickChange;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false means the pager does not consume the touch, so the event falls back to
        // its parent.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets child views keep their touches, so a horizontal drag cannot
        // start a page change.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While the flag is set, page changes made from code are dropped silently, smooth or not.
        if (noClickChange) {
            return;
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        if (noClickChange) {
            return;
        }
        super.setCurrentItem(item);
    }
}
