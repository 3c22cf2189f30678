package com.evvera.cs.utils.android.window;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window set-up for the screens. {@code utils.android.ui.WindowUtils} and
 * {@code utils.android.statusbar.WindowUtils} hand on to this class.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /**
     * Set-up of every screen that does not set its own keyboard mode: the keyboard stays hidden
     * until a field is touched, and the window shrinks to keep the focused field above it.
     */
    public static void configure(Window window) {
        int mode = window.getAttributes().softInputMode;
        if ((mode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST)
                == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED
                && (mode & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE)
                == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * For a screen that asked for a translucent status bar: from Lollipop on the content is laid
     * out under a fully transparent status bar instead of the grey translucent one.
     */
    public static void adjustStatusBar(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Same as {@link #adjustStatusBar(Window)}. */
    public static void applyTranslucentStatus(Window window) {
        adjustStatusBar(window);
    }

    /** Same as {@link #adjustStatusBar(Window)}. */
    public static void setStatusBarTransparent(Window window) {
        adjustStatusBar(window);
    }
}
