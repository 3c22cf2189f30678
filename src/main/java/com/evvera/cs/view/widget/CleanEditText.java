/*
 * EditText that, when a clear drawable is set, empties its text on a touch within that drawable's
 * width plus a margin from the right edge. All other touches go to the normal handling.
 */
package com.evvera.cs.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CleanEditText extends AppCompatEditText {
    private static int iconMargin = 50;
    private Drawable clearDrawable;

    protected CleanEditText() {
        super(null);
    }

    public CleanEditText(Context context) {
        super(context);
    }

    public CleanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();

        Rect rect = clearDrawable.getBounds();
        // Only x is tested, against the view's width. Example: width 600, icon width 40 and margin
        // 50 means touches past x 510 clear the field, whatever the action.
        if (x > getRight() - getLeft() - rect.width() - iconMargin) {
            setText("");

            // 点击清除图标后取消该触摸事件
            event.setAction(MotionEvent.ACTION_CANCEL);

            // The event is never passed to super, so the base text handling does not act on that
            // touch.
            return false;
        }
        return super.onTouchEvent(event);
    }
}
