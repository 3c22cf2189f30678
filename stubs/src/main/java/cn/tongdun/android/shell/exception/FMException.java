// Stand-in for cn.tongdun.android.shell.exception.FMException (unserved SDK): the agent's start
// failure.
package cn.tongdun.android.shell.exception;

/** Thrown when the agent cannot start. */
public class FMException extends Exception {

    public FMException(String message) {
        super(message);
    }
}
