package com.evvera.cs.error;

/**
 * A request that reached the server but did not succeed: {@link #code} is the server's result
 * code (null when the app itself found the answer unusable) and the message is the text to show.
 */
public class ApiException extends RuntimeException {

    public final String code;
    /** The whole answer the failure was read from, if any. */
    public final String response;

    public ApiException(String message) {
        this(null, message, null);
    }

    public ApiException(String code, String message) {
        this(code, message, null);
    }

    public ApiException(String code, String message, String response) {
        super(message);
        this.code = code;
        this.response = response;
    }

    public String getCode() {
        return code;
    }
}
