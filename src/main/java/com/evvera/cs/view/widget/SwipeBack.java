package com.evvera.cs.view.widget;

import android.app.Activity;
import android.support.v7.view.WindowCallbackWrapper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

/**
 * Swipe-back for an activity: a horizontal drag moves the content along with the finger, and
 * letting go past a third of the width goes back (onBackPressed); otherwise the content returns.
 * It sits in the window's callback chain, so the activity's views are left as they are.
 */
public final class SwipeBack extends WindowCallbackWrapper {
    /** Drag from the left edge towards the right. */
    public static final int DIRECTION_LEFT = 1;
    /** Drag from the right edge towards the left. */
    public static final int DIRECTION_RIGHT = 2;
    /** The drag may start anywhere on the content. */
    public static final int DRAG_CONTENT = 0;
    /** The drag must start at the edge. */
    public static final int DRAG_EDGE = 1;

    private final Activity activity;
    private final int touchSlop;
    private final float edgeSize;
    private int direction = DIRECTION_LEFT;
    private int dragMode = DRAG_EDGE;
    private boolean tracking;
    private boolean dragging;
    private float startX;
    private float startY;

    private SwipeBack(Activity activity, Window.Callback wrapped) {
        super(wrapped);
        this.activity = activity;
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.edgeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Puts swipe-back on the activity's window. Attaching again returns the one already there.
     */
    public static SwipeBack attach(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        if (callback instanceof SwipeBack) {
            return (SwipeBack) callback;
        }
        SwipeBack swipeBack = new SwipeBack(activity, callback);
        window.setCallback(swipeBack);
        return swipeBack;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDragMode(int dragMode) {
        this.dragMode = dragMode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return super.dispatchTouchEvent(event);
        }
        int width = content.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                dragging = false;
                tracking = dragMode == DRAG_CONTENT
                        || (direction == DIRECTION_LEFT ? startX <= edgeSize : startX >= width - edgeSize);
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    float distance = distance(event);
                    if (!dragging && distance > touchSlop
                            && distance > Math.abs(event.getRawY() - startY)) {
                        dragging = true;
                        // The views under the finger lose the gesture once the drag takes it.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (dragging) {
                        float offset = Math.max(0F, distance);
                        content.setTranslationX(direction == DIRECTION_LEFT ? offset : -offset);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    boolean back = event.getActionMasked() == MotionEvent.ACTION_UP
                            && distance(event) > width / 3F;
                    dragging = false;
                    tracking = false;
                    content.setTranslationX(0F);
                    if (back) {
                        activity.onBackPressed();
                    }
                    return true;
                }
                tracking = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    private float distance(MotionEvent event) {
        float dx = event.getRawX() - startX;
        return direction == DIRECTION_LEFT ? dx : -dx;
    }
}
