package com.evvera.cs.utils.android;

import android.content.Context;

/**
 * Opens system pages for the app: its settings page and the dialer. Hands on to
 * {@link ContactPicker}.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /** Opens the app's settings page; false when no app could show it. */
    public static boolean openPermissionSettings(Context context) {
        return ContactPicker.openAppSettings(context);
    }

    /** Opens the dialer with the number filled in. */
    public static boolean dial(Context context, String phone) {
        return ContactPicker.dial(context, phone);
    }
}
