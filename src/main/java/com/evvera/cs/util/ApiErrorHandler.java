package com.evvera.cs.util;

import com.evvera.cs.error.ApiException;

import io.reactivex.functions.Consumer;

/**
 * The error handler under its util package name: hands on to
 * {@link com.evvera.cs.error.ErrorHandler}.
 */
public final class ApiErrorHandler {

    private ApiErrorHandler() {
    }

    /** A handler that gives API failures to {@code consumer}. */
    public static com.evvera.cs.error.ErrorHandler of(Consumer<ApiException> consumer) {
        return com.evvera.cs.error.ErrorHandler.create(consumer);
    }
}
