/*
 * Generic envelope of a server reply: code and message describe the outcome, and data holds the
 * payload, parsed as whatever type T the caller picks.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class ApiResponse<T> {
    @SerializedName("message")
    public String message;

    @SerializedName("code")
    public String code;

    @SerializedName("data")
    public T data;

    /**
     * No-arg constructor for Gson-style creation; every field starts null.
     */
    public ApiResponse() {
    }

    /**
     * Builds a reply in code with no payload, so data stays null.
     */
    public ApiResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Success requires code to be exactly "000000"; a null code gives false.
     */
    public final boolean isSuccess() {
        return "000000".equals(code);
    }
}
