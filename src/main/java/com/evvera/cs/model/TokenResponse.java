/*
 * Reply carrying only the token string.
 */
package com.evvera.cs.model;

import com.google.gson.annotations.SerializedName;

public final class TokenResponse {

    @SerializedName("token")
    public String token;
}
