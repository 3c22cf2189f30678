// Part of the stand-in backend: a business failure answered as an error envelope.
package com.evvera.cs.stubserver;

/**
 * Ends an API call with the given code and message instead of data.
 */
final class ApiError extends RuntimeException {

    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }
}
