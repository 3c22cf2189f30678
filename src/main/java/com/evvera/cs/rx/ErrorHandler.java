package com.evvera.cs.rx;

import com.evvera.cs.error.ApiException;

import io.reactivex.functions.Consumer;

/**
 * The error handler under its rx package name: hands on to {@link com.evvera.cs.error.ErrorHandler}.
 */
public final class ErrorHandler {

    private ErrorHandler() {
    }

    /** A handler that gives API failures to {@code consumer}. */
    public static com.evvera.cs.error.ErrorHandler create(Consumer<ApiException> consumer) {
        return com.evvera.cs.error.ErrorHandler.create(consumer);
    }
}
