package com.evvera.cs.exception;

/**
 * The request failure under its exception package name: a {@link com.evvera.cs.error.ApiException},
 * so the error handlers and filters treat both names alike.
 */
public class ApiException extends com.evvera.cs.error.ApiException {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String code, String message, String response) {
        super(code, message, response);
    }
}
