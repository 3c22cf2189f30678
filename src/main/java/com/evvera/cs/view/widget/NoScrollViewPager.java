/*
 * ViewPager that ignores user swipes. It never intercepts or consumes touch events, so gestures
 * reach the pages' own children, and page changes come only from code such as setCurrentItem.
 * dispatchTouchEvent records in touching whether a pointer is down, from ACTION_DOWN until
 * ACTION_UP or ACTION_CANCEL, and then dispatches as usual.
 */
package com.evvera.cs.view.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不可滑动的 ViewPager
 */

public class NoScrollViewPager extends ViewPager {
    private boolean touching;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int actionMasked = MotionEventCompat.getActionMasked(ev);
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves every gesture to child views, so a horizontal drag never becomes
        // a page scroll.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN tells the parent this view does not want the gesture, so
        // the rest of it is not delivered here.
        return false;
    }
}
