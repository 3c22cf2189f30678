/*
 * Reply holding a single status string.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class StatusResponse {

    @SerializedName("status")
    public String status;
}
