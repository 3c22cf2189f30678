package com.evvera.cs.utils.android;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stops input on a screen: hides the soft keyboard.
 */
public final class BlockUtils {

    private BlockUtils() {
    }

    /** Hides the keyboard of a screen that is about to be left. */
    public static void block(Activity activity) {
        hideKeyboard(activity);
    }

    /** Hides the soft keyboard if the activity shows it. */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
