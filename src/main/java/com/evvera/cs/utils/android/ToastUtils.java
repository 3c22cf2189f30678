package com.evvera.cs.utils.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows toasts from anywhere in the app once {@link #init(Context)} has run. The type is the
 * toast length: 1 ({@link Toast#LENGTH_LONG}) for errors, 0 ({@link Toast#LENGTH_SHORT}) for
 * notices. Calls off the main thread are posted to it; empty texts show nothing.
 */
public final class ToastUtils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;
    private static Handler mainHandler;

    private ToastUtils() {
    }

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /** A short toast. */
    public static void show(CharSequence text) {
        show(Toast.LENGTH_SHORT, text);
    }

    public static void show(int type, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        final int duration = type == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show();
        } else {
            final CharSequence message = text;
            mainHandler.post(() -> Toast.makeText(context, message, duration).show());
        }
    }

    /** A toast with a string resource, formatted with {@code args} when there are any. */
    public static void show(int type, @StringRes int resId, Object... args) {
        showFormatted(type, resId, args);
    }

    public static void showFormatted(int type, @StringRes int resId, Object... args) {
        if (context == null) {
            return;
        }
        String text = args == null || args.length == 0
                ? context.getString(resId) : context.getString(resId, args);
        show(type, text);
    }

    public static void showToast(int type, CharSequence text) {
        show(type, text);
    }
}
