package com.evvera.cs.utils.android.statusbar;

import android.view.Window;

/**
 * The window set-up under the statusbar package name: hands on to
 * {@link com.evvera.cs.utils.android.window.WindowUtils}.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    public static void adjustStatusBar(Window window) {
        com.evvera.cs.utils.android.window.WindowUtils.adjustStatusBar(window);
    }

    public static void applyTranslucentStatus(Window window) {
        com.evvera.cs.utils.android.window.WindowUtils.applyTranslucentStatus(window);
    }

    public static void setStatusBarTransparent(Window window) {
        com.evvera.cs.utils.android.window.WindowUtils.setStatusBarTransparent(window);
    }
}
