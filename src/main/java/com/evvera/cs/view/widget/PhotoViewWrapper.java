package com.evvera.cs.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame around the browsed picture. Dragging the picture downwards moves and fades it with the
 * finger; letting go past a quarter of the height tells the listener to close, otherwise the
 * picture springs back.
 */
public class PhotoViewWrapper extends FrameLayout {

    /** Told when the picture was dragged away. */
    public interface OnCloseListener {
        void onClose();
    }

    private final int touchSlop;
    private OnCloseListener listener;
    private float startX;
    private float startY;
    private boolean dragging;

    public PhotoViewWrapper(Context context) {
        this(context, null);
    }

    public PhotoViewWrapper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                startY = ev.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - startY;
                // Only a single-finger drag that is mostly downwards is taken from the picture.
                if (ev.getPointerCount() == 1 && dy > touchSlop
                        && dy > Math.abs(ev.getRawX() - startX)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        View child = getChildAt(0);
        float dy = Math.max(0F, event.getRawY() - startY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                child.setTranslationY(dy);
                child.setAlpha(Math.max(0.3F, 1F - dy / Math.max(1, getHeight())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 4F
                        && listener != null) {
                    listener.onClose();
                } else {
                    child.animate().translationY(0F).alpha(1F).setDuration(200L).start();
                }
                return true;
            default:
                return true;
        }
    }
}
