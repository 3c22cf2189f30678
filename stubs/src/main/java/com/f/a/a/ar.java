// Stand-in for the analytics agent's logger (unserved SDK, shrunk name com.f.a.a.ar).
package com.f.a.a;

import android.util.Log;

/** The agent's log. */
public final class ar {

    /** Whether the agent logs. */
    public static boolean a = false;

    private ar() {
    }

    public static void d(String message) {
        Log.e("Analytics", message);
    }

    public static void a(String message, Throwable t) {
        Log.e("Analytics", message, t);
    }
}
