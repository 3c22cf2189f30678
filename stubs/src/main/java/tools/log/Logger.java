// Stand-in for the logging library class tools.log.Logger (unserved) that the take-out-cash screen
// reports failures to: hands them on to log.util.Logger, the same error log.
package tools.log;

/** Error log. */
public final class Logger {

    private Logger() {
    }

    public static void log(Throwable t) {
        log.util.Logger.error(t);
    }
}
