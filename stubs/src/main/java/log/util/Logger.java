// Stand-in for the logging library class log.util.Logger (unserved) that BaseActivity's loading
// consumer reports failures to: writes them to the Android log.
package log.util;

import android.util.Log;

/** Error log. */
public final class Logger {

    private Logger() {
    }

    public static void error(Throwable t) {
        Log.e("Logger", Log.getStackTraceString(t));
    }
}
